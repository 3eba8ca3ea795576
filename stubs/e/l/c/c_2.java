package e.l.c;

import e.n.b_2;

/** Stand-in for the Kotlin runtime's class reference. */
public class c_2 implements b_2 {
    private final Class<?> b;

    public c_2(Class<?> b) {
        this.b = b;
    }

    public Class<?> a() {
        return b;
    }
}
