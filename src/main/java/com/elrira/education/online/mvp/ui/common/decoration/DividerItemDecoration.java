/*
 * Draws a one-size divider after each RecyclerView item and reserves room for it. The constructors
 * take a drawable from the theme's listDivider attribute and can add a coloured paint.
 * getItemOffsets leaves dividerHeight pixels after each item, below it or to its right depending
 * on orientation. onDraw then fills that gap, through drawVertical or drawHorizontal, beneath the
 * items.
 */
package com.elrira.education.online.mvp.ui.common.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute array read once per construction; index 0 of the resulting TypedArray is
     * listDivider.
     */
    private static final int[] attrs = new int[]{android.R.attr.listDivider};
    /**
     * Pixel size of the space reserved after each item, and the thickness of the divider drawn in
     * it.
     */
    private int dividerHeight = 2;
    /**
     * Null when the theme defines no listDivider; the draw methods skip it then.
     */
    private Drawable divider;
    private int orientation;
    /**
     * Only the four-argument constructor sets this, so with the two-argument constructor only the
     * theme drawable is drawn.
     */
    private Paint paint;

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray must be recycled after reading, so the drawable is taken out first.
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        this.divider = typedArray.getDrawable(0);
        typedArray.recycle();
        setOrientation(orientation);
    }

    /**
     * Draws the theme drawable and a filled rectangle of dividerColor in the same bounds, the
     * paint on top. The color is used as a packed color value, and height replaces the default of
     * 2.
     */
    public DividerItemDecoration(Context context, int orientation, int height, int dividerColor) {
        this(context, orientation);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(dividerColor);
        this.paint.setStyle(Paint.Style.FILL);
        this.dividerHeight = height;
    }

    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL or VERTICAL throws, so orientation only ever holds one
        // of these two.
        if (orientation == RecyclerView.HORIZONTAL || orientation == RecyclerView.VERTICAL) {
            this.orientation = orientation;
            return;
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    /**
     * Spans the parent's width inside its padding and places each divider just under its visible
     * child.
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Adding the rounded translationY makes the divider follow a child while it animates.
            // For example, bottom 100, bottomMargin 4 and translationY 0.6 give top 105, and
            // bottom 107 with the default height.
            int top = ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + (child.getBottom() + Math.round(ViewCompat.getTranslationY(child)));
            int bottom = this.dividerHeight + top;
            if (this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
            if (this.paint != null) {
                canvas.drawRect(left, top, right, bottom, this.paint);
            }
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Same as the vertical case on the x axis: right edge plus rightMargin plus rounded
            // translationX, spanning the parent's height inside its padding.
            int left = ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin + (child.getRight() + Math.round(ViewCompat.getTranslationX(child)));
            int right = this.dividerHeight + left;
            if (this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
            if (this.paint != null) {
                canvas.drawRect(left, top, right, bottom, this.paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, this.dividerHeight);
        } else {
            outRect.set(0, 0, this.dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
