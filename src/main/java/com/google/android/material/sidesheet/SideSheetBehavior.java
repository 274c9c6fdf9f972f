package com.google.android.material.sidesheet;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sidesheet.LeftSheetCalculator;
import sidesheet.RightSheetCalculator;
import sidesheet.SheetCalculator;
import sidesheet.SheetCallback;

/**
 * Places a side sheet on its edge of the parent and moves it between the expanded and hidden
 * states, telling its callbacks.
 */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public float hideFriction = 0.1F;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    public WeakReference<V> viewRef;

    public int state = STATE_HIDDEN;
    public final SheetCalculator calculator;
    public final List<SheetCallback> callbacks = new ArrayList<>();

    /** gravity: Gravity.LEFT for a sheet on the left edge, any other for the right edge. */
    public SideSheetBehavior(int gravity) {
        calculator = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                ? new LeftSheetCalculator(this) : new RightSheetCalculator(this);
    }

    /** Measures the laid-out sheet and parent, then puts the sheet at its state's offset. */
    public boolean onLayoutChild(CoordinatorLayout parent, V child) {
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
        }
        parentWidth = parent.getWidth();
        parentInnerEdge = calculator.getParentEdge(parent);
        childWidth = child.getWidth();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        innerMargin = params instanceof ViewGroup.MarginLayoutParams
                ? calculator.getMargin((ViewGroup.MarginLayoutParams) params) : 0;
        int left = state == STATE_HIDDEN ? calculator.getHiddenOffset() : calculator.getExpandedOffset();
        child.offsetLeftAndRight(left - child.getLeft());
        return true;
    }

    /** Sets the state, telling the callbacks. */
    public void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        View view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            for (SheetCallback callback : callbacks) {
                callback.onStateChanged(view, newState);
            }
        }
    }

    /** Moves the sheet to the offset of an expanded or hidden state, then sets that state. */
    public void startSettling(View child, int newState, boolean releasedByDrag) {
        int left;
        if (newState == STATE_EXPANDED) {
            left = calculator.getExpandedOffset();
        } else if (newState == STATE_HIDDEN) {
            left = calculator.getHiddenOffset();
        } else {
            throw new IllegalArgumentException("Invalid state to get outer edge offset: " + newState);
        }
        child.offsetLeftAndRight(left - child.getLeft());
        for (SheetCallback callback : callbacks) {
            callback.onSlide(child, calculator.getSlideOffset(left));
        }
        setStateInternal(newState);
    }
}
