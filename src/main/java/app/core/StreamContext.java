/*
 * Pairs a list of token streams with an untyped property map, keeping the given references as they
 * are, with no copy.
 */
package app.core;

import java.util.List;
import java.util.Map;

import app.engine.ordering.TokenStream;

public class StreamContext {
	public final List<TokenStream> tokenStreams;
	public final Map<?, ?> properties;

	public StreamContext(List<TokenStream> tokenStreams, Map<?, ?> properties) {
		this.tokenStreams = tokenStreams;
		this.properties = properties;
	}
}
