/*
 * Declares the input struct named by getInputStructName, with one field per input in getInputs
 * order, each as type then name. method_declaration_code_method uses it when no input struct is
 * set, and the call site assigns these same fields by name.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.NodeContainer;
import dae.fxcreator.node.ShaderInput;

public class method_inputStruct_default extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        NodeContainer nc = (NodeContainer)node;
        CodeOutput output = task.getCodeOutput();
        output.write("struct ");
        output.write(nc.getInputStructName());
        output.write("{\n");
        output.write("");
        for(ShaderInput si:nc.getInputs())
        {
            {
                output.write("");
                output.write(si.getType());
                output.write(" ");
                output.write(si.getName());
                output.write(";\n");
                output.write("");
}
        }
        output.write("};\n");
        output.write("");
    }

}
