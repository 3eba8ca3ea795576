package e.k;

/** Stand-in for the Kotlin runtime's platform helper that adds suppressed exceptions. */
public class b_2 {
    public static final b_2 a = new b_2();

    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
