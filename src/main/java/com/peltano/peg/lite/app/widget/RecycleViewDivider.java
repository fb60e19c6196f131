/*
 * Works in two passes for a linear list: getItemOffsets reserves a gap of dividerSize pixels on
 * the bottom (vertical) or right (horizontal) of each item but the last, and onDraw paints a
 * filled rectangle of the divider colour into exactly that gap. Both passes skip the same items,
 * so no gap is left unpainted.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid divider after every item of a linear list: below each row of a vertical list, to the
 * right of each column of a horizontal one. The last item gets none.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** A 1 px light grey divider. */
    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, 1, Color.parseColor("#FFE5E5E5"));
    }

    /**
     * @param dividerSize thickness in pixels
     * @param dividerColor ARGB colour
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor) {
        // Any other value throws here, so the later branches only need to tell vertical from
        // horizontal.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Items without an adapter position get no gap; position >= count - 1 skips the last item:
        // with 5 items, positions 0 to 3 get a gap and 4 does not.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so nothing is painted where no gap was reserved.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts at the child's bottom plus its bottom margin and follows its Y
                // translation, so the divider moves with animated rows; it spans the parent inside
                // its padding. E.g. bottom 120, margin 8, translation 0, size 1 draws from y 128
                // to 129.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                // The horizontal mirror of the vertical case: starts after the child's right edge
                // and margin, spans the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop(),
                        left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
