package dae.fxcreator.node;

/**
 * An input or output of a node. The ref is the name under which the generated code reads it, the
 * var the name under which it is declared or assigned.
 */
public abstract class ShaderIO extends ShaderField
{
	private final ShaderNode node;
	boolean connected;

	public ShaderIO(ShaderNode node, String name, String type, String semantic)
	{
		super(name, type, semantic);
		this.node = node;
	}

	public ShaderNode getNode()
	{
		return node;
	}

	public boolean getConnected()
	{
		return connected;
	}

	public abstract String getVar();

	public String getRef()
	{
		return getVar();
	}
}
