/*
 * Static holder for author, version and last-modified strings exposed through getters; the private
 * constructor means no instances are created.
 */
package telrifen.osnova.version;

public final class Version {

	private static String author = "Jane Doe";
	
	private static String version = "0.3b";
	
	private static String lastModified = "27.05.2009";

	private Version(){}
	
	public static String getAuthor() {
		return author;
	}
	
	
	public static String getVersion(){
		return version;
	}
	
	public static String getLastModified() {
		return lastModified;
	}
	
}
