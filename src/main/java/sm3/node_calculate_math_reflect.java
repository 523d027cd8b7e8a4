/*
 * Declares a float3 "Vr" as normalize(2 * dot(Normal, LightVec) * Normal - LightVec), which
 * mirrors LightVec about Normal. The type is fixed here rather than read from the IO.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_reflect extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        {
            output.write("float3 ");
            output.write(getIO(nc,"Vr").getRef());
            // With Normal (0,1,0) and LightVec (1,1,0), the dot product is 1 and 2*1*Normal is
            // (0,2,0). Subtracting LightVec gives (-1,1,0), which normalises to about
            // (-0.707,0.707,0).
            output.write(" = normalize( 2 * dot( ");
            output.write(getIO(nc,"Normal").getRef());
            output.write(", ");
            output.write(getIO(nc,"LightVec").getRef());
            output.write(") * ");
            output.write(getIO(nc,"Normal").getRef());
            output.write(" - ");
            output.write(getIO(nc,"LightVec").getRef());
            output.write(");\n");
            output.write("");
        }
    }

}
