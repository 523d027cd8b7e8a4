package dae.fxcreator.node;

/**
 * A named, typed member with an optional semantic, such as a field of a struct.
 */
public class ShaderField
{
	private final String name;
	private final String type;
	private final String semantic;

	public ShaderField(String name, String type, String semantic)
	{
		this.name = name;
		this.type = type;
		this.semantic = semantic;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public String getSemantic()
	{
		return semantic;
	}
}
