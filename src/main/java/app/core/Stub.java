/*
 * Declares no members; it is only a type for other code.
 */
package app.core;

public interface Stub {
}
