/*
 * Contract for comparing symbols, swapping items, separator and terminator characters, and length.
 */
package app.engine.ordering;

import app.core.Symbol;
import app.tree.Item;

public interface TokenStream {
	int compareItems(Symbol sym1, Symbol sym2);
	
	void swap(Item itemA, Item itemB, int stackIndex);
	
	char separator();
	
	char terminator();

	int length();
}
