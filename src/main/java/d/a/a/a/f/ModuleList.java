/*
 * Keeps a singleton registry of known modules keyed by package name, plus a separate set of
 * enabled names. The two are independent. A name can be enabled with no module entry, and clearing
 * the modules map leaves every enable flag in place. Both collections are concurrent, so callers
 * on any thread share one state.
 */
package d.a.a.a.f;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The module list: the known modules by package name, and which of them are enabled. */
public final class ModuleList {
    /**
     * Eagerly built, so every getInstance call returns this same object.
     */
    private static final ModuleList INSTANCE = new ModuleList();

    // Filled by its owner; modules are not scanned for here.
    public final Map<String, Module> modules = new ConcurrentHashMap<>();
    /**
     * Holds only names; it never checks them against the modules map.
     */
    private final Set<String> enabledModules = ConcurrentHashMap.newKeySet();

    public static ModuleList getInstance() {
        return INSTANCE;
    }

    public Module getModule(String packageName) {
        return modules.get(packageName);
    }

    public boolean isModuleEnabled(String packageName) {
        return enabledModules.contains(packageName);
    }

    /**
     * Enabling a name twice or disabling an absent name leaves the set unchanged.
     */
    public void setModuleEnabled(String packageName, boolean enabled) {
        if (enabled) {
            enabledModules.add(packageName);
        } else {
            enabledModules.remove(packageName);
        }
    }

    /** A module, known by its package name. */
    public static final class Module {
        public final String packageName;

        public Module(String packageName) {
            this.packageName = packageName;
        }
    }
}
