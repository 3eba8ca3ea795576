/*
 * Holds one static map, shared by the whole process, from production type to listener provider.
 * Its key set is exposed only as a read-only view, so entries can be added or removed only through
 * the map itself.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.engine.listener.ListenerProvider;
import app.tree.Production;

/**
 * The listener provider registered for each production type, in registration order. DEFAULT_TYPES
 * is a live view of the registered types, so a builder adds every provider registered by the time
 * it builds.
 */
public final class CoreRegistry {
	/**
	 * A LinkedHashMap keeps first-insertion order, so putting an existing key again replaces its
	 * provider without moving it.
	 */
	public static final Map<Class<? extends Production>, ListenerProvider> PROVIDERS = new LinkedHashMap<>();
	public static final Set<Class<? extends Production>> DEFAULT_TYPES = Collections.unmodifiableSet(PROVIDERS.keySet());
}
