/*
 * Declares no members; it is only a type for other code.
 */
package app.engine.listener;

public interface Caller {
}
