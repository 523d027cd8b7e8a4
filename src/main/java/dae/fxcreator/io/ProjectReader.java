/*
 * Parses a project XML document into an FXProject in one pass over the root's child elements.
 * Names are resolved through three maps local to read: states by id, structs by id and stages by
 * name. Stages and methods are filled by readNode, which collects settings, inputs and outputs
 * and, for containers, recurses through readNodes. Each container keeps its own scope of
 * "nodeid.output" names and wires its inner inputs only after all its children are read.
 */
package dae.fxcreator.io;

import dae.fxcreator.node.NodeContainer;
import dae.fxcreator.node.ShaderField;
import dae.fxcreator.node.ShaderIO;
import dae.fxcreator.node.ShaderInput;
import dae.fxcreator.node.ShaderNode;
import dae.fxcreator.node.ShaderOutput;
import dae.fxcreator.node.ShaderStruct;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads a project file: states, structs, stages with their inputs, outputs and nodes, and
 * techniques whose passes name their stages and state; each stands before what names it. An
 * input's connect attribute names "nodeid.output" or, for the input of the stage around it,
 * "input.name".
 */
public class ProjectReader
{
	public FXProject read(File file) throws IOException, ParserConfigurationException, SAXException
	{
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		FXProject project = new FXProject();
		HashMap<String, ShaderNode> states = new HashMap<>();
		HashMap<String, ShaderStage> stages = new HashMap<>();
		HashMap<String, ShaderStruct> structs = new HashMap<>();
		// Elements with any other tag name fall through the switch and are skipped.
		for (Element e : children(root))
		{
			switch (e.getTagName())
			{
				case "state":
					ShaderNode state = readNode(e, new ShaderNode(attr(e, "id"), attr(e, "type"), attr(e, "name")), new HashMap<>());
					// States are keyed by id so that a later pass's state attribute can find them.
					states.put(state.getId(), state);
					project.getStates().add(state);
					break;
				case "struct":
					ShaderStruct struct = new ShaderStruct(attr(e, "id"));
					for (Element f : children(e))
					{
						struct.getFields().add(new ShaderField(attr(f, "name"), attr(f, "type"), attr(f, "semantic")));
					}
					structs.put(struct.getId(), struct);
					break;
				case "stage":
					ShaderStage stage = new ShaderStage(attr(e, "name"), attr(e, "type"));
					// A missing or unknown struct id gives null here. NodeContainer then names the
					// struct after the stage id, so stage VS gets VSIn and VSOut.
					stage.setInputStruct(structs.get(e.getAttribute("inputStruct")));
					stage.setOutputStruct(structs.get(e.getAttribute("outputStruct")));
					// The stage's own inputs are read before its inner nodes, so readNodes can
					// expose them as "input.X".
					readNode(e, stage, new HashMap<>());
					stages.put(stage.getName(), stage);
					project.getStages().add(stage);
					break;
				case "technique":
					Technique technique = new Technique(attr(e, "name"));
					for (Element p : children(e))
					{
						Pass pass = new Pass(attr(p, "name"));
						// Trimming first lets a value such as " VS  PS " split into exactly VS and
						// PS. A name with no stage adds null to the pass.
						for (String name : p.getAttribute("stages").trim().split("\\s+"))
						{
							pass.getStages().add(stages.get(name));
						}
						// If the state attribute is absent or unknown, this sets null, so
						// hasRasterizerState reports false.
						pass.setRasterizerState(states.get(p.getAttribute("state")));
						technique.getPasses().add(pass);
					}
					project.getTechniques().add(technique);
					break;
			}
		}
		return project;
	}

	/**
	 * Fills the given node from its setting, input and output children and returns that same node.
	 * Inputs that carry a connect attribute are only recorded in links, for the enclosing
	 * container to resolve.
	 */
	private ShaderNode readNode(Element e, ShaderNode node, HashMap<ShaderInput, String> links)
	{
		for (Element c : children(e))
		{
			switch (c.getTagName())
			{
				case "setting":
					node.setSetting(attr(c, "group"), attr(c, "name"), attr(c, "value"));
					break;
				case "input":
					ShaderInput input = new ShaderInput(node, attr(c, "name"), attr(c, "type"), attr(c, "semantic"));
					node.getInputs().add(input);
					if (c.hasAttribute("connect"))
					{
						links.put(input, c.getAttribute("connect"));
					}
					break;
				case "output":
					node.getOutputs().add(new ShaderOutput(node, attr(c, "name"), attr(c, "type"), attr(c, "semantic")));
					break;
			}
		}
		// This runs after the loop so that the container's inputs exist when readNodes builds its
		// scope from them.
		if (node instanceof NodeContainer)
		{
			readNodes(e, (NodeContainer) node);
		}
		return node;
	}

	/**
	 * Reads the nodes and methods of a container, then connects their inputs within it. Inside,
	 * the container's own input X reads as "input.X".
	 */
	private void readNodes(Element e, NodeContainer container)
	{
		HashMap<ShaderInput, String> links = new HashMap<>();
		HashMap<String, ShaderIO> scope = new HashMap<>();
		for (ShaderInput input : container.getInputs())
		{
			// Each key gets a fresh, unconnected ShaderInput whose getRef is "input.X". An inner
			// input with connect="input.tint" therefore reads as input.tint.
			scope.put("input." + input.getName(), new ShaderInput(container, input.getName(), input.getType(), input.getSemantic()));
		}
		for (Element c : children(e))
		{
			if (c.getTagName().equals("node") || c.getTagName().equals("method"))
			{
				// A method's own input connections go into this container's links, so they resolve
				// against this scope as its call arguments. Its inner graph gets a separate scope
				// from the nested readNodes.
				ShaderNode node = readNode(c, c.getTagName().equals("node")
						? new ShaderNode(attr(c, "id"), attr(c, "type"), attr(c, "name"))
						: new NodeContainer(attr(c, "id"), attr(c, "type"), attr(c, "name")), links);
				container.getNodes().add(node);
				node.setContainer(container);
				for (ShaderOutput output : node.getOutputs())
				{
					// For example, node xf with output tvec4 is registered as "xf.tvec4".
					scope.put(node.getId() + "." + output.getName(), output);
				}
			}
		}
		// Resolving only after every child is read lets an input name a node that appears later in
		// the same container. A target that is not in this scope reaches connect as null.
		links.forEach((input, target) -> input.connect(scope.get(target)));
	}

	private static String attr(Element e, String name)
	{
		// Unlike getAttribute, this yields null for an absent attribute, so an omitted semantic
		// stays null.
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	private static ArrayList<Element> children(Element e)
	{
		ArrayList<Element> list = new ArrayList<>();
		// Only element children are kept, in document order; text and comment nodes are skipped.
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				list.add((Element) n);
			}
		}
		return list;
	}
}
