package dae.fxcreator.io.codegen;

import dae.fxcreator.node.ShaderIO;
import dae.fxcreator.node.ShaderNode;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A template: writes the code of one part of a project through the export task's code output.
 */
public abstract class CodeGenerator
{
	private final HashSet<Object> handled = new HashSet<>();

	public abstract void generateCode(Object target, ExportTask task);

	/**
	 * Returns the input or output of the node with that name, or null.
	 */
	public ShaderIO getIO(ShaderNode node, String name)
	{
		ArrayList<ShaderIO> ios = new ArrayList<>(node.getInputs());
		ios.addAll(node.getOutputs());
		for (ShaderIO io : ios)
		{
			if (io.getName().equals(name))
			{
				return io;
			}
		}
		return null;
	}

	public boolean compareType(String type1, String type2)
	{
		return type1.equalsIgnoreCase(type2);
	}

	/**
	 * Returns true when this generator has already handled the object in this export; one
	 * generator serves one export.
	 */
	public boolean checkObject(Object target)
	{
		return !handled.add(target);
	}
}
