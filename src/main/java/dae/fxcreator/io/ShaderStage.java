package dae.fxcreator.io;

import dae.fxcreator.node.NodeContainer;

/**
 * A vertex, pixel or geometry stage: a node container that becomes a shader function named after
 * the stage.
 */
public class ShaderStage extends NodeContainer
{
	public ShaderStage(String name, String type)
	{
		super(name, type, name);
	}
}
