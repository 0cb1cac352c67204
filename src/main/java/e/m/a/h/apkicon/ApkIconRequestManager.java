package e.m.a.h.apkicon;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.j_2;
import e.c.a.k_2;
import e.c.a.q.h_2;
import e.c.a.q.m_2;

public class ApkIconRequestManager extends k_2 {
    public ApkIconRequestManager(@NonNull e.c.a.c imageLoader, @NonNull h_2 lifecycle, @NonNull m_2 requestManagerTreeNode, @NonNull Context context) {
        super(imageLoader, lifecycle, requestManagerTreeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a(@NonNull Class resourceClass) {
        // Every builder made here is an ApkIconRequestBuilder. The casts below throw
        // ClassCastException unless the inherited calls return one.
        return new ApkIconRequestBuilder<>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 b() {
        return (ApkIconRequestBuilder) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 c() {
        return (ApkIconRequestBuilder) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a(@Nullable Object model) {
        return (ApkIconRequestBuilder) super.a(model);
    }

    @Override
    public void a(@NonNull e.c.a.t.h_2 options) {
        // Foreign options are wrapped so the stored options are always ApkIconRequestOptions
        if (options instanceof ApkIconRequestOptions) {
            super.a(options);
        } else {
            super.a(new ApkIconRequestOptions().a(options));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a(@Nullable String model) {
        // A String model goes through c() and then the builder's own a(String), which returns that
        // same builder.
        return (ApkIconRequestBuilder) c().a(model);
    }
}
