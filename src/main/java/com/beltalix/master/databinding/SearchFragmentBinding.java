/*
 * Holds four views of a search layout (cancel button, load-state container, result list and text
 * input) as final fields. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding, then assigns the fields from its arguments, so a subclass must find
 * and cast the views first.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.StatusBarView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LoadStateLayout loadStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  /**
   * Parameters follow the view names alphabetically, not the id table, so a subclass has to pass
   * each view by position; the status bar and title bar arguments go into no field.
   */
  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LoadStateLayout loadStateLayout, RecyclerView recyclerView,
      EditText searchView, StatusBarView statusBarView, LinearLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.loadStateLayout = loadStateLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
