/*
 * A named technique whose passes are kept in the order ProjectReader adds them.
 */
package dae.fxcreator.io;

import java.util.ArrayList;

public class Technique
{
	private final String name;
	private final ArrayList<Pass> passes = new ArrayList<>();

	public Technique(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public ArrayList<Pass> getPasses()
	{
		return passes;
	}
}
