package e.l.b;

/** Stand-in for the Kotlin runtime's function of one argument. */
public interface l_2<P, R> {
    R c(P p);
}
