/*
 * Declares the queries a parser's result object answers after a run: construct counts (num…),
 * error counts (num…Err), symbol-table lookups (st…), semantic counts (sem…) and clear. A test
 * names one of these methods. TestRunner finds that method on the object runParser returned, by
 * its name and argument classes, invokes it and compares the value with the expected one. Throwing
 * UnsupportedOperationException makes TestRunner report the test as not supported.
 */
package telrifen.jun2009;

import telrifen.osnova.IResultCollector;

public interface ResultCollector extends IResultCollector
{
	Integer numComments() throws UnsupportedOperationException;
	Integer numDefault() throws UnsupportedOperationException;
	Integer numAuthor() throws UnsupportedOperationException;
	Integer numSwitch() throws UnsupportedOperationException;
	/**
	 * The only count that returns an array; TestRunner compares it element by element, so length
	 * and order both matter.
	 */
	Integer[] numBreak() throws UnsupportedOperationException;
	Integer numMatrix() throws UnsupportedOperationException;
	Integer numWhile() throws UnsupportedOperationException; 
	Integer numArg() throws UnsupportedOperationException; 
	Integer numClass() throws UnsupportedOperationException; 
	Integer numRelop() throws UnsupportedOperationException; 
	Integer numLocal() throws UnsupportedOperationException; 
	Integer numMethod() throws UnsupportedOperationException;  
	
	Integer numConstErr() throws UnsupportedOperationException; 
	Integer numMethodErr() throws UnsupportedOperationException; 
	Integer numRelopErr() throws UnsupportedOperationException; 
	Integer numIncErr() throws UnsupportedOperationException; 
	
	String[] stMethod() throws UnsupportedOperationException;
	String[] stArg(String method) throws UnsupportedOperationException;
	String stArgType(String method, String argument) throws UnsupportedOperationException;
	String[] stLocal(String method) throws UnsupportedOperationException;
	String[] stConst() throws UnsupportedOperationException;
	String stValue(String constant) throws UnsupportedOperationException;
	String[] stGlobal() throws UnsupportedOperationException;
	/**
	 * TestConfig ends the process with exit code 4 if a test names this method or clear.
	 */
	void stPrint() throws UnsupportedOperationException;
	
	Integer semClass() throws UnsupportedOperationException;
	Integer semArray() throws UnsupportedOperationException;
	Integer semMethod() throws UnsupportedOperationException;
	
	void clear();
}
