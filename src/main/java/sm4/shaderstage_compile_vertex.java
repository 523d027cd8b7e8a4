/*
 * Emits the pass statement that compiles the function named after the stage for the vs_4_0 profile
 * and binds it as the vertex shader.
 */
package sm4;

import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;

public class shaderstage_compile_vertex extends CodeGenerator {

	public void generateCode(Object target, ExportTask task)
	{
		ShaderStage ss = (ShaderStage) target;
		CodeOutput cd = task.getCodeOutput();

		cd.write ( "SetVertexShader( CompileShader ( vs_4_0, " );
		cd.write ( ss.getName() );
		cd.write ( "() ));\n" );
		cd.write ( "" );
	}
}
