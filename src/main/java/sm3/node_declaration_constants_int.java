/*
 * Declares a constant typed by the node's constant output, with an IntSpinner annotation whose
 * bounds come from the Value/min and Value/max settings and whose initial value comes from
 * Value/value. It does not switch buffers, so the text goes to whatever default buffer is current.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_constants_int extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("");
		out.write(getIO(node, "constant").getType());
		out.write(" ");
		out.write(node.getId());
		out.write(" \n");
		out.write("< \n");
		out.write("string UIName = \"");
		out.write(node.getName());
		out.write("\";\n");
		out.write("string UIType = \"IntSpinner\";\n");
		out.write("float UIMin = ");
		out.write(node.getSettingValue("Value", "min"));
		out.write(";\n");
		out.write("float UIMax = ");
		out.write(node.getSettingValue("Value", "max"));
		out.write(";\n");
		out.write(">\n");
		out.write("=");
		out.write(node.getSettingValue("Value", "value"));
		out.write(";\n");
		out.write("");
		
	}
}
