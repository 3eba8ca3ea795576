package d.b.a.u.u;

import android.text.Layout;

import java.lang.ref.WeakReference;

/** Stand-in for the markdown library's span that refers to the text's layout. */
public class k_2 {
    public WeakReference<Layout> a;
}
