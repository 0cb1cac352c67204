package com.beltalix.master.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.beltalix.master.data.FragmentParams;
import com.beltalix.master.ui.activity.MainActivity;
import com.beltalix.master.ui.view.TitleBarLayout;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import app.callback.ValueProvider;
import app.network.request.CommonUtils;

import java.util.List;
import java.util.UUID;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

/**
 * A base class for the fragment classes.
 * @param <T> The view object class type.
 */
@SuppressWarnings("unchecked")
public abstract class BaseFragment<T extends ViewDataBinding> extends SupportFragment implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, SimpleImmersionOwner {

    /**
     * Built with this fragment. Its references to the fragment are cleared in onDestroy.
     */
    public SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);
    public FragmentActivity activity;
    public View rootView;
    public T binding;
    public boolean keyboardShown;
    /**
     * Starts at -1 so the first layout pass always differs and records the real height difference.
     */
    public int lastKeyboardHeight = -1;
    public ValueProvider host;
    public FragmentParams params;

    /**
     * Constructor.
     */
    public BaseFragment() {
        // Arguments are set at construction, so requireArguments in onCreate and startFragment
        // does not throw for lack of a bundle.
        setArguments(new Bundle());
    }

    public boolean isHostCallbackEnabled() {
        return true;
    }

    public void onPrepareExit() {
        // This does nothing by default.
    }

    public void showViews() {
        for (View view : getViewsToToggle()) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public View[] getViewsToToggle() {
        return new View[]{};
    }

    public void hideViews() {
        for (View view : getViewsToToggle()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this fragment with the event bus.
     */
    public void registerBus() {
        try {
            // A registration failure is only logged. onDestroyView unregisters only if
            // registration succeeded.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Adds the global layout listener used to detect the soft keyboard.
     */
    public void addLayoutListener() {
        if (isActivityUnavailable()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // The decor view holds a reference to this fragment until removeLayoutListener runs in
        // onDestroyView.
        window.getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
    }

    /**
     * Binds the back button to dismiss this fragment.
     */
    public void bindBackButton() {
        bindClickById(R.id.back_button);
    }

    /**
     * Removes the global layout listener.
     */
    public void removeLayoutListener() {
        if (isActivityUnavailable()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }

    /**
     * Sets the text in the title or its container view.
     * @param title The title text.
     */
    public void setTitle(CharSequence title) {
        // A title bar layout takes precedence. Otherwise a plain title TextView is used, and an
        // empty title leaves its visibility unchanged.
        TitleBarLayout titleBarLayout = (TitleBarLayout) findViewSafe(R.id.title_bar_layout);
        if (titleBarLayout != null) {
            titleBarLayout.setTitle(title);
            return;
        }
        TextView titleTextView = (TextView) findViewSafe(R.id.title_text_view);
        if (titleTextView == null) {
            return;
        }
        titleTextView.setText(title);
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Event reported when the fragment is attached to its activity.
     *
     * @param ctx The host context.
     */
    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // The context must be a FragmentActivity, or this cast throws. host stays null unless the
        // activity implements ValueProvider, and then every host call is skipped.
        this.activity = (FragmentActivity) ctx;
        if (this.activity instanceof ValueProvider) {
            this.host = (ValueProvider) this.activity;
        }
    }

    /**
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        this.immersionProxy.onActivityCreated(savedInstanceState);
    }

    /**
     * Makes a click on the specified view dismiss this fragment.
     *
     * @param button The view, may be null.
     */
    public void bindDismissClick(View button) {
        if (button == null) {
            return;
        }
        button.setOnClickListener((v) -> dismiss());
    }

    /**
     * Handles the Android activity lifecycle.
     *
     * @param newConfig The new configuration settings of the activity.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.immersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Finds a view which is safe to get by its ID.
     *
     * @param viewId The view ID.
     * @return The view, if found.
     */
    @Nullable
    public final <V extends View> V findViewSafe(@IdRes int viewId) {
        if (this.rootView == null) {
            return null;
        }
        // NO_ID is rejected here before the lookup.
        if (viewId == View.NO_ID) {
            return null;
        }
        return this.rootView.findViewById(viewId);
    }

    /**
     * Dismisses the fragment.
     */
    public void dismiss() {
        // Order: a child fragment may take the dismissal; an exit animation defers finishSelf until
        // it ends; otherwise the fragment finishes immediately.
        if (dispatchBackPressedToChildren()) {
            return;
        }
        if (playExitAnimation()) {
            return;
        }
        finishSelf();
    }

    /**
     * Makes a click on the view with the given ID dismiss this fragment.
     * @param id The view ID.
     */
    public void bindClickById(int id) {
        // Id 0 is treated as no view.
        if (id == 0) {
            return;
        }
        if (this.rootView == null) {
            return;
        }
        bindDismissClick(this.rootView.findViewById(id));
    }

    /**
     * @param title The string resource ID.
     */
    public void setTitleRes(@StringRes int title) {
        UiUtils.showToast(title);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Returns the layout file resource identifier.
     * @return The layout resource identifier.
     */
    public abstract int getLayoutRes();

    /**
     * Provides an event callback for the user click events.
     * @param v The clicked view.
     */
    @Override
    public void onClick(View v) {
        // This does nothing.
    }

    public void onHostCreated() {
        // This does nothing.
    }

    public boolean isDispatchEnabled() {
        return true;
    }

    public void onHostResumed() {
        // This does nothing.
    }

    public FragmentParams.Builder newParamsBuilder() {
        return FragmentParams.newBuilder().currentFragment(this);
    }

    public void onHostPaused() {
        // This does nothing.
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lifecycle codes sent to the host: 1000 create, 1001 destroy, 1002 resume, 1003 pause.
        // dispatchEvent maps the same codes.
        if (this.host != null && this.isHostCallbackEnabled()) {
            this.host.provide(1000, this);
        }

        // "ab" is the key startFragment writes, so the parameters survive recreation.
        Parcelable parcelable = requireArguments().getParcelable("ab");
        if (parcelable != null) {
            this.params = (FragmentParams) parcelable;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The result of super is discarded. Only enter animations with an id above 0 are used;
        // exit animation is handled by playExitAnimation.
        super.onCreateAnimation(transit, enter, nextAnim);
        if (enter) {
            int animId = getParams().getEnterAnimId();
            if (animId > 0) {
                return AnimationUtils.loadAnimation(this.activity, animId);
            }
        }
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutRes();
        // With layout 0 no view is made, so binding and rootView stay null and findViewSafe
        // returns null.
        if (layoutId == 0) {
            return null;
        }

        this.binding = DataBindingUtil.inflate(inflater,
                layoutId, container, false);
        this.rootView = this.binding.getRoot();
        // initView runs after binding and rootView are assigned, so it can use them.
        initView(savedInstanceState);
        return this.rootView;
    }

    public void onImmersionConfig() {
        // This does nothing by default.
    }

    public boolean isImmersionEnabled() {
        return true;
    }

    public boolean isKeyboardEnabled() {
        return true;
    }

    public boolean isImmersionSkipped() {
        return false;
    }

    public void initImmersionBar() {
        if (isImmersionSkipped()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        ImmersionBar immersionBar = ImmersionBar.with(this, true)
                .keyboardEnable(isKeyboardEnabled());

        // The immersion-enabled flag is applied before subclasses adjust the bar in
        // onImmersionConfig.
        UiUtils.applyStatusBar(immersionBar, isImmersionEnabled());
        onImmersionConfig();
        try {
            // A failing init is logged rather than crashing the fragment.
            immersionBar.init();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Event reported when the fragment is being destroyed.
     */
    @Override
    public void onDestroy() {
        // The immersion proxy is cleared before the host is told about the destroy.
        this.immersionProxy.onDestroy();
        if (this.host != null && this.isHostCallbackEnabled()) {
            this.host.provide(1001, this);
        }
        super.onDestroy();
    }

    /**
     * Event reported when the fragment view is being destroyed.
     */
    @Override
    public void onDestroyView() {
        // The layout listener and bus registration are released before super tears the view down.
        removeLayoutListener();

        try {
            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            // Unregisters only when registered, so views that never called registerBus pass
            // through.
            if (bus.isRegistered(this)) {
                bus.unregister(this);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        UiUtils.cancelByToken(this);
        super.onDestroyView();
    }

    public boolean isActivityUnavailable() {
        try {
            // requireHost throws IllegalStateException when the fragment is not attached; that
            // counts as unavailable.
            requireHost();
        } catch (IllegalStateException exc) {
            return true;
        }
        return getFragmentManager() == null || getActivity() == null || UiUtils.isUnavailable(this.activity);
    }

    /**
     * Event reported when the global layout is changed.
     */
    @Override
    public void onGlobalLayout() {
        if (isActivityUnavailable()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        Rect windowFrame = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(windowFrame);
        int height = decorView.getHeight();
        // Example: decor height 2200 and visible frame 1400 give 800, above 400, so the keyboard
        // counts as shown and hideViews runs. A later difference of 0 runs showViews. Each runs
        // once per transition.
        int heightDiff = height - windowFrame.height();
        if (heightDiff != this.lastKeyboardHeight) {
            this.lastKeyboardHeight = heightDiff;
            // A difference above 400 px is taken as the soft keyboard being shown.
            if (heightDiff > 400) {
                if (!this.keyboardShown) {
                    this.keyboardShown = true;
                    hideViews();
                }
            } else if (this.keyboardShown) {
                this.keyboardShown = false;
                showViews();
            }
        }

    }

    /**
     * Closes this fragment, or sends the task back or finishes the activity
     * when this is the last top-level fragment on the back stack.
     */
    public void finishSelf() {
        hideSoftInput();
        if (getParams().isAddToBackStack()) {
            FragmentManager fragmentManager = getFragmentManager();
            // Only for the last back-stack entry of a top-level fragment: MainActivity's task goes
            // to the background; any other activity finishes.
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() <= 1 && getParentFragment() == null) {
                if (this.activity instanceof MainActivity) {
                    try {
                        this.activity.moveTaskToBack(true);
                    } catch (Throwable exc) {
                        exc.printStackTrace();
                    }
                } else if (this.activity != null) {
                    ActivityCompat.finishAfterTransition(this.activity);
                }
            } else {
                // When not leaving the activity, onPrepareExit runs before the fragment is closed.
                onPrepareExit();
                pop();
            }
        } else {
            onPrepareExit();
            pop();
        }
    }

    /**
     * Starts an animation for the user view exit.
     * @return True if the animation has been started, false otherwise.
     */
    public boolean playExitAnimation() {
        hideSoftInput();
        int exitAnimId = getParams().getExitAnimId();
        // Zero or negative means no exit animation, so dismiss finishes directly.
        if (exitAnimId <= 0) {
            return false;
        }
        Animation exitAnim = AnimationUtils.loadAnimation(this.activity, exitAnimId);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
                // This does nothing by default.
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the view first keeps it from reappearing between the animation's end and
                // removal.
                rootView.setVisibility(View.GONE);
                // finishSelf rather than dismiss, so the exit animation is not started again.
                finishSelf();
            }
            @Override
            public void onAnimationStart(Animation animation) {
                // This does nothing by default.
            }
        });
        this.rootView.startAnimation(exitAnim);
        return true;
    }

    /**
     * Closes this fragment; the call is always consumed.
     */
    @Override
    public boolean onBackPressedSupport() {
        // Always returns true, so the back press never passes beyond this fragment.
        if (dispatchBackPressedToChildren()) {
            return true;
        }
        finishSelf();
        return true;
    }

    /**
     * Event reported when the view being resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.host != null && this.isHostCallbackEnabled()) {
            this.host.provide(1002, this);
        }
        this.immersionProxy.onHiddenChanged(isHidden());
    }

    @Override
    public void setArguments(Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        // Once state is saved, a direct super call would throw IllegalStateException, so the
        // bundle goes through CommonUtils instead.
        if (isStateSaved()) {
            final Bundle bundle = args;
            CommonUtils.runWithStateReset(getFragmentManager(),
                    () -> super.setArguments(bundle));
        } else {
            super.setArguments(args);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.host != null && this.isHostCallbackEnabled()) {
            this.host.provide(1003, this);
        }
    }

    /**
     * Returns the fragment parameters.
     * @return The fragment parameters.
     */
    public FragmentParams getParams() {
        if (this.params != null) {
            return this.params;
        }
        // Without stored parameters, a new default set is built on every call and never cached.
        return newParamsBuilder().build();
    }

    /**
     * Event reported when the root view has been created.
     *
     * @param view               The root view.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Hides this fragment and caps its lifecycle at STARTED.
     */
    public void hideSelf() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reverses startFragment: the top fragment goes back to RESUMED while this one is capped
        // at STARTED and hidden.
        if (getParams().isPressTopLifecycle()) {
            ISupportFragment topFragment = CommonUtils.findTopFragment(fragmentManager);
            if (topFragment != null) {
                fragmentTransaction.setMaxLifecycle((Fragment) topFragment, Lifecycle.State.RESUMED);
            }
        }
        fragmentTransaction.setMaxLifecycle(this, Lifecycle.State.STARTED).hide(this);
        // Allows committing after state is saved; the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Calls the activity callback for the specified code.
     * @param eventCode The event code.
     * @param obj Any object.
     * @return Any object.
     */
    public <X> X callHost(int eventCode, Object obj) {
        // Returns null when there is no host or the fragment is detached, so callers must handle
        // null.
        if (this.host != null && !isActivityUnavailable()) {
            return this.host.provide(eventCode, obj);
        }

        return null;
    }

    /**
     * Requests value from the current host.
     * @param key The request key.
     * @return The value or null.
     */
    @Nullable
    public <X> X requestValue(int key) {
        return callHost(key, null);
    }

    /**
     * Dispatches an event to the child fragments first, then to this fragment's callbacks.
     * @param eventCode The event code.
     * @param exceptedFragment An excepted fragment.
     * @return The result or null.
     */
    @Nullable
    public <X> X dispatchEvent(int eventCode, Object exceptedFragment) {
        if (isDispatchEnabled()) {
            // The first non-null result from a child is returned, and then this fragment's own
            // handler does not run. The switch below always returns null.
            X childResult = dispatchToChildren(eventCode, exceptedFragment);
            if (childResult != null) {
                return childResult;
            }
        }
        switch (eventCode) {
            case 1000:
                onHostCreated();
                return null;
            case 1001:
                onHostDestroyed();
                return null;
            case 1002:
                onHostResumed();
                return null;
            case 1003:
                onHostPaused();
                return null;
            default:
                return null;
        }
    }

    /**
     * Dispatches the specified event to all child fragments except the excepted one.
     * @param eventCode The event code.
     * @param exceptedFragment An excepted fragment.
     * @return The first non-null result, or null.
     */
    public <X> X dispatchToChildren(int eventCode, Object exceptedFragment) {
        List<Fragment> fragments;
        try {
            // Failure to read the child list is treated as having no children.
            fragments = getChildFragmentManager().getFragments();
        } catch (Throwable exc) {
            exc.printStackTrace();
            fragments = null;
        }
        if (fragments == null) {
            return null;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                // The excepted fragment is skipped together with all its children.
                if (exceptedFragment != fragment) {
                    Object childResult = ((BaseFragment) fragment)
                            .dispatchEvent(eventCode, exceptedFragment);
                    if (childResult != null) {
                        return (X) childResult;
                    }
                }
            }
        }
        return null;
    }

    public void onHostDestroyed() {
        // This does nothing.
    }

    public void runOnUi(Runnable action) {
        if (isActivityUnavailable()) {
            return;
        }
        // When detached, the action is silently dropped.
        this.activity.runOnUiThread(action);
    }


    /**
     * Displays a toast.
     *
     * @param msg The text string.
     */
    public void showToast(String msg) {
        UiUtils.showToast(msg);
    }

    /**
     * Starts a fragment by creating a transaction with the specified initializer.
     * @param params The fragment parameters.
     */
    public void startFragment(FragmentParams params) {
        if (params == null) {
            params = newParamsBuilder().build();
        }

        Bundle arguments = requireArguments();
        // Parameters are stored before the manager check, so they are kept even when nothing is
        // shown.
        arguments.putParcelable("ab", params);
        setArguments(arguments);

        FragmentManager fragmentManager = params.getFragmentManager();
        int containerId = params.getContainerId();

        // Without a manager or with container id 0, nothing is committed.
        if (fragmentManager == null || containerId == 0) {
            return;
        }

        Fragment requestFragment = params.getRequestFragment();
        int requestCode = params.getRequestCode();

        // A result record is written only when the request code is nonzero and a requesting
        // fragment exists.
        if (requestCode != 0 && requestFragment != null) {
            Bundle resultArguments = getArguments();
            if (resultArguments == null) {
                resultArguments = new Bundle();
                setArguments(resultArguments);
            }
            ResultRecord resultRecord = new ResultRecord();
            resultRecord.requestCode = requestCode;
            resultArguments.putParcelable("fragment_arg_result_record", resultRecord);
            fragmentManager.putFragment(resultArguments, "fragmentation_state_save_result", requestFragment);
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // An already added fragment is only shown and resumed; the tag, back stack and custom
        // animations are not applied.
        if (isAdded()) {
            if (params.isPressTopLifecycle()) {
                ISupportFragment topFragment = CommonUtils.findTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragmentTransaction.setMaxLifecycle((Fragment) topFragment, Lifecycle.State.STARTED);
                }
            }
            fragmentTransaction.setMaxLifecycle(this, Lifecycle.State.RESUMED).show(this);
        } else {
            String tag = params.getTag();
            if (TextUtils.isEmpty(tag)) {
                // A random UUID after the class name gives repeated adds of one class distinct
                // tags.
                tag = getClass().getSimpleName() + UUID.randomUUID().toString();
            }
            fragmentTransaction.setCustomAnimations(params.getCustomEnterAnimId(),
                    params.getCustomExitAnimId(),
                    params.getCustomPopEnterAnimId(),
                    params.getCustomPopExitAnimId());
            fragmentTransaction.add(containerId, this, tag);
            if (params.isAddToBackStack()) {
                fragmentTransaction.addToBackStack(tag);
            }
            // Hide-on-add takes precedence, so the top fragment's lifecycle is not capped in that
            // case.
            if (params.isHideOnAdded()) {
                fragmentTransaction.setMaxLifecycle(this, Lifecycle.State.STARTED).hide(this);
            } else if (params.isPressTopLifecycle()) {
                ISupportFragment topFragment = CommonUtils.findTopFragment(fragmentManager);
                if (topFragment != null) {
                    fragmentTransaction.setMaxLifecycle((Fragment) topFragment, Lifecycle.State.STARTED);
                }
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Starts from any context.
     * @param ctx The context.
     */
    public void startFromContext(Context ctx) {
        // Contexts that are not a FragmentActivity are ignored.
        if (ctx instanceof FragmentActivity) {
            startFromActivity((FragmentActivity) ctx);
        }
    }

    /**
     * Starts the fragment within the host activity context.
     * @param activity The host activity.
     */
    public void startFromActivity(FragmentActivity activity) {
        newParamsBuilder().fragmentManager(activity).show();
    }

    /**
     * Starts the fragment within the host fragment context.
     * @param fragmentManager The host manager.
     */
    public void startFromManager(FragmentManager fragmentManager) {
        newParamsBuilder().fragmentManager(fragmentManager).show();
    }
}
