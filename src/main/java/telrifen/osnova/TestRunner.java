/*
 * Runs one test against the user's parser on a separate daemon thread with a time limit. call
 * starts the thread and waits for it. On that thread, run creates the parser, parses the test's
 * file, invokes the named collector method with the test's arguments and compares the value with
 * the expected one. Any failure or mismatch is stored through setErr as a message, which callers
 * read afterwards through isErr and getErrDescription.
 */
package telrifen.osnova;

import telrifen.osnova.config.SystemConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final public class TestRunner implements Runnable 
{	
	private boolean isErr;
	private String errDescription;
	
	private Exception exception;
	private TestConfig testConfiguration;
	private Class<?> mainClass;

	TestRunner(Class<?> mainClass, TestConfig testConfiguration) 
	{
		this.mainClass = mainClass;
		this.testConfiguration = testConfiguration;
	}
	
	// GETTERI
	
	public double getPoints()
	{
		return this.testConfiguration.getPoints();
	}

	public String getErrDescription() 
	{
		return errDescription;
	}

	public Exception getException() 
	{
		return exception;
	}

	public TestConfig getTestConfiguration() 
	{
		return testConfiguration;
	}
	
	public boolean isErr() 
	{
		return isErr;
	}

	/**
	 * This is the only place the error state is set; a later call replaces the description, and
	 * isErr never goes back to false.
	 */
	void setErr(String description)
	{
		this.isErr = true;
		this.errDescription = description;
	}

	void call()
	{
		try
		{
			Thread t = new Thread(this);
			t.setDaemon(true); // a parser stuck in a loop must not keep the harness alive
			
			t.start();
			// Waits at most SystemConfiguration.parsingTime milliseconds; a thread still alive
			// after that counts as a timeout.
			t.join(SystemConfiguration.parsingTime);
			
			if (t.isAlive())
			{
				// interrupt only requests a stop, so the parser thread may keep running in the
				// background while the next test starts.
				t.interrupt();
				this.setErr("timeout: check for infinite loop!");
			}
		}
		catch (InterruptedException e)
		{
			this.setErr("timeout: check for infinite loop!");
		}
	}

	@Override
	public void run()
	{
		try
		{
			IMain main = null;		
			
			// newInstance needs an accessible no-argument constructor; abstract classes and
			// interfaces end in the InstantiationException branch.
			main = (IMain) this.mainClass.newInstance();
			
			// run parser written by user
			IResultCollector result = main.runParser(testConfiguration.getFile());
			if (result == null)
			{
				this.setErr("UserMain returned null!");
				return;
			}

			Method m = null;
			
			// The method is looked up on the returned object's own class, by the test name and the
			// runtime classes of its arguments.
			m = result.getClass().getMethod(this.testConfiguration.getTest(), TestConfig.getArgsTypesStatic(this.testConfiguration.getArgs()));

			// run the test over the parsed tree
			Object r = null;

			r = m.invoke(result, this.testConfiguration.getArgs());
			
			if (r == null)
				this.setErr("result should not be null");
			else
				if (!equals(r, this.testConfiguration.getResult()))
						this.setErr("(was " + toString(r) +
								" expected " + toString(this.testConfiguration.getResult()) + ")");
		}
		catch (InstantiationException e)
		{
			this.setErr("you tried to create instance of abstract class or interface!");
		}
		catch (IllegalAccessException e)
		{
			this.setErr("error in user code: " + e.toString());
		}
		catch (SecurityException e)
		{
			this.setErr("error in user code: " + e.toString());
		}
		catch (NoSuchMethodException e)
		{
			this.setErr("error in user code: " + e.toString());
		}
		catch (IllegalArgumentException e)
		{
			this.setErr("error in user code: " + e.toString());
		}
		catch (InvocationTargetException e)
		{
			// invoke wraps whatever the collector method threw; only an exact
			// UnsupportedOperationException, not a subclass, counts as not supported.
			if (e.getCause().getClass() == UnsupportedOperationException.class)
				this.setErr("not supported!");
			else
				this.setErr("error in user code: " + e.toString());
		}
		catch (Exception e)
		{
			this.setErr("error in user code: " + e.toString());
		}
	}
	
	/**
	 * Dispatches on the runtime class of the result. Arrays are compared element by element: [1,
	 * 2] against [1, 2] is true, but against [1, 2, 3] it fails on length. Any other result class
	 * throws, and run reports that as an error in user code.
	 */
	static boolean equals(Object result, Object expected)
	{
		if (result.getClass() == Integer.class)
		{
			return result.equals(expected);
		}
		else if (result.getClass() == Integer[].class)
		{
			Integer[] ar1 = (Integer[]) result;
			Integer[] ar2 = (Integer[]) expected;
			
			if (ar1.length != ar2.length) return false;
			
			for (int i = 0; i < ar1.length; ++i)
				if (!ar1[i].equals(ar2[i])) return false;
			
			return true;
		}
		else if (result.getClass() == String.class)
		{
			return result.equals(expected);
		}
		else if (result.getClass() == String[].class)
		{
			String[] ar1 = (String[]) result;
			String[] ar2 = (String[]) expected;
			
			if (ar1.length != ar2.length) return false;
			
			for (int i = 0; i < ar1.length; ++i)
				if (!ar1[i].equals(ar2[i])) return false;
			
			return true;			
		}
		
		throw new RuntimeException("INTERNAL TestRunner:equals!");
	}

	/**
	 * Renders a value for the mismatch message; each array element is followed by a space, so {3,
	 * 4} becomes "[3 4 ]".
	 */
	static String toString(Object obj)
	{
		String s = "";
		
		if (obj.getClass() == Integer.class)
			s += obj;
		else if (obj.getClass() == String.class)
			s += obj;
		else if (obj.getClass() == String[].class)
		{
			String [] o = (String []) obj;
			
			s += "[";
			
			for (int i = 0; i < o.length; ++i)
				s += o[i] + " ";
					
			s += "]";
		}
		else if (obj.getClass() == Integer[].class)
		{
			Integer [] o = (Integer []) obj;
			
			s += "[";

			for (int i = 0; i < o.length; ++i)
				s += o[i] + " ";
			
			s += "]";
		}
		else
			throw new RuntimeException("INTERNAL TestRunner:toString!");
		
		return s;
	}	
}
