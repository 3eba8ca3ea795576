/*
 * Static helpers of several kinds, grouped in one final class with no fields. There are
 * Kotlin-style library routines (map capacity, radix checks, small collection builders, lazy
 * values, suppressed exceptions, boxed class lookup), text and span measurement for TextViews,
 * drawable bounds, and a reveal animation for a dialog with staggered child entrances. It also
 * posts a notification when a module is enabled or disabled and opens a URL through a hand-built
 * Custom Tabs intent. importModuleScopes and exportModuleScopes share one gzipped JSON format: an
 * object with "version" 1 and a "modules" array of objects holding "package", "enable" and
 * "scope". Shared state is reached only through the ModuleList singleton, ScopeConfig, and the
 * static n.g created under the n.f lock.
 */
package app.helper;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import b.h.b.i_2;
import b.h.b.j_2;
import b.h.b.m;
import b.h.b.n;
import b.h.b.o;

import c.f.b.f.f_2;

import d.a.a.a.b.ScopeConfig;
import d.a.a.a.e.a.c1.BaseActivity;
import d.a.a.a.f.ModuleList;
import d.b.a.u.u.l_2;

import g.a.a.b.k_2;

import io.github.lsposed.manager.ui.activity.AppListActivity;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

import util.sort.NightModeUtil;

/**
 * Every member is static and the class keeps no state, so the helpers can be called in any order
 * from any caller.
 */
public final class MiscUtilsKt {
    // Capacity for a hash map that should hold the given number of entries without resizing.
    public static final int growCapacity(int expectedSize) {
        // Negative sizes are returned unchanged, so the caller's map constructor decides how to
        // reject them.
        if (expectedSize >= 0) {
            if (expectedSize >= 3) {
                // Sizes of three or more are divided by the 0.75 load factor plus one, e.g. 12
                // gives 12 / 0.75 + 1 = 17. From 2^30 upward the result is pinned at
                // Integer.MAX_VALUE so the float-to-int cast cannot wrap.
                return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
            }
            // Sizes 0, 1 and 2 get one extra slot, e.g. 2 gives 3.
            return expectedSize + 1;
        }
        return expectedSize;
    }

    /**
     * Returns the radix unchanged when it lies in Character.MIN_RADIX..Character.MAX_RADIX
     * (2..36), so it can be passed straight on to a parse or format call.
     */
    public static final int checkRadix(int radix) {
        if (Character.MIN_RADIX > radix || Character.MAX_RADIX < radix) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + new IntRange(Character.MIN_RADIX, Character.MAX_RADIX));
        }
        return radix;
    }

    /**
     * Java's % keeps the sign of the dividend, e.g. -7 % 3 is -1, and adding the divisor gives 2.
     * With a positive divisor the result therefore lies in [0, divisor). A zero divisor throws
     * ArithmeticException.
     */
    public static final int floorMod(int dividend, int divisor) {
        int remainder = dividend % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    /**
     * Two failure cases are kept apart: an empty array throws NoSuchElementException, and two or
     * more elements throw IllegalArgumentException.
     */
    public static final char single(@NotNull char[] chars) {
        Intrinsics.checkNotNullParameter(chars, "$this$single");
        int length = chars.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return chars[0];
    }

    /**
     * Picks the width available to the text in this order: the Layout from the first k_2 span,
     * then the first l_2 span's TextView width minus its horizontal padding, then the canvas
     * width. Only the first span of each type is consulted, so if its a.get() returns null, later
     * spans of that type are never tried. Example: a view 400 px wide with 16 px padding on each
     * side gives 368.
     */
    public static int getTextWidth(Canvas canvas, CharSequence charSequence) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            d.b.a.u.u.k_2[] layoutSpans = spanned.getSpans(0, spanned.length(), d.b.a.u.u.k_2.class);
            TextView view = null;
            Layout layout;
            if (layoutSpans != null && layoutSpans.length > 0) {
                layout = layoutSpans[0].a.get();
            } else {
                layout = null;
            }
            if (layout != null) {
                return layout.getWidth();
            }
            l_2[] viewSpans = spanned.getSpans(0, spanned.length(), l_2.class);
            if (viewSpans != null && viewSpans.length > 0) {
                view = viewSpans[0].a.get();
            }
            if (view != null) {
                return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            }
        }
        // Plain CharSequences without spans, and spans that yield nothing, fall through to the
        // full canvas width.
        return canvas.getWidth();
    }

    /**
     * Text without spans can never report a span start, so it returns false without asking.
     */
    public static boolean hasSpanStartingAt(int position, CharSequence text, Object span) {
        return (text instanceof Spanned) && ((Spanned) text).getSpanStart(span) == position;
    }

    /**
     * The tag with this id acts as a flag. When it is absent, nothing is done and the text is not
     * scanned for spans.
     */
    public static void clearSpanClickState(TextView textView) {
        if (textView.getTag(2131296520) == null) {
            return;
        }
        // The flag is cleared before the spans are reset, so a repeated call returns at the first
        // check.
        textView.setTag(2131296520, null);
        d.b.a.x.g_2[] linkSpans = getLinkSpans(textView);
        if (linkSpans != null && linkSpans.length > 0) {
            for (d.b.a.x.g_2 linkSpan : linkSpans) {
                linkSpan.d.d(null);
            }
        }
    }

    /**
     * Returns null rather than an empty array when the text is null, empty or has no spans, so
     * callers must null-check the result as clearSpanClickState does.
     */
    public static d.b.a.x.g_2[] getLinkSpans(TextView textView) {
        CharSequence text = textView.getText();
        int length = text != null ? text.length() : 0;
        return (length == 0 || !(text instanceof Spanned)) ? null
                : ((Spanned) text).getSpans(0, length, d.b.a.x.g_2.class);
    }

    /**
     * The two tests cover each other's gaps: Character.isWhitespace rejects the no-break space
     * U+00A0, which isSpaceChar accepts, and isSpaceChar rejects a tab, which isWhitespace
     * accepts.
     */
    public static final boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Appendable.append declares IOException. Wrapping it in RuntimeException lets callers that
     * append to in-memory targets skip a checked exception.
     */
    public static void appendChar(Appendable appendable, char ch) {
        try {
            appendable.append(ch);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void appendSequence(Appendable appendable, CharSequence charSequence) {
        try {
            appendable.append(charSequence);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Places the drawable at the origin at its intrinsic size. A drawable without an intrinsic
     * size reports -1 for that dimension.
     */
    public static Rect getDrawableBounds(Drawable drawable) {
        return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * Bounds already set by a caller are left alone. Only empty bounds are replaced with the
     * intrinsic size.
     */
    public static void ensureDrawableBounds(Drawable drawable) {
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(getDrawableBounds(drawable));
        }
    }

    /**
     * Plays two animations together on the dialog view, from startBounds to a rectangle centered
     * on (centerX, centerY), and fades and slides each child into place with a delay. The bounds
     * animation runs f_2.a on a c_2 target built from the dialog and view, using an e_2 evaluator
     * given the full view rectangle. The view is also raised from -elevation to 0 on the Z axis.
     */
    public static void animateCircularReveal(c.f.b.f.a_2 dialog, View view, int width, int height, int centerX,
            int centerY, Rect startBounds, int itemHeight, int elevation, int selectedIndex) {
        int translationY;
        c.f.b.f.c_2 revealTarget = new c.f.b.f.c_2(dialog, view);
        int right = width - centerX;
        int maxX = Math.max(centerX, right);
        int bottom = height - centerY;
        int maxY = Math.max(centerY, bottom);
        int halfWidth = Math.max(centerX, right);
        int halfHeight = Math.max(centerY, bottom);
        // Half-extents are the larger distance from the center to each edge, so the rectangle
        // covers the whole view whatever the center. Example: width 1080, centerX 200, height 600,
        // centerY 100 gives (-680, -400, 1080, 600).
        Rect endBounds = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        Rect fullBounds = new Rect(0, 0, width, height);
        float maxRadius = Math.max(maxX, maxY);
        // Duration scales with the largest reach at 4096 px per second, clamped to 150..300 ms. In
        // the example above, 880 / 4096 * 1000 gives 214 ms.
        long duration = Math.min(Math.max((long) ((maxRadius / 4096) * 1000), 150L), 300L);
        ObjectAnimator boundsAnimator = ObjectAnimator.ofObject(revealTarget, f_2.a, new c.f.b.f.e_2(fullBounds),
                startBounds, endBounds);
        boundsAnimator.setInterpolator(new DecelerateInterpolator());
        boundsAnimator.setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator depthAnimator = ObjectAnimator.ofObject(view, View.TRANSLATION_Z, (TypeEvaluator) new FloatEvaluator(),
                new Float[]{Float.valueOf(-(float) elevation), Float.valueOf(0.0f)});
        depthAnimator.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(boundsAnimator, depthAnimator);
        // The set's duration overrides both animators, so the Z animation lasts exactly as long as
        // the bounds animation.
        animatorSet.setDuration(boundsAnimator.getDuration());
        animatorSet.start();
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int index = 0; index < childCount; index++) {
                // offset is positive for children before the selected index and negative for those
                // after it.
                int offset = selectedIndex - index;
                View child = ((ViewGroup) view).getChildAt(index);
                // Children start 30 ms later per step away from the selected child, e.g.
                // selectedIndex 2 gives child 0 a delay of 60 ms, so the entrance ripples outward
                // from the selection.
                long delay = Math.abs(offset) * 30;
                if (offset == 0) {
                    translationY = 0;
                } else {
                    // Children shift by 20% of itemHeight toward the selected item and slide back
                    // to 0. With itemHeight 48, (int) 9.6 gives 9 px: children before the
                    // selection start 9 px lower, those after it 9 px higher.
                    translationY = ((int) (itemHeight * 0.2)) * (offset < 0 ? -1 : 1);
                }
                // Alpha is set to 0 before the delayed set starts, so the child stays hidden
                // during its start delay instead of showing at full opacity.
                child.setAlpha(0.0f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(child, "alpha", 0.0f, 1.0f);
                alpha.setDuration(200L);
                alpha.setInterpolator(new AccelerateInterpolator());
                ObjectAnimator translate = ObjectAnimator.ofFloat(child, "translationY", translationY, 0.0f);
                translate.setDuration(275L);
                translate.setInterpolator(new DecelerateInterpolator());
                AnimatorSet animationSet = new AnimatorSet();
                animationSet.playTogether(alpha, translate);
                animationSet.setStartDelay(delay);
                animationSet.start();
            }
        }
    }

    /**
     * Posts a notification telling the user a module was enabled or disabled. Tapping it opens
     * AppListActivity for that module. The notification tag is the module's package name and the
     * id is 1 when enabled and 0 when disabled. A new call in the same state replaces that
     * module's earlier notification, while the enabled and disabled notices are kept as separate
     * entries. NotificationChannel, Builder(Context, String) and setSettingsText are called
     * without a version check, so the method requires API 26 or newer.
     */
    public static void showModuleNotification(Context context, String modulePackageName, String moduleName,
            boolean isEnabled) {
        n notificationManager = new n(context);
        // The channel is created with high importance. Its sound, vibration pattern and vibration
        // flag are all null or false, and it is registered through notificationManager.b_4 before
        // anything is posted to it.
        b.h.b.g_2 channelCompat = new b.h.b.g_2("modules_channel_2", NotificationManager.IMPORTANCE_HIGH);
        channelCompat.b = context.getString(2131755186);
        channelCompat.d = null;
        channelCompat.e = null;
        channelCompat.f = false;
        channelCompat.g = null;
        NotificationChannel channel = new NotificationChannel(channelCompat.a, channelCompat.b, channelCompat.c);
        channel.setDescription(null);
        channel.setGroup(null);
        channel.setShowBadge(true);
        channel.setSound(channelCompat.d, channelCompat.e);
        channel.enableLights(false);
        channel.setLightColor(0);
        channel.setVibrationPattern(channelCompat.g);
        channel.enableVibration(channelCompat.f);
        notificationManager.b_4.createNotificationChannel(channel);
        // The title and message resources are chosen by isEnabled. The message resource takes
        // moduleName as its format argument.
        String title = context.getString(isEnabled ? 2131755248 : 2131755136);
        String message = context.getString(isEnabled ? 2131755247 : 2131755137, moduleName);
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent may be started from outside an
        // activity context. The extras tell AppListActivity which module to show.
        Intent intent = new Intent(context, AppListActivity.class).putExtra("modulePackageName", modulePackageName)
                .putExtra("moduleName", moduleName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // PendingIntent matching ignores extras, so the request code is the module's: each
        // module's notification keeps its own PendingIntent and extras.
        PendingIntent eventPending = PendingIntent.getActivity(context, modulePackageName.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The message is stored both as the big text of the style and as the collapsed content
        // text, so the full text is visible when the notification is expanded.
        i_2 bigText = new i_2();
        bigText.b = j_2.a(message);
        j_2 notification = new j_2(context, "modules_channel_2");
        notification.e = j_2.a(title);
        notification.f = j_2.a(message);
        Notification baseNotification = notification.n;
        // setAutoCancel reads this flag back from the template below. The notification is dismissed
        // when tapped.
        baseNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        baseNotification.icon = 2131230822;
        notification.k = context.getColor(2131099704);
        notification.g = eventPending;
        // Attach the big text style to the builder and the builder to the style.
        if (notification.i != bigText) {
            notification.i = bigText;
            if (bigText.a != notification) {
                bigText.a = notification;
                notification.b(bigText);
            }
        }
        Bundle extras = new Bundle();
        // The second constructor argument, notification.l, is the channel id, so the posted
        // notification goes to the channel registered above. The remaining calls copy fields from
        // notification and its template Notification.
        Notification.Builder platformBuilder = new Notification.Builder(notification.a, notification.l);
        Notification template = notification.n;
        platformBuilder.setWhen(template.when).setSmallIcon(template.icon, template.iconLevel)
                .setContent(template.contentView).setTicker(template.tickerText, null).setVibrate(template.vibrate)
                .setLights(template.ledARGB, template.ledOnMS, template.ledOffMS)
                .setOngoing((template.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((template.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((template.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(template.defaults)
                .setContentTitle(notification.e).setContentText(notification.f).setContentInfo(null)
                .setContentIntent(notification.g).setDeleteIntent(template.deleteIntent)
                .setFullScreenIntent(null, (template.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon((Bitmap) null).setNumber(0)
                .setProgress(0, 0, false);
        platformBuilder.setSubText(null).setUsesChronometer(false).setPriority(0);
        // Each entry of notification.b is added as a platform action with null icon, title and
        // intent. It carries only the support extras: generated replies off, semantic action 0,
        // and showsUserInterface false.
        for (b.h.b.h_2 action : notification.b) {
            int sdkInt = Build.VERSION.SDK_INT;
            Objects.requireNonNull(action);
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(null, null, null);
            Bundle actionExtras = new Bundle();
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
            actionBuilder.setAllowGeneratedReplies(false);
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (sdkInt >= Build.VERSION_CODES.P) {
                actionBuilder.setSemanticAction(0);
            }
            if (sdkInt >= Build.VERSION_CODES.Q) {
                actionBuilder.setContextual(false);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", false);
            actionBuilder.addExtras(actionExtras);
            platformBuilder.addAction(actionBuilder.build());
        }
        Bundle extras2 = notification.j;
        if (extras2 != null) {
            extras.putAll(extras2);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        platformBuilder.setShowWhen(notification.h);
        platformBuilder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
        platformBuilder.setCategory(null).setColor(notification.k).setVisibility(0).setPublicVersion(null)
                .setSound(template.sound, template.audioAttributes);
        List list;
        // Below Android P, people are passed as strings merged from notification.c and
        // notification.o. From P on, only notification.o is used here, and the entries of
        // notification.c are added as Person objects further down.
        if (sdkInt < Build.VERSION_CODES.P) {
            list = b.h.b.l_2.a(b.h.b.l_2.b(notification.c), notification.o);
        } else {
            list = notification.o;
        }
        if (list != null && !list.isEmpty()) {
            for (String person : (List<String>) list) {
                platformBuilder.addPerson(person);
            }
        }
        // When notification.d has entries, each one is written as a bundle keyed "0", "1", … under
        // "invisible_actions" inside the "android.car.EXTENSIONS" bundle. The result is stored
        // both in notification.j, which later reaches setExtras, and in a copy in the local
        // extras.
        if (notification.d.size() > 0) {
            if (notification.j == null) {
                notification.j = new Bundle();
            }
            Bundle bundle2 = notification.j.getBundle("android.car.EXTENSIONS");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            Bundle bundle3 = new Bundle(bundle2);
            Bundle bundle4 = new Bundle();
            for (int index = 0; index < notification.d.size(); index++) {
                String key = Integer.toString(index);
                b.h.b.h_2 invisibleAction = notification.d.get(index);
                Bundle actionBundle = new Bundle();
                Objects.requireNonNull(invisibleAction);
                actionBundle.putInt("icon", 0);
                actionBundle.putCharSequence("title", null);
                actionBundle.putParcelable("actionIntent", null);
                Bundle actionBundleExtras = new Bundle();
                actionBundleExtras.putBoolean("android.support.allowGeneratedReplies", false);
                actionBundle.putBundle("extras", actionBundleExtras);
                actionBundle.putParcelableArray("remoteInputs", m.a(null));
                actionBundle.putBoolean("showsUserInterface", false);
                actionBundle.putInt("semanticAction", 0);
                bundle4.putBundle(key, actionBundle);
            }
            bundle2.putBundle("invisible_actions", bundle4);
            bundle3.putBundle("invisible_actions", bundle4);
            if (notification.j == null) {
                notification.j = new Bundle();
            }
            notification.j.putBundle("android.car.EXTENSIONS", bundle2);
            extras.putBundle("android.car.EXTENSIONS", bundle3);
        }
        int sdkIntLater = Build.VERSION.SDK_INT;
        platformBuilder.setExtras(notification.j).setRemoteInputHistory((CharSequence[]) null);
        platformBuilder.setBadgeIconType(0).setSettingsText(null).setShortcutId(null).setTimeoutAfter(0L)
                .setGroupAlertBehavior(0);
        // With a non-empty channel id, sound, defaults, lights and vibration on the builder are
        // cleared, because on API 26 and later the channel settings govern them.
        if (!TextUtils.isEmpty(notification.l)) {
            platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (sdkIntLater >= Build.VERSION_CODES.P) {
            for (o personCompat : notification.c) {
                Objects.requireNonNull(personCompat);
                platformBuilder.addPerson(new Person.Builder().setName(null).setIcon(null).setUri(null).setKey(null)
                        .setBot(false).setImportant(false).build());
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            platformBuilder.setAllowSystemGeneratedContextualActions(notification.m);
            platformBuilder.setBubbleMetadata(null);
        }
        // Constructing Notification.BigTextStyle with the builder attaches the style to it, so
        // build() lays the notification out with the big text.
        b.h.b.k_2 notificationStyleBase = notification.i;
        if (notificationStyleBase != null) {
            i_2 bigTextStyle = (i_2) notificationStyleBase;
            new Notification.BigTextStyle(platformBuilder).setBigContentTitle(null).bigText(bigTextStyle.b);
        }
        Notification built = platformBuilder.build();
        // The COMPAT_TEMPLATE extra records the compat style class name in the built notification,
        // so AndroidX code that reads it back can recover the BigTextStyle.
        if (notificationStyleBase != null) {
            Bundle templateExtras = built.extras;
            if (templateExtras != null) {
                templateExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                        "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }
        Bundle notificationExtras = built.extras;
        // When the built extras ask for the side channel, the notification is queued to n.g and
        // the system copy under the same tag and id is cancelled. Otherwise it is posted directly.
        if (notificationExtras != null && notificationExtras.getBoolean("android.support.useSideChannel")) {
            n.a_2 sideChannelNotificationTask = new n.a_2(notificationManager.a_5.getPackageName(),
                    isEnabled ? 1 : 0, modulePackageName, built);
            // n.g is static and shared. Creating it under the n.f lock ensures concurrent callers
            // create only one instance before sending message 0 with the task.
            synchronized (n.f) {
                if (n.g == null) {
                    n.g = new n.c_2(notificationManager.a_5.getApplicationContext());
                }
                n.g.c_4.obtainMessage(0, sideChannelNotificationTask).sendToTarget();
            }
            notificationManager.b_4.cancel(modulePackageName, isEnabled ? 1 : 0);
        } else {
            notificationManager.b_4.notify(modulePackageName, isEnabled ? 1 : 0, built);
        }
    }

    /**
     * The result differs in mutability by size. An empty array gives the shared immutable
     * EmptyList, one element gives an immutable singleton list, and two or more give a new mutable
     * ArrayList. Callers may modify the result only in the last case.
     */
    @NotNull
    public static final <T> List<T> arrayToList(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$toList");
        int length = array.length;
        List list;
        if (length != 0) {
            if (length != 1) {
                Intrinsics.checkNotNullParameter(array, "$this$toMutableList");
                Intrinsics.checkNotNullParameter(array, "$this$asCollection");
                // Arrays.asList wraps the array without copying, and the ArrayList constructor
                // then copies it, so later writes to the array do not show in the list.
                Collection<T> asCollection = Arrays.asList(array);
                list = new ArrayList<>(asCollection);
            } else {
                list = listOfSingle(array[0]);
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Keeps only the first entry in the map's iteration order and returns an immutable map holding
     * it. An empty map makes next() throw NoSuchElementException.
     */
    @NotNull
    public static final <K, V> Map<K, V> toSingletonMap(@NotNull Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "$this$toSingletonMap");
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * The list is immutable with a fixed size of one, and the element may be null.
     */
    @NotNull
    public static final <T> List<T> listOfSingle(T element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }

    public static void requireNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /**
     * Keeps the low 24 RGB bits and puts alpha in the top byte. Example: color 0xFF336699 with
     * alpha 0x80 gives 0x80336699. Alpha is expected in 0..255, because higher bits are shifted
     * out of the int.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 16777215) | (alpha << 24);
    }

    /**
     * Builds an ACTION_VIEW Custom Tabs intent by hand and starts it. If no activity can handle
     * the URL, startActivity throws ActivityNotFoundException.
     */
    public static void openInCustomTab(BaseActivity activity, String url) {
        Uri uri = Uri.parse(url);
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The two colors are the k_2.n values for the theme's colorBackground and
        // navigationBarColor attributes. OR-ing with 0xff000000 forces them fully opaque, since
        // Custom Tabs colors must not be translucent.
        Integer toolbarColor = k_2.n(activity.getTheme(), android.R.attr.colorBackground) | 0xff000000;
        Integer navigationBarColor = 0xff000000 | k_2.n(activity.getTheme(), android.R.attr.navigationBarColor);
        Integer navigationBarDividerColor = 0;
        Bundle extras = new Bundle();
        if (toolbarColor != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (navigationBarColor != null) {
            extras.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
        }
        if (navigationBarDividerColor != null) {
            extras.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor);
        }
        // The Custom Tabs color scheme value is 2 (dark) in night mode and 1 (light) otherwise,
        // matching the app's current configuration.
        int colorScheme;
        if (NightModeUtil.isNightMode(activity.getResources().getConfiguration())) {
            colorScheme = 2;
        } else {
            colorScheme = 1;
        }
        if (colorScheme < 0 || colorScheme > 2) {
            throw new IllegalArgumentException("Invalid value for the colorScheme argument");
        }
        customTabsIntent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme);
        // A Custom Tabs intent is recognized by the presence of the SESSION extra, so a null
        // binder is stored under that key when no session is attached.
        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(bundle);
        }
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        customTabsIntent.putExtras(new Bundle());
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The URL is set as data last, after all extras are in place, just before the activity
        // starts.
        customTabsIntent.setData(uri);
        activity.startActivity(customTabsIntent, null);
    }

    /**
     * The transform, when given, takes priority. Otherwise a CharSequence or null element is
     * appended as a CharSequence, and Appendable writes "null" for a null element. A Character
     * uses the char overload, and anything else goes through String.valueOf.
     */
    public static final <T> void appendElement(@NotNull Appendable appendable, T element,
            @Nullable Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    /**
     * A null closeable is ignored. Without a pending cause, a failure in close() propagates. With
     * a cause, any close failure is attached to that cause as suppressed, so the original
     * exception stays the one the caller sees.
     */
    public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                addSuppressedException(cause, closeException);
            }
        }
    }

    /**
     * Exact equality is tried first. With ignoreCase, characters match if their upper-case forms
     * or their lower-case forms agree.
     */
    public static final boolean charEqualsIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
            return true;
        }
        return Character.toLowerCase(first) == Character.toLowerCase(second);
    }

    /**
     * LazyKt.lazy uses Kotlin's synchronized default mode, so the initializer runs at most once,
     * on the first read of the value, even across threads.
     */
    @NotNull
    public static final <T> Lazy<T> lazyValue(@NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }

    /**
     * Returns true when at least one element changed the collection. For example, adding only
     * existing members to a Set returns false.
     */
    public static final <T> boolean addAllFrom(@NotNull Collection<? super T> collection,
            @NotNull Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "$this$addAll");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Collections go through a single addAll call. Other iterables are walked one element at a
        // time.
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Primitive classes such as int or void are swapped for their boxed wrappers, and other
     * classes are returned as they are. The KClass must be a ClassBasedDeclarationContainer, or
     * the cast throws ClassCastException.
     */
    @NotNull
    public static final <T> Class<T> toJavaClass(@NotNull KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
        Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when a throwable is given itself, so
     * that case is skipped.
     */
    public static final void addSuppressedException(@NotNull Throwable throwable, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    /**
     * Lets callers presize a list. Collections report their real size, and any other Iterable
     * falls back to the caller's estimate.
     */
    public static final <T> int collectionSizeOrDefault(@NotNull Iterable<? extends T> iterable, int defaultSize) {
        Intrinsics.checkNotNullParameter(iterable, "$this$collectionSizeOrDefault");
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Applies a gzipped version 1 export: for each listed module that is installed, it sets the
     * enabled state and replaces the scope. A null moduleName applies every listed module, while a
     * name applies only the matching entry. Returns false on any exception, but changes already
     * applied before the failure are kept.
     */
    public static boolean importModuleScopes(Context context, Uri uri, String moduleName) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                GZIPInputStream is = new GZIPInputStream(inputStream, 32)) {
            StringBuilder sb = new StringBuilder();
            byte[] buffer = new byte[32];
            while (true) {
                // The stream is read in 32-byte chunks until read() returns -1 at end of stream.
                int readCount = is.read(buffer);
                if (readCount == -1) {
                    break;
                }
                sb.append(new String(buffer, 0, readCount));
            }
            is.close();
            inputStream.close();
            JSONObject json = new JSONObject(sb.toString());
            // Files with any other version are ignored, and the method still returns true without
            // changing anything.
            if (json.getInt("version") == 1) {
                JSONArray jsonModules = json.getJSONArray("modules");
                for (int i = 0; i < jsonModules.length(); i++) {
                    JSONObject jsonModule = jsonModules.getJSONObject(i);
                    String jsonModuleName = jsonModule.getString("package");
                    // Entries for packages that ModuleList does not know are skipped, so an export
                    // from another device only affects modules installed here.
                    if ((moduleName == null || jsonModuleName.equals(moduleName))
                            && ModuleList.getInstance().getModule(jsonModuleName) != null) {
                        ModuleList.getInstance().setModuleEnabled(jsonModuleName, jsonModule.getBoolean("enable"));
                        JSONArray jsonModuleScope = jsonModule.getJSONArray("scope");
                        ArrayList<String> scope = new ArrayList<>();
                        for (int j = 0; j < jsonModuleScope.length(); j++) {
                            scope.add(jsonModuleScope.getString(j));
                        }
                        ScopeConfig.setModuleScope(jsonModuleName, scope);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes every module, or only the one whose package equals moduleNames, in the version 1
     * format that importModuleScopes reads. Modules appear in the iteration order of
     * ModuleList.modules. Returns false on any exception after printing its stack trace.
     */
    public static boolean exportModuleScopes(Context context, Uri outputFile, String moduleNames) {
        try {
            JSONObject json = new JSONObject();
            json.put("version", 1);
            JSONArray jsonModules = new JSONArray();
            for (ModuleList.Module module : ModuleList.getInstance().modules.values()) {
                if (moduleNames == null || module.packageName.equals(moduleNames)) {
                    JSONObject jsonModule = new JSONObject();
                    jsonModule.put("enable", ModuleList.getInstance().isModuleEnabled(module.packageName));
                    jsonModule.put("package", module.packageName);
                    // The scope is the list of app package names stored for the module, written as
                    // a JSON string array under "scope".
                    List<String> scope = ScopeConfig.getModuleScope(module.packageName);
                    JSONArray jsonModuleScope = new JSONArray();
                    for (String appPackageName : scope) {
                        jsonModuleScope.put(appPackageName);
                    }
                    jsonModule.put("scope", jsonModuleScope);
                    jsonModules.put(jsonModule);
                }
            }
            json.put("modules", jsonModules);
            // The JSON is fully built before the output is opened. A failure while collecting
            // module data therefore returns false without opening the target file.
            try (OutputStream fileOutputStream = context.getContentResolver().openOutputStream(outputFile);
                    GZIPOutputStream os = new GZIPOutputStream(fileOutputStream)) {
                os.write(json.toString().getBytes());
                os.close();
                fileOutputStream.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
