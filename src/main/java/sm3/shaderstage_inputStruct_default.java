/*
 * Writes an HLSL struct named by the stage's input struct name, with one member per stage input
 * written as type, name and semantic. The project generator uses the same name as the parameter
 * type of the stage function. For example, type float4, name Pos and semantic POSITION give
 * "float4 Pos : POSITION;", and no inputs give an empty struct.
 */
package sm3;

import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderInput;

public class shaderstage_inputStruct_default extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderStage stage = (ShaderStage) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("struct ");
		out.write(stage.getInputStructName());
		out.write("{\n");
		for (ShaderInput si : stage.getInputs())
		{
			out.write(si.getType());
			out.write(" ");
			out.write(si.getName());
			out.write(" : ");
			out.write(si.getSemantic());
			out.write(";\n");
		}
		out.write("};\n");
	}
}
