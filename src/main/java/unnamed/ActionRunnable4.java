package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

import io.bidmachine.AdsFormat;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on up to three captured values.
 * Kinds 1, 4, 5 and 25 (SDK code, moved to ActionRunnable4SdkCases) do nothing.
 */
public final class ActionRunnable4 implements Runnable {
    /**
     * Action selector read by run(). Values 0 to 28 have their own branch; any other value runs
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Generic form. The caller must pass objects whose types match the casts in the branch for
     * kind, or run() throws ClassCastException.
     */
    public ActionRunnable4(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts first, second and third to its own types. No branch checks them before
        // use.
        switch (this.kind) {
        // Kinds 21: no caller builds them; no construction in the build or the group passes them; moved to ActionRunnable4Cases.
        // Kinds 18, 26, 28: no caller builds them and they name classes that no file of the tree declares; moved to ActionRunnable4Cases.
        // The kind 7, 8 and 13 constructors and the default branch (an ad loader's): no construction in the tree calls them or reaches that branch, and they name classes no file declares; moved to ActionRunnable4Cases.
        // Kinds 6: no construction in the tree passes it (an ads SDK composite view listener's callback; nothing extends that listener); moved to ActionRunnable4Cases.
            // Kinds 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 22, 27: no caller builds them and they name classes that no file of the tree declares; moved to ActionRunnable4Cases.
            case 1:
            case 4:
            case 5:
            case 25:
                break;
            case 0: {
                ActivityVideoTypeWordGame this$0 = (ActivityVideoTypeWordGame) this.first;
                final ScrollView scrollView = (ScrollView) this.second;
                final View child = (View) this.third;
                // getClass() throws NullPointerException here if the captured activity is null.
                this$0.getClass();
                // Scrolls so the child sits 8dp below the top edge, never above scroll position 0.
                // For example, at density 2.75 the offset is 22px. A child at top 10 gives max(0,
                // -12) = 0.
                scrollView.smoothScrollTo(0, Math.max(0, child.getTop() - ((int) (8f * this$0.getResources().getDisplayMetrics().density))));
                break;
            }
            case 23: {
                final Fragment this$17 = (HomeFragment) this.first;
                final FragmentActivity $context2 = (FragmentActivity) this.second;
                final QuizSessionFragment $containerFragment = (QuizSessionFragment) this.third;
                final int defaultIndex2 = HomeFragment.lastShownVersion;
                // Unlike case 21, there is no tag check. Each post that passes this guard adds
                // another quiz container.
                if (this$17.isAdded() && !$context2.getSupportFragmentManager().isStateSaved()) {
                    final FragmentManager supportFragmentManager = $context2.getSupportFragmentManager();
                    final FragmentTransaction beginTransaction2 = FragmentTransactionHelper.beginAnimated(supportFragmentManager, supportFragmentManager, R.anim.slide_in_right, R.anim.slide_out_left);
                    beginTransaction2.add(R.id.container_all, $containerFragment, "QuizWordContainerFragment");
                    beginTransaction2.addToBackStack(null);
                    beginTransaction2.commit();
                    break;
                }
                break;
            }
            case 24: {
                final AppServices this$18 = (AppServices) this.first;
                final String $featureId = (String) this.second;
                final Runnable $onSuccess = (Runnable) this.third;
                // The reward is granted before onSuccess runs, so the success path already sees
                // the feature unlocked.
                this$18.grantRewardForAd($featureId);
                $onSuccess.run();
                break;
            }
        }
    }
}
