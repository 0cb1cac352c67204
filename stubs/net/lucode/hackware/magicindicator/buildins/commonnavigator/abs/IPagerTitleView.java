// Stand-in for MagicIndicator (net.lucode.hackware, not served here): one title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 while this title's page is shown, 1 once it has scrolled away */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 while the page is away, 1 once it is shown */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
