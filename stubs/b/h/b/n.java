package b.h.b;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the support library's notification manager. Its side channel, whose listeners are
 * no part of this project, is a plain handler that takes the queued notifications.
 */
public class n {
    public static final Object f = new Object();
    public static c_2 g;
    public final Context a_5;
    public final NotificationManager b_4;

    public n(Context context) {
        a_5 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class a_2 {
        public final String a;
        public final int b;
        public final String c;
        public final Notification d;

        public a_2(String packageName, int id, String tag, Notification notification) {
            a = packageName;
            b = id;
            c = tag;
            d = notification;
        }
    }

    public static class c_2 {
        public final Handler c_4;

        public c_2(Context context) {
            // Side channel runs on the main looper here; the support library gives it its own
            // handler thread.
            c_4 = new Handler(context.getMainLooper());
        }
    }
}
