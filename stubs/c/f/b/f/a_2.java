package c.f.b.f;

import android.graphics.drawable.GradientDrawable;

/** Stand-in for the material library's popup background, whose bounds the reveal animates. */
public class a_2 extends GradientDrawable {
}
