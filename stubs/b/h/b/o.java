package b.h.b;

/** Stand-in for the support library's notification person. */
public class o {
}
