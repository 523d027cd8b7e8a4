package dae.fxcreator.io.codegen;

import dae.fxcreator.io.FXProject;
import dae.fxcreator.io.Pass;
import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.io.Technique;
import dae.fxcreator.node.NodeContainer;
import dae.fxcreator.node.ShaderNode;
import dae.fxcreator.node.ShaderOutput;
import dae.fxcreator.node.ShaderStruct;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One export of a project with one template set, the package of its templates ("sm3" or "sm4").
 */
public class ExportTask
{
	private static final Pattern WORD = Pattern.compile("\\w+");

	private final String templateSet;
	private final CodeOutput codeOutput = new CodeOutput();
	private final HashMap<String, StringBuilder> streams = new HashMap<>();
	private final HashMap<String, CodeGenerator> generators = new HashMap<>();

	public ExportTask(String templateSet)
	{
		this.templateSet = templateSet;
	}

	public CodeOutput getCodeOutput()
	{
		return codeOutput;
	}

	/**
	 * Runs the project's main template and returns the text of the "default" stream.
	 */
	public String export(FXProject project)
	{
		template(project, "main");
		return stream("default").toString();
	}

	/**
	 * Runs the template "kind_name_type" of the template set for the target, else
	 * "kind_name_default", else writes nothing.
	 */
	public void template(Object target, String name)
	{
		String kind = target instanceof FXProject ? "project"
				: target instanceof Technique ? "technique"
				: target instanceof Pass ? "pass"
				: target instanceof ShaderStruct ? "struct"
				: target instanceof ShaderStage ? "shaderstage"
				: target instanceof NodeContainer ? "method" : "node";
		String type = target instanceof ShaderNode ? ((ShaderNode) target).getType() : "default";
		CodeGenerator generator = generator(kind + "_" + name + "_" + type.replace('.', '_'));
		if (generator == null)
		{
			generator = generator(kind + "_" + name + "_default");
		}
		if (generator != null)
		{
			generator.generateCode(target, this);
		}
	}

	private CodeGenerator generator(String className)
	{
		if (!generators.containsKey(className))
		{
			CodeGenerator generator = null;
			try
			{
				generator = (CodeGenerator) Class.forName(templateSet + "." + className).getDeclaredConstructor().newInstance();
			} catch (ClassNotFoundException e)
			{
				// no such template in this set
			} catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			generators.put(className, generator);
		}
		return generators.get(className);
	}

	private StringBuilder stream(String name)
	{
		return streams.computeIfAbsent(name, n -> new StringBuilder());
	}

	public void writeBufferToStream(String stream, String buffer)
	{
		stream(stream).append(codeOutput.getBuffer(buffer));
	}

	/**
	 * One declaration "type var;" a line for each output of the node.
	 */
	public String createOutputDefinitions(ShaderNode node)
	{
		StringBuilder definitions = new StringBuilder();
		for (ShaderOutput output : node.getOutputs())
		{
			definitions.append(output.getType()).append(' ').append(output.getVar()).append(";\n");
		}
		return definitions.toString();
	}

	/**
	 * Replaces each whole word of the code that names an IO of the node: an input by its ref, an
	 * output by its var.
	 */
	public String replaceIONames(ShaderNode node, String code)
	{
		HashMap<String, String> names = new HashMap<>();
		node.getInputs().forEach(input -> names.put(input.getName(), input.getRef()));
		node.getOutputs().forEach(output -> names.put(output.getName(), output.getVar()));
		return WORD.matcher(code).replaceAll(m -> Matcher.quoteReplacement(names.getOrDefault(m.group(), m.group())));
	}
}
