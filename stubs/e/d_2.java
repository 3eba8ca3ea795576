package e;

import e.l.b.a_2;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for the Kotlin runtime's synchronized lazy value; a null lock means the value itself. */
public class d_2<T> implements b_2<T> {
    private final Lazy<T> a;

    // The int is the compiler's mask of defaulted arguments.
    public d_2(a_2<? extends T> initializer, Object lock, int mask) {
        a = LazyKt.lazy(lock, initializer);
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public boolean isInitialized() {
        return a.isInitialized();
    }
}
