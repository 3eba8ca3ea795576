/*
 * Tests the module notification helper and the custom-tab opener under Robolectric. Notifications
 * are posted with the module's package name as tag, id 1 when enabled and 0 when disabled. Both
 * states for one module can therefore be shown at once. Their tap intent opens AppListActivity,
 * which titles itself from the module name. The custom-tab helper builds an activity under given
 * resource qualifiers and inspects the view intent it starts.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import d.a.a.a.e.a.c1.BaseActivity;

import io.github.lsposed.manager.ui.activity.AppListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationAndCustomTabTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void enabledAndDisabledNotificationsStayPostedAndOpenTheAppList() {
        MiscUtilsKt.showModuleNotification(context, "mod.one", "Module One", true);
        // The disabled state uses a different id, so this call leaves the enabled notification
        // posted.
        MiscUtilsKt.showModuleNotification(context, "mod.one", "Module One", false);
        MiscUtilsKt.showModuleNotification(context, "mod.two", "Module Two", true);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is looked up by its fixed id, so posting must have created it.
        assertEquals(context.getString(2131755186), manager.getNotificationChannel("modules_channel_2").getName());

        Notification enabled = shadowOf(manager).getNotification("mod.one", 1);
        Notification disabled = shadowOf(manager).getNotification("mod.one", 0);
        assertEquals(context.getString(2131755248), enabled.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(context.getString(2131755247, "Module One"), enabled.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(context.getString(2131755137, "Module One"), disabled.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        assertEquals(context.getString(2131755136), disabled.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("modules_channel_2", enabled.getChannelId());
        assertEquals(2131230822, enabled.getSmallIcon().getResId());
        assertEquals(context.getColor(2131099704), enabled.color);
        // With auto-cancel set, tapping the notification also dismisses it.
        assertTrue((enabled.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // Robolectric exposes the intent wrapped inside the PendingIntent.
        Intent intent = shadowOf(enabled.contentIntent).getSavedIntent();
        assertEquals(AppListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mod.one", intent.getStringExtra("modulePackageName"));
        // Launching with the captured intent shows the intent carries the display name as well as
        // the package extra.
        AppListActivity screen = Robolectric.buildActivity(AppListActivity.class, intent).setup().get();
        assertEquals("Module One", screen.getTitle().toString());
    }

    private Intent openAndCapture(String qualifiers) {
        // Qualifiers must be set before the activity is built, so its configuration sees night or
        // not-night.
        RuntimeEnvironment.setQualifiers(qualifiers);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MiscUtilsKt.openInCustomTab(activity, "https://example.org/docs");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/docs", started.getDataString());
        // Shifting right by 24 keeps only the alpha byte of the toolbar colour. 0xff means it is
        // fully opaque.
        assertEquals(0xff, started.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0) >>> 24);
        return started;
    }

    @Test
    public void customTabColourSchemeFollowsNightMode() {
        // In the custom tabs library scheme 1 is light and 2 is dark, so the scheme tracks the
        // configuration.
        assertEquals(1, openAndCapture("notnight").getIntExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", -1));
        assertEquals(2, openAndCapture("night").getIntExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", -1));
    }
}
