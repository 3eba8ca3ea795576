package e.n;

/** Stand-in for the Kotlin runtime's class reference type. */
public interface b_2<T> {
}
