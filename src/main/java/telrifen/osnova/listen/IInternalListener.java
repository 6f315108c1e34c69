/*
 * Callbacks for a test run: one pair marks the start and end of the whole set of tests, and
 * another pair marks the start and end of each single test.
 */
package telrifen.osnova.listen;

import telrifen.osnova.PP1Main;
import telrifen.osnova.TestConfig;
import telrifen.osnova.TestRunner;

public interface IInternalListener {

	public void notifyAllTestsFinished(PP1Main pp1, TestConfig[] inputFiles);
	
	public void notifyAllTestsStarted(PP1Main pp1, TestConfig[] inputFiles);
	
	public void notifyTestFinished(TestRunner runner, TestConfig tf);
	
	public void notifyTestStarted(TestRunner runner, TestConfig tf);
}
