/*
 * Sorts strings whose first code point is a letter or digit ahead of all others, then breaks ties
 * with the default-locale Collator.
 */
package util.sort;

import java.text.Collator;
import java.util.Comparator;

public class AlphanumericFirstComparator implements Comparator<String> {
	public final Collator collator = Collator.getInstance();

	@Override
	public int compare(String lhs, String rhs) {
		// An empty string counts as non-alphanumeric; for example, compare("apple", "_x") returns
		// -1 before the collator is consulted.
		boolean leftStartsAlphanumeric = lhs.length() > 0 && Character.isLetterOrDigit(lhs.codePointAt(0));
		boolean rightStartsAlphanumeric = rhs.length() > 0 && Character.isLetterOrDigit(rhs.codePointAt(0));
		if (leftStartsAlphanumeric && !rightStartsAlphanumeric) {
			return -1;
		}
		if (!leftStartsAlphanumeric && rightStartsAlphanumeric) {
			return 1;
		}
		return collator.compare(lhs, rhs);
	}
}
