/*
 * Emits an HLSL float4 declaration that maps the vector input into the range 0 to 1 using 0.5 * v
 * + 0.5, with the w input as the last component.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_vectorToColor extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("float4 ");
		out.write(getIO(node, "color").getRef());
		// Each component x becomes 0.5x + 0.5, so -1 maps to 0, 0 to 0.5 and 1 to 1.
		out.write(" = float4( 0.5f * ");
		out.write(getIO(node, "vector").getRef());
		out.write(" + .5f, ");
		out.write(getIO(node, "w").getRef());
		out.write(" );\n");
		out.write("");
		
	}
}
