/*
 * Stateless singleton DefaultRefreshHeaderCreator that returns a new ClassicsHeader, built with
 * the given context, on each call, so no header is shared between layouts.
 */
package app.account.auth;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class LoaderFactory implements DefaultRefreshHeaderCreator {
    public static final LoaderFactory instance = new LoaderFactory();

    private LoaderFactory() {
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new com.scwang.smart.refresh.header.ClassicsHeader(context);
    }
}
