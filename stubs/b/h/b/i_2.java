package b.h.b;

/** Stand-in for the support library's big-text notification style. */
public class i_2 extends k_2 {
    public CharSequence b;
}
