/*
 * Declares no members; production types extend it to key listener providers.
 */
package app.tree;

public interface Production {
}
