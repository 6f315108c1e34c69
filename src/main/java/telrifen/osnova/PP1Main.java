/*
 * Drives a grading run. main parses the options and loads the parser class and the test-set class,
 * using SchemeTestSet when a file was given instead of a set. It checks that these classes
 * implement IMain and ITestSet and collects the tests from TestSet. The tests then run one after
 * another, each in its own TestRunner, and the listeners are told when the whole run and each test
 * start and finish. A null entry in the test array stops the run before any listener is told, and
 * the reason is printed.
 */
package telrifen.osnova;

import telrifen.osnova.listen.ExecutionInternalListener;
import telrifen.osnova.listen.InternalListenerCollection;
import telrifen.osnova.xml.SchemeTestSet;

final public class PP1Main
{
	private static Class<?> mainClass;
	private static Class<?> testSetClass;

	private String errDetails = "";
	private InternalListenerCollection listeners;
	

	private PP1Main()
	{
		listeners = new InternalListenerCollection();
		this.listeners.add(new ExecutionInternalListener());
	}
		
	private boolean checkTests(TestConfig[] tests)
	{
		for (int i = 0; i < tests.length; i++)
			if (tests[i] == null)
			{
				this.errDetails = "There is null in your test set! Change and try again.";
				return false;
			}

		return true;
	}

	private boolean runTests(TestConfig[] tests)
	{
		if (!checkTests(tests))
			return false;
		
		this.notifyAllTestsStarted(tests);

		for (int i = 0; i < tests.length; i++)
		{
			// Every test gets a fresh runner, and call() blocks until the test ends or times out,
			// so tests never overlap.
			TestRunner runner = new TestRunner(mainClass, tests[i]);
			this.notifyTestExecutionStarted(runner, tests[i]);
			runner.call();
			this.notifyTestExecutionFinished(runner, tests[i]);
		}
		
		this.notifyAllTestsFinished(tests);

		return true;
	}
	
	private void notifyAllTestsStarted(TestConfig[] tests)
	{
		if (this.listeners != null)
			this.listeners.notifyAllTestsStarted(this, tests);
	}

	private void notifyAllTestsFinished(TestConfig[] tests)
	{
		if (this.listeners != null)
			this.listeners.notifyAllTestsFinished(this, tests);
	}
	
	private void notifyTestExecutionFinished(TestRunner runner, TestConfig test)
	{
		if (this.listeners != null)
			this.listeners.notifyTestFinished(runner, test);
	}

	private void notifyTestExecutionStarted(TestRunner runner, TestConfig test)
	{
		if (this.listeners != null)
			this.listeners.notifyTestStarted(runner, test);
	}

	public static void main(String[] args)
	{
		try
		{
			Arguments.parseArguments(args);
			
			mainClass = Class.forName(Arguments.main);

			if (Arguments.set != null)
				testSetClass = Class.forName(Arguments.set);
			else
				testSetClass = SchemeTestSet.class;

			checkClass(mainClass, IMain.class);
			checkClass(testSetClass, ITestSet.class);

			PP1Main main = new PP1Main();
			
			if (!main.runTests(TestSet.tests(testSetClass)))
			{
				System.out.println(main.errDetails);
			}
		}
		catch (ClassNotFoundException e)
		{
			// Only a class that cannot be loaded is caught here; the RuntimeException from
			// checkClass propagates out of main.
			System.err.println(e.getMessage());
		}
	}
	
	private static void checkClass(Class<?> clz, Class<?> expected)
	{
		boolean found = expected.isAssignableFrom(clz);
		
		if (!found)
			throw new RuntimeException(clz.getName() + " should implement " + expected.getName());
	}
}
