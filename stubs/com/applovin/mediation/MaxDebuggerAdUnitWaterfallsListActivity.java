// Stand-in for the AppLovin SDK (not rebuilt): its mediation debugger screen.
package com.applovin.mediation;

public class MaxDebuggerAdUnitWaterfallsListActivity extends android.app.Activity {
}
