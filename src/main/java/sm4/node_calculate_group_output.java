/*
 * Assigns each connected input of the node to its variable by writing "var=ref;", where ref is the
 * reference of the connected end. Inputs that are not connected produce no line.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderInput;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_group_output extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {

		ShaderNode sn = (ShaderNode) target;
		CodeOutput cd = task.getCodeOutput();

		for (ShaderInput input : sn.getInputs()) {
			if (input.getConnected()) {
				cd.write(input.getVar());
				cd.write("=");
				cd.write(input.getConnectedInput().getRef());
				cd.write(";\n");
			}
		}

	}
}
