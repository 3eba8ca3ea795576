/*
 * Abstract ListenerProvider base that adds no members of its own.
 */
package app.engine.listener;

public abstract class BaseListener implements ListenerProvider {
}
