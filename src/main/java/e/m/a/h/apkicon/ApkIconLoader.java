package e.m.a.h.apkicon;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class ApkIconLoader implements ModelLoader<ApkIconModel, InputStream> {
    public Context context;

    public ApkIconLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull ApkIconModel model, int width, int height, @NonNull Options options) {
        ActivityInfo activityInfo = model.activityInfo;
        if (activityInfo != null) {
            // The key is the activity name when present and packageName otherwise, matching the
            // source the fetcher loads.
            return new LoadData<>(new ObjectKey(activityInfo.name),
                    new ApkIconFetcher(context, model, width, height));
        }
        return new LoadData<>(new ObjectKey(model.packageName),
                new ApkIconFetcher(context, model, width, height));
    }

    @Override
    public boolean handles(@NonNull ApkIconModel model) {
        // A model is handled only if it has an activity or a non-empty packageName. TextUtils.isEmpty
        // treats null as empty.
        return !TextUtils.isEmpty(model.packageName) || model.activityInfo != null;
    }
}
