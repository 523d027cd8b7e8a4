/*
 * Writes a user-defined shader struct, named by its id, into the "header" buffer. Each field
 * becomes one "type name : semantic;" line, in field order, and the previous default buffer is
 * restored at the end.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderField;
import dae.fxcreator.node.ShaderStruct;

public class struct_main_default extends CodeGenerator {

	public void generateCode(Object target, ExportTask task)
	{
		// When checkObject reports true for the target, nothing is written and the default buffer
		// is never switched.
		if ( checkObject ( target ) )
			return;

		ShaderStruct ss = (ShaderStruct) target;

		CodeOutput cd = task.getCodeOutput();
		String curBuffer = cd.getDefaultBuffer();
		cd.setDefaultBuffer ( "header" );
		cd.write ( "struct " );
		cd.write ( ss.getId() );
		cd.write ( "{\n" );

		for ( ShaderField field : ss.getFields() ) {

			cd.write ( field.getType() );
			cd.write ( " " );
			cd.write ( field.getName() );
			cd.write ( " : " );
			cd.write ( field.getSemantic() );
			cd.write ( "; \n" );
			cd.write ( "" );
		}

		cd.write ( "};\n" );
		cd.setDefaultBuffer ( curBuffer );

	}
}
