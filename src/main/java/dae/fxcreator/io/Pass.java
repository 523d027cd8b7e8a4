package dae.fxcreator.io;

import dae.fxcreator.node.ShaderNode;

import java.util.ArrayList;

/**
 * A pass of a technique: the stages it compiles and an optional rasterizer state.
 */
public class Pass
{
	private final String name;
	private final ArrayList<ShaderStage> stages = new ArrayList<>();
	private ShaderNode rasterizerState;

	public Pass(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public ArrayList<ShaderStage> getStages()
	{
		return stages;
	}

	public boolean hasRasterizerState()
	{
		return rasterizerState != null;
	}

	public ShaderNode getRasterizerState()
	{
		return rasterizerState;
	}

	public void setRasterizerState(ShaderNode rasterizerState)
	{
		this.rasterizerState = rasterizerState;
	}
}
