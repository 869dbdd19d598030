/*
 * A static help screen about spaced repetition. It inflates its layout, pads the top panel and
 * wires two clicks: the back button pops the activity's fragment back stack, and a text view opens
 * the Wikipedia article on the topic through AppUtils.openCustomTab. A screen view is then logged.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AppUtils;
import app.analytics.InsetsPadding;

import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SpacedRepetitionInfoFragment extends HiltFragmentBaseB {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_spaced_repetition_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View topPanel = view.findViewById(R.id.top_panel);
        InsetsPadding.applyAllPadding(topPanel);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the activity-level manager, so it undoes the latest transaction there.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        view.findViewById(R.id.tv_wiki).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openCustomTab(getContext(), "https://en.wikipedia.org/wiki/Spaced_repetition");
            }
        });

        // Runs on each view creation, so coming back to this screen can log another screen_view
        // for yourvocab_sr_info.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "yourvocab_sr_info");
    }
}
