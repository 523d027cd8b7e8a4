/*
 * Declares a constant in the "header" buffer, typed by the node's constant output. A FloatSpinner
 * annotation is bounded to 0 through 1, and the initial value comes from the Value/value setting.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_constants_float extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		
		// Saving and restoring the default buffer keeps this redirect to "header" from affecting
		// output the caller writes after this call returns.
		String sReturn = out.getDefaultBuffer();
		out.setDefaultBuffer("header");
		
		out.write("");
		out.write(getIO(node, "constant").getType());
		out.write(" ");
		out.write(node.getId());
		out.write("< \n");
		out.write("string UIName = \"");
		out.write(node.getName());
		out.write("\";\n");
		out.write("string UIType = \"FloatSpinner\";\n");
		out.write("float UIMin = 0.0f;\n");
		out.write("float UIMax = 1.0f;\n");
		out.write(">\n");
		out.write("=");
		out.write(node.getSettingValue("Value", "value"));
		out.write(";\n");
		out.write("");
		
		out.setDefaultBuffer(sReturn);
	}
}
