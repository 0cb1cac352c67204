package e.m.a.h.apkicon;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.h_2;
import e.c.a.j_2;
import e.c.a.k_2;
import e.c.a.t.g_2;

/**
 * Overrides narrow results to ApkIconRequestBuilder by casting. Each cast throws
 * ClassCastException unless the inherited call returns this type.
 */
public class ApkIconRequestBuilder<TranscodeType> extends j_2 implements Cloneable {

    public ApkIconRequestBuilder(@NonNull e.c.a.c imageLoader, @NonNull k_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(imageLoader, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a(@Nullable Object model) {
        // The model is stored on this builder and the same instance is returned, so later calls
        // keep chaining on it.
        b(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a(@Nullable String model) {
        // Same as the Object overload. A null String model is passed on unchanged.
        b(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a(@Nullable g_2 targetListener) {
        // Returns this rather than the inherited result, so the chain stays typed as this builder.
        super.a(targetListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public j_2 a_5(@NonNull e.c.a.t.a requestOptions) {
        return (ApkIconRequestBuilder) super.a_5(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.t.a requestOptions) {
        // This goes through super.a_5, the same call the a_5 override makes, so both overloads
        // apply options the same way.
        return (ApkIconRequestBuilder) super.a_5(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        return (ApkIconRequestBuilder) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a b(boolean retain) {
        return (ApkIconRequestBuilder) super.b(retain);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a e() {
        return (ApkIconRequestBuilder) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a f() {
        return (ApkIconRequestBuilder) super.f();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a g() {
        return (ApkIconRequestBuilder) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.m.k_2 strategy) {
        return (ApkIconRequestBuilder) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a b() {
        return (ApkIconRequestBuilder) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull h_2 priority) {
        return (ApkIconRequestBuilder) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@DrawableRes int errorId) {
        return (ApkIconRequestBuilder) super.a(errorId);
    }

    @CheckResult
    @Override
    public ApkIconRequestBuilder<TranscodeType> clone() {
        // The cast requires the inherited clone() to keep the runtime type of this builder.
        return (ApkIconRequestBuilder) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(boolean skip) {
        return (ApkIconRequestBuilder) super.a(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(int overrideWidth, int overrideHeight) {
        return (ApkIconRequestBuilder) super.a(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.e_2 key) {
        return (ApkIconRequestBuilder) super.a(key);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.f_2 option, @NonNull Object value) {
        return (ApkIconRequestBuilder) super.a(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull Class decodeClass) {
        return (ApkIconRequestBuilder) super.a(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.k_2 transformation) {
        // Calls the two-argument a on this object with true, not the inherited version.
        return (ApkIconRequestBuilder) a(transformation, true);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.o.c.k_2 downsampleStrategy) {
        return (ApkIconRequestBuilder) super.a(downsampleStrategy);
    }
}
