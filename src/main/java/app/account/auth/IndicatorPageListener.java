/*
 * Relays every ViewPager2 page callback to a MagicIndicator so the indicator tracks paging; each
 * override calls the base implementation first, then forwards the same arguments unchanged.
 */
package app.account.auth;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Set once in the constructor and never null-checked, so a null indicator fails on the first
     * callback.
     */
    public final MagicIndicator indicator;

    public IndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        indicator.onPageScrollStateChanged(state);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }


    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        indicator.onPageSelected(position);
    }
}
