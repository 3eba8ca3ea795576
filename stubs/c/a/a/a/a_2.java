package c.a.a.a;

/** Stand-in for the compiler's string concatenation helper. */
public class a_2 {
    public static StringBuilder d(String first, int value, String last) {
        return new StringBuilder().append(first).append(value).append(last);
    }
}
