/*
 * Writes a pass block named after the pass. Inside it, each stage is emitted through its "compile"
 * template in stage order, followed by a SetRasterizerState call only when the pass has a
 * rasterizer state.
 */
package sm4;

import dae.fxcreator.io.Pass;
import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;

public class pass_main_default extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {

		Pass pa = (Pass) target;

		CodeOutput cd = task.getCodeOutput();
		cd.write("\n");
		cd.write("pass ");
		cd.write(pa.getName());
		cd.write("{\n");

		cd.write("");

		for (ShaderStage ss : pa.getStages()) {
			task.template(ss, "compile");
		}

		// The id written here must match the name that the state's declaration template gave the
		// block.
		if (pa.hasRasterizerState()) {
			cd.write("SetRasterizerState( ");
			cd.write(pa.getRasterizerState().getId());
			cd.write(" );\n");
			cd.write("");
		}

		cd.write("\n");
		cd.write("}\n");
		cd.write("\n");
		cd.write("");
	}
}
