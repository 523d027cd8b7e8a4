/*
 * Declares a texture2D named by the node id and a matching SamplerState named after the id plus
 * "Sampler", both in the "header" buffer, then restores the previous default buffer. The filter
 * name is built from the "Sampler" settings, and both addresses are fixed to Wrap.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

import java.util.Objects;

public class node_declaration_textures_texture2D extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {
		ShaderNode sn = (ShaderNode) target;
		CodeOutput cd = task.getCodeOutput();
		
		String objectbuffer = cd.getDefaultBuffer();
		cd.setDefaultBuffer("header");
		cd.write ("texture2D ");
		cd.write ( sn.getId());
		cd.write(";\n");
		cd.write ("SamplerState ");
		cd.write ( sn.getId());
		cd.write ("Sampler\n");
		cd.write("{\n");
		// A filter equal to the next one shares its name: for example, min LINEAR, mag LINEAR and mip
		// POINT give MIN_MAG_LINEAR_MIP_POINT.
		String min = sn.getSettingValue("Sampler", "min");
		String mag = sn.getSettingValue("Sampler", "mag");
		String mip = sn.getSettingValue("Sampler", "mip");
		// Another case: min POINT, mag LINEAR and mip LINEAR differ only at min, giving
		// MIN_POINT_MAG_MIP_LINEAR.
		cd.write("Filter = MIN_");
		cd.write(Objects.equals(min, mag) ? "" : min + "_");
		cd.write("MAG_");
		cd.write(Objects.equals(mag, mip) ? "" : mag + "_");
		cd.write("MIP_");
		cd.write(mip);
		cd.write(";\n");
		cd.write("AddressU = Wrap;\n" );
		cd.write("AddressV = Wrap;\n" );
		cd.write("};");
		cd.setDefaultBuffer(objectbuffer);
	}
}
