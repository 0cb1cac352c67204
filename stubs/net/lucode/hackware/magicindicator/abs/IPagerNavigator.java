// Stand-in for MagicIndicator (net.lucode.hackware, not served here): the view a MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs;

/**
 * Unlike the library's interface, this one has no onDetachFromMagicIndicator or
 * notifyDataSetChanged.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
