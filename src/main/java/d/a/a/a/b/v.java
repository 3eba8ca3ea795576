package d.a.a.a.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The scope config: the app packages that each module applies to, kept in memory. */
public final class v {
    private static final Map<String, List<String>> a = new ConcurrentHashMap<>();

    public static List<String> b(String modulePackageName) {
        return a.getOrDefault(modulePackageName, Collections.emptyList());
    }

    public static void d(String modulePackageName, List<String> scope) {
        a.put(modulePackageName, Collections.unmodifiableList(new ArrayList<>(scope)));
    }
}
