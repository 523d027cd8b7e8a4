package dae.fxcreator.node;

/**
 * An output is named after its node: the node id alone when the node has a single output,
 * otherwise the id and the output name.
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
		return node.getOutputs().size() == 1 ? node.getId() : node.getId() + "_" + getName();
	}
}
