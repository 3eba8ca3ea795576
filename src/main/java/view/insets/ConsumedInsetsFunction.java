/*
 * Zeroes each system inset edge whose flag is true and keeps the others. For example, insets (0,
 * 24, 0, 48) with only the top flag set give (0, 0, 0, 48).
 */
package view.insets;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function5;

public final class ConsumedInsetsFunction implements Function5<Insets, Boolean, Boolean, Boolean, Boolean, Insets> {
	@Override
	public Insets invoke(Insets insets,
		Boolean applyLeft, Boolean applyTop,
		Boolean applyRight, Boolean applyBottom) {

		// The flags are unboxed Booleans, so a null flag throws NullPointerException.
		int insetsLeft = insets.left;
		int insetsTop = insets.top;
		int insetsRight = insets.right;
		int insetsBottom = insets.bottom;

		// Create a new Insets which consumes the selected system window insets
		return Insets.of(
			applyLeft ? 0 : insetsLeft,
			applyTop ? 0 : insetsTop,
			applyRight ? 0 : insetsRight,
			!applyBottom ? insetsBottom : 0
		);
	}
}
