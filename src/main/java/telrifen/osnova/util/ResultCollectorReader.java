/*
 * Uses reflection on the class named in SystemConfiguration to find a public method by name and
 * check its parameter count. It then converts the expected result strings into a value that
 * matches that method's return type.
 */
package telrifen.osnova.util;

import telrifen.osnova.config.SystemConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class ResultCollectorReader {

	public static Method checkMethod(String name, List<String> arguments,
			List<String> results) {

		try {
			// If the class cannot be loaded, a message is printed and null is returned, the same
			// result as a missing method.
			Class<?> clz = Class.forName(SystemConfiguration.clzResultCollector);

			java.lang.reflect.Method[] methods = clz.getMethods();

			int i;
			// Only the first public method with this name in the getMethods array is used, and
			// only its parameter count is compared with the arguments, not their types.
			for (i = 0; i < methods.length; i++) {
				if (methods[i].getName().equals(name)) {
					break;
				}
			}
			if (i == methods.length) {
				return null; // metoda sa datim imenom ne postoji
			}

			Method method = methods[i]; // pronasao je metodu

			if (method.getParameterTypes().length != arguments.size()) {
				return null; // neslaganje argumenata
			}

			return method; // slaganje je sigurno
			
		} catch (ClassNotFoundException ce) {
			System.out.print("WHY!");
		}

		return null;
	}

	public static Object getResult(Method m, List<String> results) {
		Class<?> cz = m.getReturnType();

		// The match is on simple names, so only boxed Integer, String and their arrays are
		// accepted; a return type of primitive int has the simple name "int" and reaches the final
		// exception.
		if (cz.getSimpleName().equals("Integer")) {
			// pronalazi jedan povratni
			if(results.size() != 1){
				throw new RuntimeException("incorrect result!");
			}
			
			// The single-value branches remove the string from the caller's list, while the array
			// branches only read it. For example, results ["1","2"] with an Integer[] return type
			// give {1, 2}, and a non-numeric string makes parseInt throw.
			return Integer.parseInt(results.remove(0));
		} else if (cz.getSimpleName().equals("String")) {
			if(results.size()!=1){
				throw new RuntimeException("incorrect result type!");
			}
			
			return results.remove(0);
		} else if (cz.getSimpleName().equals("Integer" + "[]")) {
			Integer[] res = new Integer[results.size()];
			
			for(int i=0; i<res.length; i++ ){
				res[i] = Integer.parseInt(results.get(i));
			}
			
			return res;
		} else if(cz.getSimpleName().equals("String" + "[]")){
			String[] res = new String[results.size()];
			
			for(int i=0; i<res.length; i++){
				res[i] = results.get(i);
			}
			
			return res;
		}
		
		throw new RuntimeException("not supported");
	}

}
