/*
 * Passes each notification on to a list of listeners in the order they were added, so callers can
 * treat many listeners as one. Listeners join and leave through add and remove, and each callback
 * just loops over the list.
 */
package telrifen.osnova.listen;

import telrifen.osnova.PP1Main;
import telrifen.osnova.TestConfig;
import telrifen.osnova.TestRunner;

import java.util.LinkedList;

public class InternalListenerCollection extends InternalListenerAdapter
{

	/**
	 * Duplicates are allowed and each copy is notified; remove drops only the first entry equal to
	 * its argument.
	 */
	private LinkedList<IInternalListener> _wrapped = new LinkedList<IInternalListener>();
	
	public void add(IInternalListener ll)
	{
		this._wrapped.add(ll);
	}
	
	public void remove(IInternalListener ll)
	{
		this._wrapped.remove(ll);
	}
	
	@Override
	public void notifyAllTestsFinished(PP1Main pp1, TestConfig[] inputFiles) 
	{
		// A listener that calls add or remove on this collection during a notification changes the
		// list while it is being iterated, and LinkedList then throws
		// ConcurrentModificationException.
		for(IInternalListener ele : this._wrapped)
		{
			ele.notifyAllTestsFinished(pp1, inputFiles);
		}
	}

	@Override
	public void notifyAllTestsStarted(PP1Main pp1, TestConfig[] inputFiles)
			 {
		for(IInternalListener ele : this._wrapped)
		{
			ele.notifyAllTestsStarted(pp1, inputFiles);
		}
	}

	@Override
	public void notifyTestFinished(TestRunner result, TestConfig tf) 
	 {
		for(IInternalListener ele : this._wrapped)
		{
			ele.notifyTestFinished(result, tf);
		}
	}

	@Override
	public void notifyTestStarted(TestRunner result, TestConfig tf) 
			 {
		for(IInternalListener ele : this._wrapped)
		{
			ele.notifyTestStarted(result, tf);
		}
	}

	
}
