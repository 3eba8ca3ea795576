package view.insets;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

/**
 * Applies system window insets to a view's padding and margins according to the
 * given gravities, and optionally consumes them.
 */
public class WindowInsetsHandler implements OnApplyWindowInsetsListener {
	public final View view;
	public final int paddingGravity;
	public final int marginGravity;
	public final int consumeGravity;

	public WindowInsetsCompat lastInsets;

	// Used to keep track of the view's original layout params margin, which we then offset
	// using insets
	public int marginLeft;
	public int marginTop;
	public int marginRight;
	public int marginBottom;
	public int marginStart;
	public int marginEnd;
	public boolean marginsResolved;

	// 存起原始view的padding数值
	public int paddingLeft;
	public int paddingTop;
	public int paddingRight;
	public int paddingBottom;

	/**
	 * Captures the view's padding now, so each dispatch adds insets to these originals instead of
	 * the already padded values.
	 */
	public WindowInsetsHandler(View view, int paddingGravity, int marginGravity, int consumeGravity) {
		this.view = view;
		this.paddingGravity = paddingGravity;
		this.marginGravity = marginGravity;
		this.consumeGravity = consumeGravity;
		paddingLeft = view.getPaddingLeft();
		paddingTop = view.getPaddingTop();
		paddingRight = view.getPaddingRight();
		paddingBottom = view.getPaddingBottom();
	}

	@Override
	@NotNull
	public WindowInsetsCompat onApplyWindowInsets(@NotNull View view, @NotNull WindowInsetsCompat insets) {
		// Insets equal to the ones applied last leave padding and margins at their last applied
		// values; they are still consumed below.
		boolean unchanged = Objects.equals(lastInsets, insets);

		// Stored before applying so the next dispatch can compare against it.
		lastInsets = insets;
		if (paddingGravity != 0 && !unchanged) {
			// Starts from the stored paddings: top 16 plus a top inset of 63 gives 79 on every
			// pass, never 142.
			Rect originalPaddings = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
			applyInsets(insets.getSystemWindowInsets(), paddingGravity, new RectInsetsAccumulator(originalPaddings));
			this.view.setPadding(originalPaddings.left, originalPaddings.top, originalPaddings.right, originalPaddings.bottom);
		}

		if (marginGravity != 0 && !unchanged) {
			// Margins are read once, on the first dispatch with marginGravity set; params that
			// aren't MarginLayoutParams give 0.
			if (!marginsResolved) {
				// Store the view's original layout params margins once
				ViewGroup.LayoutParams params = this.view.getLayoutParams();
				marginLeft = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).leftMargin : 0;
				params = this.view.getLayoutParams();
				marginTop = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
				params = this.view.getLayoutParams();
				marginRight = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).rightMargin : 0;
				params = this.view.getLayoutParams();
				marginBottom = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
				params = this.view.getLayoutParams();
				marginStart = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).getMarginStart() : 0;
				params = this.view.getLayoutParams();
				marginEnd = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).getMarginEnd() : 0;
				marginsResolved = true;
			}

			Rect originalMargins;
			if ((marginGravity & Gravity.RELATIVE_LAYOUT_DIRECTION) == Gravity.RELATIVE_LAYOUT_DIRECTION) {
				originalMargins = new Rect(marginStart, marginTop, marginEnd, marginBottom);
			} else {
				originalMargins = new Rect(marginLeft, marginTop, marginRight, marginBottom);
			}
			applyInsets(insets.getSystemWindowInsets(), marginGravity, new RectInsetsAccumulator(originalMargins));
			ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
			// Nothing is written back when the params aren't MarginLayoutParams.
			if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
				marginParams.topMargin = originalMargins.top;
				marginParams.bottomMargin = originalMargins.bottom;

				if ((marginGravity & Gravity.RELATIVE_LAYOUT_DIRECTION) == Gravity.RELATIVE_LAYOUT_DIRECTION) {
					marginParams.setMarginStart(originalMargins.left);
					marginParams.setMarginEnd(originalMargins.right);
				} else {
					marginParams.leftMargin = originalMargins.left;
					marginParams.rightMargin = originalMargins.right;
				}
				// Set the new layout params back on the View
				this.view.setLayoutParams(layoutParams);
			}
		}

		// We'll now generate a new Insets to pass down the window insets dispatch chain.
		// Depending on the consumeGravity, we may want to partially (or wholly) consume
		// any insets
		Insets newInsets;
		// Consumed edges are zeroed in the insets passed on; other edges pass on unchanged.
		if (consumeGravity != 0) {
			newInsets = applyInsets(insets.getSystemWindowInsets(), consumeGravity, new ConsumedInsetsFunction());
		} else {
			// consume none
			newInsets = insets.getSystemWindowInsets();
		}

		// Copies the incoming insets and replaces only the system window insets.
		return new WindowInsetsCompat.Builder(insets)
			.setSystemWindowInsets(newInsets)
			.build();
	}

	/**
	 * Resolves gravity into four edge flags and hands them with the insets to adder; returns
	 * adder's result.
	 */
	@SuppressLint("RtlHardcoded")
	public final <T> T applyInsets(Insets insets, int gravity,
			Function5<? super Insets, ? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? extends T> adder) {
		// We only want to apply the insets to the gravity matching 'gravity'

		// First extract each of the independent gravity flags to ensure we only
		// do the comparisons once below
		boolean asRelative = (gravity & Gravity.RELATIVE_LAYOUT_DIRECTION) == Gravity.RELATIVE_LAYOUT_DIRECTION;
		// Read on every call, so a direction change flips start and end on the next applied
		// dispatch.
		boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		// Masked compare: FILL_VERTICAL holds both the TOP and BOTTOM bits, so it selects both
		// edges.
		boolean applyTop = (gravity & Gravity.TOP) == Gravity.TOP;
		boolean applyBottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
		boolean applyLeft;
		boolean applyRight;

		// GravityCompat.START and END include RELATIVE_LAYOUT_DIRECTION, so using either makes
		// asRelative true.
		if (asRelative) {
			// If we need to resolve the horizontal insets ('start'/'end' -> 'left'/'right'),
			// we'll do so depending on the current RTL state
			boolean applyStart = (gravity & GravityCompat.START) == GravityCompat.START;
			boolean applyEnd = (gravity & GravityCompat.END) == GravityCompat.END;

			// Example: START|TOP under RTL selects right and top; under LTR, left and top.
			applyLeft = !isRtl && applyStart || isRtl && applyEnd;
			applyRight = !isRtl && applyEnd || isRtl && applyStart;
		} else {
			// If we're not resolving relative insets, we can just use regular horizontal
			// gravity flags
			applyLeft = (gravity & Gravity.LEFT) == Gravity.LEFT;
			// FILL_HORIZONTAL holds both the LEFT and RIGHT bits, so it selects both edges.
			applyRight = (gravity & Gravity.RIGHT) == Gravity.RIGHT;
		}
		return adder.invoke(insets, applyLeft, applyTop, applyRight, applyBottom);
	}
}
