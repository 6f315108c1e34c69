/*
 * Implemented by a test set whose tests() registers each test through TestSet.addTest.
 */
package telrifen.osnova;

public interface ITestSet
{
	void tests() throws IllegalAccessException;
}
