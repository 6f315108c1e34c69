/*
 * Reads command-line options into static fields that PP1Main then uses: the parser class, and
 * either a test-set class or a test file.
 */
package telrifen.osnova;

import telrifen.osnova.version.Version;

import java.io.PrintStream;

public class Arguments
{
	static String main;
	static String set;
	public static String file;
	
	/**
	 * Each option takes the next argument as its value. A missing value throws
	 * ArrayIndexOutOfBoundsException, which is caught below like every other failure here: the
	 * usage is printed and the process exits with status 1.
	 */
	static void parseArguments(String[] args)
	{
		try
		{
			for (int i = 0; i < args.length; ++i)
			{
				String option = args[i];

				if (option.equals("-m") || option.equals("-main"))
					if (Arguments.main == null)
						Arguments.main = args[i + 1];
					else
						throw new RuntimeException("-m twice!");

				// -s and -f exclude each other: giving one after the other, or repeating either,
				// fails.
				if (option.equals("-s") || option.equals("-set"))
					if (Arguments.set == null && Arguments.file == null)
						Arguments.set = args[i + 1];
					else
						throw new RuntimeException("-s or -f twice!");

				if (option.equals("-f") || option.equals("-file"))
					if (Arguments.file == null && Arguments.set == null)
						Arguments.file = args[i + 1];
					else
						throw new RuntimeException("-s or -f twice!");
			}
			
			// -m is required, together with exactly one of -s or -f.
			if (Arguments.main == null || (Arguments.set == null && Arguments.file == null))
			{
				throw new RuntimeException("options");
			}
		}
		catch (Exception e)
		{
			printOptions(System.out);
			System.exit(1);
		}		
	}
	
	static void printOptions(PrintStream out)
	{
        out.println("HELP");
        out.println("version: " + Version.getVersion());
        out.println("---------------");
        out.println("java " + PP1Main.class.getName() + " -m punoImeGlavneKlase [-s punoImeKlaseSkupaTestova | -f imeFajaSkupaTestova]");
	}
}
