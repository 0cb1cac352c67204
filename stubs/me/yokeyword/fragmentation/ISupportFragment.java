// Stand-in for Fragmentation (me.yokeyword, not served here): a fragment that takes back presses.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /** @return true when the fragment handled the back press. */
    boolean onBackPressedSupport();
}
