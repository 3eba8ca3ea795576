/*
 * Adds inset edges into a caller-owned Rect in place and returns Unit, so the caller reads the
 * result from the Rect it passed in.
 */
package view.insets;

import android.graphics.Rect;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the selected edges of the given insets to a Rect.
 */
public final class RectInsetsAccumulator implements Function5<Insets, Boolean, Boolean, Boolean, Boolean, Unit> {
    /**
     * This is the very Rect given to the constructor, so changes to it are visible to its owner.
     */
    public final Rect out;

    public RectInsetsAccumulator(@NotNull Rect out) {
        this.out = out;
    }

    @Override
    public Unit invoke(
        Insets insets,
        Boolean applyLeft,
        Boolean applyTop,
        Boolean applyRight,
        Boolean applyBottom
    ) {
        // Reflect the insets in the Rect
        Rect rect = out;
        // For example, out (10, 0, 10, 0) plus insets (5, 24, 5, 48) with only top and bottom set
        // becomes (10, 24, 10, 48).
        rect.left += applyLeft ? insets.left : 0;
        rect.top += applyTop ? insets.top : 0;
        rect.right += applyRight ? insets.right : 0;
        rect.bottom += applyBottom ? insets.bottom : 0;
        return Unit.INSTANCE;
    }
}
