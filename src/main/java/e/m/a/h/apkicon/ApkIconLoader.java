package e.m.a.h.apkicon;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

import e.c.a.p.g_2;
import e.c.a.p.n.n_2;

import java.io.InputStream;

public class ApkIconLoader implements n_2<ApkIconModel, InputStream> {
    public Context context;

    public ApkIconLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public a<InputStream> a(@NonNull ApkIconModel model, int width, int height, @NonNull g_2 options) {
        ActivityInfo activityInfo = model.activityInfo;
        if (activityInfo != null) {
            // The key is the activity name when present and apkPath otherwise, matching the source
            // the fetcher loads.
            return new n_2.a<>(new e.c.a.u.b(activityInfo.name),
                    new ApkIconFetcher(context, model, width, height));
        }
        return new n_2.a<>(new e.c.a.u.b(model.apkPath),
                new ApkIconFetcher(context, model, width, height));
    }

    @Override
    public boolean a(@NonNull ApkIconModel model) {
        // A model is handled only if it has an activity or a non-empty apkPath. TextUtils.isEmpty
        // treats null as empty.
        return !TextUtils.isEmpty(model.apkPath) || model.activityInfo != null;
    }
}
