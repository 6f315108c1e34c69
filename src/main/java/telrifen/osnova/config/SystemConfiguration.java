/*
 * Shared constants: a schema file name, a 180000 parsing time, and the class name that
 * ResultCollectorReader loads by reflection.
 */
package telrifen.osnova.config;

public final class SystemConfiguration {

	public static final String testScheme = "ir4pp1.xsd";

	public static final long parsingTime = 3 * 60 * 1000;

	public static final String clzResultCollector = "telrifen.jun2009.ResultCollector";
	
}
