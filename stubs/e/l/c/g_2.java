package e.l.c;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's null checks. */
public class g_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
