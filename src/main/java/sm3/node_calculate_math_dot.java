/*
 * Declares "result" with its own type and assigns it the dot product of "op1" and "op2",
 * optionally clamped below at zero.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_dot extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
        {
            output.write("");
            output.write(getIO(nc,"result").getType());
            output.write(" ");
            output.write(getIO(nc,"result").getRef());
            output.write(" =  ");
            // "UseMax" is read twice, once to open max(0, and once to close it, so both tests must
            // stay identical or the parentheses won't balance. For example, UseMax "true" with
            // refs a and b and a float result r gives "float r =  max(0, dot( a, b ));". Any other
            // value, even "True", gives the plain dot.
            if(nc.getSettingValue("Node", "UseMax").equals("true"))
            {
                {
                    output.write("max(0,");
                }
            }
            output.write(" dot( ");
            output.write(getIO(nc,"op1").getRef());
            output.write(", ");
            output.write(getIO(nc,"op2").getRef());
            output.write(" )");
            if(nc.getSettingValue("Node", "UseMax").equals("true"))
            {
                {
                    output.write(")");
                }
            }
            output.write(";\n");
            output.write("");
        }
    }

}
