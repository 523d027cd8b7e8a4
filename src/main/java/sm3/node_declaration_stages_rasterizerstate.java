/*
 * Emits a RasterizerState block named by the node id, with FillMode and CullMode copied as written
 * from the node's State settings. The pass generator refers to a rasterizer state by its id in
 * SetRasterizerState, so the two names must agree.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_stages_rasterizerstate extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("RasterizerState ");
		out.write(node.getId());
		out.write("{\n");
		out.write("FillMode = ");
		out.write(node.getSettingValue("State","FillMode"));
		out.write(";\n");
		out.write("CullMode = ");
		out.write(node.getSettingValue("State","CullMode"));
		out.write(";\n");
		out.write("};\n");
		out.write("");
		
	}
}
