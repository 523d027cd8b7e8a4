/*
 * Emits one HLSL statement that declares the node's result output and assigns it the sum of its
 * op1 and op2 inputs, writing to whatever default buffer is current.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_sum extends CodeGenerator
{
	@Override
	public void generateCode(Object handle, ExportTask task)
	{
		ShaderNode node = (ShaderNode) handle;
		CodeOutput out = task.getCodeOutput();
		out.write("");
		out.write(getIO(node, "result").getType());
		out.write(" ");
		// Example: result type float3 with refs r, x and y writes "float3 r = x + y;" followed by
		// an empty line.
		out.write(getIO(node, "result").getRef());
		out.write(" = ");
		out.write(getIO(node, "op1").getRef());
		out.write(" + ");
		out.write(getIO(node, "op2").getRef());
		out.write(";\n");
		out.write("\n");
		out.write("");
		
	}
}
