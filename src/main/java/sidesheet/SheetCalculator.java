/*
 * Abstract geometry for a side sheet attached to one edge of its CoordinatorLayout parent, so the
 * same drag and settle logic can serve either side. Subclasses map view positions to offsets,
 * decide hiding from position and fling velocity, and read or write the margin on their edge.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetCalculator {

  public abstract int getMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams);

  /**
   * Returns how far the position 'left' lies on the way from the hidden offset to the expanded
   * offset.
   */
  public abstract float getSlideOffset(int left);

  public abstract int getExpandedOffset();

  public abstract int getHiddenOffset();

  public abstract int getMaxViewPosition();

  public abstract int getMinViewPosition();

  public abstract <V extends View> int getViewEdge(@NonNull V child);

  public abstract int getParentEdge(@NonNull CoordinatorLayout parent);

  public abstract boolean shouldHide(@NonNull View child);

  /**
   * The left-edge implementation returns 1 and the right-edge one returns 0.
   */
  public abstract int getSwipeDirection();

  public abstract boolean isForwardSwipe(float velocity);

  public abstract boolean isFlingFast(float velocityX, float velocityY);

  public abstract boolean isReleasedPastThreshold(@NonNull View child, float velocityX);

  public abstract void setMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams, int left, int margin);
}
