/*
 * Keeps a static, thread-safe map from a module's package name to its scope list. Modules never
 * given a scope read as an empty list.
 */
package d.a.a.a.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The scope config: the app packages that each module applies to, kept in memory. */
public final class ScopeConfig {
    private static final Map<String, List<String>> scopes = new ConcurrentHashMap<>();

    public static List<String> getModuleScope(String modulePackageName) {
        // ConcurrentHashMap rejects null keys, so a null package name throws.
        return scopes.getOrDefault(modulePackageName, Collections.emptyList());
    }

    public static void setModuleScope(String modulePackageName, List<String> scope) {
        // The caller's list is copied and wrapped read-only, so later changes to it don't reach
        // the map. A null list throws.
        scopes.put(modulePackageName, Collections.unmodifiableList(new ArrayList<>(scope)));
    }
}
