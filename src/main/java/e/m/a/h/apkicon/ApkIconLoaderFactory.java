/*
 * Supplies Glide with the APK icon loader: each build call returns a new ApkIconLoader tied to the
 * application context held in AppState, and teardown has nothing to release.
 */
package e.m.a.h.apkicon;

import androidx.annotation.NonNull;

import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

import app.account.auth.AppState;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class ApkIconLoaderFactory implements ModelLoaderFactory<ApkIconModel, InputStream> {

    @Override
    public void teardown() {

    }

    @NonNull
    @Override
    public ModelLoader<ApkIconModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ApkIconLoader(AppState.appContext);
    }
}
