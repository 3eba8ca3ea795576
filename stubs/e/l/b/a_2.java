package e.l.b;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Kotlin runtime's function of no arguments. */
public interface a_2<R> extends Function0<R> {
}
