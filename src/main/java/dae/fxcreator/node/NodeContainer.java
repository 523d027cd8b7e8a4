package dae.fxcreator.node;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A node that holds a graph of nodes and becomes a function with an input and an output struct.
 */
public class NodeContainer extends ShaderNode
{
	private final ArrayList<ShaderNode> nodes = new ArrayList<>();
	private ShaderStruct inputStruct;
	private ShaderStruct outputStruct;

	public NodeContainer(String id, String type, String name)
	{
		super(id, type, name);
	}

	public ArrayList<ShaderNode> getNodes()
	{
		return nodes;
	}

	/**
	 * Returns the nodes in their order, each moved after the nodes whose outputs it reads.
	 */
	public ArrayList<ShaderNode> getSortedNodes()
	{
		ArrayList<ShaderNode> sorted = new ArrayList<>();
		HashSet<ShaderNode> visited = new HashSet<>();
		for (ShaderNode node : nodes)
		{
			visit(node, visited, sorted);
		}
		return sorted;
	}

	private void visit(ShaderNode node, HashSet<ShaderNode> visited, ArrayList<ShaderNode> sorted)
	{
		if (!nodes.contains(node) || !visited.add(node))
		{
			return;
		}
		for (ShaderInput input : node.getInputs())
		{
			if (input.getConnectedInput() != null)
			{
				visit(input.getConnectedInput().getNode(), visited, sorted);
			}
		}
		sorted.add(node);
	}

	public int getNrOfOutputs()
	{
		return getOutputs().size();
	}

	public ShaderOutput getFirstOutput()
	{
		return getOutputs().get(0);
	}

	public String getMethodName()
	{
		return getId() + "Method";
	}

	public String getInputStructName()
	{
		return inputStruct != null ? inputStruct.getId() : getId() + "In";
	}

	/**
	 * A method (a container inside another, not a stage) with one output and no output struct set
	 * returns that output's value.
	 */
	public boolean getReturnsValue()
	{
		return outputStruct == null && getNrOfOutputs() == 1 && getContainer() != null;
	}

	public String getOutputStructName()
	{
		return outputStruct != null ? outputStruct.getId() : getReturnsValue() ? getFirstOutput().getType() : getId() + "Out";
	}

	public boolean getInputStructSet()
	{
		return inputStruct != null;
	}

	public boolean getOutputStructSet()
	{
		return outputStruct != null;
	}

	public ShaderStruct getInputStruct()
	{
		return inputStruct;
	}

	public ShaderStruct getOutputStruct()
	{
		return outputStruct;
	}

	public void setInputStruct(ShaderStruct inputStruct)
	{
		this.inputStruct = inputStruct;
	}

	public void setOutputStruct(ShaderStruct outputStruct)
	{
		this.outputStruct = outputStruct;
	}
}
