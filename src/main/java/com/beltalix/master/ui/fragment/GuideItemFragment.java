/*
 * One onboarding page: its position chooses the title, description and animation file, and only
 * the last page shows a button. That button opens the main screen for a logged-in user, or login
 * otherwise, and then finishes the guide activity.
 */
package com.beltalix.master.ui.fragment;

import android.util.Log;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.GuideItemFragmentBinding;
import com.beltalix.master.ui.activity.LoginActivity;
import com.beltalix.master.ui.activity.MainActivity;

import app.account.auth.AuthManager;

public class GuideItemFragment extends BaseFragment<GuideItemFragmentBinding> {

    /**
     * Page index 0 to 3; initView overwrites it from the arguments.
     */
    public int position;

    public GuideItemFragment() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Log.d("GuideItemFragment", "initView: ");
        // A page rebuilt by the host has only its arguments.
        position = requireArguments().getInt("position");
        // Hidden by default; INVISIBLE keeps its space, so every page has the same layout.
        binding.actionButton.setVisibility(View.INVISIBLE);
        String tag;
        // Position 3 is the last page and the only one that shows the button; any other value, 0
        // included, falls to the first page. E.g. position 2 sets tag "guide_3" and loads
        // "anim/guide_3.json".
        switch (position) {
            case 1:
                tag = "guide_2";
                binding.titleTextView.setText(R.string.guide_title_2);
                binding.descriptionTextView.setText(R.string.guide_content_2);
                break;
            case 2:
                tag = "guide_3";
                binding.titleTextView.setText(R.string.guide_title_3);
                binding.descriptionTextView.setText(R.string.guide_content_3);
                break;
            case 3:
                tag = "guide_4";
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.titleTextView.setText(R.string.guide_title_4);
                binding.descriptionTextView.setText(R.string.guide_content_4);
                break;
            default:
                tag = "guide_1";
                binding.titleTextView.setText(R.string.guide_title_1);
                binding.descriptionTextView.setText(R.string.guide_content_1);
        }

        // The listener is set on every page, but the button can only be tapped on the last one,
        // where it is visible.
        binding.actionButton.setOnClickListener(view -> {
            if (AuthManager.instance.isLoggedIn()) {
                Intent intent = new Intent(activity, MainActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
            }

            // Finishing the guide stops Back from returning to it; the null check covers a page no
            // longer attached to an activity.
            if (activity != null) {
                ActivityCompat.finishAfterTransition(activity);
            }
        });

        binding.animationView.setAnimation("anim/" + tag + ".json");
        binding.animationView.playAnimation();
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isImmersionSkipped() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.guide_item_fragment;
    }
}
