/*
 * Declares no members; it is only a type for other code.
 */
package app.tree;

public interface Item {
}
