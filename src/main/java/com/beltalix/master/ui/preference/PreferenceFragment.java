/*
 * Builds a settings screen entirely in code. onCreateView makes a back button, parses the
 * subclass's preference XML into Preference rows through loadPreferences, stacks them in a
 * vertical list and wraps the list in a ScrollView that becomes rootView. Each row reads and
 * writes the SettingsBase from getPrefsProvider(), and if the subclass implements
 * OnPreferenceClickListener, it receives every row click. The preferences list is rebuilt on each
 * view creation.
 */
package com.beltalix.master.ui.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.XmlRes;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.ui.fragment.BaseFragment;

import app.config.SettingsBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shows the preferences of getPreferencesXml() under a back button, each backed by
 * getPrefsProvider(). Switch and check box entries are stored as booleans under android:key.
 */
public abstract class PreferenceFragment extends BaseFragment<ViewDataBinding> {

    /**
     * The android namespace, needed to read attributes written as android:key, android:title and
     * android:defaultValue.
     */
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final List<Preference> preferences = new ArrayList<>();

    public abstract SettingsBase getPrefsProvider();

    @XmlRes
    public abstract int getPreferencesXml();

    @Override
    public int getLayoutRes() {
        // No layout is inflated, since onCreateView builds the view tree in code.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ImageView backButton = new ImageView(context);
        // Given R.id.back_button so that code looking up that id finds this view.
        backButton.setId(R.id.back_button);
        backButton.setImageResource(R.drawable.ic_back);
        list.addView(backButton);
        // loadPreferences clears the list first, so re-creating the view does not duplicate rows.
        loadPreferences(context);
        for (Preference preference : preferences) {
            list.addView(preference.createView(context));
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        // A clickable background consumes touches, so taps on empty space do not reach views
        // beneath the fragment.
        scrollView.setClickable(true);
        scrollView.addView(list);
        rootView = scrollView;
        // initView runs only after rootView is set, so it can find views such as the back button.
        initView(savedInstanceState);
        return rootView;
    }

    public void loadPreferences(Context context) {
        preferences.clear();
        try (XmlResourceParser parser = context.getResources().getXml(getPreferencesXml())) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                // Only start tags with android:key become rows; a category or screen tag without a
                // key is skipped.
                String key = type == XmlPullParser.START_TAG ? parser.getAttributeValue(ANDROID_NS, "key") : null;
                if (key == null) continue;
                int titleRes = parser.getAttributeResourceValue(ANDROID_NS, "title", 0);
                // A resource title such as @string/x is resolved through getText; a literal title
                // is read as text; with neither, the key itself is shown.
                CharSequence title = titleRes != 0 ? context.getText(titleRes) : parser.getAttributeValue(ANDROID_NS, "title");
                String name = parser.getName();
                // Matches by suffix, so a fully qualified tag whose name ends in SwitchPreference
                // or CheckBoxPreference also becomes a check box.
                boolean checkable = name.endsWith("SwitchPreference") || name.endsWith("CheckBoxPreference");
                Preference preference = new Preference(key, title != null ? title : key, checkable,
                        parser.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false), getPrefsProvider());
                if (this instanceof Preference.OnPreferenceClickListener) {
                    preference.clickListener = (Preference.OnPreferenceClickListener) this;
                }
                preferences.add(preference);
            }
        } catch (Exception e) {
            // Any parse or resource error, including a missing XML resource, is rethrown
            // unchecked, so the screen fails at creation.
            throw new IllegalStateException("Bad preferences xml", e);
        }
    }
}
