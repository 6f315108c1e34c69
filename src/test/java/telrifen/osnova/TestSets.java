/*
 * Small ITestSet classes that PP1MainTest hands to PP1Main to provoke each refusal and fault. In
 * Faults and Timeout, the file name is the trigger that makes OddMain misbehave.
 */
package telrifen.osnova;

// test sets written in Java, each run by PP1Main with -s TestSets$Name
public class TestSets
{
	static final String SAMPLE = "stubs/programs/sample.mj";

	public static class UnknownMethod implements ITestSet
	{
		public void tests() throws IllegalAccessException
		{
			TestSet.addTest("numClasses", 1, SAMPLE, null, 2);
		}
	}

	public static class WrongType implements ITestSet
	{
		public void tests() throws IllegalAccessException
		{
			// The expected value is the String "2", while numClass answers an Integer, so this is
			// refused with exit 3.
			TestSet.addTest("numClass", 1, SAMPLE, null, "2");
		}
	}

	public static class Clear implements ITestSet
	{
		public void tests() throws IllegalAccessException
		{
			TestSet.addTest("clear", 1, SAMPLE, null, 0);
		}
	}

	// run with OddMain
	public static class Faults implements ITestSet
	{
		public void tests() throws IllegalAccessException
		{
			// The first argument names the test apart from the method it calls.
			TestSet.addTest("null", "numClass", 1, "null", null, 2);
			TestSet.addTest("throw", "numClass", 1, "throw", null, 2);
			TestSet.addTest("bare", "numClass", 1, "bare", null, 2);
			TestSet.addTest("breaks", "numBreak", 1, SAMPLE, null, new Integer[] { 1 });
			TestSet.addTest("methods", "stMethod", 1, SAMPLE, null, new String[] { "main", "sum" });
		}
	}

	// run with OddMain
	public static class Timeout implements ITestSet
	{
		public void tests() throws IllegalAccessException
		{
			TestSet.addTest("loop", "numClass", 1, "loop", null, 2);
			TestSet.addTest("next", "numClass", 1, SAMPLE, null, 2);
		}
	}
}
