package b.h.b;

/** Stand-in for the support library's notification style. */
public abstract class k_2 {
    public j_2 a;
}
