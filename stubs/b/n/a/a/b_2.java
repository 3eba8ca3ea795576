package b.n.a.a;

import android.view.animation.PathInterpolator;

/** Stand-in for the support library's fast-out, slow-in interpolator. */
public class b_2 extends PathInterpolator {
    public b_2() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
