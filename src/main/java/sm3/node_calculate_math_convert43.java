/*
 * Splits a four-component input into a float3 "xyz" output, which is always declared, and a scalar
 * "w" output, which is declared only when that IO is connected.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_convert43 extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        {
            output.write("float3 ");
            // Both outputs swizzle the same vector4 reference, so for reference v they are v.xyz
            // and v.w.
            output.write(getIO(nc,"xyz").getRef());
            output.write(" = ");
            output.write(getIO(nc,"vector4").getRef());
            output.write(".xyz;\n");
            output.write("");
            // When w is unwired only the xyz line and a trailing newline are written.
            if(getIO(nc,"w").getConnected())
            {
                {
                    output.write("float ");
                    output.write(getIO(nc,"w").getRef());
                    output.write(" = ");
                    output.write(getIO(nc,"vector4").getRef());
                    output.write(".w;\n");
                    output.write("");
                }
            }
            output.write("\n");
            output.write("");
        }
    }

}
