/*
 * Handles the calculate step for a node by writing only an empty string, so such a node adds no
 * shader code here.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_constants_color extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {

		ShaderNode sn = (ShaderNode) target;
		CodeOutput cd = task.getCodeOutput();
		cd.write("");

	}
}
