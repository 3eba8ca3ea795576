package b.h.c;

/** Stand-in for the support library's shared lock. */
public class a_2 {
    public static final Object a = new Object();
}
