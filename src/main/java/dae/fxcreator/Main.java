package dae.fxcreator;

import dae.fxcreator.io.FXProject;
import dae.fxcreator.io.ProjectReader;
import dae.fxcreator.io.codegen.ExportTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Exports a project file as an effect file with the sm3 or sm4 templates.
 */
public class Main
{
	public static void main(String[] args) throws Exception
	{
		if (args.length != 3)
		{
			System.err.println("usage: Main <project file> <sm3|sm4> <output file>");
			System.exit(1);
		}
		FXProject project = new ProjectReader().read(new File(args[0]));
		Files.writeString(Path.of(args[2]), new ExportTask(args[1]).export(project));
	}
}
