/*
 * Emits a custom node's calculate code. First come the output definitions the task builds for the
 * node, then the "code" setting from the "Value" group with its IO names replaced by the task.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_custom_customcode extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
        output.write(task.createOutputDefinitions(nc));
        // The setting text is written as returned by replaceIONames, with no newline added after
        // it.
        output.write(task.replaceIONames(nc,nc.getSettingValue("Value", "code")));
    }

}
