/*
 * Declares a RasterizerState block named by the node id, copying FillMode and CullMode from the
 * node's "State" settings verbatim. Those settings must therefore already hold valid effect-file
 * keywords.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_stages_rasterizerstate extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {

		ShaderNode sn = (ShaderNode) target;		
		CodeOutput cd = task.getCodeOutput();
		
		cd.write("RasterizerState ");
		cd.write(sn.getId());
		cd.write("{\n");
		cd.write("FillMode = ");
		cd.write(sn.getSettingValue("State", "FillMode"));
		cd.write(";\n");
		cd.write("CullMode = ");
		cd.write(sn.getSettingValue("State", "CullMode"));
		cd.write(";\n");
		cd.write("};\n");
		
		cd.write("");
	}	
}
