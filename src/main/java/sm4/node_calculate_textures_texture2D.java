/*
 * Samples the node's texture at the UV input into the RGBA output variable, through the sampler
 * named after the node id plus "Sampler". Each connected channel is then split out as a float.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_textures_texture2D extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {
		ShaderNode sn = (ShaderNode) target;
		CodeOutput cd = task.getCodeOutput();


		cd.write("\n");
		cd.write("float4 ");
		cd.write(getIO(sn,"RGBA").getVar());
		cd.write(" = ");
		cd.write(sn.getId());
		// For node id tex, UV ref uv and RGBA variable v, this gives "float4 v =
		// tex.Sample(texSampler,uv);".
		cd.write(".Sample(");
		cd.write(sn.getId());
		cd.write("Sampler,");
		cd.write(getIO(sn,"UV").getRef());		
		cd.write(");\n");	
		
		cd.write("");
		// Each channel line reads from the RGBA variable, so it must follow the Sample line. R, G
		// and B are each followed by a newline whether or not they are connected.
		if (getIO(sn,"R").getConnected()) {
			cd.write("float ");
			cd.write(getIO(sn,"R").getVar());
			cd.write("=");
			cd.write(getIO(sn,"RGBA").getVar());
			cd.write(".r;\n");	
			cd.write("");
		}	
		cd.write("\n");
		
		cd.write("");
		if (getIO(sn,"G").getConnected()) {
			cd.write("float ");
			cd.write(getIO(sn,"G").getVar());
			cd.write("=");
			cd.write(getIO(sn,"RGBA").getVar());
			cd.write(".g;\n");	
			cd.write("");
		}
		cd.write("\n");
			
		
		cd.write("");
		if (getIO(sn,"B").getConnected()) {
			cd.write("float ");
			cd.write(getIO(sn,"B").getVar());
			cd.write("=");
			cd.write(getIO(sn,"RGBA").getVar());
			cd.write(".b;\n");	
			cd.write("");
		}
		cd.write("\n");
			
		
		cd.write("");
		if (getIO(sn,"A").getConnected()) {
			cd.write("float ");
			cd.write(getIO(sn,"A").getVar());
			cd.write("=");
			cd.write(getIO(sn,"RGBA").getVar());
			cd.write(".a;\n");	
			cd.write("");
		}
		 
	}
}
