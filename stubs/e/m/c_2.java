package e.m;

import kotlin.ranges.IntRange;

/** Stand-in for the Kotlin runtime's int range. */
public class c_2 {
    private final IntRange a;

    public c_2(int first, int last) {
        a = new IntRange(first, last);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
