/*
 * Switches one container between empty, error, loading and content views by toggling their
 * visibility, and each show method makes at most one tracked view VISIBLE while hiding the rest.
 * The views come from layouts named in XML attributes during construction, from XML children found
 * by group id in onFinishInflate, or from bundled default layouts for any still missing, except
 * content. onFinishInflate then applies the attribute images, routes taps on the error and empty
 * images to the retry listener, and shows the state picked by defaultState.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;


import com.google.android.gms.internal.firebase_auth.UiUtils;

public class LoadStateLayout extends ConstraintLayout implements View.OnClickListener {
    public View emptyView;
    public View errorView;
    public View loadingView;
    public View contentView;

    public Drawable emptyImage;
    public Drawable errorImage;

    public View.OnClickListener retryListener;

    /**
     * Read by updateState: 10 shows error, 1 shows empty, and 20 or 30 show content, while any
     * other value leaves every visibility as it was. It only has an effect on the next updateState
     * call.
     */
    public int defaultState = 20;

    public LayoutInflater inflater;

    public LoadStateLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public LoadStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public LoadStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Layout ids sit at styleable indices 2 (empty), 4 (error), 5 (loading) and 0 (content), and
     * the images at 1 and 3. A 0 id means the attribute is absent.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadStateLayout,
                defStyleAttr, 0);

        int emptyResId = array.getResourceId(2, 0);
        int errorResId = array.getResourceId(4, 0);
        int loadingResId = array.getResourceId(5, 0);
        int contentResId = array.getResourceId(0, 0);

        emptyImage = array.getDrawable(1);
        errorImage = array.getDrawable(3);

        // Recycled before inflating, so all attribute values must be read above this line.
        array.recycle();

        // Each supplied layout is inflated into this container and must contain the matching group
        // id (empty_group, error_group, loading_group, content_group), otherwise the field stays
        // null.
        if (emptyResId != 0) {
            inflater.inflate(emptyResId, this, true);
            emptyView = findViewById(R.id.empty_group);
        }
        if (errorResId != 0) {
            inflater.inflate(errorResId, this, true);
            errorView = findViewById(R.id.error_group);
        }
        if (loadingResId != 0) {
            inflater.inflate(loadingResId, this, true);
            loadingView = findViewById(R.id.loading_group);
        }
        if (contentResId != 0) {
            inflater.inflate(contentResId, this, true);
            contentView = findViewById(R.id.content_group);
        }

        // Only in edit mode is the state applied here; at runtime it is applied at the end of
        // onFinishInflate.
        if (isInEditMode()) {
            updateState();
        }
    }

    public final void updateState() {
        switch (defaultState) {
            case 10:
                showError();
                break;
            case 1:
                setEmptyOrContent(true);
                break;
            case 20:
                setContentOrLoading(true);
                break;
            case 30:
                showContent();
                break;
        }
    }

    public void showError() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        setContentOrLoading(false);
    }

    /**
     * Same visible result as showContent: setEmptyOrContent(false) hides error, loading and empty.
     */
    public void showContentQuietly() {
        setEmptyOrContent(false);
    }

    @Override
    public void onClick(View v) {
        if (retryListener != null) {
            // The listener receives this layout, not the tapped image, so it cannot tell which
            // image was clicked.
            retryListener.onClick(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // A single child becomes contentView even if one was inflated from attributes. With more
        // children, only the missing views are looked up by group id.
        if (getChildCount() == 1) {
            contentView = getChildAt(0);
        } else if (getChildCount() > 1) {
            if (emptyView == null) emptyView = findViewById(R.id.empty_group);
            if (errorView == null) errorView = findViewById(R.id.error_group);
            if (loadingView == null) loadingView = findViewById(R.id.loading_group);
            if (contentView == null) contentView = findViewById(R.id.content_group);
        }
        // Bundled defaults fill any empty, error or loading view still missing; there is no
        // default for content.
        if (emptyView == null) {
            inflater.inflate(R.layout.load_state_def_empty_layout, this, true);
            emptyView = findViewById(R.id.empty_group);
        }
        if (errorView == null) {
            inflater.inflate(R.layout.load_state_def_error_layout, this, true);
            errorView = findViewById(R.id.error_group);
        }
        if (loadingView == null) {
            inflater.inflate(R.layout.load_state_def_loading_layout, this, true);
            loadingView = findViewById(R.id.loading_group);
        }
        // Images are applied only now, after the defaults exist, because the setters skip a null
        // emptyView or errorView.
        setEmptyImg(emptyImage);
        setErrorImg(errorImage);

        if (!isInEditMode()) {
            findViewById(R.id.error_image_view).setOnClickListener(this);
            findViewById(R.id.empty_image_view).setOnClickListener(this);
        }
        updateState();
    }

    /**
     * This setter and the other view setters only store the reference. The view is not added to
     * the layout, and visibility changes only on the next show call.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Stored only; updateState runs in onFinishInflate, so a value set after inflation changes
     * nothing until updateState is called again.
     */
    public void setDefLoadState(int defaultState) {
        this.defaultState = defaultState;
    }

    public void setEmptyImg(int resId) {
        setEmptyImg(UiUtils.getDrawable(resId));
    }

    /**
     * Ignores a null drawable or a missing emptyView; the image view is found by id anywhere in
     * this layout.
     */
    public void setEmptyImg(Drawable drawable) {
        if (emptyView != null && drawable != null) {
            ImageView emptyImageView = findViewById(R.id.empty_image_view);
            if (emptyImageView == null) return;
            emptyImageView.setImageDrawable(drawable);
        }
    }

    /**
     * true shows only the empty view and false shows only content; error and loading are hidden
     * either way.
     */
    public void setEmptyOrContent(boolean emptyState) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        if (emptyState) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setEmptyString(@StringRes int resId) {
        setEmptyString(UiUtils.getString(resId));
    }

    /**
     * Ignored when there is no empty view or no empty_text_view.
     */
    public void setEmptyString(String text) {
        if (emptyView == null) return;
        TextView emptyTextView = findViewById(R.id.empty_text_view);
        if (emptyTextView == null) return;
        emptyTextView.setText(text);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setErrorImg(int resId) {
        setErrorImg(UiUtils.getDrawable(resId));
    }

    public void setErrorImg(Drawable drawable) {
        if (errorView != null && drawable != null) {
            ImageView errorImageView = findViewById(R.id.error_image_view);
            if (errorImageView == null) return;
            errorImageView.setImageDrawable(drawable);
        }
    }

    public void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    public void showContent() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows content and false shows loading; error and empty are hidden either way.
     */
    public void setContentOrLoading(boolean contentState) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (contentState) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        }
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void setOnRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }
}
