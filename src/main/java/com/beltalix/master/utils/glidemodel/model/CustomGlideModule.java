/*
 * Glide application module that registers ApkIconLoaderFactory, so requests made with an
 * ApkIconModel are fetched as an InputStream and decoded like any other image stream.
 */
package com.beltalix.master.utils.glidemodel.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import e.m.a.h.apkicon.ApkIconLoaderFactory;

import java.io.InputStream;

@GlideModule
public class CustomGlideModule extends AppGlideModule {

    /**
     * Turns off Glide's scan of the manifest for legacy modules, so only annotated modules take
     * effect.
     */
    @Override public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override public void registerComponents(@NonNull Context context, @NonNull Glide glide,
        @NonNull Registry registry) {
        ApkIconLoaderFactory factory = new ApkIconLoaderFactory();
        // Because append adds the factory after any existing loaders, it applies to this model and
        // data pair only when no earlier loader handles it.
        registry.append(ApkIconModel.class, InputStream.class, factory);
    }
}
