package com.galletor.animiteart;

import c.h.c.e.j;
import c.k.c_2;

import com.google.firebase.FirebaseApp;

public class MyApp extends c_2 {

    /**
     * Read by TestWebViewActivity.setupWebView: true loads the bundled page instead of the engine
     * script.
     */
    public static boolean useLocalAssets;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only when a Firebase app is available
        if (!FirebaseApp.c().isEmpty())
            j.b().a(true);


    }
}
