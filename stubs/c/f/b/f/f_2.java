package c.f.b.f;

import android.graphics.Rect;
import android.util.Property;

/** Stand-in for the material library's reveal property: the rect is the background's bounds and the view's clip. */
public class f_2 {
    public static final Property<c_2, Rect> a = new Property<c_2, Rect>(Rect.class, "revealBounds") {
        @Override
        public void set(c_2 target, Rect rect) {
            target.a.setBounds(rect);
            target.b.setClipBounds(rect);
        }

        @Override
        public Rect get(c_2 target) {
            return target.a.copyBounds();
        }
    };
}
