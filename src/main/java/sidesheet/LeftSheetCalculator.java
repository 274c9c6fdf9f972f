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
    // Gives 0 at getMinPosition and 1 at getMaxPosition. For example, min -300, max 0 and position
    // -150 give 0.5. Positions outside the range give values below 0 or above 1. Equal min and max
    // divide by zero in float, which gives NaN or infinity rather than an exception.
    float minPosition = getMinPosition();
    return (position - minPosition) / (getMaxPosition() - minPosition);
  }

  @Override
  public int getMaxPosition() {
    // Clamped so the max position is never negative.
    return Math.max(0, sheet.n + sheet.o);
  }

  @Override
  public int getMinPosition() {
    return -sheet.l - sheet.o;
  }

  @Override
  public int getInnerMargin() {
    return sheet.o;
  }

  @Override
  public int getHiddenOffset() {
    return -sheet.l;
  }

  @Override
  public <V extends View> int getViewEdge(@NonNull V child) {
    return child.getRight() + sheet.o;
  }

  @Override
  public int getParentEdge(@NonNull CoordinatorLayout parent) {
    return parent.getLeft();
  }

  @Override
  public boolean shouldHide(@NonNull View child) {
    // Integer division truncates. For example, min -300 and max 0 give a threshold of 150 for the
    // right edge.
    return child.getRight() < (getMaxPosition() - getMinPosition()) / 2;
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
  public boolean isReleasedPastThreshold(@NonNull View child, float yvel) {
    return Math.abs(child.getLeft() + (yvel * sheet.k)) > 0.5F;
  }

  @Override
  public void setMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams, int left, int margin) {
    if (left <= sheet.m) {
      layoutParams.leftMargin = margin;
    }
  }
}
