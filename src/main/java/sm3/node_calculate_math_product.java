/*
 * Declares "result" with its own type as op1 * op2, followed by a blank line. In HLSL the *
 * operator multiplies component by component, so it gives neither a dot nor a cross product.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_product extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
        {
            output.write("");
            output.write(getIO(nc,"result").getType());
            output.write(" ");
            // For example, op1 (1,2,3) times op2 (2,2,2) gives (2,4,6).
            output.write(getIO(nc,"result").getRef());
            output.write(" = ");
            output.write(getIO(nc,"op1").getRef());
            output.write(" * ");
            output.write(getIO(nc,"op2").getRef());
            output.write(";\n");
            output.write("\n");
            output.write("");
        }
    }

}
