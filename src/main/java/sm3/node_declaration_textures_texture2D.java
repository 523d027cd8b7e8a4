/*
 * Declares a 2D texture parameter and a matching sampler2D in the "header" buffer, then restores
 * the previous default buffer. The sampler's min, mag and mip filters come from the node's Sampler
 * settings, and both address modes are fixed to Wrap.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_declaration_textures_texture2D extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		
		String sReturn = out.getDefaultBuffer();
		out.setDefaultBuffer("header");
		
		out.write("texture ");
		out.write(node.getId());
		out.write(" <\n");
		out.write("string UIName = \"");
		out.write(node.getName());
		out.write("\";\n");
		out.write("string ResourceType = \"2D\";\n");
		out.write(">;\n");
		out.write("\n");
		
		out.write("sampler2D ");
		out.write(node.getId());
		// The name is the node id plus "Sampler", the name the texture2D calculate generator
		// passes to tex2D. For example, id diffuse gives sampler diffuseSampler with Texture =
		// <diffuse>.
		out.write("Sampler = sampler_state\n");
		out.write("{\n");
		out.write("Texture = <");
		out.write(node.getId());
		out.write(">;\n");
		out.write("MinFilter = ");
		out.write(node.getSettingValue("Sampler","min"));
		out.write(";\n");
		out.write("MagFilter = ");
		out.write(node.getSettingValue("Sampler","mag"));
		out.write(";\n");
		out.write("MipFilter = ");
		out.write(node.getSettingValue("Sampler","mip"));
		out.write(";\n");
		out.write("AddressU = Wrap;\n");
		out.write("    AddressV = Wrap;\n");
		out.write("\n");
		out.write("};\n");
		
		out.setDefaultBuffer(sReturn);
	}
}
