package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.NodeContainer;
import dae.fxcreator.node.ShaderOutput;

public class method_outputStruct_default extends CodeGenerator
{
    /**
     * Declares the output struct with one field per output, in getOutputs order.
     * method_declaration_code_method emits this template unless there is exactly one output.
     */
    public void generateCode(Object node, ExportTask task)
    {
        NodeContainer nc = (NodeContainer)node;
        CodeOutput output = task.getCodeOutput();
        output.write("struct ");
        output.write(nc.getOutputStructName());
        output.write("{\n");
        output.write("");
        for(ShaderOutput so:nc.getOutputs())
        {
            {
                output.write("");
                output.write(so.getType());
                output.write(" ");
                output.write(so.getName());
                output.write(";\n");
                output.write("");
}
        }
        output.write("};\n");
    }

}
