/*
 * Application class that lets SugarApp set up its database first, then turns on Firebase Realtime
 * Database offline persistence when a Firebase app exists.
 */
package com.galletor.animiteart;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.orm.SugarApp;

public class MyApp extends SugarApp {

    /**
     * TestWebViewActivity.setupWebView reads this to choose the bundled page over the engine
     * script; it is false unless assigned.
     */
    public static boolean useLocalAssets;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only when a Firebase app is available
        if (!FirebaseApp.getApps(this).isEmpty())
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);


    }
}
