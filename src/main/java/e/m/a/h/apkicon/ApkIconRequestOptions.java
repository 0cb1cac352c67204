package e.m.a.h.apkicon;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import e.c.a.p.m.k_2;
import e.c.a.t.h_2;

/**
 * Every override casts the inherited result to this type, so each cast throws ClassCastException
 * unless the inherited call returns an ApkIconRequestOptions.
 */
public final class ApkIconRequestOptions extends h_2 implements Cloneable {
    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a b(boolean retain) {
        return (ApkIconRequestOptions) super.b(retain);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a e() {
        return (ApkIconRequestOptions) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a f() {
        return (ApkIconRequestOptions) super.f();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a g() {
        return (ApkIconRequestOptions) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        // sizeMultiplier is annotated to lie between 0 and 1 inclusive.
        return (ApkIconRequestOptions) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull k_2 strategy) {
        return (ApkIconRequestOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.h_2 priority) {
        return (ApkIconRequestOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@DrawableRes int errorId) {
        return (ApkIconRequestOptions) super.a(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(boolean skip) {
        return (ApkIconRequestOptions) super.a(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(int overrideWidth, int overrideHeight) {
        return (ApkIconRequestOptions) super.a(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.e_2 key) {
        return (ApkIconRequestOptions) super.a(key);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.f_2 option, @NonNull Object value) {
        return (ApkIconRequestOptions) super.a(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull Class decodeClass) {
        return (ApkIconRequestOptions) super.a(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.o.c.k_2 downsampleStrategy) {
        return (ApkIconRequestOptions) super.a(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ApkIconRequestOptions a(@NonNull e.c.a.t.a<?> options) {
        // ApkIconRequestManager uses this to copy foreign options into a fresh instance of this
        // type.
        return (ApkIconRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public e.c.a.t.a a() {
        return (ApkIconRequestOptions) super.a();
    }

    @NonNull
    @Override
    public e.c.a.t.a d() {
        t = true;
        // Sets t and returns this same instance without calling the inherited method.
        return this;
    }

    @CheckResult
    @Override
    public e.c.a.t.a clone() {
        // The cast requires the inherited clone() to keep the runtime type, so copies still pass
        // the instanceof check in ApkIconRequestManager.
        return (ApkIconRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public e.c.a.t.a a(@NonNull e.c.a.p.k_2 transformation) {
        // Calls the two-argument a on this object with true, not the inherited one-argument
        // version.
        return (ApkIconRequestOptions) a(transformation, true);
    }
}
