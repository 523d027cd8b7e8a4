package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_textures_texture2D extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {
		ShaderNode sn = (ShaderNode) target;
		CodeOutput cd = task.getCodeOutput();
		
		String objectbuffer = cd.getDefaultBuffer();
		// Texture and sampler go to the "header" buffer, and the previous default buffer is
		// restored at the end.
		cd.setDefaultBuffer("header");
		cd.write ("texture2D ");
		cd.write ( sn.getId());
		cd.write(";\n");
		// The sampler is named id + "Sampler" to match the Sample call in the calculate step.
		cd.write ("SamplerState ");
		cd.write ( sn.getId());
		cd.write ("Sampler\n");
		cd.write("{\n");
		// For example, min LINEAR, mag LINEAR and mip POINT give MIN_LINEAR_MAG_LINEAR_MIP_POINT.
		cd.write("Filter = MIN_");
		cd.write(sn.getSettingValue("Sampler", "min"));
		cd.write("_MAG_");
		cd.write(sn.getSettingValue("Sampler", "mag"));
		cd.write("_MIP_");
		cd.write(sn.getSettingValue("Sampler", "mip"));
		cd.write(";\n");
		// Both address modes are always Wrap.
		cd.write("AddressU = Wrap;\n" );
		cd.write("AddressV = Wrap;\n" );
		cd.write("};");
		cd.setDefaultBuffer(objectbuffer);
	}
}
