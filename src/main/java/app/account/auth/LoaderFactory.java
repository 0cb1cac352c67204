package app.account.auth;

import android.content.Context;

import e.k.a.a.e.b;
import e.k.a.a.e.f_2;
import e.k.a.a.e.i_2;

/**
 * Singleton. Each call returns a new view built from the context only; layout is not used.
 */
public final class LoaderFactory implements b {
    public static final LoaderFactory instance = new LoaderFactory();

    private LoaderFactory() {
    }

    @Override
    public final f_2 a(Context context, i_2 layout) {
        return new e.k.a.a.h.b(context);
    }
}
