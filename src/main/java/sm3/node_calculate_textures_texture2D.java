/*
 * Samples the node's texture at the UV input into a float4 RGBA variable, then declares a float
 * for each connected R, G, B and A output, copied from the matching swizzle of that variable. The
 * sampler name is the node id plus "Sampler", the same name the texture2D declaration generator
 * gives its sampler2D in the header buffer.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_textures_texture2D extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("\n");
		
		out.write("float4 ");
		out.write(getIO(node, "RGBA").getVar());
		out.write(" = tex2D(");
		// This id must match the declaration generator's, or tex2D refers to a sampler that is
		// never declared.
		out.write(node.getId());
		out.write("Sampler,");
		out.write(getIO(node, "UV").getRef());
		out.write(");\n");
		out.write("");
		
		// Every channel reads from the RGBA variable, so the tex2D statement above must be written
		// first. An unconnected channel gets only the blank line that follows.
		if(getIO(node, "R").getConnected())
		{
			out.write("float ");
			out.write(getIO(node, "R").getVar());
			out.write("=");
			out.write(getIO(node, "RGBA").getVar());
			out.write(".r;\n");
			out.write("");
		}
		
		out.write("\n");
		out.write("");
		
		if(getIO(node, "G").getConnected())
		{
			out.write("float ");
			out.write(getIO(node, "G").getVar());
			out.write("=");
			out.write(getIO(node, "RGBA").getVar());
			out.write(".g;\n");
			out.write("");
		}
		
		out.write("\n");
		out.write("");
		
		if(getIO(node, "B").getConnected())
		{
			out.write("float ");
			out.write(getIO(node, "B").getVar());
			out.write("=");
			out.write(getIO(node, "RGBA").getVar());
			out.write(".b;\n");
			out.write("");
		}
		
		out.write("\n");
		out.write("");
		
		if(getIO(node, "A").getConnected())
		{
			out.write("float ");
			out.write(getIO(node, "A").getVar());
			out.write("=");
			out.write(getIO(node, "RGBA").getVar());
			out.write(".a;\n");
			out.write("");
		}
		
	}
}
