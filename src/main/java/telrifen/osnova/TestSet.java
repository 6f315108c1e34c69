package telrifen.osnova;

import java.util.LinkedList;

public class TestSet
{
	/**
	 * A static list, so each call to tests(...) adds to earlier entries; maxPoints sums all of
	 * them.
	 */
	private static LinkedList<TestConfig> tests = new LinkedList<TestConfig>();
	private static boolean isAllowed = false;
	
	/*
	 * points == koliko je poena nosi taj test
	 * method == metoda ResultCollector-a
	 * folder == folder gde se nalaze test primeri
	 * file == naziv test primera
	 * result == ekspektovani rezultat	
	 * arguments == argumenti neophodni za pozivanje metode
	 */
	public static void addTest(String method, double points, String file, String folder, Object result, Object... arguments) throws IllegalAccessException
	{
		// Adding is allowed only while tests(...) is running the test set.
		if (!isAllowed)
			throw new IllegalAccessException();
		
		tests.add(new TestConfig(method, points, file, folder, result, arguments));
	}

	public static void addTest(String name, String method, double points, String file, String folder, Object result, Object... arguments) throws IllegalAccessException
	{
		if (!isAllowed)
			throw new IllegalAccessException();
		
		tests.add(new TestConfig(name, method, points, file, folder, result, arguments));
	}	
	
	// radi konverziju iz liste u niz
	static TestConfig[] tests(Class<?> testSetClass)
	{
		ITestSet testSet = null;
		
		try
		{
			// Opens the window for addTest just while the set registers its tests.
			setAllowed(true);
			
			testSet = (ITestSet) testSetClass.newInstance();
			testSet.tests();	

			setAllowed(false);
		}
		catch (InstantiationException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
		
		TestConfig[] res = new TestConfig[TestSet.tests.size()];
		
		res = TestSet.tests.toArray(res);
		
		return res;
	}

	private static void setAllowed(boolean f)
	{
		isAllowed = f;
	}
	
	public static double maxPoints()
	{
		double res = 0;
		for (TestConfig t : tests)
			res += t.getPoints();
		return res;
	}
}
