/*
 * Writes the global SAS declaration "int gp" with SasVersion {1,0,0} to the "header" buffer and
 * restores the caller's default buffer afterwards. The project generator reaches it through the
 * "sas" template, before any state declarations.
 */
package sm3;

import dae.fxcreator.io.FXProject;
import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;

public class project_sas_default extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		FXProject project = (FXProject) handle;
		CodeOutput out = task.getCodeOutput();
		String sReturn = out.getDefaultBuffer();
		out.setDefaultBuffer("header");
		out.write("int gp : SasGlobal\n");
		out.write("<\n");
		out.write("  int3 SasVersion = {1,0,0};\n");
		out.write(">;\n");
		out.write("");
		out.setDefaultBuffer(sReturn);
	}
}
