/*
 * Checks that StringComparator ranks words by their distance from a target word, compared letter
 * by letter through the given alphabet order, with earlier letters weighing more and upper case
 * counted as lower case.
 */
package com.telnolor.LTKeyboard;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class StringComparatorTest {

	@Test
	public void ordersByLetterDistanceInTheAlphabet() {
		List<String> words = Arrays.asList("kamas", "namų", "mamas", "NAMAI", "nemas", "nama");
		Collections.sort(words, new StringComparator("namas", "aąbcčdeęėfghiįyjklmnoprsštuųūvzž"));
		// nama 0 (four letters), NAMAI 11 (s-i), namų 27 (a-ų), nemas 6*30^3, mamas 1*30^4, kamas 3*30^4
		assertEquals(Arrays.asList("nama", "NAMAI", "namų", "nemas", "mamas", "kamas"), words);
	}
}
