/*
 * Deferred call that settles a side sheet to a given state, skipping the work if the sheet's view
 * is gone by the time it runs.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;

    public final int state;

    @Override
    public final void run() {
        View view = (View) sheet.viewRef.get();
        if (view != null) {
            sheet.startSettling(view, state, false);
        }
    }

    public SettleRunnable(SideSheetBehavior sheet, int state) {
        super();
        this.sheet = sheet;
        this.state = state;
    }
}
