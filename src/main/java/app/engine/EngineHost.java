/*
 * Builds an engine host from a mutable Builder. Extensions fill the builder's lists through
 * addExtensions. The EngineHost constructor then reads those lists. Services are copied into a new
 * list and followed by one registry provider for each enabled type. Interceptors and token streams
 * keep the builder's own list objects. So later additions to those two lists show through the
 * host, while later additions to services do not.
 */
package app.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.EngineExtension;
import app.core.CoreRegistry;
import app.core.StreamContext;
import app.core.StreamProcessor;
import app.engine.listener.ListenerProvider;
import app.engine.ordering.TokenStream;
import app.tree.Production;

public class EngineHost {
	public final List<ListenerProvider> services;
	public final Host defaultHost;
	public final List<Interceptor> interceptors;
	public final List<TokenStream> tokenStreams;

	public interface Extension extends EngineExtension {
		void configure(Builder builder);
	}

	public static class Builder {
		public final List<ListenerProvider> services;
		public final List<TokenStream> tokenStreams;
		public final List<Interceptor> interceptors;
		public Set<Class<? extends Production>> extensionTypes;

		public Builder() {
			services = new ArrayList<>();
			tokenStreams = new ArrayList<>();
			interceptors = new ArrayList<>();
			extensionTypes = CoreRegistry.DEFAULT_TYPES;
		}

		/**
		 * Only extensions that implement Extension configure this builder, in iteration order; a
		 * null iterable throws NullPointerException.
		 */
		public Builder addExtensions(Iterable<? extends EngineExtension> extensions) {
			Objects.requireNonNull(extensions, "extensions must not be null");
			for (final EngineExtension extension : extensions)
				if (extension instanceof Extension)
					((Extension) extension).configure(this);
			return this;
		}
	}

	public EngineHost(Builder builder) {
		List<ListenerProvider> listeners = builder.services;
		Set<Class<? extends Production>> types = builder.extensionTypes;

		// Builder services come first, then registry providers in the iteration order of the type
		// set.
		ArrayList<ListenerProvider> providers = new ArrayList<>();
		providers.addAll(listeners);

		// Add the registered provider for each enabled type
		for (Class<? extends Production> type : types) {
			providers.add(CoreRegistry.PROVIDERS.get(type));
		}

		services = providers;
		defaultHost = new DefaultEngineHost(builder);
		// These share the builder's list instances rather than copying them.
		interceptors = builder.interceptors;
		tokenStreams = builder.tokenStreams;
		new StreamProcessor(
			new StreamContext(
				tokenStreams,
				Collections.emptyMap()));
	}
}
