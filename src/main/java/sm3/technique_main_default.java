/*
 * Opens a named technique block after a fixed comment line. Each pass is then emitted through its
 * "main" template, in pass order, inside the braces before the block is closed.
 */
package sm3;

import dae.fxcreator.io.Pass;
import dae.fxcreator.io.Technique;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;

public class technique_main_default extends CodeGenerator {

	public void generateCode(Object target, ExportTask task)
	{
		Technique t = (Technique) target;

		CodeOutput cd = task.getCodeOutput();
		cd.write( "// dit is specifiek voor DirectX9\n");
		cd.write ( "technique " );
		cd.write ( t.getName() );
		cd.write ( "{\n" );
		cd.write ( "" );

		for ( Pass pa : t.getPasses() ) {
			task.template ( pa, "main" );
		}
		cd.write ( "}" );
	}
}
