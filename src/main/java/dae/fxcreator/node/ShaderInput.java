package dae.fxcreator.node;

/**
 * An input reads as the ref of what it is connected to. An unconnected input is a container's own
 * input and reads as the field of the container's input struct. As the input of an output node it
 * is assigned to the field of the output struct, or to the output itself in a method that returns
 * its one output's value.
 */
public class ShaderInput extends ShaderIO
{
	private ShaderIO connectedInput;

	public ShaderInput(ShaderNode node, String name, String type, String semantic)
	{
		super(node, name, type, semantic);
	}

	public ShaderIO getConnectedInput()
	{
		return connectedInput;
	}

	public void connect(ShaderIO target)
	{
		connectedInput = target;
		connected = target.connected = true;
	}

	@Override
	public String getRef()
	{
		return connectedInput != null ? connectedInput.getRef() : "input." + getName();
	}

	@Override
	public String getVar()
	{
		NodeContainer container = getNode().getContainer();
		return container != null && container.getReturnsValue() ? "output" : "output." + getName();
	}
}
