/*
 * Entry point the harness instantiates by reflection to parse one source file and return its
 * results.
 */
package telrifen.osnova;

public interface IMain
{
	IResultCollector runParser(String nameOfSrcFile);
}
