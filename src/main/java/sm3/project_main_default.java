/*
 * Drives generation of the whole effect with "techniques" as the default buffer. It writes the SAS
 * header, each state's declaration, each stage's structs and function body, and each technique. It
 * then copies six named buffers into the default stream in a fixed order, so the header
 * declarations come before the functions and techniques that use them.
 */
package sm3;

import dae.fxcreator.io.FXProject;
import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.Technique;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.IONode;
import dae.fxcreator.node.ShaderNode;

public class project_main_default extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		FXProject project = (FXProject) handle;
		CodeOutput out = task.getCodeOutput();
		
		String sReturn = out.getDefaultBuffer();
		// Stage functions and technique text written below land in this buffer unless a template
		// redirects its output, as the header-writing generators do.
		out.setDefaultBuffer("techniques");
		
		out.write("\n");
		out.write("");
		
		task.template(project, "sas");
		for(ShaderNode node : project.getStates())
		{
			task.template(node, "declaration");
		}
		
		for(ShaderStage stage : project.getStages())
		{
			// A stage without a preset struct gets one generated from its inputs by its
			// inputStruct template. Otherwise the preset struct's own main template writes it.
			if (!stage.getInputStructSet())
			{
				task.template(stage, "inputStruct");
			} else
			{
				task.template(stage.getInputStruct(), "main");
			}
			if (!stage.getOutputStructSet())
			{
				task.template(stage, "outputStruct");
			} else
			{
				task.template(stage.getOutputStruct(), "main");
			}
			
			
			out.write("\n");
			out.write("");
			out.write(stage.getOutputStructName());
			out.write(" ");
			out.write(stage.getName());
			out.write("(");
			out.write(stage.getInputStructName());
			out.write(" input){\n");
			out.write("");
			out.write(stage.getOutputStructName());
			out.write(" output;\n");
			out.write("");
			
			// Nodes are visited in getSortedNodes order, and each node's declaration runs just
			// before its calculate. Statements therefore appear in the function body in that
			// order.
			for (IONode node : stage.getSortedNodes())
			{
				task.template(node, "declaration");
				task.template(node, "calculate");
			}
			
			out.write("return output;\n");
			out.write("}\n");
			out.write("");
		}
		
		for(Technique technique : project.getTechniques())
		{
			task.template(technique, "main");
		}
		
		// Buffers go out in the order cbPerObject, cbPerFrame, cbRarely, header, methods,
		// techniques. Changing this order could place a use before its declaration in the shader
		// text.
		task.writeBufferToStream("default", "cbPerObject");
		task.writeBufferToStream("default", "cbPerFrame");
		task.writeBufferToStream("default", "cbRarely");
		task.writeBufferToStream("default", "header");
		task.writeBufferToStream("default", "methods");
		task.writeBufferToStream("default", "techniques");
		
		out.write("\n");
		out.write("");
		
		out.setDefaultBuffer(sReturn);
	}
}
