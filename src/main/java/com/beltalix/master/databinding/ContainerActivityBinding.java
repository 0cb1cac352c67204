/*
 * Abstract holder for one FragmentContainerView. The view is stored in a final field after
 * ViewDataBinding receives the binding component, the root view and the count of observed fields;
 * a subclass supplies the located view.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerActivityBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ContainerActivityBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
