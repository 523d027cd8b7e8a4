/*
 * Writes the full definition of a container node's function into the "methods" buffer. First come
 * the struct declarations. The input struct comes from the node's own inputs through the
 * "inputStruct" template, or from the "header" template of an input struct that is already set,
 * and the output struct follows the same pattern. The body then runs each inner node's templates
 * and returns the output struct variable.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.IONode;
import dae.fxcreator.node.NodeContainer;

public class method_declaration_code_method extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        NodeContainer nc = (NodeContainer)node;
        CodeOutput output = task.getCodeOutput();
        // The current default is kept so it can be put back at the end; every write in between,
        // including text from nested templates, lands in "methods".
        String oldDefault = output.getDefaultBuffer();
        output.setDefaultBuffer("methods");
        output.write("// ");
        output.write(nc.getId());
        output.write(" functie declaratie\n");
        output.write("");
        if(!nc.getInputStructSet())
        {
            task.template(nc, "inputStruct");
        }
        else
        {
            task.template(nc.getInputStruct(), "header");
        }
        // The return type matches the call site: the first output's type when there is exactly one
        // output, otherwise the output struct.
        if(nc.getNrOfOutputs()!=1)
        {
            // An output struct is only declared when the return type needs it, that is when there
            // is not exactly one output.
            if(!nc.getOutputStructSet())
            {
                task.template(nc, "outputStruct");
            }
            else
            {
                task.template(nc.getOutputStruct(), "header");
            }
            output.write(nc.getOutputStructName());
        }
        else
        {
            output.write(nc.getFirstOutput().getType());
        }
        output.write(" ");
        output.write(nc.getMethodName());
        output.write("(");
        output.write(nc.getInputStructName());
        output.write(" input){\n");
        output.write("");
        output.write(nc.getOutputStructName());
        output.write(" output;\n");
        output.write("");
        // Each inner node gets its "declaration" then its "calculate" template before the next
        // node starts, in the order getSortedNodes returns.
        for(IONode n:nc.getSortedNodes())
        {
            {
                task.template(n, "declaration");
                task.template(n, "calculate");
            }
        }
        output.write("return output;\n");
        output.write("\n");
        output.write("}\n");
        output.write("\n");
        output.write("");
        // Restoring the previous default means that call-site code written after this returns to
        // the buffer it was using.
        output.setDefaultBuffer(oldDefault);
    }

}
