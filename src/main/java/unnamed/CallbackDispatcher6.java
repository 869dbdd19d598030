/*
 * Bundles captured arguments so one class can serve as several deferred callbacks. The
 * four-argument constructor stores a kind code and three untyped values. invoke switches on kind,
 * casts the values to the types that branch expects, and hands a follow-up runnable to
 * UpgradeProHelper's locked-feature check. onNativeAdLoaded2 ignores kind and treats the three
 * values as the ad container, slot and renderer.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import app.feature.UpgradeProHelper;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import app.feature.VoidAction;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

// Shared holder for many small callbacks; kind selects which captured body runs.
public final class CallbackDispatcher6 implements VoidAction, NativeAdCallback2 {

    /**
     * Values other than 6, 20 and 21 take the default branch of invoke.
     */
    public final int kind;
    /**
     * These fields have no fixed meaning; each branch casts them, so values whose types don't
     * match the branch raise ClassCastException when it runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher6(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 26 and stores lookupWord in first, word in second and sourceLang in third.
     */
    public CallbackDispatcher6(VocabRepositoryImpl repository, String word, String sourceLang, String lookupWord) {
        this.kind = 26;
        this.second = word;
        this.third = sourceLang;
        this.first = lookupWord;
    }

    @Override
    public void invoke() {
        switch (kind) {
            // ClearAndInvokeRunnable gets the same error string and callback with mode 0; the
            // default branch builds it the same way with mode 1.
            case 6 -> {
                Context context = (Context) first;
                String errorString = (String) second;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) third;
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, errorString,
                        new ClearAndInvokeRunnable(errorString, callback, 0));
            }
            // Cases 20 and 21 pass fixed feature keys instead of a captured string. Each also
            // passes the fragment plus the article or folder to a TaskRunnable6 of kind 8 or 9.
            case 20 -> {
                ContextWrapper context = (ContextWrapper) first;
                ReaderFragment fragment = (ReaderFragment) second;
                ReadingArticleEntity article = (ReadingArticleEntity) third;
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, "openHighlight",
                        new TaskRunnable6(8, fragment, article));
            }
            case 21 -> {
                ContextWrapper context = (ContextWrapper) first;
                ReaderFragment fragment = (ReaderFragment) second;
                VocabFolder folder = (VocabFolder) third;
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, "addSelveBex",
                        new TaskRunnable6(9, fragment, folder));
            }
            // This branch needs first to be a FragmentActivity, not just any Context.
            default -> {
                FragmentActivity context = (FragmentActivity) first;
                String errorString = (String) second;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) third;
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, errorString,
                        new ClearAndInvokeRunnable(errorString, callback, 1));
            }
        }
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {
        // The casts run before the null check, so both the load-failure path and the binding path
        // need all three values to have these types.
        ViewGroup parentLayout = (ViewGroup) first;
        NativeAdSlot cycleProvider = (NativeAdSlot) second;
        NativeAdRenderer2 adapterSupplier = (NativeAdRenderer2) third;
        if (nativeAd == null) {
            // Hide the container only when every child is a beacon placeholder.
            boolean hasBeaconChild = true;
            // With zero children the loop never runs, so an empty container is hidden too. With
            // three children where child 1 is untagged, the loop stops at index 1 and the
            // container stays visible.
            for (int index : RangesKt.until(0, parentLayout.getChildCount())) {
                if (!Intrinsics.areEqual(parentLayout.getChildAt(index).getTag(R.id.tag_beacon_native_view), Boolean.TRUE)) {
                    hasBeaconChild = false;
                    break;
                }
            }
            if (hasBeaconChild) {
                parentLayout.setVisibility(View.GONE);
            }
            // Request the fallback native placement once (slot's requested flag; only slots with a placement).
            if (!cycleProvider.requested && cycleProvider.placement != null) {
                // requested is set before the request, so later failed loads on the same slot do not
                // request again.
                cycleProvider.requested = true;
                // Failure is "sdk_disabled" when there is no SDK or it is disabled; otherwise the SDK
                // answers the request (null when it goes ahead).
                BeaconSdk sdk = AppInitializer.client;
                String failure = sdk == null || AppInitializer.getState() == LogLevel.DISABLED ? "sdk_disabled"
                        : sdk.requestNative("four_english.fallback.native", AdFormat.NATIVE, parentLayout);
                if (failure != null) {
                    Timber.Forest.d("native fallback not shown: %s", failure);
                }
            }
        } else {
            // Beacon placeholders are removed first, so child 0 is a non-beacon view if one
            // exists. That view is rebound instead of inflating a new one.
            NativeAdSlot.removeBeaconViews(parentLayout);
            View adView = parentLayout.getChildAt(0);
            if (adView == null) {
                adView = adapterSupplier.inflateAdLayout(parentLayout);
                parentLayout.addView(adView);
            }
            // The container is made visible last, which undoes a GONE set by an earlier failed
            // load.
            adapterSupplier.bindNativeAd(adView, nativeAd);
            parentLayout.setVisibility(View.VISIBLE);
        }
    }

}
