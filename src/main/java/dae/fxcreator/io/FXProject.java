package dae.fxcreator.io;

import dae.fxcreator.node.ShaderNode;

import java.util.ArrayList;

/**
 * A shader project: its states, its stages and the techniques that combine them.
 */
public class FXProject
{
	private final ArrayList<ShaderNode> states = new ArrayList<>();
	private final ArrayList<ShaderStage> stages = new ArrayList<>();
	private final ArrayList<Technique> techniques = new ArrayList<>();

	public ArrayList<ShaderNode> getStates()
	{
		return states;
	}

	public ArrayList<ShaderStage> getStages()
	{
		return stages;
	}

	public ArrayList<Technique> getTechniques()
	{
		return techniques;
	}
}
