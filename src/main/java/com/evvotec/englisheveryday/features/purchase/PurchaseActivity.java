/*
 * Hosts the purchase screen. createIntent and start build the launching intent with the plan name
 * and an optional coupon. onCreate works out where the user came from, records that in shared
 * NotificationTracker state, and adds a PurchaseFragment on first creation. The source choice and
 * the counter update happen under a lock on NotificationTracker.class, and the resulting count is
 * kept as sessionId. onDestroy clears the shared source only when this activity is finishing and
 * no later purchase activity has raised the counter since then.
 */
package com.evvotec.englisheveryday.features.purchase;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;


import unnamed.Analytics4;
import unnamed.NotificationTracker;
import unnamed.PlanType;
import unnamed.PurchaseFragment;
import unnamed.UiHelpers;
import unnamed.VocabRepository;
import androidx.fragment.app.FragmentTransaction;

public class PurchaseActivity extends Hilt_PurchaseActivity {

    public static final int NONE = 0;
    /**
     * Holds the source chosen for this screen, read back after the decision block and written to
     * instance state so a recreation reuses it.
     */
    public String savedEntrySource;

    /**
     * Holds the value of NotificationTracker.trackedCount right after this activity incremented
     * it; onDestroy compares the two to tell whether this activity is still the latest.
     */
    public int sessionId;

    public static Intent createIntent(Context context, PlanType planType, String str) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("extra_paywall_type", planType.name());
        // A null or empty coupon leaves the extra out, so the fragment gets null for
        // arg_coupon_code.
        if (str != null && !str.isEmpty()) {
            intent.putExtra("extra_coupon_code", str);
        }
        return intent;
    }

    public static void start(Activity activity, PlanType paywallType) {
        activity.startActivity(createIntent(activity, paywallType, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        String entrySource = null;
        // Saved state takes priority over the intent extra, so a recreated activity keeps the
        // source it first chose.
        if (savedInstanceState != null) {
            entrySource = savedInstanceState.getString("state_entry_source");
        }
        if (entrySource == null) {
            entrySource = getIntent().getStringExtra("extra_entry_source");
        }
        String screenName = Analytics4.getScreenName();
        long currentTimeMillis = System.currentTimeMillis();
        int trackedCount;
        synchronized (NotificationTracker.class) {
            String trackedKeyLocal = NotificationTracker.trackedKey;
            if (trackedKeyLocal != null) {
                // For example, a key tracked 4000 ms ago is kept, while one tracked 10001 ms or
                // more ago, or one whose recorded time is later than now (negative elapsed), is
                // dropped.
                long elapsed = currentTimeMillis - NotificationTracker.trackedTimeMillis;
                // a tracked key is only used within about ten seconds
                if (0L > elapsed || elapsed >= 10001L) {
                    trackedKeyLocal = null;
                }
            } else {
                trackedKeyLocal = null;
            }
            String explicitSource;
            // A blank entry source is treated the same as no entry source.
            if (entrySource != null && !StringsKt.isBlank(entrySource)) {
                explicitSource = entrySource;
            } else {
                explicitSource = null;
            }
            String currentKey;
            // The current key is picked in this priority order: explicit entry source, then a
            // fresh tracked key, then the analytics screen name unless it is a paywall or payment
            // screen, then the previous key for paywall screens, and finally "unknown".
            if (explicitSource != null) {
                currentKey = explicitSource;
            } else if (trackedKeyLocal != null) {
                currentKey = trackedKeyLocal;
            } else {
                // The false flag makes the match ignore case, so a screen named "PaywallMain" or
                // "PAYMENT_DONE" counts as a paywall screen.
                boolean paywallScreen = screenName != null
                        && (StringsKt.contains(screenName, "paywall", false)
                        || StringsKt.contains(screenName, "payment", false));
                if (screenName != null && !StringsKt.isBlank(screenName) && !paywallScreen) {
                    currentKey = screenName;
                } else if (paywallScreen) {
                    // opened from another paywall screen: keep the previous source
                    currentKey = NotificationTracker.currentKey;
                } else {
                    currentKey = null;
                }
                // The previous key can itself be null, so this fallback also covers the paywall
                // case.
                if (currentKey == null) {
                    currentKey = "unknown";
                }
            }
            // Without an explicit source, the tracked key is used up. Its extra becomes the
            // current label only if that key was the one chosen, and the tracked pair is cleared
            // so a later screen does not reuse it. An explicit source leaves the tracked pair as
            // it is.
            if (explicitSource == null) {
                NotificationTracker.currentLabel = trackedKeyLocal != null && currentKey.equals(trackedKeyLocal)
                        ? NotificationTracker.trackedExtra : null;
                NotificationTracker.trackedKey = null;
                NotificationTracker.trackedExtra = null;
            }
            NotificationTracker.currentKey = currentKey;
            // The counter is incremented on every creation, including recreation from saved state,
            // so each instance gets its own sessionId.
            trackedCount = ++NotificationTracker.trackedCount;
        }
        this.sessionId = trackedCount;
        this.savedEntrySource = NotificationTracker.getCurrentKey();
        boolean hasEntrySource = entrySource != null;
        synchronized (UiHelpers.class) {
            // These flags are reset only when neither the saved state nor the intent supplied an
            // entry source.
            if (!hasEntrySource) {
                UiHelpers.paywallShown = false;
                UiHelpers.paywallClosed = false;
                UiHelpers.label = null;
            }
        }
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would duplicate it.
        if (savedInstanceState != null) {
            return;
        }
        String paywall = getIntent().getStringExtra("extra_paywall_type");
        PlanType.Companion.getClass();
        PlanType requestedType = VocabRepository.findByName(paywall);
        // A request for PRO is upgraded to MASTER when App reports a lifetime purchase; any other
        // type passes through unchanged.
        PlanType paywallType = (requestedType == PlanType.PRO && App.isLifetimePurchase()) ? PlanType.MASTER : requestedType;
        Fragment purchaseFragment = new PurchaseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_paywall_type", paywallType.name());
        arguments.putString("arg_coupon_code", getIntent().getStringExtra("extra_coupon_code"));
        purchaseFragment.setArguments(arguments);
        FragmentManager j2 = getSupportFragmentManager();
        j2.getClass();
        FragmentTransaction n2 = j2.beginTransaction();
        // The tag "PurchaseFragment" lets the fragment be looked up later by name.
        n2.add(R.id.container, purchaseFragment, "PurchaseFragment");
        n2.commit();
    }

    @Override
    public final void onDestroy() {
        // Only a real finish clears the shared state; a destroy caused by a configuration change
        // leaves it for the recreated activity.
        if (isFinishing()) {
            int i2 = this.sessionId;
            synchronized (NotificationTracker.class) {
                // For example, if this activity got sessionId 5 and a later purchase activity
                // raised the count to 6, this one leaves the current key and label for the newer
                // one.
                if (i2 == NotificationTracker.trackedCount) {
                    NotificationTracker.currentKey = null;
                    NotificationTracker.currentLabel = null;
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("state_entry_source", savedEntrySource);
    }
}
