/*
 * Builds the tab strip for a CommonNavigator from a CountryDisableAppFragment's regions list, one
 * tab per region with its icon and full name, plus a line indicator for the selected tab. Tapping
 * a tab moves the fragment's viewPager to the same index, so tab order must match the pager's page
 * order. Fields are read from the fragment on every call rather than copied, so regions, activity
 * and viewPager must be set before the navigator asks for views.
 */
package app.ui.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.account.auth.AppUtils;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.ruffian.library.widget.RImageView;
import com.beltalix.master.ui.fragment.CountryDisableAppFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * An adapter to provide tabs for the app bans page.
 */
public class CountryTabAdapter extends CommonNavigatorAdapter {

    public final CountryDisableAppFragment fragment;

    /**
     * Creates a new CountryTabAdapter with the provided CountryDisableAppFragment.
     * @param fragment the fragment
     */
    public CountryTabAdapter(CountryDisableAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator then requests no title views.
        return fragment.regions == null ? 0 : fragment.regions.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The tab container is built on the fragment's activity, while the inner layout is
        // inflated from the context the navigator supplies.
        CommonPagerTitleView titleView = new CommonPagerTitleView(this.fragment.activity);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without a parent because setContentView attaches it to the tab container.
        View view = inflater.inflate(R.layout.custom_country_title_layout, null);

        RImageView countryIcon = view.findViewById(R.id.country_icon);
        TextView countryName = view.findViewById(R.id.country_name_tv);

        countryName.setText(this.fragment.regions.get(index).fullName);

        AppUtils.loadImage(this.fragment.regions.get(index).icon, countryIcon);

        titleView.setContentView(view);
        // Each tab captures its own index, so tapping the third tab always selects page 2 no
        // matter where the pager currently is.
        titleView.setOnClickListener(clicked -> this.fragment.viewPager.setCurrentItem(index));
        // Both callbacks are empty, so a title keeps one look whether selected or not and the
        // indicator line alone marks the selection.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            public void onLeave(int position, int count, float fraction, boolean leftToRight) {
            }

            public void onEnter(int position, int count, float fraction, boolean leftToRight) {
            }
        });
        return titleView;
    }

    /**
     * Provides a ui item to be used when tabs are displayed for the indicator.
     * @param context the context
     * @return the indicator object
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        // The line color, height and corner radius are the same for every region count; only mode
        // and width differ below.
        indicator.setColors(this.fragment.getResources().getColor(R.color.tab_selected_color));
        indicator.setLineHeight(AppUtils.dpToPxWithContext(this.fragment.activity, 4.0F));
        indicator.setRoundRadius(AppUtils.dpToPxWithContext(this.fragment.activity, 2.0F));

        // Fewer than five regions use MODE_EXACTLY with a fixed 60dp line; five or more use
        // MODE_WRAP_CONTENT with a 6dp horizontal offset.
        if (this.fragment.regions.size() < 5) {
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineWidth(AppUtils.dpToPxWithContext(this.fragment.activity, 60.0F));
        } else {
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setXOffset(AppUtils.dpToPxWithContext(this.fragment.activity, 6.0F));
        }

        return indicator;
    }
}
