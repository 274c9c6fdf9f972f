package com.mirivik.counting;

import android.app.Activity;
import android.util.Log;

// The launcher activity.
public class MainActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("MainActivity", "launcher activity resumed");
    }
}
