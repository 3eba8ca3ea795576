package b.h.b;

import android.media.AudioAttributes;
import android.net.Uri;

/** Stand-in for the support library's notification channel settings. */
public class g_2 {
    public final String a;
    public CharSequence b;
    public final int c;
    public Uri d;
    public AudioAttributes e;
    public boolean f;
    public long[] g;

    public g_2(String a, int c) {
        this.a = a;
        this.c = c;
    }
}
