/*
 * Writes only an empty string for the node, so this calculate step adds no shader code of its own.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_dot extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {

		ShaderNode sn = (ShaderNode) target;

		CodeOutput cd = task.getCodeOutput();
		cd.write("");
	}
}
