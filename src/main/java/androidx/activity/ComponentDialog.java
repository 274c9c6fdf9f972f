/*
 * Sends the dialog's back presses through its own dispatcher, with a TaskRunnable as the fallback,
 * and from API 33 connects that dispatcher to the window's back-invoked dispatcher in onCreate.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * A Dialog whose back presses go through an OnBackPressedDispatcher, with the Dialog's own back
 * handling (TaskRunnable kind 0) as the fallback.
 */
public class ComponentDialog extends Dialog {
    public final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(new TaskRunnable(this, 0));

    public ComponentDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            onBackPressedDispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** The fallback: the Dialog's own back press. */
    public static void onBackPressedFallback(ComponentDialog dialog) {
        dialog.dialogBackPressed();
    }

    private void dialogBackPressed() {
        // Calling super here is the only way to reach Dialog's default back press, because
        // onBackPressed is overridden to go through the dispatcher.
        super.onBackPressed();
    }
}
