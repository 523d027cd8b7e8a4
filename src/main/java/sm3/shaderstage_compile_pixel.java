/*
 * Writes a PixelShader assignment that compiles the stage's function, named by getName, for
 * ps_3_0. The pass generator calls it inside the pass block. For example, stage PS gives
 * "PixelShader = compile ps_3_0 PS ();".
 */
package sm3;

import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;

public class shaderstage_compile_pixel extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderStage stage = (ShaderStage) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("PixelShader = compile ps_3_0 ");
		out.write(stage.getName());
		out.write(" ();\n");
		out.write("");
		
	}
}
