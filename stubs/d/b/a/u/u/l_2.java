package d.b.a.u.u;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/** Stand-in for the markdown library's span that refers to the text's view. */
public class l_2 {
    public WeakReference<TextView> a;
}
