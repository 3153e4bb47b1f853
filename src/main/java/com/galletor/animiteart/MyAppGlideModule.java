package com.galletor.animiteart;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * Registers an extra model loader with Glide.
 */
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        FirebaseImageLoader.Factory loaderFactory = new FirebaseImageLoader.Factory();
        // Registers loaderFactory so Glide can turn StorageReference models into InputStream data.
        registry.append(StorageReference.class, InputStream.class, loaderFactory);
    }
}
