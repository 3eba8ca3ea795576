package e.h;

import java.util.AbstractList;

/** Stand-in for the Kotlin runtime's read-only collection over an array. */
public class c_2<T> extends AbstractList<T> {
    private final T[] a;

    // The flag says whether the array came as varargs; a read-only view needs no copy either way.
    public c_2(T[] a, boolean isVarargs) {
        this.a = a;
    }

    @Override
    public T get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
