package g.a.a.b;

import android.content.res.Resources;
import android.content.res.TypedArray;

/** Stand-in for the theme helper library's colour lookup. */
public class k_2 {
    public static int n(Resources.Theme theme, int attr) {
        TypedArray values = theme.obtainStyledAttributes(new int[]{attr});
        int color = values.getColor(0, 0);
        values.recycle();
        return color;
    }
}
