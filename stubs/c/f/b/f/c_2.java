package c.f.b.f;

import android.view.View;

/** Stand-in for the material library's reveal target: the popup background and the view it backs. */
public class c_2 {
    public final a_2 a;
    public final View b;

    public c_2(a_2 a, View b) {
        this.a = a;
        this.b = b;
    }
}
