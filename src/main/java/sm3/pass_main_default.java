/*
 * Emits a pass block named after the pass. Inside it, each stage's compile template runs in the
 * order getStages returns, followed by a SetRasterizerState call with the state's id when the pass
 * has a rasterizer state.
 */
package sm3;

import dae.fxcreator.io.Pass;
import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;

public class pass_main_default extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		Pass pass = (Pass) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("\n");
		out.write("pass ");
		out.write(pass.getName());
		out.write("{\n");
		out.write("");
		for(ShaderStage stage : pass.getStages())
		{
			// The compile generators write to this same code output, so they must run here,
			// between the opening and closing braces of the pass.
			task.template(stage, "compile");
		}
		if(pass.hasRasterizerState())
		{
			out.write("SetRasterizerState( ");
			out.write(pass.getRasterizerState().getId());
			out.write(" );\n");
			out.write("");
		}
		out.write("\n");
		out.write("}\n");
		out.write("\n");
		out.write("");
		
	}
}
