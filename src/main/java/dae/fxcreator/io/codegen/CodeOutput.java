package dae.fxcreator.io.codegen;

import java.util.HashMap;

/**
 * Named text buffers that the templates write into; a buffer is made on first use.
 */
public class CodeOutput
{
	private final HashMap<String, StringBuilder> buffers = new HashMap<>();
	private String defaultBuffer = "default";

	public String getDefaultBuffer()
	{
		return defaultBuffer;
	}

	public void setDefaultBuffer(String name)
	{
		defaultBuffer = name;
	}

	public void write(String text)
	{
		write(defaultBuffer, text);
	}

	public void write(String buffer, String text)
	{
		getBuffer(buffer).append(text);
	}

	public void prepend(String buffer, String text)
	{
		getBuffer(buffer).insert(0, text);
	}

	StringBuilder getBuffer(String name)
	{
		return buffers.computeIfAbsent(name, n -> new StringBuilder());
	}
}
