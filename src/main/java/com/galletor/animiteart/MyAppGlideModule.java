package com.galletor.animiteart;

import android.content.Context;

import c.b.a.c_2;
import c.b.a.e.a_2;
import c.b.a.k;
import c.h.c.m.h_2;

import java.io.InputStream;

/**
 * Registers an extra model loader with Glide.
 */
public class MyAppGlideModule extends a_2 {
    @Override
    public void a(Context context, c_2 builder, k glide) {
        c.f.a.c.a.a_2.a_3 loaderFactory = new c.f.a.c.a.a_2.a_3();
        // Registers loaderFactory so Glide can turn h_2 models into InputStream data.
        glide.a.a(h_2.class, InputStream.class, loaderFactory);
    }
}
