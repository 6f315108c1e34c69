// Stand-in for a student's solution: answers a few questions about a MicroJava program by plain
// scanning of its text (no real parser); every other method is not supported.
package student;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telrifen.jun2009.ResultCollector;

public class Collector implements ResultCollector {

	private static final Pattern TOKEN = Pattern.compile("//[^\n]*|[A-Za-z_]\\w*|\\d+|'[^']*'|\\S");
	private static final Set<String> KEYWORDS = Set.of("program", "class", "extends", "const", "if", "else",
			"while", "break", "return", "read", "print", "new");

	private final List<String> tokens = new ArrayList<>();
	// index of each method's name in tokens, in declaration order
	private final List<Integer> methods = new ArrayList<>();

	public Collector(String source) {
		Matcher m = TOKEN.matcher(source);
		while (m.find())
			if (!m.group().startsWith("//"))
				tokens.add(m.group());
		for (int i = 1; i + 1 < tokens.size(); i++) {
			String before = tokens.get(i - 1);
			if (isName(tokens.get(i)) && tokens.get(i + 1).equals("(")
					&& (isName(before) || before.equals("void") || before.equals("]")))
				methods.add(i);
		}
	}

	private static boolean isName(String token) {
		return Character.isJavaIdentifierStart(token.charAt(0)) && !KEYWORDS.contains(token) && !token.equals("void");
	}

	private int method(String name) {
		for (int i : methods)
			if (tokens.get(i).equals(name))
				return i;
		return -1;
	}

	public Integer numClass() {
		int n = 0;
		for (String t : tokens)
			if (t.equals("class"))
				n++;
		return n;
	}

	public Integer numMethod() {
		return methods.size();
	}

	public Integer[] numBreak() {
		Integer[] res = new Integer[methods.size()];
		for (int k = 0; k < res.length; k++) {
			int end = k + 1 < res.length ? methods.get(k + 1) : tokens.size();
			res[k] = 0;
			for (int i = methods.get(k); i < end; i++)
				if (tokens.get(i).equals("break"))
					res[k]++;
		}
		return res;
	}

	public String[] stMethod() {
		String[] res = new String[methods.size()];
		for (int k = 0; k < res.length; k++)
			res[k] = tokens.get(methods.get(k));
		return res;
	}

	// FormPars = Type ident ["[" "]"] {"," Type ident ["[" "]"]}
	public String stArgType(String method, String argument) {
		int i = method(method);
		if (i < 0)
			return null;
		for (i += 2; !tokens.get(i).equals(")"); i++)
			if (tokens.get(i).equals(argument) && isName(tokens.get(i - 1)))
				return tokens.get(i - 1) + (tokens.get(i + 1).equals("[") ? "[]" : "");
		return null;
	}

	public void clear() {
		tokens.clear();
		methods.clear();
	}

	public Integer numComments() { throw new UnsupportedOperationException(); }
	public Integer numDefault() { throw new UnsupportedOperationException(); }
	public Integer numAuthor() { throw new UnsupportedOperationException(); }
	public Integer numSwitch() { throw new UnsupportedOperationException(); }
	public Integer numMatrix() { throw new UnsupportedOperationException(); }
	public Integer numWhile() { throw new UnsupportedOperationException(); }
	public Integer numArg() { throw new UnsupportedOperationException(); }
	public Integer numRelop() { throw new UnsupportedOperationException(); }
	public Integer numLocal() { throw new UnsupportedOperationException(); }
	public Integer numConstErr() { throw new UnsupportedOperationException(); }
	public Integer numMethodErr() { throw new UnsupportedOperationException(); }
	public Integer numRelopErr() { throw new UnsupportedOperationException(); }
	public Integer numIncErr() { throw new UnsupportedOperationException(); }
	public String[] stArg(String method) { throw new UnsupportedOperationException(); }
	public String[] stLocal(String method) { throw new UnsupportedOperationException(); }
	public String[] stConst() { throw new UnsupportedOperationException(); }
	public String stValue(String constant) { throw new UnsupportedOperationException(); }
	public String[] stGlobal() { throw new UnsupportedOperationException(); }
	public void stPrint() { throw new UnsupportedOperationException(); }
	public Integer semClass() { throw new UnsupportedOperationException(); }
	public Integer semArray() { throw new UnsupportedOperationException(); }
	public Integer semMethod() { throw new UnsupportedOperationException(); }
}
