/*
 * Writes an HLSL struct for a shader stage's inputs into the current default buffer. The struct
 * takes the stage's input struct name and has one "type name : semantic;" line per input, in list
 * order. An empty input list gives an empty struct body.
 */
package sm4;

import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderInput;

import java.util.ArrayList;

public class shaderstage_inputStruct_default extends CodeGenerator  {

	public void generateCode(Object target, ExportTask task)
	{
		ShaderStage ss = (ShaderStage) target;
		CodeOutput cd = task.getCodeOutput();

		cd.write ( "struct " );
		cd.write ( ss.getInputStructName() );
		cd.write ( "{\n" );

		ArrayList<ShaderInput> inputs = ss.getInputs();
		for ( ShaderInput field : inputs  ) {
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
