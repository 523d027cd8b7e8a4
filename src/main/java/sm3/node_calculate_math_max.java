/*
 * Declares "result" with its own type and assigns it max(op1, op2), the component-wise larger of
 * the two operands.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_max extends CodeGenerator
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
            // For example, op1 (1,5) and op2 (3,2) give result (3,5).
            output.write(getIO(nc,"result").getRef());
            output.write(" = max( ");
            output.write(getIO(nc,"op1").getRef());
            output.write(", ");
            output.write(getIO(nc,"op2").getRef());
            output.write(" );\n");
            output.write("");
        }
    }

}
