/*
 * Package-private base that implements every IInternalListener callback as an empty method, so
 * subclasses override only the notifications they need.
 */
package telrifen.osnova.listen;

import telrifen.osnova.PP1Main;
import telrifen.osnova.TestConfig;
import telrifen.osnova.TestRunner;

class InternalListenerAdapter implements IInternalListener {

	@Override
	public void notifyAllTestsFinished(PP1Main pp1, TestConfig[] inputFiles) {
	}

	@Override
	public void notifyAllTestsStarted(PP1Main pp1, TestConfig[] inputFiles)
			 {
	}

	@Override
	public void notifyTestFinished(TestRunner result, TestConfig tf)
			 {
	}

	@Override
	public void notifyTestStarted(TestRunner result, TestConfig tf)
			 {
	}

}
