package telrifen.osnova;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

// a student's parser that has IMain through its base class and misbehaves on the files named null, throw, loop
// and bare; on the others its collector inherits all of its methods
public class OddMain extends student.Main
{
	public IResultCollector runParser(String nameOfSrcFile)
	{
		if (nameOfSrcFile.equals("null"))
			return null;
		if (nameOfSrcFile.equals("throw"))
			throw new IllegalStateException("broken parser");
		// Spins without end on "loop", so only the harness's per-test timeout stops it.
		while (nameOfSrcFile.equals("loop"))
		{
		}
		if (nameOfSrcFile.equals("bare"))
			return new IResultCollector() {};
		try
		{
			// Anonymous subclass, so the methods the harness calls are inherited and not declared
			// here.
			return new student.Collector(Files.readString(Path.of(nameOfSrcFile))) {};
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
