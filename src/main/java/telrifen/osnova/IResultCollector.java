/*
 * Empty marker type for whatever a parser run returns; TestRunner queries it by reflection.
 */
package telrifen.osnova;

public interface IResultCollector
{
}
