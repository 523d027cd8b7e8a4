/*
 * Builds a float4 from a three-component "vector3" and a scalar "w", declaring "result" as
 * float4(vector3, w).
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_convert34 extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        {
            output.write("float4 ");
            // With result r, vector3 p and w wv, the line is "float4 r = float4( p , wv );".
            output.write(getIO(nc,"result").getRef());
            output.write(" = float4( ");
            output.write(getIO(nc,"vector3").getRef());
            output.write(" , ");
            output.write(getIO(nc,"w").getRef());
            output.write(" );\n");
            output.write("");
        }
    }

}
