/*
 * Emits a matrix multiplication whose mode is chosen by the node's "TransformType" setting. For
 * any value other than the two handled here, nothing is written.
 */
package sm4;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_mul extends CodeGenerator {

	public void generateCode(Object target, ExportTask task) {
		
		ShaderNode sn = (ShaderNode) target;

		CodeOutput cd = task.getCodeOutput();		
		
		// A vector is widened with w = 1, so the matrix's translation applies; for example,
		// position p and matrix M give tvector = mul(float4(p,1.0f), M).
		if (sn.getSettingValue("Node", "TransformType").equals("TransformVector")) {
			
			cd.write(getIO(sn,"tvector").getType());
			cd.write(" ");	
			cd.write(getIO(sn,"tvector").getVar());
			cd.write(" = mul ( float4(");			
			cd.write(getIO(sn,"vector").getRef());			
			cd.write(",1.0f) , ");			
			cd.write(getIO(sn,"matrix").getRef());	
			cd.write(" );\n");	
					
				
		}
		// A normal is widened with w = 0, which drops the translation part, so only rotation and
		// scale reach the result.
		if (sn.getSettingValue("Node", "TransformType").equals("TransformNormal")) {
						
			cd.write(getIO(sn,"tvector").getType());
			cd.write(" ");	
			cd.write(getIO(sn,"tvector").getVar());
			cd.write(" = mul ( float4(");			
			cd.write(getIO(sn,"vector").getRef());			
			cd.write(",0.0f) , ");			
			cd.write(getIO(sn,"matrix").getRef());	
			cd.write(" );\n");					
				
		}
	}
}
