/*
 * Tests a window-insets listener that adds system insets to a view's padding and margins on chosen
 * gravity edges and zeroes chosen edges in the insets it passes on. Padding grows from the values
 * the view had when the handler was built, and insets equal to the last applied ones are not
 * applied again.
 */
package view.insets;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHandlerTest {
	/**
	 * Builds insets with only system window values set, the values the handler reads.
	 */
	private static WindowInsets systemInsets(int left, int top, int right, int bottom) {
		return new WindowInsets.Builder()
			.setSystemWindowInsets(android.graphics.Insets.of(left, top, right, bottom)).build();
	}

	@Test
	public void paddingAndMarginsGrowOnTheGravityEdgesAndConsumedEdgesAreZeroed() {
		View view = new View(RuntimeEnvironment.getApplication());
		view.setPadding(8, 16, 4, 2);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
		params.setMargins(1, 2, 3, 5);
		view.setLayoutParams(params);
		// Arguments in order: padding edges, margin edges, then the edges consumed from the insets
		// passed on.
		ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsHandler(view,
			Gravity.TOP | Gravity.LEFT, GravityCompat.END | Gravity.BOTTOM, Gravity.BOTTOM));

		WindowInsets passedOn = view.dispatchApplyWindowInsets(systemInsets(24, 63, 12, 126));
		// Only the bottom, the consumed edge, is zeroed in what the view passes on.
		assertEquals(new Rect(24, 63, 12, 0), new Rect(passedOn.getSystemWindowInsetLeft(),
			passedOn.getSystemWindowInsetTop(), passedOn.getSystemWindowInsetRight(), passedOn.getSystemWindowInsetBottom()));
		// Left 8 + 24 = 32 and top 16 + 63 = 79; right and bottom keep 4 and 2.
		assertEquals(new Rect(32, 79, 4, 2), new Rect(view.getPaddingLeft(), view.getPaddingTop(),
			view.getPaddingRight(), view.getPaddingBottom()));
		ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// In left-to-right, end 3 + 12 = 15 and bottom 5 + 126 = 131; start and top keep 1 and 2.
		assertEquals(new Rect(1, 2, 15, 131), new Rect(margins.getMarginStart(), margins.topMargin,
			margins.getMarginEnd(), margins.bottomMargin));
		// The same insets again are still consumed on the gravity's edges.
		assertEquals(0, view.dispatchApplyWindowInsets(systemInsets(24, 63, 12, 126)).getSystemWindowInsetBottom());

		// Other insets start again from the original padding; the same insets twice change nothing.
		view.dispatchApplyWindowInsets(systemInsets(0, 10, 0, 0));
		// 16 + 10 = 26: the top inset is added to the original padding, not to the 79 set before.
		assertEquals(26, view.getPaddingTop());
		view.setPadding(0, 0, 0, 0);
		view.dispatchApplyWindowInsets(systemInsets(0, 10, 0, 0));
		// The insets equal the last ones, so they are skipped and the manually set 0 stays.
		assertEquals(0, view.getPaddingTop());
	}

	@Test
	public void startAndEndFollowTheLayoutDirection() {
		View view = new View(RuntimeEnvironment.getApplication());
		view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
		params.setMargins(7, 0, 3, 0);
		view.setLayoutParams(params);
		ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsHandler(view,
			GravityCompat.START, Gravity.TOP, 0));

		view.dispatchApplyWindowInsets(systemInsets(24, 63, 12, 0));
		// In right-to-left, START is the right edge, so the right inset 12 becomes right padding.
		assertEquals(12, view.getPaddingRight());
		assertEquals(0, view.getPaddingLeft());
		// A margin gravity without horizontal edges leaves the left and right margins as they were.
		assertEquals(new Rect(7, 63, 3, 0), new Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
	}
}
