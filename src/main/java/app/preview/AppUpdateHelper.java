package app.preview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class AppUpdateHelper extends b.b.a.m {
    /**
     * Fetches remote config with the installed version code as the default for both update keys,
     * then passes the result to RemoteConfigUpdateHandler.
     */
    public static void fetchRemoteConfig(Activity activity) {
        c.h.c.l.g_2 remoteConfig = c.h.c.l.g_2.b();
        c.h.c.l.m.a_2 configSettingsBuilder = new c.h.c.l.m.a_2();
        configSettingsBuilder.c_4 = 3600L;
        c.h.c.l.m configSettings = new c.h.c.l.m(configSettingsBuilder, null);
        c.f.a.a.e_2.a(remoteConfig.b, new c.h.c.l.f_2(remoteConfig, configSettings));
        HashMap versionDefaults = new HashMap<>();
        // With these defaults and no remote values, both keys equal the version code, for example
        // 12. Then neither "12 < 12" test passes and the toast shows.
        versionDefaults.put("force_update_version", Integer.valueOf(getVersionCode((Context) activity)));
        versionDefaults.put("notifcation_app_version", Integer.valueOf(getVersionCode((Context) activity)));
        HashMap<String, String> map = new HashMap<>();
        // Values become strings before the defaults are built; for example 12 becomes "12".
        for (Map.Entry entry : (Set<Map.Entry>) versionDefaults.entrySet()) {
            map.put((String) entry.getKey(), entry.getValue().toString());
        }
        setDefaults: {
            c.h.c.l.a.h_2 defaults;
            try {
                c.h.c.l.a.h_2.a_2 defaultsBuilder = c.h.c.l.a.h_2.a();
                defaultsBuilder.a(map);
                defaults = defaultsBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                c.f.a.a.e_2.e((Object) null);
                break setDefaults;
            }
            remoteConfig.e.a(defaults).a(c.h.c.l.a_2.a);
        }
        c.h.c.l.a.l fetchHandler = remoteConfig.f;
        long minimumFetchInterval = fetchHandler.j.c.getLong("minimum_fetch_interval_in_seconds", c.h.c.l.a.l.a);
        // Developer mode forces an interval of 0, so every call fetches. Otherwise the stored
        // minimum is used, or the class default when none is stored.
        long fetchInterval = fetchHandler.j.c.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;
        fetchHandler.h.b().b(fetchHandler.e, task -> c.h.c.l.a.l.a(fetchHandler, fetchInterval, task)).a(c.h.c.l.e_2.a).a(remoteConfig.b, new c.h.c.l.c_2(remoteConfig))
                .a(activity, new RemoteConfigUpdateHandler(remoteConfig, activity));
    }

    /**
     * Builds the update dialog. Its Update button opens the store, and its Exit button ends the
     * process.
     */
    public static void showUpdateDialog(final Activity activity) {
        b.b.a.l.a_2 builder = new b.b.a.l.a_2(activity);
        AlertController.a_2 parameters = builder.a;
        parameters.f = "Please Update the App";
        parameters.h = "A new version of this app is available. Please update it";
        OpenPlayStoreListener openPlayStoreListener = new OpenPlayStoreListener(activity);
        AlertController.a_2 parameters2 = builder.a;
        parameters2.i = "Update";
        parameters2.k = openPlayStoreListener;
        ExitAppListener exitAppListener = new ExitAppListener(activity);
        AlertController.a_2 parameters3 = builder.a;
        parameters3.o = "Exit";
        parameters3.q = exitAppListener;
        parameters3.r = false;
        builder.a().show();
    }

    /**
     * Returns -1 when the package lookup fails, and callers then compare remote values against -1.
     */
    public static int getVersionCode(Context context) {
        int i;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            i = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }
}
