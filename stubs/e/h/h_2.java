package e.h;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin runtime's shared empty list. */
public class h_2 {
    public static final List<Object> c_4 = Collections.emptyList();
}
