// Stand-in sample input: a test set written in Java, as a harness user writes one, for the stand-in in stubs/.
package student;

import telrifen.osnova.ITestSet;
import telrifen.osnova.TestSet;

public class SampleTests implements ITestSet {

	private static final String FOLDER = "stubs/programs";

	@Override
	public void tests() throws IllegalAccessException {
		TestSet.addTest("numClass", 1, "sample.mj", FOLDER, 2);
		TestSet.addTest("methods", "stMethod", 2, "sample.mj", FOLDER, new String[] { "sum", "main" });
		TestSet.addTest("numBreak", 2, "sample.mj", FOLDER, new Integer[] { 1, 2 });
		TestSet.addTest("array argument", "stArgType", 1, "sample.mj", FOLDER, "int[]", "sum", "a");
		TestSet.addTest("wrong expectation", "numMethod", 1, "sample.mj", FOLDER, 3);
		TestSet.addTest("numLocal", 1, "sample.mj", FOLDER, 3);
	}
}
