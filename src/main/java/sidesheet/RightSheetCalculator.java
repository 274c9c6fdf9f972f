package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Positions for a sheet on the right edge. A forward swipe has negative velocity, so the sheet
 * moves leftwards.
 */
public final class RightSheetCalculator extends SheetCalculator {

  public final SideSheetBehavior<? extends View> sheet;

  public RightSheetCalculator(@NonNull SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  @Override
  public int getMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
    return layoutParams.rightMargin;
  }

  @Override
  public float getSlideOffset(int position) {
    float minPosition = sheet.m;
    // Gives 0 when position equals sheet.m and 1 at getMaxPosition. For example, sheet.m 1000, max
    // 700 and position 850 give 0.5.
    return (minPosition - position) / (minPosition - getMaxPosition());
  }

  @Override
  public int getMaxPosition() {
    // Clamped at 0. For example, sheet.m 1000, sheet.l 250 and sheet.o 50 give 700.
    return Math.max(0, sheet.m - sheet.l - sheet.o);
  }

  @Override
  public int getMinPosition() {
    return sheet.m;
  }

  @Override
  public int getInnerMargin() {
    return sheet.m;
  }

  @Override
  public int getHiddenOffset() {
    return getMaxPosition();
  }

  @Override
  public <V extends View> int getViewEdge(@NonNull V child) {
    return child.getLeft() - sheet.o;
  }

  @Override
  public int getParentEdge(@NonNull CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public boolean shouldHide(@NonNull View child) {
    // Hides past the midpoint between getMaxPosition and sheet.m. With 700 and 1000 that midpoint
    // is 850.
    return child.getLeft() > (getMaxPosition() + sheet.m) / 2;
  }

  @Override
  public int getSwipeDirection() {
    return 0;
  }

  @Override
  public boolean isForwardSwipe(float velocity) {
    return velocity < 0;
  }

  @Override
  public boolean isFlingFast(float velocityX, float velocityY) {
    return VelocityUtils.isMoreHorizontal(velocityX, velocityY) && Math.abs(velocityX) > 500;
  }

  @Override
  public boolean isReleasedPastThreshold(@NonNull View child, float yvel) {
    return Math.abs(child.getRight() + (yvel * sheet.k)) > 0.5F;
  }

  @Override
  public void setMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams, int left, int margin) {
    if (left <= sheet.m) {
      // The margin is measured back from sheet.m, so left 900 with sheet.m 1000 gives 100. The
      // guard keeps it from going negative.
      layoutParams.rightMargin = sheet.m - left;
    }
  }
}
