/*
 * Declares "result" with its own type as saturate(op1), which clamps each component to the range 0
 * to 1, followed by a blank line.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_saturate extends CodeGenerator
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
            // For example, op1 (-0.5,0.3,2) gives result (0,0.3,1).
            output.write(getIO(nc,"result").getRef());
            output.write(" = saturate ( ");
            output.write(getIO(nc,"op1").getRef());
            output.write(" );\n");
            output.write("\n");
            output.write("");
        }
    }

}
