/*
 * Declares a matrix named by the node id, with the semantic from its "semantic" setting. The
 * declaration goes into the buffer named by the "buffer" setting; only a newline goes to the
 * default buffer.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_constants_matrix extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {
		ShaderNode sn = (ShaderNode)target;
		
		CodeOutput cd = task.getCodeOutput();
		String buffer = sn.getSettingValue("Node", "buffer");
		
		cd.write(buffer, "matrix ");
		cd.write(buffer, sn.getId());
		cd.write(buffer, " : ");
		cd.write(buffer, sn.getSettingValue("Node", "semantic"));
		cd.write(buffer, ";\n");
		
		cd.write("\n");
		cd.write("");
	}
}
