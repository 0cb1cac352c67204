/*
 * Load-more footer for a refresh layout. It shows a title with either a turning arrow or a
 * progress icon, and updates them as the layout reports state changes. The constructor reads
 * ClassicsFooter attributes from the context's theme, supplies default drawables, and resolves
 * each of seven texts from the theme, a static override or a string resource. After
 * setNoMoreData(true), the title stays on the "nothing" text, and state changes, the start
 * animation and finish handling are skipped until it is set back to false.
 */
package app.ui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlAccentColor;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlClassicsSpinnerStyle;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrow;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrowSize;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableMarginRight;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgress;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgressSize;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlFinishDuration;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlPrimaryColor;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFailed;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFinish;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextLoading;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextNothing;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextPulling;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRefreshing;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRelease;
import static com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextSizeTitle;

/**
 * mTitleText, mArrowView, mProgressView, mArrowDrawable, mProgressDrawable, mFinishDuration and
 * mSpinnerStyle are inherited from ClassicsAbstract. The constructor assigns the views from the
 * inflated layout.
 */
public class ClassicsFooterView extends ClassicsAbstract<ClassicsFooterView> implements RefreshFooter {

    //<editor-fold desc="属性定义">
    public static String sFailedText;
    /**
     * These static text overrides are checked when a footer is built. Setting one afterwards does
     * not change footers already created, because each constructor copies the text into its own
     * field.
     */
    public static String sFinishText;
    public static String sReleaseText;
    public static String sPullingText;
    public static String sNothingText;
    public static String sLoadingText;
    public static String sRefreshingText;

    /**
     * Per-instance texts, resolved once in the constructor and shown by onStateChanged, onFinish
     * and setNoMoreData.
     */
    public String finishText, loadingText, refreshingText, pullingText, releaseText, nothingText, failedText;
    /**
     * While this is true, onStateChanged, onStartAnimator and onFinish leave the views as they
     * are; only setNoMoreData changes them.
     */
    public boolean noMoreData = false;
    //</editor-fold>

    public ClassicsFooterView(Context context) {
        // Passes no AttributeSet and a default style of 0 to ClassicsAbstract. The footer layout
        // is then inflated with this view as its parent.
        super(context, null, 0);

        View footer = View.inflate(context, R.layout.srl_classics_footer, this);

        ImageView arrowView = footer.findViewById(R.id.srl_classics_arrow);
        ImageView progressView = footer.findViewById(R.id.srl_classics_progress);
        mTitleText = footer.findViewById(R.id.srl_classics_title);

        mArrowView = arrowView;
        mProgressView = progressView;

        // With a null AttributeSet, values can come only from the context's theme. Attributes that
        // are not set fall back to the default given to each getter below.
        TypedArray ta = context.obtainStyledAttributes(null,
                com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams layoutArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams layoutProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The right margin defaults to 20dp, and the arrow copies the progress margin, so both
        // icons share one margin.
        layoutProgress.rightMargin = ta.getDimensionPixelSize(ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        layoutArrow.rightMargin = layoutProgress.rightMargin;
        // srlDrawableSize is read after the arrow and progress sizes, so when it is set it overrides
        // the size of both icons.
        layoutArrow.width = ta.getLayoutDimension(ClassicsFooter_srlDrawableArrowSize, layoutArrow.width);
        layoutArrow.height = ta.getLayoutDimension(ClassicsFooter_srlDrawableArrowSize, layoutArrow.height);
        layoutProgress.width = ta.getLayoutDimension(ClassicsFooter_srlDrawableProgressSize, layoutProgress.width);
        layoutProgress.height = ta.getLayoutDimension(ClassicsFooter_srlDrawableProgressSize, layoutProgress.height);
        layoutArrow.width = ta.getLayoutDimension(ClassicsFooter_srlDrawableSize, layoutArrow.width);
        layoutArrow.height = ta.getLayoutDimension(ClassicsFooter_srlDrawableSize, layoutArrow.height);
        layoutProgress.width = ta.getLayoutDimension(ClassicsFooter_srlDrawableSize, layoutProgress.width);
        layoutProgress.height = ta.getLayoutDimension(ClassicsFooter_srlDrawableSize, layoutProgress.height);

        // If the duration is not set, the value inherited from ClassicsAbstract is kept.
        mFinishDuration = ta.getInt(ClassicsFooter_srlFinishDuration, mFinishDuration);
        // srlClassicsSpinnerStyle picks an entry of SpinnerStyle.values by position; the default
        // keeps the entry at mSpinnerStyle.ordinal.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        //<editor-fold desc="箭头图片">
        if (ta.hasValue(ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(ClassicsFooter_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            // Reached only when the theme sets no arrow drawable and the inflated layout gave the
            // arrow view none; 0xff666666 is an opaque grey.
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        //</editor-fold>

        //<editor-fold desc="进度图片">
        if (ta.hasValue(ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(ClassicsFooter_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            // The progress icon follows the same rule: the default ProgressDrawable is created
            // only when neither the theme nor the layout supplies one.
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }
        //</editor-fold>

        //<editor-fold desc="主题颜色">
        if (ta.hasValue(ClassicsFooter_srlTextSizeTitle)) {
            // The size is applied in raw pixels, because getDimensionPixelSize has already
            // converted the dimension.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(ClassicsFooter_srlAccentColor, 0));
        }
        //</editor-fold>

        //<editor-fold desc="文本">
        if (ta.hasValue(ClassicsFooter_srlTextPulling)) {
            // Each text is resolved in the same order: theme attribute, then the matching static
            // override, then the string resource. For example, with no srlTextPulling in the theme
            // and sPullingText set to "More", the title starts as "More".
            pullingText = ta.getString(ClassicsFooter_srlTextPulling);
        } else if (sPullingText != null) {
            pullingText = sPullingText;
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(ClassicsFooter_srlTextRelease);
        } else if (sReleaseText != null) {
            releaseText = sReleaseText;
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(ClassicsFooter_srlTextLoading);
        } else if (sLoadingText != null) {
            loadingText = sLoadingText;
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(ClassicsFooter_srlTextRefreshing);
        } else if (sRefreshingText != null) {
            refreshingText = sRefreshingText;
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(ClassicsFooter_srlTextFinish);
        } else if (sFinishText != null) {
            finishText = sFinishText;
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(ClassicsFooter_srlTextFailed);
        } else if (sFailedText != null) {
            failedText = sFailedText;
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(ClassicsFooter_srlTextNothing);
        } else if (sNothingText != null) {
            nothingText = sNothingText;
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }
        //</editor-fold>

        ta.recycle();

        //<editor-fold desc="开始执行">
        progressView.animate().setInterpolator(null);
        // In edit mode (the layout preview), the footer shows the loading text with the progress
        // icon and hides the arrow. At runtime it starts on the pulling text with the arrow
        // showing and the progress icon hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
        //</editor-fold>
    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // When there is no more data, the inherited start animation is not run.
        if (!noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are forwarded only when mSpinnerStyle is SpinnerStyle.FixedBehind; otherwise they
        // are dropped.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // When there is no more data, the title keeps the "nothing" text and 0 is returned instead
        // of the inherited result.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only an actual change touches the views: the arrow is hidden while there is no more data
        // and shown again afterwards. The method returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        View progressView = mProgressView;
        // Reordering constants in RefreshState changes which branch runs.
        if (!noMoreData) {
            // states are matched by their ordinal in RefreshState
            switch (newState.ordinal()) {
                // Case 0 first shows the arrow and hides the progress icon, then falls through to
                // case 2's pulling text and 180° arrow rotation.
                case 0:
                    arrowView.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                    // fall through
                case 2:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    progressView.setVisibility(GONE);
                    break;
                // The arrow turns back to 0° and the release text is shown.
                case 6:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    progressView.setVisibility(GONE);
                    break;
                // Both keys show the loading text with the progress icon and no arrow.
                case 10:
                case 12:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    progressView.setVisibility(VISIBLE);
                    break;
                // Shows refreshingText with both icons hidden.
                case 11:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    progressView.setVisibility(GONE);
                    break;
                // Other states leave the views unchanged.
                default:
                    break;
            }
        }
    }
}
