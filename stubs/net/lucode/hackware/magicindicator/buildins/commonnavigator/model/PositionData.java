// Stand-in for MagicIndicator (net.lucode.hackware, not served here): where a title and its text sit in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    /**
     * Keeps only horizontal bounds, whereas the library's PositionData also has top and bottom
     * values for the title and its content.
     */
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }
}
