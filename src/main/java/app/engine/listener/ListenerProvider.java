/*
 * Declares no members; it is only a type for registered listener providers.
 */
package app.engine.listener;

public interface ListenerProvider {
}
