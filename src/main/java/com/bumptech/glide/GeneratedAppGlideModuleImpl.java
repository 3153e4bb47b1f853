/*
 * Lives in Glide's own package so it can override the package-private methods of
 * GeneratedAppGlideModule.
 */
package com.bumptech.glide;

import android.content.Context;

import app.bralefen.ImageRequestManagerFactory;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.galletor.animiteart.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide looks up by name: hands registration to the app's {@link MyAppGlideModule}
 * and makes Glide build {@link app.bralefen.ImageRequestManager}s.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context Glide passes in is not needed here.
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // All component registration happens in MyAppGlideModule.
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no manifest-declared module is excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Makes a new factory on each call; the factory holds no state, so the instances are
        // interchangeable.
        return new ImageRequestManagerFactory();
    }
}
