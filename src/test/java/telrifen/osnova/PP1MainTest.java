/*
 * End-to-end checks of PP1Main as a separate process: run starts it and returns its merged output
 * plus the exit code, and each test searches that text for report lines, the score and the code.
 * assertRefused also demands that no "Execute" line appears, which shows that the harness stopped
 * before any test ran.
 */
package telrifen.osnova;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class PP1MainTest
{
	// runs PP1Main in a JVM of its own, as its users do: what it printed, then "EXIT" and its exit code
	static String run(long seconds, String... args) throws Exception
	{
		// The class folders are relative paths that resolve against the working directory, so the
		// child only finds its classes when this runs from the project root.
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				"target/classes" + File.pathSeparator + "target/test-classes", PP1Main.class.getName()));
		command.addAll(Arrays.asList(args));
		File out = File.createTempFile("pp1", ".out");
		out.deleteOnExit();
		// Writing to a file rather than a pipe lets a child that prints a lot run on without
		// blocking while this thread waits.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
		if (!p.waitFor(seconds, TimeUnit.SECONDS))
		{
			p.destroyForcibly();
			return Files.readString(out.toPath()) + "\nSTILL RUNNING";
		}
		return Files.readString(out.toPath()) + "\nEXIT " + p.exitValue();
	}

	static void assertHas(String output, String... expected)
	{
		for (String e : expected)
			assertTrue("no '" + e + "' in:\n" + output, output.contains(e));
	}

	// what it printed has each of expected, and no test ran
	static void assertRefused(String output, String... expected)
	{
		assertHas(output, expected);
		assertFalse(output, output.contains("Execute"));
	}

	@Test
	public void javaTestSet() throws Exception
	{
		// The six tests are worth 1+2+2+1+1+1 = 8 points, and wrong expectation and numLocal fail
		// at one point each, giving 6. Tests without a name of their own show as the method plus a
		// running index, as in numClass0, numBreak1 and numLocal2.
		String out = run(60, "-m", "student.Main", "-s", "student.SampleTests");
		assertHas(out, "-   numClass0\n-   methods\n", "Execute numClass0... : OK", "Execute methods... : OK",
				"Execute numBreak1... : OK", "Execute array argument... : OK",
				"Execute wrong expectation... : ERR (was 2 expected 3)", "Execute numLocal2... : ERR not supported!",
				"SCORE 6.0 / 8.0", "EXIT 0");
	}

	@Test
	public void xmlTestSet() throws Exception
	{
		String out = run(60, "-m", "student.Main", "-f", "stubs/tests.xml");
		assertHas(out, "-   numClass0\n-   methods\n", "Execute numClass0... : OK", "Execute methods... : OK",
				"Execute numBreak1... : OK", "Execute array argument... : OK",
				"Execute wrong expectation... : ERR (was int expected char)", "SCORE 6.0 / 7.0", "EXIT 0");
	}

	@Test
	public void missingOrDoubledOptionsPrintHelp() throws Exception
	{
		for (String[] args : new String[][] { { "-s", "student.SampleTests" },
				{ "-m", "student.Main", "-m", "student.Main", "-s", "student.SampleTests" },
				{ "-m", "student.Main", "-s", "student.SampleTests", "-f", "stubs/tests.xml" } })
			assertRefused(run(60, args), "HELP\nversion: 0.3b", "EXIT 1");
	}

	@Test
	public void badTestSetsAndMainClassesAreRefused() throws Exception
	{
		File xml = File.createTempFile("pp1", ".xml");
		xml.deleteOnExit();
		// This lacks the required points attribute, so schema validation refuses it with exit 2
		// before any parsing.
		Files.writeString(xml.toPath(), "<tests><test method=\"numClass\" file=\"x\"><result value=\"2\"/></test></tests>");
		String[][] cases = {
				{ "TestSets$UnknownMethod", "Method numClasses does not exist!", "EXIT 5" },
				{ "TestSets$WrongType", "Result type for numClass", "EXIT 3" },
				{ "TestSets$Clear", "clear is not valid method!", "EXIT 4" } };
		for (String[] c : cases)
			assertRefused(run(60, "-m", "student.Main", "-s", "telrifen.osnova." + c[0]), c[1], c[2]);
		assertRefused(run(60, "-m", "student.Main", "-f", xml.getPath()),
				"Attribute 'points' must appear on element 'test'", "EXIT 2");
		// This now passes the schema but names a method that does not exist, so the refusal comes
		// later and with exit 1 instead of 2.
		Files.writeString(xml.toPath(), "<tests><test method=\"numClasses\" points=\"1\" file=\"x\"/></tests>");
		assertRefused(run(60, "-m", "student.Main", "-f", xml.getPath()), "incorrect method/arguments", "EXIT 1");
		assertRefused(run(60, "-m", "java.lang.Object", "-s", "student.SampleTests"),
				"java.lang.Object should implement telrifen.osnova.IMain", "EXIT 1");
	}

	@Test
	public void faultsInUserCodeAreReported() throws Exception
	{
		String out = run(60, "-m", "telrifen.osnova.OddMain", "-s", "telrifen.osnova.TestSets$Faults");
		// The null result gets its own message, the exception is shown with its class and message,
		// and bare ends in NoSuchMethodException. Breaks and methods get values that differ from
		// their expectations, so all five score nothing.
		assertHas(out, "Execute null... : ERR UserMain returned null!",
				"Execute throw... : ERR error in user code: java.lang.IllegalStateException: broken parser",
				"Execute bare... : ERR error in user code: java.lang.NoSuchMethodException",
				"Execute breaks... : ERR (was [1 2 ] expected [1 ])",
				"Execute methods... : ERR (was [sum main ] expected [main sum ])", "SCORE 0.0 / 5.0", "EXIT 0");
	}

	// takes the full 180 s that a test may run
	@Test
	public void timedOutTestIsReportedAndTheHarnessEnds() throws Exception
	{
		// This waits 240 s, beyond the 180 s limit, so the harness can report the loop's timeout
		// and still go on to run next.
		String out = run(240, "-m", "telrifen.osnova.OddMain", "-s", "telrifen.osnova.TestSets$Timeout");
		assertHas(out, "Execute loop... : ERR timeout: check for infinite loop!", "Execute next... : OK",
				"SCORE 1.0 / 2.0", "EXIT 0");
	}
}
