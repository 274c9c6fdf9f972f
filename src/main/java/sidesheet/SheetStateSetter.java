/*
 * Accessibility action that moves a side sheet to a fixed target state. perform rejects the
 * transient states, then settles the live sheet view at once, posts the settle until after a
 * pending layout, or stores the state directly when no view exists. invoke casts sheetRef to
 * another type and hands it, with the target state and its argument, to ku.K.
 */
package sidesheet;

import android.view.View;
import android.view.ViewParent;

import accessibility.AccessibilityCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

import java.lang.ref.WeakReference;

import viewutil.ViewHelper;

public final class SheetStateSetter implements AccessibilityCommand, wj0.a_2 {

    /**
     * Held as Object so one class can serve both interfaces. perform casts it to SideSheetBehavior
     * and invoke to ja_2.a_2, so each use needs the matching type.
     */
    public final Object sheetRef;
    public final int targetState;

    public SheetStateSetter(Object sheetRef, int targetState) {
        super();
        this.sheetRef = sheetRef;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View v, AccessibilityCommand.Arguments arguments) {
        SideSheetBehavior sheet = (SideSheetBehavior) this.sheetRef;
        ViewParent parent;
        int state = this.targetState;
        // States 1 and 2 throw IllegalArgumentException, whose message names DRAGGING or SETTLING.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(android.support.v4.media.StringAppend.appendTwo(android.support.v4.media.StringStart.builderOf("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        WeakReference weakReference = sheet.viewRef;
        if (weakReference != null && weakReference.get() != null) {
            View sheetView = (View) sheet.viewRef.get();
            Runnable settleRunnable = new SettleRunnable(sheet, state);
            // Settle after the pending layout pass if the view has already been laid out.
            boolean viewIsDirty = (parent = sheetView.getParent()) != null && parent.isLayoutRequested() && ViewHelper.Layout.isLaidOut(sheetView);
            if (viewIsDirty) {
                sheetView.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        } else {
            // With no live view, the state goes to sheet.setStateInternal instead of being settled.
            sheet.setStateInternal(state);
        }
        // Returns true on every path that does not throw.
        return true;
    }

    @Override
    public final void invoke(Object object) {
        ku.K((ja_2.a_2) this.sheetRef, this.targetState, (ja_2) object);
    }
}
