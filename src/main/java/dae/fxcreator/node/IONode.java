package dae.fxcreator.node;

/**
 * A node of a shader graph: what a container's getSortedNodes returns and the export task hands
 * to the node templates.
 */
public interface IONode
{
}
