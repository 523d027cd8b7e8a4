/*
 * Writes the call site of a container node's generated function into whatever default buffer is
 * active. It declares a struct variable of the input struct type, copies each input's reference
 * into the field of the same name, then calls the node's method with that struct. The result is
 * stored in one of two ways, chosen by the same one-output test that
 * method_declaration_code_method uses for the function's return type.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.NodeContainer;
import dae.fxcreator.node.ShaderInput;

public class method_calculate_code_method extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        NodeContainer nc = (NodeContainer)node;
        CodeOutput output = task.getCodeOutput();
        output.write("// functie gebruik\n");
        output.write("");
        output.write(nc.getInputStructName());
        output.write(" ");
        output.write(nc.getId());
        // The struct variable is the node id plus "Input", so node "blend1" gives blend1Input; the
        // field loop and the call below must use this same name.
        output.write("Input = 0;\n");
        output.write("");
        for(ShaderInput si:nc.getInputs())
        {
            {
                output.write("");
                output.write(nc.getId());
                output.write("Input.");
                output.write(si.getName());
                output.write(" = ");
                output.write(si.getRef());
                output.write(";\n");
                output.write("");
            }
        }
        output.write("");
        // Only a count of exactly one takes the single-variable form, so zero outputs also fall to
        // the output-struct branch.
        if(nc.getNrOfOutputs() == 1)
        {
            {
                output.write("");
                output.write(nc.getFirstOutput().getType());
                output.write(" ");
                output.write(nc.getFirstOutput().getRef());
                output.write(" = ");
                output.write(nc.getMethodName());
                output.write("(");
                output.write(nc.getId());
                output.write("Input);\n");
                output.write("");
            }
        }
        else
        {
            {
                output.write("");
                output.write(nc.getOutputStructName());
                output.write(" ");
                output.write(nc.getId());
                output.write(" = ");
                output.write(nc.getMethodName());
                output.write("(");
                output.write(nc.getId());
                output.write("Input);\n");
                output.write("");
            }
        }
        output.write("");
    }

}
