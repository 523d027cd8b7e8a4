/*
 * Declares a float3 light direction parameter in the "header" buffer, named by the value output's
 * ref, with UI annotations and a fixed default value. The default buffer is saved before the
 * writes and restored after them.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_lighting_dirlight extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		
		String sReturn = out.getDefaultBuffer();
		out.setDefaultBuffer("header");
		
		out.write("float3 ");
		out.write(getIO(node, "value").getRef());
		out.write(" : Direction <  \n");
		out.write("string UIName = \"Light Direction\"; \n");
		out.write("string Object = \"TargetLight\";\n");
		// Each component is about 1/sqrt(3), so the default vector has a length close to 1: 3 ×
		// 0.577² ≈ 0.999.
		out.write("> = float3(-0.577, -0.577, 0.577);\n");
		out.write("");
		
		out.setDefaultBuffer(sReturn);
	}
}
