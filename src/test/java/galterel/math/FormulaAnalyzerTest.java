/*
 * Checks FormulaAnalyzer.simplification output: terms written with "+", subtraction as "+-", like
 * terms merged, and uppercase X counted with x.
 */
package galterel.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class FormulaAnalyzerTest {

	private static String simplify(String str) {
		return new FormulaAnalyzer(str).simplification();
	}

	@Test
	public void simplifiesSumsAndDifferences() {
		assertEquals("+3", simplify("x-x+3"));
		assertEquals("+3", simplify("5-2"));
		assertEquals("a+-3", simplify("a-3"));
		assertEquals("+-8", simplify("-5-3"));
		assertEquals("2x+y+5", simplify("X+2+y+x+3"));
		assertEquals("a+-1b+y+-2", simplify("2+x+y-x+a-4-b"));
	}
}
