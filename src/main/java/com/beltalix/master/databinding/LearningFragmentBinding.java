/*
 * Base binding for the learning screen that exposes its two included layouts as child bindings.
 * The status bar view is accepted but not stored.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.StatusBarView;

public abstract class LearningFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LearningItemBypassBinding bypassBinding;

    @NonNull
    public final LearningItemServerBinding serverBinding;

    public LearningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LearningItemBypassBinding bypassBinding, LearningItemServerBinding serverBinding
        , StatusBarView statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bypassBinding = bypassBinding;
        // Registering each included binding as contained links it to this parent binding, whose
        // subclass then invalidates and executes it.
        setContainedBinding(this.bypassBinding);
        this.serverBinding = serverBinding;
        setContainedBinding(this.serverBinding);
    }
}
