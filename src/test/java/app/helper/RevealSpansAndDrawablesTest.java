/*
 * Tests the circular reveal animation on a menu view, finding text width through spans, clearing
 * span click state, and drawable bounds helpers. The reveal tests pause the Choreographer and
 * advance the main looper in 10 ms steps. Animation frames then follow the simulated clock, and
 * the state partway through can be checked. The span tests attach spans holding weak references to
 * a layout or a view and check which source the width lookup uses first.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class RevealSpansAndDrawablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FrameLayout menuWithChildren(int count) {
        FrameLayout menu = new FrameLayout(context);
        for (int i = 0; i < count; i++) {
            menu.addView(new View(context));
        }
        return menu;
    }

    // Steps of one frame or less, so that each frame is drawn.
    private static void idle(long millis) {
        // Runs ceil(millis / 10) steps, for example 13 for both 125 and 130, so the time can
        // overshoot by under 10 ms.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void revealCoversTheViewAndChildrenFadeInStaggeredFromTheSelectedOne() {
        // Frames then follow the looper's clock instead of running at once.
        ShadowChoreographer.setPaused(true);
        c.f.b.f.a_2 background = new c.f.b.f.a_2();
        FrameLayout menu = menuWithChildren(4);
        Rect covering = new Rect(-200, -200, 400, 300);
        MiscUtilsKt.animateCircularReveal(background, menu, 400, 300, 100, 50, new Rect(90, 40, 110, 60), 48, 8, 1);

        // A 300 px radius gives 73 ms, raised to 150 ms.
        idle(130);
        // At 130 ms the clip hasn't reached the covering rect; by 200 ms it has. This brackets the
        // end of the reveal.
        assertNotEquals(covering, menu.getClipBounds());
        idle(70);
        assertEquals(covering, menu.getClipBounds());
        assertEquals(covering, background.getBounds());
        // The view's Z translation is back to zero once the reveal ends.
        assertEquals(0f, menu.getTranslationZ(), 0f);
        float[] alpha = new float[4];
        for (int i = 0; i < 4; i++) {
            alpha[i] = menu.getChildAt(i).getAlpha();
        }
        // Child 1 leads, matching the final argument 1. Children 0 and 2, one step from it, share
        // an alpha, and child 3, two steps away, lags but has started.
        assertTrue(alpha[1] > alpha[0] && alpha[0] == alpha[2] && alpha[2] > alpha[3] && alpha[3] > 0f);
        // Children before the leading one start below their final place and those after it start
        // above, both moving toward it.
        assertTrue(menu.getChildAt(0).getTranslationY() > 0f && menu.getChildAt(2).getTranslationY() < 0f);

        // 400 ms more lets every child settle at full alpha with no offset.
        idle(400);
        for (int i = 0; i < 4; i++) {
            assertEquals(1f, menu.getChildAt(i).getAlpha(), 0f);
            assertEquals(0f, menu.getChildAt(i).getTranslationY(), 0f);
        }
    }

    @Test
    public void revealOfALargeRadiusLastsAtMost300Ms() {
        ShadowChoreographer.setPaused(true);
        FrameLayout menu = menuWithChildren(0);
        // No children and an empty rect leave only the clip to observe.
        MiscUtilsKt.animateCircularReveal(new c.f.b.f.a_2(), menu, 8000, 10, 0, 0, new Rect(), 48, 8, 0);
        idle(250);
        // Still running at 250 ms and finished by 350 ms, which fits a 300 ms cap despite the
        // large radius.
        assertNotEquals(new Rect(-8000, -10, 8000, 10), menu.getClipBounds());
        idle(100);
        assertEquals(new Rect(-8000, -10, 8000, 10), menu.getClipBounds());
    }

    @Test
    public void textWidthComesFromLayoutSpanThenViewSpanThenCanvas() {
        // A 77 px wide bitmap makes the canvas width recognisable as the last fallback.
        Canvas canvas = new Canvas(Bitmap.createBitmap(77, 10, Bitmap.Config.ARGB_8888));
        TextView view = new TextView(context);
        view.setPadding(10, 0, 5, 0);
        // View width 200 minus padding 10 and 5 gives the 185 that the view span should yield.
        view.layout(0, 0, 200, 50);
        // Built with width 123, the value the layout span should yield once it can reach this
        // layout.
        Layout layout = StaticLayout.Builder.obtain("text", 0, 4, new TextPaint(), 123).build();

        SpannableString text = new SpannableString("some text");
        d.b.a.u.u.k_2 layoutSpan = new d.b.a.u.u.k_2();
        // A cleared reference makes the layout span unusable, so the lookup falls through to the
        // view span.
        layoutSpan.a = new WeakReference<>(null);
        d.b.a.u.u.l_2 viewSpan = new d.b.a.u.u.l_2();
        viewSpan.a = new WeakReference<>(view);
        text.setSpan(layoutSpan, 0, 4, 0);
        text.setSpan(viewSpan, 3, 9, 0);
        assertEquals(185, MiscUtilsKt.getTextWidth(canvas, text));
        layoutSpan.a = new WeakReference<>(layout);
        // Once the layout is reachable it wins over the view span, even though both spans are
        // present.
        assertEquals(123, MiscUtilsKt.getTextWidth(canvas, text));
        assertEquals(77, MiscUtilsKt.getTextWidth(canvas, "plain"));

        // Only the given span starting exactly at the offset counts. A plain string has no spans
        // at all.
        assertTrue(MiscUtilsKt.hasSpanStartingAt(3, text, viewSpan));
        assertFalse(MiscUtilsKt.hasSpanStartingAt(0, text, viewSpan));
        assertFalse(MiscUtilsKt.hasSpanStartingAt(0, "plain", viewSpan));
    }

    @Test
    public void clickStateIsClearedOnlyWithTheTag() {
        TextView view = new TextView(context);
        d.b.a.x.g_2 link = new d.b.a.x.g_2();
        link.d = new d.b.a.x.a_2();
        link.d.setCallback(view);
        SpannableString text = new SpannableString("a link");
        text.setSpan(link, 2, 6, 0);
        view.setText(text);

        // Without the tag, clearing leaves the drawable's callback attached.
        MiscUtilsKt.clearSpanClickState(view);
        assertSame(view, link.d.getCallback());
        view.setTag(2131296520, Boolean.TRUE);
        MiscUtilsKt.clearSpanClickState(view);
        // With the tag, clearing removes the tag and detaches the link drawable's callback.
        assertNull(view.getTag(2131296520));
        assertNull(link.d.getCallback());

        view.setText("");
        // Text with no link spans yields null rather than an empty result.
        assertNull(MiscUtilsKt.getLinkSpans(view));
    }

    @Test
    public void drawableBoundsFromIntrinsicSizeUnlessAlreadySet() {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(20);
        drawable.setIntrinsicHeight(10);
        // Intrinsic size 20 by 10 gives bounds anchored at the origin.
        assertEquals(new Rect(0, 0, 20, 10), MiscUtilsKt.getDrawableBounds(drawable));
        MiscUtilsKt.ensureDrawableBounds(drawable);
        assertEquals(new Rect(0, 0, 20, 10), drawable.getBounds());
        drawable.setBounds(1, 2, 3, 4);
        // Bounds already set and not empty are kept as they are.
        MiscUtilsKt.ensureDrawableBounds(drawable);
        assertEquals(new Rect(1, 2, 3, 4), drawable.getBounds());
    }
}
