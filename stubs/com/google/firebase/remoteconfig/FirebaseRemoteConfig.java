/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by any registry): the
 * "server" values are remoteconfig.json ({"key": value, ...}) in the data folder named by the
 * system property "firebase.data" (see com.google.firebase.FirebaseApp). Every fetch reads the
 * file: the local server has no quota to protect, so the minimum fetch interval is accepted but
 * not waited for. Fetch results arrive on the main thread; a file that is not valid JSON fails the
 * task.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are dropped, so no minimum fetch interval ever applies here.
        return Tasks.forResult(null);
    }

    /** Values are kept as strings, as the real SDK stores them. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            strings.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        this.defaults = strings;
        return Tasks.forResult(null);
    }

    /** The task's result tells whether the fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject values = FirebaseApp.getInstance().readJson("remoteconfig.json");
                    Map<String, String> strings = new HashMap<>();
                    for (Iterator<String> keys = values == null ? null : values.keys(); keys != null && keys.hasNext(); ) {
                        String key = keys.next();
                        strings.put(key, String.valueOf(values.get(key)));
                    }
                    fetched = strings;
                    source.setResult(activateFetched());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    private boolean activateFetched() {
        if (fetched == null) return false;
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return changed;
    }

    /** The active value, else the default, else 0; a value that is not a number gives 0. */
    public long getLong(String key) {
        // An active value that is not a number gives 0 here; the real getLong falls back to the
        // default value before giving 0.
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
