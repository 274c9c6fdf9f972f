package com.mirivik.counting;

import android.util.Log;

import androidx.activity.ComponentActivity;

// The launcher activity.
public class MainActivity extends ComponentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("MainActivity", "launcher activity resumed");
    }
}
