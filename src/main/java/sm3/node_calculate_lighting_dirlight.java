package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_lighting_dirlight extends CodeGenerator
{
    /**
     * Emits no statement for this node type; only an empty string is written.
     */
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
    }

}
