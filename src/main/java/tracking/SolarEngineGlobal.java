/*
 * Starts the tracking SDK in two stages: preInit marks consent in shared preferences, then init
 * checks its inputs, builds the shared state synchronously and hands the remaining setup to a
 * background executor. The synchronous part reports failure codes 101, 102 or 103 through the
 * callback and returns early. It sets up the session id, profile, remote config, lifecycle
 * callbacks and database helper. The background runnable then decides whether the last session is
 * still live. It collects install referrer, OAID, distinct id and device properties into the
 * shared UserProfile, checks local storage limits and records the first-day window. Last it fires
 * install/start events and starts the attribution tasks and timers. Other classes reach all of
 * this state through InstanceHolder.instance.
 */
package tracking;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.android.installreferrer.api.InstallReferrerClient;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.jalrinia.MetaReferrerHandler;
import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import config.ConfigExtra;
import utils.CoreUtils;
import data.DataManager;
import device.util.AmazonIdUtil;
import device.util.AndroidIdUtil;
import device.util.DeviceInfoUtils;
import device.util.IdEncryptor;
import device.util.OaidFallback;
import device.util.OaidFetchTask;
import device.util.OaidObserverProxy;
import device.util.PrefsStore;
import device.util.SdkUtils;
import report.ErrorLogger;
import log.Logger;
import model.FirstDayInterval;
import model.RemoteConfig;
import model.UserProfile;
import network.NetworkManager;
import permission.PermissionHelper;
import referrer.InstallReferrerHelper;
import sdk.db.DatabaseHelper;
import sdk.db.SeDbManager;
import sdk.oaid.InstallReferrerListener;
import sdk.oaid.OaidLoader;
import sdk.oaid.PreferenceCache;
import utils.ObjectUtils;

/**
 * Process-wide holder of SDK state; fields are public and are read and written directly by the
 * background init runnable and by other SDK classes through the singleton.
 */
public final class SolarEngineGlobal {
    public String appId;
    public Logger eventSender;
    public Context context;
    /**
     * Set by the background init step to false once the event table reaches 32 MiB or 10000 rows.
     */
    public boolean hasStorageSpace = true; // 本地存储空间是否足够
    public ReportConfig config; // 配置信息
    public NetworkManager networkManager; // 网络请求
    public ConfigExtra configExtra;
    /**
     * Volatile because the background init thread fills in profile fields while other threads read
     * them.
     */
    public volatile UserProfile userProfile; // 用户信息
    public CoreUtils deviceInfo; // 设备信息
    public SEJsAppInterface jsAppInterface;
    public TrackerHandlerHost trackerHost;
    /**
     * A 32-character hex id made from a random UUID with its four hyphens removed; background init
     * may replace it with the previous session's id.
     */
    public String sessionId; // sessionID
    /**
     * Computed in background init from the stored exit time; when true, an app start event is
     * dispatched and the tracker is ended.
     */
    public boolean sessionExpired = false; // 会话是否过期
    public PeriodicSyncTask timerTask; // 定时任务
    public Timer timer; // 定时器
    public RemoteConfig remoteConfig; // 远程配置
    public FirstDayInterval firstDayInterval; // 首日时间标记
    /**
     * Milliseconds spent in the synchronous part of init only; the background runnable is not
     * included.
     */
    public long initDuration; // 初始化时长
    public InstallReferrerHelper installReferrerHelper;
    public int nextLogCount;
    public String cachePath; // 缓存路径
    /**
     * Registered on the Application during init and reused by background init to post the first
     * lifecycle message.
     */
    public AppLifecycleTracker activityCallbacks;
    public PrefsStore preferences;

    /**
     * Kept from the last init call that passed a non-null callback; background init reports its
     * result code through this field.
     */
    public InitCallback callback;

    /**
     * Private so the only instance is the one in InstanceHolder.
     */
    private SolarEngineGlobal() {
    }

    /**
     * The nested holder class is initialized on first access to instance, so the JVM creates
     * exactly one SolarEngineGlobal lazily and thread-safely.
     */
    public static final class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final SolarEngineGlobal instance = new SolarEngineGlobal();
    }

    /**
     * Must run before init: creates the shared preferences and records that the app has agreed
     * to start the SDK (is_pre_init), which init checks.
     */
    public static void preInit(Context context, String appKey) {
        // Creates the preference store only once; later calls reuse the existing store and just
        // set the flag again.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        PrefsStore.putBoolean("is_pre_init", true);
    }

    /**
     * 初始化
     */
    public void init(Context context, String appID, String userID, ReportConfig config,
                     InitCallback callback) {
        // Start of the elapsed-time measurement stored in initDuration at the end of the
        // synchronous part.
        long startTime = SystemClock.elapsedRealtime();

        // A null callback does not clear one saved by an earlier call, but the early failure
        // returns below still notify only the callback passed in.
        if (ObjectUtils.isNotNull(callback)) {
            this.callback = callback;
        }

        // Every early return also disables the event tracker so nothing is recorded without a
        // valid init.
        if (ObjectUtils.isNull(context)) {
            Log.e("SolarEngineSDK.Global", "context can not be null");
            EventTracker.Holder.instance.enabled = false;
            notifyCallback(callback, 103);
            return;
        }

        // The store may already exist from preInit; it is created here only if preInit ran with a
        // different path or not at all, and then the flag check below fails.
        if (ObjectUtils.isNull(this.preferences)) {
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(context);
            }
            this.preferences = PrefsStore.instance;
        }

        // Without the is_pre_init flag written by preInit, init stops with code 101.
        if (!PrefsStore.getBoolean("is_pre_init", false)) {
            Log.e("SolarEngineSDK.Global", "please preInit first !");
            EventTracker.Holder.instance.enabled = false;
            notifyCallback(callback, 101);
            return;
        }

        if (TextUtils.isEmpty(appID)) {
            Log.e("SolarEngineSDK.Global", "advertiserID appID userId or token can not be empty");
            EventTracker.Holder.instance.enabled = false;
            notifyCallback(callback, 102);
            return;
        }

        // Only appID is checked for emptiness; userID is not checked or stored by this method.
        this.appId = appID;
        this.config = config;
        // Fails fast with NullPointerException on a null config, before any later code reads its
        // fields.
        Objects.requireNonNull(config);

        this.context = context;

        // For example, a UUID of 36 characters becomes a 32-character id after the four hyphens
        // are removed.
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
        this.installReferrerHelper = new InstallReferrerHelper();

        // Replaces the context set above with the application context unless an Application was
        // passed, so the singleton does not keep an Activity alive.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }

        // 初始化 cachePath
        File cacheDir = context.getFilesDir();
        if (ObjectUtils.isNotNull(cacheDir) && cacheDir.exists()) {
            this.cachePath = context.getFilesDir().getAbsolutePath() + "/solar_engine_cache";
        }
        // 调试日志默认关闭
        this.eventSender = new Logger(false);

        // 自定义配置参数
        Map<String, Object> eventProperties = config.extras;
        // ConcurrentHashMap rejects null keys and values, so extras containing a null make putAll
        // throw NullPointerException.
        ConcurrentHashMap<String, Object> propMap = new ConcurrentHashMap<>();
        if (ObjectUtils.isNotNull(eventProperties)) {
            propMap.putAll(eventProperties);
        }

        this.networkManager = new NetworkManager();
        this.configExtra = config.reporterType;
        this.userProfile = new UserProfile();

        // 获取设备信息
        getDeviceInfo();

        // first day时间间隔初始化
        getFirstDayInterval();

        if (ObjectUtils.isNull(jsAppInterface)) {
            this.jsAppInterface = new SEJsAppInterface();
        }

        // 获取remoteconfig
        if (ObjectUtils.isNull(remoteConfig)) {
            this.remoteConfig = new RemoteConfig();
        }

        this.trackerHost = new TrackerHandlerHost();
        // The tracker is enabled before background setup runs, so events can be dispatched while
        // that setup is still in progress.
        EventTracker.Holder.instance.enabled = true;

        Application app = (Application) context.getApplicationContext();
        if (ObjectUtils.isNotNull(app)) {
            // 注册生命周期回调
            this.activityCallbacks = new AppLifecycleTracker();
            app.registerActivityLifecycleCallbacks(activityCallbacks);
        }

        // 初始化数据库
        SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
        // Locking on the shared manager keeps other code that synchronizes on it from seeing a
        // half-assigned helper.
        synchronized (dbManager) {
            if (ObjectUtils.isNull(context)) {
                if (InstanceHolder.instance.getEventSender().enabled) {
                    Log.e("SolarEngineSDK.SeDbManager", "database init falied,context is null");
                }
            } else {
                dbManager.dbHelper = new DatabaseHelper(context);
            }
        }
        this.initDuration = SystemClock.elapsedRealtime() - startTime;

        // The background steps run in sequence on one thread. The session decision comes first
        // because the start event near the end depends on it. The device properties are filled in
        // before the install event is dispatched.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {

                    AttributionManager attributionManager = AttributionManager.InstanceHolder.INSTANCE;

                    // Runs before any of the reports below are queued.
                    DataManager.flushData();

                    // Each attribution task gets its own single-thread executor, so this one runs
                    // concurrently with the rest of this runnable.
                    Executors.newSingleThreadExecutor().submit(new DelayedReportTask(attributionManager));

                    // 未超过超时时间时，沿用上次退出时的 sessionId
                    long timeout = 30 * 1000L;
                    // getRemoteConfig creates a config when none exists and never returns null, so
                    // the timeout always comes from exitTimeout; for example 30 seconds gives
                    // 30000 ms.
                    RemoteConfig config = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig();
                    if (ObjectUtils.isNotNull(config)) {
                        timeout = config.exitTimeout * 1000L;
                    }
                    long current = SystemClock.elapsedRealtime();
                    long end = PreferenceCache.InstanceHolder.instance.getLong("exit_app_time", 0L);
                    // Both sides must come from the elapsedRealtime clock. With no stored exit
                    // time (default 0), the session counts as expired once device uptime passes
                    // the timeout. For example, a 30000 ms timeout and an uptime of 45000 ms give
                    // expired. An exit time later than now was stored before a reboot: expired.
                    boolean sessionExpired = current - end > timeout || current < end;

                    if (!sessionExpired) {
                        // The stored end event is JSON with the session id under
                        // trackEventData._session_id; a parse failure is logged and the init id is
                        // kept.
                        String string = PreferenceCache.InstanceHolder.instance.getString("se_appEnd_data", "");
                        String sessionId = "";
                        if (ObjectUtils.isNotEmpty(string)) {
                            try {
                                sessionId = new JSONObject(string)
                                        .optJSONObject("trackEventData")
                                        .optString("_session_id", "");
                            } catch (JSONException e) {
                                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                            }
                        }
                        // When the session is still live, the random id made in init is replaced
                        // by the one from the stored end event, if it has one.
                        if (ObjectUtils.isNotEmpty(sessionId)) {
                            SolarEngineGlobal.InstanceHolder.instance.sessionId = sessionId;
                        }
                    }
                    SolarEngineGlobal.InstanceHolder.instance.sessionExpired = sessionExpired;

                    SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;

                    Context context = global.context;

                    if (!ObjectUtils.isNull(context)) {
                        if (!ObjectUtils.isNull(context)) {
                            try {
                                long startTimeMs = System.currentTimeMillis();
                                UserProfile userProfile = global.getUserProfile();
                                // The profile flag is only set to true here, never reset to false.
                                boolean sent = PrefsStore.getBoolean("is_save_installreferrer", false);

                                if (sent) {
                                    userProfile.installReferrerSaved = sent;
                                }

                                // The connection result is handled asynchronously by
                                // InstallReferrerListener, which gets the client and the start
                                // time of this attempt; any setup exception is reported with code
                                // 20017 and init continues.
                                InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();

                                client.startConnection(new InstallReferrerListener(client, startTimeMs));
                            } catch (Exception e) {
                                ErrorLogger.report(
                                        20017,
                                        e.toString(),
                                        null,
                                        "SolarEngineSDK.GetInstallReferrerClient",
                                        "connectInstallReferrerClient()",
                                        0
                                );
                            }
                        }
                        Objects.requireNonNull(SolarEngineGlobal.InstanceHolder.instance.config);
                        if (!ObjectUtils.isNull(context)) {
                            String orDefault = null;
                            if (!TextUtils.isEmpty(orDefault)) {
                                try {
                                    PermissionHelper.InstanceHolder.instance.permissionHelper(
                                            context,
                                            orDefault,
                                            new MetaReferrerHandler()
                                    );
                                } catch (Exception exception) {
                                    // 忽略
                                }
                            }
                        }
                    }

                    // Android平台注册 OAID 监听器
                    SolarEngineGlobal global1 = SolarEngineGlobal.InstanceHolder.instance;

                    Context context1 = global1.context;

                    // OAID handling is skipped entirely when the config's sessionExpired flag is
                    // set.
                    if (!ObjectUtils.isNull(context1) && !(global1.config.sessionExpired)) {
                        // When the plugin is present, an observer is registered on it
                        // reflectively, a fetch thread starts, and cached or retried lookups
                        // follow. Otherwise OaidFallback does the lookup.
                        boolean available = OaidLoader.isOaidPluginAvailable();
                        if (available) {
                            try {
                                // The plugin classes are resolved by name at run time so the SDK
                                // does not need them on the compile classpath.
                                Class<?> managerClass = Class.forName("com.reyun.plugin.oaid.GetOaidManager");
                                Method getInstanceMethod = managerClass.getMethod("getInstance");
                                Object instance = getInstanceMethod.invoke(null);

                                Class<?> observerClass = Class.forName("com.reyun.plugin.oaid.OaidObserver");
                                Method registerObserverMethod = managerClass.getMethod("registerObserver", observerClass);

                                // The observer interface is implemented with a dynamic proxy whose
                                // calls go to OaidObserverProxy.
                                Object proxyInstance = Proxy.newProxyInstance(
                                        observerClass.getClassLoader(),
                                        new Class[]{observerClass},
                                        new OaidObserverProxy()
                                );

                                // Reflection failures are printed and ignored; the fetch thread
                                // below still starts.
                                registerObserverMethod.invoke(instance, proxyInstance);
                            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                                     InvocationTargetException e) {
                                e.printStackTrace();
                            }
                            new Thread(new OaidFetchTask(context1)).start();
                            String oaid = PreferenceCache.InstanceHolder.instance.getString("oaid", "");
                            // With no cached OAID, fetches are retried. The wait per attempt grows
                            // with the attempt number.
                            if (TextUtils.isEmpty(oaid)) {
                                RemoteConfig config2 = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig();
                                long timeout2 = config2.oaidRetryDelay;
                                // oaidRetryDelay is in seconds, and zero or a negative value means
                                // 3000 ms. A zero or negative retry count means 3 attempts.
                                timeout2 = timeout2 <= 0 ? 3000 : timeout2 * 1000;
                                int count = config2.oaidRetryCount;
                                count = count <= 0 ? 3 : count;
                                // Attempt i waits up to i times the delay for the latch, and the
                                // loop stops early once oaidReady is set. With the defaults the
                                // waits are 3, 6 and 9 seconds, up to 18 seconds in all.
                                for (int i = 1; i <= count && !OaidLoader.oaidReady; i++) {
                                    CountDownLatch latch = new CountDownLatch(1);
                                    try {
                                        OaidLoader.fetchOaid(context1, latch, i);
                                        latch.await(i * timeout2, TimeUnit.MILLISECONDS);
                                    } catch (Throwable throwable) {
                                        SolarEngineGlobal.InstanceHolder.instance.getEventSender().logThrowable(throwable);
                                    }
                                }
                            } else {
                                UserProfile userProfile = SolarEngineGlobal.InstanceHolder.instance.getUserProfile();
                                if (ObjectUtils.isNotNull(userProfile)) {
                                    // A cached OAID is used as is, and the status is marked
                                    // "close" instead of fetching again.
                                    userProfile.oaidStatus = "close";
                                    userProfile.oaid = oaid;
                                }
                            }
                        } else {
                            OaidFallback.fetch(context1);
                        }
                    }

                    // DistinctId
                    SolarEngineGlobal global2 = SolarEngineGlobal.InstanceHolder.instance;
                    InitCallback initCallback = global2.callback;
                    // A stored distinct id is reused with its stored type, and that path reports
                    // success code 0 right away.
                    String distinctId = PrefsStore.getString("distinct_id");
                    int distinctIdType = PrefsStore.getInt("distinct_id_type", -1);
                    if (!TextUtils.isEmpty(distinctId)) {
                        UserProfile userProfile = global2.getUserProfile();
                        if (ObjectUtils.isNotNull(userProfile)) {
                            userProfile.distinctId = distinctId;
                            userProfile.distinctIdType = distinctIdType;
                        }
                        if (ObjectUtils.isNotNull(initCallback)) {
                            initCallback.onInitResult(0);
                        }
                    } else {
                        InitCallback initCallback1 = global2.callback;
                        String androidId = PrefsStore.getString("android_id");
                        // The android id comes from preferences first and then from the device. If
                        // both are empty, a random UUID joined with the current millis is used.
                        if (TextUtils.isEmpty(androidId)) {
                            androidId = AndroidIdUtil.getAndroidId(global2.context);
                        }
                        String accountDataId;
                        if (TextUtils.isEmpty(androidId)) {
                            UUID randomUUID = UUID.randomUUID();
                            long currentTimeMillis = System.currentTimeMillis();
                            String string = randomUUID + String.valueOf(currentTimeMillis);
                            accountDataId = IdEncryptor.encrypt(string);
                        } else {
                            accountDataId = IdEncryptor.encrypt(androidId);
                        }
                        // An empty encryption result ends the distinct id step with code 104, and
                        // nothing is stored.
                        if (TextUtils.isEmpty(accountDataId)) {
                            if (ObjectUtils.isNotNull(initCallback1)) {
                                initCallback1.onInitResult(104);
                            }
                            if (global2.getEventSender().enabled) {
                                Log.e("SolarEngineSDK.OsUtil", "distinctid create failed");
                            }
                        } else {
                            // 1001 marks an id derived from the android id; 1002 marks one derived
                            // from the random UUID and time.
                            int accountDataType;
                            if (TextUtils.isEmpty(androidId)) {
                                accountDataType = 1002;
                            } else {
                                accountDataType = 1001;
                            }

                            distinctId = null;
                            // The encrypted value is Base64-decoded and decrypted with AES/CBC
                            // using IdEncryptor's key and iv. The decrypted text becomes the
                            // distinct id, and a failure leaves it null.
                            byte[] key = IdEncryptor.key;
                            byte[] iv = IdEncryptor.iv;
                            try {
                                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
                                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                                byte[] original = cipher.doFinal(Base64.decode(accountDataId, Base64.DEFAULT));
                                distinctId = new String(original);
                            } catch (Exception e) {
                                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                            }

                            UserProfile userProfile = SolarEngineGlobal.InstanceHolder.instance.getUserProfile();
                            if (ObjectUtils.isNotNull(userProfile)) {
                                userProfile.distinctId = distinctId;
                                userProfile.distinctIdType = accountDataType;
                            }
                            // Code 0 is reported even when decryption failed, but only a non-empty
                            // id is saved for later launches.
                            if (ObjectUtils.isNotNull(initCallback1)) {
                                initCallback1.onInitResult(0);
                            }
                            if (!TextUtils.isEmpty(distinctId)) {
                                PrefsStore.putString("distinct_id", distinctId);
                                PrefsStore.putInt("distinct_id_type", accountDataType);
                            }
                        }
                    }

                    // AmazonId
                    SolarEngineGlobal global3 = SolarEngineGlobal.InstanceHolder.instance;

                    Context context2 = global3.context;
                    // The id is read from the advertising_id secure setting only when neither
                    // preferences nor AmazonIdUtil already hold one.
                    String amazonId = PrefsStore.getStringCached("amazonId", "");

                    if (TextUtils.isEmpty(amazonId) && ObjectUtils.isNotNull(context2)) {
                        if (!ObjectUtils.isNull(context2) && !ObjectUtils.isNotEmpty(AmazonIdUtil.amazonId)) {
                            try {
                                AmazonIdUtil.amazonId = Settings.Secure.getString(
                                        global3.context.getContentResolver(),
                                        "advertising_id"
                                );
                            } catch (Exception e) {
                                if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                                    Log.d("SolarEngineSDK.DomainSameDeviceUtil", "Not supporting obtaining AmazonId");
                                }
                            }
                        }

                        amazonId = AmazonIdUtil.amazonId;
                        if (ObjectUtils.isNotEmpty(amazonId)) {
                            // Only a non-empty id is stored as a user property.
                            SdkUtils.putUserProperty("_amazon_id", amazonId);
                        }

                        // The result is stored even when empty; an empty stored value makes the
                        // next launch try the lookup again.
                        PrefsStore.putString("amazonId", amazonId);
                    }

                    // The profile gets the id whether it came from preferences or from the lookup.
                    SolarEngineGlobal.InstanceHolder.instance.getUserProfile().amazonId = amazonId;

                    SolarEngineGlobal global4 = SolarEngineGlobal.InstanceHolder.instance;
                    String uuid = PrefsStore.getStringCached("UUID","");
                    Objects.requireNonNull(global4.getUserProfile());

                    SolarEngineGlobal global5 = SolarEngineGlobal.InstanceHolder.instance;

                    // AndroidId
                    Context context5 = global3.context;
                    // This and the device properties below share one pattern: use the cached
                    // preference value, otherwise compute it once and store it.
                    String androidId2 = PrefsStore.getStringCached("android_id", "");
                    if (TextUtils.isEmpty(androidId2) && ObjectUtils.isNotNull(context5)) {
                        androidId2 = AndroidIdUtil.getAndroidId(context5);
                        PrefsStore.putString("android_id", androidId2);
                    }
                    global5.getUserProfile().androidId = androidId2;

                    // User-Agent
                    SolarEngineGlobal global6 = SolarEngineGlobal.InstanceHolder.instance;

                    String ua = PrefsStore.getStringCached("ua", "");
                    if (TextUtils.isEmpty(ua)) {
                        // This runnable runs on an executor thread that has no looper, so the
                        // http.agent system property is used. A WebView is only created on the
                        // main thread.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            ua = System.getProperty("http.agent");
                        } else {
                            ua = new WebView(global6.context).getSettings().getUserAgentString();
                            if (TextUtils.isEmpty(ua)) {
                                ua = "";
                            }
                        }

                        PrefsStore.putString("ua", ua);
                    }
                    global6.getUserProfile().userAgent = ua;

                    // 手机生产商
                    SolarEngineGlobal global7 = SolarEngineGlobal.InstanceHolder.instance;

                    String manufacturer = PrefsStore.getStringCached("manufacturer", "");
                    if (TextUtils.isEmpty(manufacturer)) {
                        // The manufacturer string is trimmed, and a null value becomes an empty
                        // string.
                        manufacturer = Build.MANUFACTURER == null ? "" :
                                Build.MANUFACTURER.trim();
                        PrefsStore.putString("manufacturer", manufacturer);
                    }
                    global7.getUserProfile().manufacturer = manufacturer;

                    // 系统版本
                    SolarEngineGlobal global8 = SolarEngineGlobal.InstanceHolder.instance;

                    String osVersion = PrefsStore.getStringCached("os_version", "");
                    if (TextUtils.isEmpty(osVersion)) {
                        osVersion = Build.VERSION.RELEASE;
                        PrefsStore.putString("os_version", osVersion);
                    }
                    global8.getUserProfile().osVersion = osVersion;

                    // 手机型号
                    SolarEngineGlobal global9 = SolarEngineGlobal.InstanceHolder.instance;

                    String deviceModle = PrefsStore.getStringCached("device_modle", "");
                    if (TextUtils.isEmpty(deviceModle)) {
                        deviceModle = DeviceInfoUtils.getDeviceModel();
                        PrefsStore.putString("device_modle", deviceModle);
                    }
                    global9.getUserProfile().deviceModel = deviceModle;

                    // 事件表占用的存储大小（page_count * page_size）
                    SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
                    long databaseSize = 0L;
                    if (!TextUtils.isEmpty("se_track_event")) {
                        SQLiteDatabase readableDatabase = null;
                        Cursor pageCountCursor = null;
                        Cursor pageSizeCursor = null;
                        try {
                            readableDatabase = dbManager.dbHelper.getReadableDatabase();
                            if (!ObjectUtils.isNull(readableDatabase) && readableDatabase.isOpen()) {
                                // The transaction is ended in finally without being marked
                                // successful, so it rolls back; only reads happen inside it.
                                readableDatabase.beginTransaction();
                                pageCountCursor = readableDatabase.rawQuery("PRAGMA page_count('se_track_event')", null);
                                pageSizeCursor = readableDatabase.rawQuery("PRAGMA page_size", null);
                                databaseSize = ObjectUtils.isNotNull(pageCountCursor) && ObjectUtils.isNotNull(pageSizeCursor)
                                        && pageCountCursor.moveToFirst() && pageSizeCursor.moveToFirst()
                                        ? pageCountCursor.getLong(0) * pageSizeCursor.getLong(0) : 0L;
                            }
                        } catch (Exception e) {
                            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                        } finally {
                            if (ObjectUtils.isNotNull(readableDatabase)) {
                                try {
                                    readableDatabase.endTransaction();
                                } catch (Exception e) {
                                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                                }
                            }
                            if (ObjectUtils.isNotNull(pageCountCursor)) {
                                pageCountCursor.close();
                            }
                            if (ObjectUtils.isNotNull(pageSizeCursor)) {
                                pageSizeCursor.close();
                            }
                        }
                    }
                    boolean sufficient = true;
                    // 本地存储空间限制
                    if (databaseSize >= 1024 * 1024 * 32 || SeDbManager.Holder.INSTANCE.countEvents() >= 10000) {
                        sufficient = false;
                    }
                    SolarEngineGlobal.InstanceHolder.instance.hasStorageSpace = sufficient;

                    // The saved first-day window is loaded first; the first-launch branch below
                    // overwrites it with a new window.
                    long firstDayStart = PrefsStore.getLongOrDefault("first_day_start_time_interval", 0);
                    long firstDayEnd = PrefsStore.getLongOrDefault("first_day_end_time_interval", 0);
                    SolarEngineGlobal global10 = SolarEngineGlobal.InstanceHolder.instance;
                    global10.getFirstDayInterval().start = firstDayStart;
                    global10.getFirstDayInterval().end = firstDayEnd;
                    boolean isAppInstallSend = PrefsStore.getBoolean("install_send", false);
                    Objects.requireNonNull(global10.config);
                    InstallReferrerHelper installReferrerHelper = global10.installReferrerHelper;
                    if (ObjectUtils.isNotNull(installReferrerHelper)) {
                        installReferrerHelper.connect();
                    }
                    // Dates are compared as yyyy-MM-dd strings in the device's default time zone.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // The start date is read before anything is written here, so on a first launch
                    // only the first branch below runs.
                    boolean isFirstDay = PrefsStore.getBoolean("is_frist_day", true);
                    String firstDayStartTime = PrefsStore.getStringCached("frist_day_start_time", "");
                    if (isFirstDay && TextUtils.isEmpty(firstDayStartTime)) {
                        PrefsStore.putBoolean("is_frist_day", true);
                        long currentSysDay = System.currentTimeMillis();
                        try {
                            // The window runs from one day before the current hour to 25 hours
                            // after it. For example, at 10:37 it spans 10:00 the day before to
                            // 11:00 the next day. The hour and day products stay within int range.
                            long startTime2 = currentSysDay - currentSysDay % (1000 * 60 * 60) -
                                    24 * 60 * 60 * 1000;
                            long endTime = currentSysDay - currentSysDay % (1000 * 60 * 60) +
                                    25 * 60 * 60 * 1000;
                            global10.getFirstDayInterval().start =
                                    startTime2;
                            global10.getFirstDayInterval().end = endTime;
                            PrefsStore.putLong("first_day_start_time_interval", startTime2);
                            PrefsStore.putLong("first_day_end_time_interval", endTime);
                        } catch (Exception e) {
                            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                        }
                        String currentSysTime = dateFormat.format(new Date(currentSysDay));
                        PrefsStore.putString("frist_day_start_time", currentSysTime);
                        PrefsStore.putString("current_date", currentSysTime);
                        // A first launch resets the log count to 1 and stores a new UUID before
                        // the install event is dispatched.
                        PrefsStore.putInt("log_count", 1);
                        String uuid2 = UUID.randomUUID().toString();
                        Objects.requireNonNull(SolarEngineGlobal.InstanceHolder.instance.getUserProfile());
                        PrefsStore.putString("UUID", uuid2);

                        EventTracker tracker = EventTracker.Holder.instance;

                        // app_install 事件上报
                        tracker.dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL, "", null, null, null));
                    }
                    // 不是第一次进入
                    if (isFirstDay && ObjectUtils.isNotEmpty(firstDayStartTime)) {
                        String firstDayStartDate = PrefsStore.getStringCached("frist_day_start_time", "");
                        String currentDataTime = dateFormat.format(new Date(System.currentTimeMillis()));
                        if (!currentDataTime.equals(firstDayStartDate)) {
                            PrefsStore.putBoolean("is_frist_day", false);
                        }
                    }

                    SolarEngineGlobal global11 = SolarEngineGlobal.InstanceHolder.instance;

                    // The flag was computed at the start of this runnable from the stored exit
                    // time.
                    if (global11.sessionExpired) {
                        EventTracker tracker2 = EventTracker.Holder.instance;

                        // appStart 事件上报
                        tracker2.dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START, "", null, null, null));
                        tracker2.end();
                    }

                    // The tracker registered during init is reused; a new one is created only when
                    // registration did not happen.
                    AppLifecycleTracker appLifecycleTracker =
                            ObjectUtils.isNotNull(global11.activityCallbacks) ?
                                    global11.activityCallbacks :
                                    new AppLifecycleTracker();
                    Objects.requireNonNull(appLifecycleTracker);
                    String appEndTrackEventString = PreferenceCache.InstanceHolder.instance.
                            getString("se_appEnd_data", "");
                    int duration = 0;
                    // The previous session's _duration is read from the stored end event and stays
                    // 0 if it is absent or unparsable.
                    if (ObjectUtils.isNotEmpty(appEndTrackEventString)) {
                        try {
                            JSONObject trackEventDataJsonObject =
                                    new JSONObject(appEndTrackEventString).optJSONObject("trackEventData");
                            if (ObjectUtils.isNotNull(trackEventDataJsonObject)) {
                                JSONObject propertiesJsonObject =
                                        trackEventDataJsonObject.optJSONObject("properties");
                                if (ObjectUtils.isNotNull(propertiesJsonObject)) {
                                    duration = propertiesJsonObject.optInt("_duration", 0);
                                }
                            }
                        } catch (JSONException e) {
                            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                        }
                    }
                    // The duration is in milliseconds and becomes whole seconds; for example 45300
                    // gives 45.
                    appLifecycleTracker.resumedCount = duration / 1000;
                    appLifecycleTracker.postMessage(1001, 0L);

                    // The session timer is started only while the install_send flag has not been
                    // set.
                    if (!PrefsStore.getBoolean("install_send", false)) {
                        new SessionTimerTask(new Timer());
                    }
                    Executors.newSingleThreadExecutor().submit(new InitTask(attributionManager));

                    // The periodic sync task and its timer are kept on the singleton so other code
                    // can reach them later.
                    Timer timer = new Timer();
                    PeriodicSyncTask periodicSyncTask = new PeriodicSyncTask(timer);
                    global.timerTask = periodicSyncTask;
                    global.timer = timer;
                    Executors.newSingleThreadExecutor().submit(new AttributionFetchTask(attributionManager));

                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        });

        Log.e("SolarEngineSDK.Global", "solar engine SDK init success!");
    }

    /**
     * Does nothing when the callback is null.
     */
    public final void notifyCallback(InitCallback callback, int initCode) {
        if (ObjectUtils.isNotNull(callback)) {
            callback.onInitResult(initCode);
        }
    }

    /**
     * 获取设备信息
     */
    public CoreUtils getDeviceInfo() {
        // This and the getters below create their object on first use, so callers never get null.
        if (ObjectUtils.isNull(deviceInfo)) {
            this.deviceInfo = new CoreUtils();
        }
        return deviceInfo;
    }

    /**
     * 用户信息
     */
    public UserProfile getUserProfile() {
        // Background init relies on this getter never returning null when it writes profile
        // fields.
        if (ObjectUtils.isNull(userProfile)) {
            this.userProfile = new UserProfile();
        }
        return userProfile;
    }

    /**
     * 调试日志
     */
    public Logger getEventSender() {
        if (ObjectUtils.isNull(eventSender)) {
            this.eventSender = new Logger(false);
        }
        return eventSender;
    }

    /**
     * 获取 RemoteConfig
     */
    public RemoteConfig getRemoteConfig() {
        if (ObjectUtils.isNull(remoteConfig)) {
            this.remoteConfig = new RemoteConfig();
        }
        return remoteConfig;
    }

    public FirstDayInterval getFirstDayInterval() {
        // Background init sets start and end on the returned object directly, so it must be the
        // same instance each time.
        if (ObjectUtils.isNull(firstDayInterval)) {
            this.firstDayInterval = new FirstDayInterval();
        }
        return firstDayInterval;
    }
}
