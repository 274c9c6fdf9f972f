/*
 * Tells whether a fling moves more horizontally than vertically by comparing absolute velocities;
 * equal values count as not horizontal.
 */
package sidesheet;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class VelocityUtils {

  public static boolean isMoreHorizontal(float velocityX, float velocityY) {
    return Math.abs(velocityX) > Math.abs(velocityY);
  }
}
