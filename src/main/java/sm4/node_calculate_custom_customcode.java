/*
 * Emits a node's custom code. The definitions of its outputs come first, then the text of its
 * "Value"/"code" setting, after the task has replaced the IO names in it.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_custom_customcode extends CodeGenerator {
	public void generateCode(Object target, ExportTask task) {

		ShaderNode sn = (ShaderNode) target;

		CodeOutput cd = task.getCodeOutput();

		cd.write("");
		cd.write(task.createOutputDefinitions(sn));

		cd.write(task.replaceIONames(sn, sn.getSettingValue("Value", "code")));

	}
}
