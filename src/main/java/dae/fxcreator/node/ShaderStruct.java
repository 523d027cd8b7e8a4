package dae.fxcreator.node;

import java.util.ArrayList;

/**
 * A struct declared in the project, named by its id.
 */
public class ShaderStruct
{
	private final String id;
	private final ArrayList<ShaderField> fields = new ArrayList<>();

	public ShaderStruct(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public ArrayList<ShaderField> getFields()
	{
		return fields;
	}
}
