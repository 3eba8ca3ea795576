package d.b.a.x;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Stand-in for the markdown library's image drawable. */
public class a_2 extends ColorDrawable {
    // Sets the callback that redraws the text, or clears it with null.
    public void d(Drawable.Callback callback) {
        setCallback(callback);
    }
}
