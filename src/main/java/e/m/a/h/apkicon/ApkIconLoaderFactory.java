package e.m.a.h.apkicon;

import androidx.annotation.NonNull;

import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

import app.account.auth.AppState;
import e.c.a.p.n.n_2;
import e.c.a.p.n.o_2;
import e.c.a.p.n.r;

import java.io.InputStream;

public class ApkIconLoaderFactory implements o_2<ApkIconModel, InputStream> {

    @Override
    public void a() {

    }

    @NonNull
    @Override
    public n_2<ApkIconModel, InputStream> a(@NonNull r multiFactory) {
        // multiFactory is unused. AppState.appContext must be set first, or the fetcher's
        // constructor fails on getPackageManager.
        return new ApkIconLoader(AppState.appContext);
    }
}
