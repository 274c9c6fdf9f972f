// Stand-in for the Kwai ad SDK's full-screen shell activity: it is started with the page class and
// its arguments; the page itself is not rebuilt.
package com.kwai.network.framework.adCommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AllianceEmptyShellActivity extends Activity {

    public static void start(Activity activity, Class<?> page, Bundle arguments) {
        Intent intent = new Intent(activity, AllianceEmptyShellActivity.class);
        intent.putExtra("page", page.getName());
        intent.putExtras(arguments);
        activity.startActivity(intent);
    }
}
