/*
 * Declares "nvector" with its own type and assigns it normalize(vector), the unit-length version
 * of the input.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_normalize extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
        {
            output.write("");
            output.write(getIO(nc,"nvector").getType());
            output.write(" ");
            // For example, vector (3,0,4) has length 5 and gives nvector (0.6,0,0.8).
            output.write(getIO(nc,"nvector").getRef());
            output.write(" = normalize( ");
            output.write(getIO(nc,"vector").getRef());
            output.write(" );\n");
            output.write("");
        }
    }

}
