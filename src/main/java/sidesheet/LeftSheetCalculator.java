package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Positions for a sheet on the left edge. A forward swipe has positive velocity, so the sheet
 * moves rightwards.
 */
public final class LeftSheetCalculator extends SheetCalculator {

  public final SideSheetBehavior<? extends View> sheet;

  public LeftSheetCalculator(@NonNull SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  @Override
  public int getMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
    return layoutParams.leftMargin;
  }

  @Override
  public float getSlideOffset(int position) {
    // Gives 0 at getHiddenOffset and 1 at getExpandedOffset. For example, hidden -300, expanded 0
    // and position -150 give 0.5. Positions outside the range give values below 0 or above 1. Equal
    // offsets divide by zero in float, which gives NaN or infinity rather than an exception.
    float hiddenOffset = getHiddenOffset();
    return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
  }

  @Override
  public int getExpandedOffset() {
    // Clamped so the expanded offset is never negative.
    return Math.max(0, sheet.parentInnerEdge + sheet.innerMargin);
  }

  @Override
  public int getHiddenOffset() {
    return -sheet.childWidth - sheet.innerMargin;
  }

  @Override
  public int getMaxViewPosition() {
    return sheet.innerMargin;
  }

  @Override
  public int getMinViewPosition() {
    return -sheet.childWidth;
  }

  @Override
  public <V extends View> int getViewEdge(@NonNull V child) {
    return child.getRight() + sheet.innerMargin;
  }

  @Override
  public int getParentEdge(@NonNull CoordinatorLayout parent) {
    return parent.getLeft();
  }

  @Override
  public boolean shouldHide(@NonNull View child) {
    // Integer division truncates. For example, hidden -300 and expanded 0 give a threshold of 150
    // for the right edge.
    return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
  }

  @Override
  public int getSwipeDirection() {
    return 1;
  }

  @Override
  public boolean isForwardSwipe(float velocity) {
    return velocity > 0;
  }

  @Override
  public boolean isFlingFast(float velocityX, float velocityY) {
    // The fling must be mostly horizontal and faster than 500 in the caller's velocity units.
    return VelocityUtils.isMoreHorizontal(velocityX, velocityY) && Math.abs(velocityX) > 500;
  }

  @Override
  public boolean isReleasedPastThreshold(@NonNull View child, float velocityX) {
    return Math.abs(child.getLeft() + (velocityX * sheet.hideFriction)) > 0.5F;
  }

  @Override
  public void setMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams, int left, int margin) {
    if (left <= sheet.parentWidth) {
      layoutParams.leftMargin = margin;
    }
  }
}
