package app.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The app's environment: the application and its context, the shared preferences, the one
 * AppConfig and the ad ids from its config. The Application calls init() first.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();
    public static final AppEnvironment holder = INSTANCE;
    public static Context appContext;
    /** Package name and version, appended to copied parser logs. */
    public static String appTag = "";

    private static Application application;
    private static AppConfig config;
    private static final List<String> urls = new ArrayList<>();

    private AppEnvironment() {
    }

    public static void init(Application app) {
        application = app;
        appContext = app.getApplicationContext();
        // AppConfig binds this application's preferences, so a new application gets a new one.
        synchronized (AppEnvironment.class) {
            config = null;
        }
        String version = "";
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // no version known
        }
        appTag = app.getPackageName() + " " + (version == null ? "" : version);
    }

    public static Application application() {
        return application;
    }

    public static Context context() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static SharedPreferences preferences() {
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static synchronized AppConfig getConfig() {
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }

    public static AppConfig config() {
        return getConfig();
    }

    public static AppConfig getAppConfig() {
        return getConfig();
    }

    public static AppConfig prefs() {
        return getConfig();
    }

    public static app.res.RemoteConfig getSettings() {
        return app.res.RemoteConfig.settings();
    }

    /** The ad unit ids by slot key: {"ad_usual_cpfull": {"id": "..."}, ...}. */
    public static JSONObject getAdUnitIds() {
        JSONObject ids = getConfig().getConfig().optJSONObject("ad_unit_ids");
        return ids != null ? ids : new JSONObject();
    }

    public String getAdAppId() {
        return getConfig().getConfig().optString("ad_app_id", "");
    }

    public String getDownloadPath() {
        return getConfig().getMDownloadDir();
    }

    public static AppEnvironment storage() {
        return INSTANCE;
    }

    /** URLs waiting to be opened, as a copy. */
    public List<String> getUrls() {
        synchronized (urls) {
            return new ArrayList<>(urls);
        }
    }
}
