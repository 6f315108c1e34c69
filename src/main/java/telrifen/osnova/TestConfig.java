/*
 * Holds one test: the collector method to call, its arguments and expected result, the points it
 * is worth, and the source file path. Before storing anything, the constructor checks that the
 * method exists and that the expected value's class is exactly the method's return type. Each kind
 * of failure ends the process with its own exit code.
 */
package telrifen.osnova;

import telrifen.osnova.config.SystemConfiguration;

import java.lang.reflect.Method;

final public class TestConfig
{
	private static int ids = 0;
	private String name;
	private String test;
	private double points;
	private String file;
	private Object result;
	private Object[] args;
	
	TestConfig(String test, double points, String file, String folder, Object result, Object... args)
	{
		// The generated name is the method name plus a counter shared by all tests: if the counter
		// is at 2, a numClass test is named numClass2 and the counter becomes 3.
		this(test + ids++, test, points, file, folder, result, args);
	}

	TestConfig(String name, String test, double points, String file, String folder, Object result, Object... args)
	{
		super();
		
		if (test.equals("clear") || test.equals("stPrint"))
		{
			System.err.println("clear is not valid method!");
			System.exit(4);
		}

		try
		{
		    // Argument classes come from the runtime classes of the values, so an Integer argument
		    // matches only a parameter declared as Integer.
		    Method m = Class.forName(SystemConfiguration.clzResultCollector).getMethod(test, getArgsTypesStatic(args));
		    
		    if (!checkReturnType(m.getReturnType(), result.getClass()))
		    {
		    	System.out.println("Result type for " + name + " is not correct! should be " + m.getReturnType());
				System.exit(3);
		    }
		}
		catch (SecurityException e)
		{
			System.err.println("INTERNAL TestConfig:SecurityException");
			System.exit(5);
		}
		catch (NoSuchMethodException e)
		{
			System.out.println("Method " + test + " does not exist! Check arguments");
			System.exit(5);
		}
		catch (ClassNotFoundException e)
		{
			System.err.println("INTERNAL TestConfig:ClassNotFoundException");
			System.exit(5);
		}
		
		this.name = name;
		this.test = test;
		this.points = points;
		this.file = file;
		
		if (folder != null)
			this.file = folder + "//" + this.file;
		
		this.result = result;
		this.args = args;
	}
	
	private boolean checkReturnType(Class<?> expected, Class<?> given)
	{
		if (expected == given)
			return true;
		else
			return false;
	}
	
	// GETTERI
	
	public String getName()
	{
		return this.name;
	}
	
	public String getTest()
	{
		return this.test;
	}
	
	public double getPoints()
	{
		return this.points;
	}
	
	public String getFile()
	{
		return this.file;
	}

	public Object getResult()
	{
		return this.result;
	}
	
	public Object[] getArgs()
	{
		return this.args;
	}

	static Class<?>[] getArgsTypesStatic(Object[] args)
	{
		Class<?>[] res = new Class<?>[args.length];
		
		for (int i = 0; i < args.length; ++i)
			res[i] = args[i].getClass();
		
		return res;
	}	
}
