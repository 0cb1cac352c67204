// Stand-in for IndicatorSeekBar (com.warkiz, not served here): fills in the colours of the bar's sections.
package com.warkiz.widget;

public interface ColorCollector {

    /**
     * @param colorIntArr one slot per section between two ticks, to be filled with colours
     * @return true to use the colours
     */
    boolean collectSectionTrackColor(int[] colorIntArr);
}
