/*
 * Scores each compared word against a fixed lowercased base word by summing alphabet-index
 * distances per position into one number, then sorts lower scores first.
 */
package com.telnolor.LTKeyboard;

import java.util.Comparator;

public class StringComparator implements Comparator<String> {

	private String abc;
	private String base;
	
	//Orders words by how far their letters lie from the base word's letters in the given alphabet, position by position
	
	public StringComparator(String word, String newAbc){
		this.base = word.toLowerCase();
		abc = newAbc;
	}
	@Override
	public int compare(String object1, String object2) {
		object1 = object1.toLowerCase();
		int length;
		// Only positions both words share are scored, so extra trailing letters add nothing.
		if(base.length() < object1.length()){
			length = base.length();
		} else {
			length = object1.length();
		}
		
		long counter = 0;
		for(int i=0;i<length;i++){
			// Each position is a base-30 digit, so early mismatches dominate; distances 1 then 0
			// give 30, more than 0 then 5.
			counter = counter*30 + Math.abs(abc.indexOf(base.charAt(i)) - abc.indexOf(object1.charAt(i)));
		}
		
		long difference1 = counter;
		
		
		object2 = object2.toLowerCase();
		if(base.length() < object2.length()){
			length = base.length();
		} else {
			length = object2.length();
		}
		
		counter = 0;
		for(int i=0;i<length;i++){
			counter = counter*30 + Math.abs(abc.indexOf(base.charAt(i)) - abc.indexOf(object2.charAt(i)));
		}
		
		
		long difference2 = counter;
		
		if(difference1 > difference2)
			return 1;
		else if(difference1 < difference2)
			return -1;
		
		return 0;
	}

}
