/*
 * Shows the account history hub screen. A back button pops the activity's back stack, and three
 * cards each push a history list (news, podcast or video) into the tab_fragment container of the
 * parent fragment manager, with slide animations and a back-stack entry. The screen also logs a
 * screen-view analytics event on every resume. When request code 100 comes back with RESULT_OK, it
 * shows a pronunciation hint toast.
 */
package app.favorites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AppUtils;
import app.resources2.ToastUtils;
import listener.SafeClickListener;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import unnamed.HistoryListFragment;
import unnamed.VideoHistoryFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountHistoryFragment extends ContextFragmentBaseB {
    /**
     * An empty arguments bundle is still set, so getArguments is non-null for this fragment.
     */
    public static AccountHistoryFragment newInstance(){
        Bundle args = new Bundle();
        AccountHistoryFragment fragment = new AccountHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK shows the hint; every other result stops after the
        // call to super.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.makeToast(App.getInstance(), R.string.pronunciation_hint, Toast.LENGTH_SHORT, true).show();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_history, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from a pushed history screen, so
        // one visit can log several views.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "account_history");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back_button).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Pops the activity's support fragment manager, whereas the cards below add to the
                // parent fragment manager.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });


        view.findViewById(R.id.card_news).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                    // Taps are dropped unless the fragment is resumed, so no transaction is
                    // committed while it is paused or after its state is saved.
                    if (isResumed()) {
                        // add keeps this fragment underneath the new list, and addToBackStack lets
                        // Back remove it. newInstance(false) here and newInstance(true) on the
                        // podcast card distinguish the two lists, tagged NewsFragment and
                        // PodcastFragment.
                        getParentFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_right_fragment, R.anim.slide_zoom_out_residual, R.anim.slide_in_left_fragment, R.anim.slide_zoom_out_fragment)
                                .add(R.id.tab_fragment, HistoryListFragment.newInstance(false), "NewsFragment")
                                .addToBackStack(null)
                                .commit();
                    }
            }
        });

        view.findViewById(R.id.card_podcast).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                    if (isResumed()) {
                        getParentFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_right_fragment, R.anim.slide_zoom_out_residual, R.anim.slide_in_left_fragment, R.anim.slide_zoom_out_fragment)
                                .add(R.id.tab_fragment, HistoryListFragment.newInstance(true), "PodcastFragment")
                                .addToBackStack(null)
                                .commit();
                    }

            }
        });

        view.findViewById(R.id.card_video).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                    if (isResumed()) {
                        // Same transaction pattern as the other cards, but the video history
                        // fragment is built with its constructor rather than a newInstance
                        // factory.
                        getParentFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_right_fragment, R.anim.slide_zoom_out_residual, R.anim.slide_in_left_fragment, R.anim.slide_zoom_out_fragment)
                                .add(R.id.tab_fragment, new VideoHistoryFragment(), "HistoryVideoFragment")
                                .addToBackStack(null)
                                .commit();
                    }

            }
        });

    }


}
