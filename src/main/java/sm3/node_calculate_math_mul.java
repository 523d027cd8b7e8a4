/*
 * Transforms the "vector" input by the "matrix" input. The full result always goes into the
 * "tvec4" IO within a matched branch, and a three-component version goes into "tvec3" only when
 * that IO is connected. The branch depends on the vector's type. A FLOAT3 vector is widened to
 * float4 first, with w 1.0 for the "TransformVector" setting and 0.0 for "TransformNormal". A
 * FLOAT4 vector is multiplied unchanged.
 */
package sm3;

import dae.fxcreator.io.codegen.CodeGenerator;
import dae.fxcreator.io.codegen.CodeOutput;
import dae.fxcreator.io.codegen.ExportTask;
import dae.fxcreator.node.ShaderNode;

public class node_calculate_math_mul extends CodeGenerator
{
    public void generateCode(Object node, ExportTask task)
    {
        ShaderNode nc = (ShaderNode)node;
        CodeOutput output = task.getCodeOutput();
        output.write("");
        // compareType picks the branch. If the vector's type matches neither FLOAT3 nor FLOAT4,
        // only blank lines are written and tvec4 is never declared.
        if(compareType("FLOAT3",getIO(nc, "vector").getType()))
        {
            {
                output.write("");
                // TransformType is compared exactly, so a value that is neither handled name
                // leaves the FLOAT3 branch with no tvec4 declaration.
                if(nc.getSettingValue("Node","TransformType").equals("TransformVector"))
                {
                    {
                        output.write("// Transforming as position\n");
                        output.write("");
                        output.write(getIO(nc,"tvec4").getType());
                        output.write(" ");
                        // The outputs are declared through getVar with their own types, while the
                        // operands are read through getRef.
                        output.write(getIO(nc,"tvec4").getVar());
                        // mul(vector, matrix) treats the vector as a row, and a w of 1.0 lets the
                        // matrix's fourth row, its translation, take effect: point (1,2,3) becomes
                        // (1,2,3,1) before the multiply.
                        output.write(" = mul ( float4(");
                        output.write(getIO(nc,"vector").getRef());
                        output.write(",1.0f) , ");
                        output.write(getIO(nc,"matrix").getRef());
                        output.write(" );\n");
                        output.write("");
                        if(getIO(nc,"tvec3").getConnected())
                        {
                            {
                                output.write("");
                                output.write(getIO(nc,"tvec3").getType());
                                output.write(" ");
                                output.write(getIO(nc,"tvec3").getVar());
                                output.write(" = ");
                                output.write(getIO(nc,"tvec4").getVar());
                                // Dividing xyz by w turns the result back into a three-component
                                // point: a tvec4 of (2,4,6,2) gives a tvec3 of (1,2,3).
                                output.write(".xyz / ");
                                output.write(getIO(nc,"tvec4").getVar());
                                output.write(".w;\n");
                                output.write("");
                            }
                        }
                        output.write("\n");
                        output.write("");
                    }
                }
                output.write("\n");
                output.write("");
                if(nc.getSettingValue("Node","TransformType").equals("TransformNormal"))
                {
                    {
                        output.write("// Transforming as normal\n");
                        output.write("");
                        output.write(getIO(nc,"tvec4").getType());
                        output.write(" ");
                        output.write(getIO(nc,"tvec4").getVar());
                        output.write(" = mul ( float4(");
                        output.write(getIO(nc,"vector").getRef());
                        // A w of 0.0 multiplies the matrix's fourth row by zero, so translation
                        // never reaches the transformed direction.
                        output.write(",0.0f) , ");
                        output.write(getIO(nc,"matrix").getRef());
                        output.write(" );\n");
                        output.write("");
                        if(getIO(nc,"tvec3").getConnected())
                        {
                            {
                                output.write("");
                                output.write(getIO(nc,"tvec3").getType());
                                output.write(" ");
                                output.write(getIO(nc,"tvec3").getVar());
                                output.write(" = ");
                                output.write(getIO(nc,"tvec4").getVar());
                                // The normal case takes xyz as it is, with no divide by w as in
                                // the position case.
                                output.write(".xyz;\n");
                                output.write("");
                            }
                        }
                        output.write("\n");
                        output.write("");
                    }
                }
                output.write("\n");
                output.write("");
            }
        }
        output.write("\n");
        output.write("");
        // A FLOAT4 vector already carries its own w, so it goes to mul without widening, and the
        // TransformType setting is not read.
        if(compareType("FLOAT4",getIO(nc, "vector").getType()))
        {
            {
                output.write("");
                output.write(getIO(nc,"tvec4").getType());
                output.write(" ");
                output.write(getIO(nc,"tvec4").getVar());
                output.write(" = mul ( ");
                output.write(getIO(nc,"vector").getRef());
                output.write(" , ");
                output.write(getIO(nc,"matrix").getRef());
                output.write(" );\n");
                output.write("");
                if(getIO(nc,"tvec3").getConnected())
                {
                    {
                        output.write("");
                        output.write(getIO(nc,"tvec3").getType());
                        output.write(" ");
                        output.write(getIO(nc,"tvec3").getVar());
                        output.write(" = ");
                        output.write(getIO(nc,"tvec4").getVar());
                        // This uses the same divide by w as the position case: (4,2,0,2) gives
                        // (2,1,0).
                        output.write(".xyz / ");
                        output.write(getIO(nc,"tvec4").getVar());
                        output.write(".w;\n");
                        output.write("");
                    }
                }
                output.write("\n");
                output.write("");
            }
        }
    }

}
