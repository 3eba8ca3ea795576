package c.f.b.f;

import android.animation.RectEvaluator;
import android.graphics.Rect;

/** Stand-in for the material library's rect evaluator, writing each value into the given rect. */
public class e_2 extends RectEvaluator {
    public e_2(Rect reuseRect) {
        super(reuseRect);
    }
}
