package d.b.a.x;

/** Stand-in for the markdown library's image span, holding its drawable. */
public class g_2 {
    public a_2 d;
}
