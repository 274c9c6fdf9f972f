package sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

/** Callback for monitoring events about sheets. */
public interface SheetCallback {

  /**
   * Called when the sheet changes its state.
   *
   * @param sheet The sheet view whose state has changed.
   * @param newState The new state.
   */
  void onStateChanged(@NonNull View sheet, int newState);

  /**
   * Called when the sheet is sliding.
   *
   * @param sheet The sheet view that is sliding.
   * @param slideOffset The new offset of this sheet.
   */
  void onSlide(@NonNull View sheet, float slideOffset);
}
