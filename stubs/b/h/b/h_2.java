package b.h.b;

/** Stand-in for the support library's notification action. */
public class h_2 {
}
