/*
 * Prints test progress to standard output and keeps a running score. The start notice lists each
 * non-null test name. Each test start prints its name without a newline, so the matching finish
 * writes OK or ERR on the same line. The final notice prints the summed points against
 * TestSet.maxPoints().
 */
package telrifen.osnova.listen;

import telrifen.osnova.PP1Main;
import telrifen.osnova.TestConfig;
import telrifen.osnova.TestRunner;
import telrifen.osnova.TestSet;

public class ExecutionInternalListener extends InternalListenerAdapter {

	/**
	 * Holds the sum of points from tests that finished without error; it is never reset, so
	 * reusing the same listener keeps adding to it.
	 */
	private double points;
	
	@Override
	public void notifyAllTestsFinished(PP1Main p, TestConfig[] input) {
		System.out.println("\nSCORE " + this.points + " / " + TestSet.maxPoints());
		System.out.println("------------------");
	}

	@Override
	public void notifyAllTestsStarted(PP1Main p, TestConfig[] input) {
		System.out.println("----------------");
		System.out.println("- Execute tests");
		for(int i=0; i<input.length; i++){
			if(input[i] != null){
				System.out.println("-   " + input[i].getName());
			}
		}
		System.out.println("------");
	}

	@Override
	public void notifyTestFinished(TestRunner result, TestConfig tf) {
		if(result.isErr()){
			System.out.println("ERR " + result.getErrDescription());
		}else{
			System.out.println("OK");
			this.points += result.getPoints();
		}
	}

	@Override
	public void notifyTestStarted(TestRunner result, TestConfig tf) {
		System.out.print("Execute " + result.getTestConfiguration().getName() + "... : ");
		
	}

}
