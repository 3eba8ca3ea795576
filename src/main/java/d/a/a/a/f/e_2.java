package d.a.a.a.f;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The module list: the known modules by package name, and which of them are enabled. */
public final class e_2 {
    private static final e_2 a = new e_2();

    // Filled by its owner; modules are not scanned for here.
    public final Map<String, b_2> d_4 = new ConcurrentHashMap<>();
    private final Set<String> e = ConcurrentHashMap.newKeySet();

    public static e_2 b() {
        return a;
    }

    public b_2 c(String packageName) {
        return d_4.get(packageName);
    }

    public boolean d(String packageName) {
        return e.contains(packageName);
    }

    public void f(String packageName, boolean enabled) {
        if (enabled) {
            e.add(packageName);
        } else {
            e.remove(packageName);
        }
    }

    /** A module, known by its package name. */
    public static final class b_2 {
        public final String a;

        public b_2(String packageName) {
            a = packageName;
        }
    }
}
