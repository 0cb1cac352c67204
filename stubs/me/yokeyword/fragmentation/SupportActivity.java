// Stand-in for Fragmentation (me.yokeyword, not served here): an activity that hands back presses to its top fragment.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /** The top resumed, shown fragment takes the back press first; otherwise the activity's default runs. */
    @Override
    public void onBackPressed() {
        ISupportFragment top = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        // The library pops the fragment stack while more than one fragment is stacked, else
        // finishes the activity, instead of this default.
        super.onBackPressed();
    }
}
