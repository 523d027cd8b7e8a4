package dae.fxcreator.node;

/**
 * An output is named after its node: the node id alone when the node has a single output,
 * otherwise the id and the output name; a method's several outputs are fields of the output
 * struct stored under its id.
 */
public class ShaderOutput extends ShaderIO
{
	public ShaderOutput(ShaderNode node, String name, String type, String semantic)
	{
		super(node, name, type, semantic);
	}

	@Override
	public String getVar()
	{
		ShaderNode node = getNode();
		if (node.getOutputs().size() == 1)
		{
			return node.getId();
		}
		return node.getId() + (node instanceof NodeContainer ? "." : "_") + getName();
	}
}
