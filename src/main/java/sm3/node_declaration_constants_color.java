/*
 * Declares a float4 color parameter in the "header" buffer. Its UIName annotation comes from the
 * node's name and its initial value from the Value/color setting. The previous default buffer is
 * saved first and restored at the end, so the caller's later writes go back to their own buffer.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_constants_color extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		
		String sReturn = out.getDefaultBuffer();
		out.setDefaultBuffer("header");
		
		out.write("float4 ");
		out.write(node.getId());
		out.write("<\n");
		out.write("string UIName = \"");
		out.write(node.getName());
		out.write("\";\n");
		out.write("string UIWidget = \"Color\";\n");
		out.write("> = float4 ");
		out.write(node.getSettingValue("Value","color"));
		out.write(";\n");
		out.write("");
		
		out.setDefaultBuffer(sReturn);
	}
}
