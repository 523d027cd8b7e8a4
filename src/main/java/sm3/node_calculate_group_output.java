/*
 * Copies values into a group's outputs. For each connected input it writes an assignment of the
 * source IO's reference to this input's variable, and unconnected inputs produce nothing.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderInput;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_group_output extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        for(ShaderInput si:nc.getInputs())
        {
            {
                // getConnectedInput is only reached for wired inputs. For example, var o1 and
                // source ref n2_result give "o1=n2_result;".
                if(si.getConnected())
                {
                    {
                        output.write(si.getVar());
                        output.write("=");
                        output.write(si.getConnectedInput().getRef());
                        output.write(";\n");
                    }
                }
            }
        }
    }

}
