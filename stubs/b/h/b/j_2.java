package b.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the support library's notification builder: the fields that are read when it is built. */
public class j_2 {
    public final Context a;
    public final ArrayList<h_2> b = new ArrayList<>();
    public final ArrayList<o> c = new ArrayList<>();
    public final ArrayList<h_2> d = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public boolean h = true;
    public k_2 i;
    public Bundle j;
    public int k;
    public final String l;
    public boolean m = true;
    public final Notification n = new Notification();
    public ArrayList<String> o = new ArrayList<>();

    public j_2(Context a, String l) {
        this.a = a;
        this.l = l;
        n.when = System.currentTimeMillis();
    }

    // Texts are cut to 5120 characters, the most that a notification keeps.
    public static CharSequence a(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public j_2 b(k_2 style) {
        if (i != style) {
            i = style;
            if (style != null) {
                style.a = this;
            }
        }
        return this;
    }
}
