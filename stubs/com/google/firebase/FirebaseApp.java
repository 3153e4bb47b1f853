/*
 * Stand-in for Firebase's FirebaseApp (firebase-common, not served by any registry). Here the
 * Firebase "server" is a folder of local files: its path is the Java system property
 * "firebase.data" (e.g. -Dfirebase.data=/path/to/data, or System.setProperty in a test), read
 * on every request. The folder holds database.json (the realtime tree), firestore.json (the
 * documents, {"collection": {"document id": {"field": value}}}), storage/<path> (stored files)
 * and remoteconfig.json ({"key": value}). A missing setting, folder or file is an empty store.
 */
package com.google.firebase;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {

    private static final FirebaseApp DEFAULT_APP = new FirebaseApp();

    /** The default app; it always exists, since its configuration is the data folder setting. */
    public static FirebaseApp getInstance() {
        // Never throws here, while the real getInstance throws IllegalStateException when the
        // default app has not been initialized.
        return DEFAULT_APP;
    }

    public static List<FirebaseApp> getApps(Context context) {
        // The list always holds exactly one app, whatever the context; the real getApps lists only
        // apps that have been initialized, so it is empty before initializeApp.
        return Collections.singletonList(DEFAULT_APP);
    }

    /** Stand-in only: the data folder named by the system property "firebase.data", or null. */
    public File getDataFolder() {
        String path = System.getProperty("firebase.data");
        return path == null ? null : new File(path);
    }

    /**
     * Stand-in only: the parsed JSON object of a file in the data folder, null when the file is
     * missing; a file that is not a JSON object throws JSONException.
     */
    public JSONObject readJson(String name) throws JSONException, IOException {
        File folder = getDataFolder();
        File file = folder == null ? null : new File(folder, name);
        if (file == null || !file.isFile()) return null;
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Object value = new JSONTokener(text).nextValue();
        if (!(value instanceof JSONObject)) throw new JSONException(name + " is not a JSON object");
        return (JSONObject) value;
    }

    /**
     * Stand-in only: a parsed JSON value as the SDKs hand values out: Map (in key order), List,
     * Long for whole numbers, Double, Boolean, String, null.
     */
    public static Object toJava(Object json) {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toJava(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json;
    }
}
