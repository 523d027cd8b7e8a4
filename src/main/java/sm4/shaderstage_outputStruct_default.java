/*
 * Writes an HLSL struct for a shader stage's outputs into the current default buffer. The struct
 * takes the stage's output struct name and has one "type name : semantic;" line per output, in
 * list order. An empty output list gives an empty struct body.
 */
package sm4;

import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderOutput;

import java.util.ArrayList;

public class shaderstage_outputStruct_default extends CodeGenerator  {

	public void generateCode(Object target, ExportTask task)
	{
		ShaderStage ss = (ShaderStage) target;
		CodeOutput cd = task.getCodeOutput();

		cd.write ( "struct " );
		cd.write ( ss.getOutputStructName() );
		cd.write ( "{\n" );

		ArrayList<ShaderOutput> outputs = ss.getOutputs();
		for ( ShaderOutput field : outputs  ) {
			cd.write ( field.getType() );
			cd.write ( " " );
			cd.write ( field.getName() );
			cd.write ( " : " );
			cd.write ( field.getSemantic() );
			cd.write ( ";\n" );
		}

		cd.write ( "};\n" );
	}

}
