package b.h.b;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Stand-in for the support library's notification people helpers. */
public class l_2 {
    public static List<String> a(List<String> first, List<String> second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        LinkedHashSet<String> merged = new LinkedHashSet<>(first);
        merged.addAll(second);
        return new ArrayList<>(merged);
    }

    public static List<String> b(List<o> people) {
        if (people == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>(people.size());
        for (o person : people) {
            // Uses String.valueOf; the support library keys each person by URI or name.
            names.add(String.valueOf(person));
        }
        return names;
    }
}
