/*
 * Turns one parsed preference entry into a row view and keeps a checkable row's value in sync with
 * the store. createView builds a CheckBox or a plain TextView. Clicking a checkable row writes its
 * new state under key, and any click then reaches clickListener, which PreferenceFragment sets
 * after building the row.
 */
package com.beltalix.master.ui.preference;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.config.SettingsBase;

/**
 * One row of a PreferenceFragment. A checkable row keeps its value in the store under key; a
 * click on any row then goes to the click listener.
 */
public class Preference {

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public final String key;
    public final CharSequence title;
    public final boolean checkable;
    public final boolean defaultValue;
    public final SettingsBase store;
    public OnPreferenceClickListener clickListener;

    public Preference(String key, CharSequence title, boolean checkable, boolean defaultValue, SettingsBase store) {
        this.key = key;
        this.title = title;
        this.checkable = checkable;
        this.defaultValue = defaultValue;
        this.store = store;
    }

    public boolean isChecked() {
        // When nothing is stored under key yet, defaultValue from the XML is used.
        return store.getBoolean(key, defaultValue);
    }

    public View createView(Context context) {
        TextView view = checkable ? new CheckBox(context) : new TextView(context);
        view.setText(title);
        // Converts 16 dp to pixels; at density 2.75, Math.round(44.0) gives 44 px on every side.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (checkable) {
            ((CheckBox) view).setChecked(isChecked());
        }
        view.setOnClickListener(v -> {
            // A CheckBox has already toggled itself when the click listener runs, so isChecked()
            // here is the new state that gets stored.
            if (checkable) {
                store.putBoolean(key, ((CheckBox) v).isChecked());
            }
            if (clickListener != null) {
                // The listener's boolean result is ignored.
                clickListener.onPreferenceClick(this);
            }
        });
        return view;
    }
}
