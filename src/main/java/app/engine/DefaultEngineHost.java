/*
 * Host implementation whose constructor takes an EngineHost builder and keeps nothing.
 */
package app.engine;

public class DefaultEngineHost implements Host {
	public DefaultEngineHost(EngineHost.Builder builder) {
	}
}
