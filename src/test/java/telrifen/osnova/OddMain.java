package telrifen.osnova;

// a student's parser that misbehaves on the files named null, throw and loop, and is the stub's on the others
public class OddMain implements IMain
{
	public IResultCollector runParser(String nameOfSrcFile)
	{
		if (nameOfSrcFile.equals("null"))
			return null;
		if (nameOfSrcFile.equals("throw"))
			throw new IllegalStateException("broken parser");
		while (nameOfSrcFile.equals("loop"))
		{
		}
		return new student.Main().runParser(nameOfSrcFile);
	}
}
