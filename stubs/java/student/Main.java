// Stand-in for a student's solution: the compiler front end that the harness's user hands in with -m.
// It is not graded work; it only lets the harness start here.
package student;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import telrifen.osnova.IMain;
import telrifen.osnova.IResultCollector;

public class Main implements IMain {

	@Override
	public IResultCollector runParser(String nameOfSrcFile) {
		try {
			return new Collector(Files.readString(Path.of(nameOfSrcFile)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
