/*
 * Writes a matrix declaration with a semantic into the buffer named by the node's Node/buffer
 * setting, then writes a newline to the default buffer.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_constants_matrix extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		
		String sBuffer = node.getSettingValue("Node","buffer");
		// Example: buffer cbPerObject, id World and semantic WORLD put "matrix World : WORLD;"
		// into cbPerObject, which the project generator copies into the default stream.
		out.write(sBuffer,"matrix ");
		out.write(sBuffer,node.getId());
		out.write(sBuffer," : ");
		out.write(sBuffer,node.getSettingValue("Node","semantic"));
		out.write(sBuffer,";\n");
		out.write("\n");
		out.write("");
		
	}
}
