/*
 * Shows one intro slide. newInstance packs a title, a description and a Lottie animation name into
 * the arguments, and onCreate reads them back, preferring saved state. onViewCreated finds the
 * views and onActivityCreated fills them in. onSaveInstanceState writes the same three keys so the
 * slide survives recreation, and startAnimation lets the host play the animation once the view
 * exists.
 */
package com.evvotec.englisheveryday.features.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class IntroSlideFragment extends IntroBaseFragment {

    TextView descriptionView;
    TextView titleView;
    LottieAnimationView animationView;
    String slideTitle;
    String slideDescription;
    String animationFile;
    View imageContainer;

    /**
     * The keys must match those in onCreate and onSaveInstanceState: "extra_name" holds the title
     * and "extra_image" holds the animation name.
     */
    public static IntroSlideFragment newInstance(String slideTitle, String desc, String animation) {
        Bundle args = new Bundle();
        args.putString("extra_desc", desc);
        args.putString("extra_name", slideTitle);
        args.putString("extra_image", animation);
        IntroSlideFragment fragment = new IntroSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void startAnimation() {
        // The view is null until onViewCreated has run, so a call made before the view exists is
        // ignored.
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onViewCreated having already bound these views, which the fragment lifecycle
        // runs before onActivityCreated.
        descriptionView.setText(slideDescription);
        titleView.setText(slideTitle);
        animationView.setAnimation(animationFile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments because onSaveInstanceState stores the
        // current values under the same keys.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            slideTitle = args.getString("extra_name");
            slideDescription = args.getString("extra_desc");
            animationFile = args.getString("extra_image");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_img, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_desc", slideDescription);
        outState.putString("extra_name", slideTitle);
        outState.putString("extra_image", animationFile);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageContainer = view.findViewById(R.id.image_container);
        descriptionView = (TextView) view.findViewById(R.id.description);
        titleView = (TextView) view.findViewById(R.id.title_name);
        animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
    }
}
