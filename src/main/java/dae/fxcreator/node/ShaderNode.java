package dae.fxcreator.node;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A node with an id, a type such as "math.dot" that selects its templates, inputs, outputs and
 * settings.
 */
public class ShaderNode implements IONode
{
	private final String id;
	private final String type;
	private final String name;
	private final ArrayList<ShaderInput> inputs = new ArrayList<>();
	private final ArrayList<ShaderOutput> outputs = new ArrayList<>();
	private final HashMap<String, String> settings = new HashMap<>();
	private NodeContainer container;

	public ShaderNode(String id, String type, String name)
	{
		this.id = id;
		this.type = type;
		this.name = name;
	}

	public String getId()
	{
		return id;
	}

	public String getType()
	{
		return type;
	}

	public String getName()
	{
		return name;
	}

	public ArrayList<ShaderInput> getInputs()
	{
		return inputs;
	}

	public ArrayList<ShaderOutput> getOutputs()
	{
		return outputs;
	}

	public NodeContainer getContainer()
	{
		return container;
	}

	public void setContainer(NodeContainer container)
	{
		this.container = container;
	}

	public void setSetting(String group, String name, String value)
	{
		settings.put(group + "/" + name, value);
	}

	/**
	 * Returns the value of the setting, or null when the node has no such setting.
	 */
	public String getSettingValue(String group, String name)
	{
		return settings.get(group + "/" + name);
	}
}
