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
    float hiddenOffset = sheet.parentWidth;
    // Gives 0 when position equals sheet.parentWidth and 1 at getExpandedOffset. For example,
    // parentWidth 1000, expanded 700 and position 850 give 0.5.
    return (hiddenOffset - position) / (hiddenOffset - getExpandedOffset());
  }

  @Override
  public int getExpandedOffset() {
    // Clamped at 0. For example, parentWidth 1000, childWidth 250 and innerMargin 50 give 700.
    return Math.max(0, sheet.parentWidth - sheet.childWidth - sheet.innerMargin);
  }

  @Override
  public int getHiddenOffset() {
    return sheet.parentWidth;
  }

  @Override
  public int getMaxViewPosition() {
    return sheet.parentWidth;
  }

  @Override
  public int getMinViewPosition() {
    return getExpandedOffset();
  }

  @Override
  public <V extends View> int getViewEdge(@NonNull V child) {
    return child.getLeft() - sheet.innerMargin;
  }

  @Override
  public int getParentEdge(@NonNull CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public boolean shouldHide(@NonNull View child) {
    // Hides past the midpoint between getExpandedOffset and sheet.parentWidth. With 700 and 1000
    // that midpoint is 850.
    return child.getLeft() > (getExpandedOffset() + sheet.parentWidth) / 2;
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
  public boolean isReleasedPastThreshold(@NonNull View child, float velocityX) {
    return Math.abs(child.getRight() + (velocityX * sheet.hideFriction)) > 0.5F;
  }

  @Override
  public void setMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams, int left, int margin) {
    if (left <= sheet.parentWidth) {
      // The margin is measured back from sheet.parentWidth, so left 900 with parentWidth 1000
      // gives 100. The guard keeps it from going negative.
      layoutParams.rightMargin = sheet.parentWidth - left;
    }
  }
}
