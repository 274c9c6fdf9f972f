package com.mirivik.counting;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import app.background.ActivityTracker;

import com.dorvalor.plugin.a.b.LocalBroadcastRegistry;
import com.dorvalor.plugin.api.DorvalorConfig;

import org.json.JSONObject;

import tracking.EventCallback;
import tracking.InitCallback;
import tracking.ReportConfig;
import tracking.SolarEngineGlobal;

// The app's Application: sets the shared event info, then starts the analytics SDK, the activity tracker, the ad
// plugin's receiver and the component switch's receiver.
public class LApplication extends Application {

    private static final String TAG = "LApplication";

    public static EventInfo eventInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        eventInfo = new EventInfo(this);
        Log.i(TAG, "LApplication started");
        String appKey = getString(R.string.solar_engine_app_key);
        SolarEngineGlobal.preInit(this, appKey);
        ReportConfig config = new ReportConfig(new ReportConfig.Builder());
        config.callback = new EventCallback() {
            @Override
            public void onData(JSONObject data) {
                Log.i(TAG, "attribution " + data);
            }

            @Override
            public void onError(int errorCode) {
                Log.i(TAG, "attribution failed " + errorCode);
            }
        };
        SolarEngineGlobal.InstanceHolder.instance.init(this, appKey, null, config,
                new InitCallback() {
                    @Override
                    public void onInitResult(int code) {
                        Log.i(TAG, "analytics init result " + code);
                    }
                });
        registerActivityLifecycleCallbacks(ActivityTracker.instance);
        DorvalorConfig.setDorvalorInfoListener(new AdInfoLogger());
        LocalBroadcastRegistry.getInstance().register(this);
        // ComponentSwitch's actions are hidden strings: its filter names none of them.
        BroadcastReceiver switchReceiver = (BroadcastReceiver) ComponentSwitch.receiverFactory.getValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(switchReceiver, new IntentFilter(), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(switchReceiver, new IntentFilter());
        }
    }

    public static final class EventInfo {

        private final Application application;

        public EventInfo(Application application) {
            this.application = application;
        }

        public Context context() {
            return application.getApplicationContext();
        }

        public Application application() {
            return application;
        }
    }
}
