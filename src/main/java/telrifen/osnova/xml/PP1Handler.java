/*
 * SAX handler that turns test descriptions into TestSet entries. A test element's attributes set
 * the current name, method, points and file, and each result or arg element adds one value to a
 * list. When the test element closes, the method is checked by reflection, the results are
 * converted and the test is registered. Shared state is then reset for the next test.
 */
package telrifen.osnova.xml;

import telrifen.osnova.TestSet;
import telrifen.osnova.util.ResultCollectorReader;

import java.lang.reflect.Method;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

final class PP1Handler extends DefaultHandler {
	
	private String name;
	private String method;
	private double points;
	private String file;
	
	private LinkedList<String> results = new LinkedList<String>();
	private LinkedList<String> arguments = new LinkedList<String>();

	@Override
	public void startDocument() {
	}

	@Override
	public void endDocument() {
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		if(qName.equals("test")){
			
			int i = attributes.getIndex("name");
			if(i != -1){
				this.name = attributes.getValue(i);
			}
			
			i = attributes.getIndex("method");
			// Unlike name, these attributes are read without an index check; if one is missing,
			// getIndex returns -1 and getValue returns null, so a missing points attribute makes
			// Double.valueOf throw.
			this.method = attributes.getValue(i);
			
			i = attributes.getIndex("points");
			this.points = Double.valueOf(attributes.getValue(i));
			
			i = attributes.getIndex("file");
			this.file = attributes.getValue(i);
		}
		
		if(qName.equals("result")){
			int i = attributes.getIndex("value");
			this.results.add(attributes.getValue(i));
		}
		
		if(qName.equals("arg")){
			int i = attributes.getIndex("value");
			this.arguments.add(attributes.getValue(i));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if(qName.equals("test")){
			
			// zavrsen test za postavljanje
			// ovde se vrsi unos u arhitekturu
			// za svaki test
			
			// proveri metodu
			Method m = ResultCollectorReader.checkMethod(this.method, this.arguments, this.results);
			
			if(m == null){
				throw new RuntimeException("incorrect method/arguments");
			}
			
			String[] args = new String[this.arguments.size()];
			args = this.arguments.toArray(args);
			// This call can remove the single result string from the list, so it must run after
			// checkMethod; the clear calls below empty whatever remains.
			Object res = ResultCollectorReader.getResult(m, this.results);

			try {
				
				// Without a name attribute, the overload that takes no name is called, with the
				// method passed as its first argument.
				if(this.name == null){
					TestSet.addTest(this.method, this.points, this.file, null, res, args);
				}else{
					TestSet.addTest(this.name, this.method, this.points, this.file, null, res, args);
				}
				
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			
			// vraca u pocetno stanje
			
			this.name = null;
			// Only name is set to null; method, points and file are overwritten when the next test
			// element starts.
			this.results.clear();
			this.arguments.clear();
		}
	}
}
