/*
 * Exports project files from src/test/resources end to end and checks the generated effect text by
 * substring presence and relative order. The export helper goes through Main.main, writes to a
 * temporary file and reads it back. Six tests export sm3.xml with the sm3 set. The others cover
 * sm4, methods, a struct shared by two stages across both sets, and template lookup called
 * directly on an ExportTask.
 */
package dae.fxcreator.io.codegen;

import dae.fxcreator.Main;
import dae.fxcreator.io.FXProject;
import dae.fxcreator.io.ProjectReader;
import dae.fxcreator.io.ShaderStage;
import dae.fxcreator.node.ShaderNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExportTest
{
	/**
	 * Gives each test a fresh folder for its output files, which is removed afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Arguments follow Main's order of project path, template set and output path; Main exits the
	 * process unless exactly three are given.
	 */
	private String export(String project, String set) throws Exception
	{
		File out = folder.newFile();
		Main.main(new String[] {"src/test/resources/" + project, set, out.getPath()});
		return Files.readString(out.toPath());
	}

	private static void assertContains(String fx, String... parts)
	{
		for (String part : parts)
		{
			assertTrue("missing: " + part, fx.contains(part));
		}
	}

	/**
	 * Compares first occurrences only. A missing part gives indexOf -1, which fails next > at even
	 * for the first part, since at starts at -1. For "ba" with parts "a" then "b", a is found at 1
	 * and b at 0, and 0 > 1 fails.
	 */
	private static void assertInOrder(String fx, String... parts)
	{
		int at = -1;
		for (String part : parts)
		{
			int next = fx.indexOf(part);
			assertTrue("out of order: " + part, next > at);
			at = next;
		}
	}

	@Test
	public void sm3ExportWritesBuffersStructsFunctionsAndTechniques() throws Exception
	{
		String fx = export("sm3.xml", "sm3");
		// startsWith pins the exact head of the file: the three global declarations come before
		// anything else.
		assertTrue(fx.startsWith("matrix wvp : WORLDVIEWPROJECTION;\nmatrix world : WORLD;\nint gp : SasGlobal\n"));
		assertInOrder(fx, "float4 ambient<", "RasterizerState rs{\nFillMode = Wireframe;\nCullMode = Back;\n};\n",
				"struct VSIn{\nfloat3 pos : POSITION;\nfloat3 normal : NORMAL;\n};\nstruct VSOut{\n",
				"VSOut VS(VSIn input){\nVSOut output;\n", "return output;\n}\nstruct PSIn{", "PSOut PS(PSIn input){",
				"technique Lit{\n\npass P0{\nVertexShader = compile vs_3_0 VS();\nPixelShader = compile ps_3_0 PS ();\n"
						+ "SetRasterizerState( rs );\n\n}\n\n\npass P1{\nVertexShader = compile vs_3_0 VS();\n"
						+ "PixelShader = compile ps_3_0 PS ();\n\n}\n\n}");
		assertTrue(fx.endsWith("}"));
	}

	@Test
	public void sm4ExportWritesCbufferBlocksAndTechnique10() throws Exception
	{
		String fx = export("sm4.xml", "sm4");
		// With sm4, constants are grouped into cbuffer blocks, and these two blocks must open the
		// file.
		assertTrue(fx.startsWith("cbuffer cbPerObject{\nmatrix wvp : WORLDVIEWPROJECTION;\n\n};\n\n"
				+ "cbuffer cbPerFrame{\nmatrix world : WORLD;\n\n};\n\ntexture2D tex;\n"));
		assertInOrder(fx, "RasterizerState rs{", "struct GSIn{\nfloat4 pos : SV_POSITION;\n};\n",
				"GSOut GS(GSIn input){\nGSOut output;\noutput.pos=input.pos;\nreturn output;\n}",
				"technique10 Main{\n\npass P0{\nSetVertexShader( CompileShader ( vs_4_0, VS() ));\n"
						+ "SetGeometryShader( CompileShader ( gs_4_0, GS() ));\nSetPixelShader( CompileShader ( ps_4_0, PS() ));\n"
						+ "SetRasterizerState( rs );\n\n}\n\n}");
		// These parts are checked for presence only, not for order.
		assertContains(fx, "float4 xf = mul ( float4(input.pos,1.0f) , wvp );\n",
				"float4 nxf = mul ( float4(input.normal,0.0f) , world );\noutput.pos=xf;\noutput.normal=nxf;\n",
				"Filter = MIN_MAG_LINEAR_MIP_POINT;", "float4 tex_RGBA = tex.Sample(texSampler,input.uv);\n");
	}

	@Test
	public void constantsAreDeclaredAndReadUnderTheirId() throws Exception
	{
		String fx = export("sm3.xml", "sm3");
		assertContains(fx, "float3 light : Direction <",
				"float4 ambient<\nstring UIName = \"Ambient\";\nstring UIWidget = \"Color\";\n> = float4 (0.1, 0.2, 0.3, 1.0);\n",
				"float gloss< \nstring UIName = \"Gloss\";\nstring UIType = \"FloatSpinner\";\nfloat UIMin = 0.0f;\n"
						+ "float UIMax = 1.0f;\n>\n=0.5f;\n",
				"int steps \n< \nstring UIName = \"Steps\";\nstring UIType = \"IntSpinner\";\nfloat UIMin = 1;\n"
						+ "float UIMax = 8;\n>\n=4;\n",
				"float3 ambient_rgb=ambient.rgb;\n", "float hi = max( gloss, steps );\n",
				"float ndotl =  max(0, dot( input.normal, light ));\n");
		// Only ambient's rgb output is read in this project. These checks require that its rgba
		// and a outputs are never declared.
		assertFalse(fx.contains("ambient_rgba"));
		assertFalse(fx.contains("ambient_a"));
	}

	@Test
	public void mathNodesWriteTheirExpressions() throws Exception
	{
		String fx = export("sm3.xml", "sm3");
		assertContains(fx, "// Transforming as position\nfloat4 xf_tvec4 = mul ( float4(input.pos,1.0f) , wvp );\n\n",
				"float4 nxf_tvec4 = mul ( float4(input.normal,0.0f) , world );\nfloat3 nxf_tvec3 = nxf_tvec4.xyz;\n",
				"float3 nrm = normalize( nxf_tvec3 );\n", "float diff = ndotl * tex_R;\n",
				"float3 amb = diff + ambient_rgb;\n", "float3 sat = saturate ( amb );\n",
				"float lo = min( hi, tex_A );\n",
				"float3 refl = normalize( 2 * dot( input.normal, light) * input.normal - light);\n",
				"float4 c34 = float4( sat , lo );\n", "float3 c43_xyz = c34.xyz;\nfloat c43_w = c34.w;\n",
				"float4 v2c = float4( 0.5f * refl + .5f, c43_w );\n");
		// The leading space keeps this from matching inside "nxf_tvec3", so it checks only that xf
		// itself declares no tvec3.
		assertFalse(fx.contains(" xf_tvec3"));
	}

	@Test
	public void textureSamplesAndWritesConnectedChannels() throws Exception
	{
		String fx = export("sm3.xml", "sm3");
		// The exact text requires reads of the R and A channels with three empty lines between
		// them, and no G or B read.
		assertContains(fx, "texture tex <\nstring UIName = \"Diffuse\";\n",
				"Texture = <tex>;\nMinFilter = LINEAR;\nMagFilter = POINT;\nMipFilter = NONE;\n",
				"float4 tex_RGBA = tex2D(texSampler,input.uv);\nfloat tex_R=tex_RGBA.r;\n\n\n\nfloat tex_A=tex_RGBA.a;\n");
	}

	@Test
	public void customCodeDefinesOutputsAndReplacesIONames() throws Exception
	{
		// The output declarations come first, one per output and including mix_unused, followed by
		// the custom code with its IO names replaced. Because mix has two outputs, its color
		// output is named mix_color (node id, underscore, output name).
		assertContains(export("sm3.xml", "sm3"), "float4 mix_color;\nfloat mix_unused;\n"
				+ "mix_color = float4(tex_RGBA.rgb * v2c.rgb, c43_w);\noutput.color=mix_color;\n");
	}

	@Test
	public void nodesAreWrittenAfterTheNodesTheyRead() throws Exception
	{
		String fx = export("sm3.xml", "sm3");
		// The order comes from getSortedNodes, which places each node after the nodes whose
		// outputs it reads.
		assertInOrder(fx, "float4 xf_tvec4", "float3 nxf_tvec3", "float3 nrm", "output.pos=xf_tvec4;\noutput.normal=nrm;\n");
	}

	@Test
	public void methodsExportAsFunctionsAndTheirCalls() throws Exception
	{
		String fx = export("method.xml", "sm3");
		// split has two outputs, so its call returns the struct splitOut into a variable named
		// split, and its outputs read as split.xyz and split.w. shade has one output inside a
		// container, so getReturnsValue holds: it returns a float, and its output node assigns
		// output=d.
		assertInOrder(fx, "struct splitIn{\nfloat4 v;\n};\nstruct splitOut{\nfloat3 xyz;\nfloat w;\n};\n"
						+ "splitOut splitMethod(splitIn input){\nsplitOut output;\nfloat3 c_xyz = input.v.xyz;\n"
						+ "float c_w = input.v.w;\n\noutput.xyz=c_xyz;\noutput.w=c_w;\nreturn output;\n",
				"struct shadeIn{\nfloat3 n;\nfloat3 l;\n};\nfloat shadeMethod(shadeIn input){\nfloat output;\n",
				"float d =  max(0, dot( input.n, input.l ));\noutput=d;\nreturn output;\n", "PSOut PS(PSIn input){",
				"splitIn splitInput = 0;\nsplitInput.v = input.tint;\nsplitOut split = splitMethod(splitInput);\n",
				"shadeIn shadeInput = 0;\nshadeInput.n = nrm;\nshadeInput.l = light;\n"
						+ "float shade = shadeMethod(shadeInput);\nfloat dim = shade * split.w;\n",
				"float4 lit = float4( split.xyz , dim );\n", "technique T{");
		// probe has no outputs, yet it still gets an empty output struct, a function and a call.
		assertContains(fx, "struct probeOut{\n};\nprobeOut probeMethod(probeIn input){\nprobeOut output;\nreturn output;\n",
				"probeOut probe = probeMethod(probeInput);\n");
	}

	@Test
	public void setStructIsWrittenOnceInEachExport() throws Exception
	{
		// The project is read once and exported by two fresh tasks. Each task creates its own
		// generators, so each export starts with an empty record of handled objects.
		FXProject project = new ProjectReader().read(new File("src/test/resources/struct.xml"));
		for (String set : new String[] {"sm3", "sm4"})
		{
			String fx = new ExportTask(set).export(project);
			assertTrue(fx.indexOf("struct VSToPS{") >= 0);
			// Equal first and last positions mean the struct is written exactly once.
			assertEquals(fx.indexOf("struct VSToPS{"), fx.lastIndexOf("struct VSToPS{"));
			assertInOrder(fx, "struct VSToPS{\nfloat4 pos : POSITION; \nfloat2 uv : TEXCOORD0; \n};\n", "struct VSIn{",
					"VSToPS VS(VSIn input){\nVSToPS output;\n", "struct PSOut{", "PSOut PS(VSToPS input){");
		}
	}

	@Test
	public void templateFallsBackToDefaultElseWritesNothing()
	{
		ExportTask task = new ExportTask("sm3");
		// The unknown node type must add nothing to the buffer. The stage call must write an empty
		// input struct named after the stage id, since no struct is set.
		task.template(new ShaderNode("n", "no.such", null), "calculate");
		task.template(new ShaderStage("VS", "vertex"), "inputStruct");
		// getBuffer is package-private, which this test can reach because it shares the codegen
		// package.
		assertEquals("struct VSIn{\n};\n", task.getCodeOutput().getBuffer("default").toString());
	}
}
