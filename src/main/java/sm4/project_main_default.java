/*
 * Drives a whole project export with "techniques" as the default buffer. It emits the state
 * declarations, then each stage's structs and entry function, then every technique. It then writes
 * cbPerObject, cbPerFrame, header and techniques to the "default" stream, in that order, and
 * restores the previous default buffer.
 */
package sm4;

import dae.fxcreator.io.FXProject;
import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.Technique;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.IONode;
import dae.fxcreator.node.ShaderNode;

public class project_main_default extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {
		FXProject project = (FXProject) target;
		CodeOutput cd = task.getCodeOutput();

		String prevBuffer = cd.getDefaultBuffer();

		cd.setDefaultBuffer("techniques");

		cd.write("\n");
		cd.write("");

		// Rasterizerstates

		for (ShaderNode sn : project.getStates()) {
			task.template(sn, "declaration");
		}

		for (ShaderStage ss : project.getStages()) {

			// A stage without a set struct gets one generated from its own inputs or outputs.
			// Otherwise the assigned struct is written by its "main" template, which targets the
			// header buffer.
			if (!ss.getInputStructSet()) {
				task.template(ss, "inputStruct");
			} else {
				task.template(ss.getInputStruct(), "main");
			}

			if (!ss.getOutputStructSet()) {
				task.template(ss, "outputStruct");
			} else {
				task.template(ss.getOutputStruct(), "main");
			}

			cd.write("\n");
			cd.write("");

			cd.write(ss.getOutputStructName());
			cd.write(" ");
			cd.write(ss.getName());
			cd.write("(");
			cd.write(ss.getInputStructName());
			cd.write(" input){\n");
			cd.write("");
			cd.write(ss.getOutputStructName());
			cd.write(" output;\n");
			cd.write("");

			// For each node, the declaration template runs before the calculate template, in the
			// order that getSortedNodes returns.
			for (IONode io : ss.getSortedNodes()) {
				task.template(io, "declaration");
				task.template(io, "calculate");
			}
			cd.write("return output;\n");

			cd.write("}\n");

			cd.write("");

		}
		
		
		for (Technique t : project.getTechniques()) {
			task.template(t, "main");
		}
		
		
		// prepend puts the cbuffer header before whatever nodes already routed into this buffer,
		// and the closing brace is appended after it.
		cd.prepend("cbPerObject","cbuffer cbPerObject{\n");
		cd.write("cbPerObject","\n};\n\n");
		task.writeBufferToStream("default", "cbPerObject");
		
		cd.prepend("cbPerFrame","cbuffer cbPerFrame{\n");
		cd.write("cbPerFrame","\n};\n\n");
		task.writeBufferToStream("default", "cbPerFrame");
		
		// The header buffer goes out before the techniques buffer, so the declared structs,
		// textures and samplers precede the functions that use them.
		task.writeBufferToStream("default", "header");
		task.writeBufferToStream("default", "techniques");

		cd.write("\n");
		cd.write("");

		cd.setDefaultBuffer(prevBuffer);

	}
}
