package e;

import kotlin.Lazy;

/** Stand-in for the Kotlin runtime's lazy value. */
public interface b_2<T> extends Lazy<T> {
}
