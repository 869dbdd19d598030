/*
 * A CoordinatorLayout behavior that ties a floating action button to the app bar. layoutDependsOn
 * makes the coordinator report each app bar change, and onDependentViewChanged hides or shows the
 * button based on the bar's bottom edge. The constructor ignores its arguments; the
 * Context/AttributeSet form is the one used when a behavior is named in layout XML.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    // Hides the button when the app bar is collapsed and shows it again, above any snackbar, when fully expanded.
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            // A bottom of 0 means the bar is scrolled fully away. The visibility check stops
            // repeated callbacks from hiding the button again.
            if (dependency.getBottom() == 0 && child.getVisibility() == View.VISIBLE) {
                child.hide();
                return true;
            } else if (dependency.getBottom() == dependency.getHeight() && child.getVisibility() != View.VISIBLE) {
                // Starts at 0 and only goes lower. For a 48px snackbar at translation 0 it becomes
                // -48, lifting the button above it. With no snackbar it stays 0.
                float maxTranslation = 0;
                for (View v : parent.getDependencies(child)) {
                    if (v instanceof Snackbar.SnackbarLayout) {
                        maxTranslation = Math.min(maxTranslation, v.getTranslationY() - v.getHeight());
                    }
                }
                child.setTranslationY(maxTranslation);
                child.show();
                return true;
            } else {
                // A partly collapsed bar, or a button already in the wanted state, changes nothing
                // and reports false.
                return false;
            }
        }
        super.onDependentViewChanged(parent, child, dependency);
        return false;
    }
}
