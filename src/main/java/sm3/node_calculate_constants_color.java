/*
 * Splits a colour constant into whichever outputs are wired. For each of the "rgba", "rgb" and "a"
 * IOs that is connected, it declares a variable of the matching width, and the constant is
 * referenced by the node id.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_constants_color extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
        // With node id "diffuse" and a connected rgba IO whose var is c, this writes "float4
        // c=diffuse;".
        if(getIO(nc,"rgba").getConnected())
        {
            {
                output.write("float4 ");
                output.write(getIO(nc,"rgba").getVar());
                output.write("=");
                output.write(nc.getId());
                output.write(";\n");
                output.write("");
            }
        }
        // The newline is written whether or not the IO is connected, so unwired outputs still
        // leave blank lines.
        output.write("\n");
        output.write("");
        // rgb and a take swizzles of the same constant, so "diffuse" gives diffuse.rgb and
        // diffuse.a.
        if(getIO(nc,"rgb").getConnected())
        {
            {
                output.write("float3 ");
                output.write(getIO(nc,"rgb").getVar());
                output.write("=");
                output.write(nc.getId());
                output.write(".rgb;\n");
                output.write("");
            }
        }
        output.write("\n");
        output.write("");
        if(getIO(nc,"a").getConnected())
        {
            {
                output.write("float ");
                output.write(getIO(nc,"a").getVar());
                output.write("=");
                output.write(nc.getId());
                output.write(".a;\n");
                output.write("");
            }
        }
        output.write("\n");
        output.write("");
    }

}
