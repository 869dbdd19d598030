/*
 * Holds constructors that each set a kind tag and store one delegate, and callbacks that cast that
 * delegate back to the type they need. The delegates are an ad view callback, a context store, a
 * strings source, an upgrade dialog, a context supplier and a session loader. Each constructor
 * rejects a null argument with checkNotNullParameter before storing it. The rewarded-ad callbacks
 * act only while the dialog is attached, and getTranslatedString pairs formatted text with a
 * translation for non-English users. onSuccess and onFailure send every kind other than 22 to the
 * session loader.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.widget.Toast;
import com.google.android.gms.ads.LoadAdError;
import java.util.Arrays;

/** App code of another version merged into {@link DelegateWrapper} (an ad view callback, a context store, the tutor strings of a practice placement, the upgrade dialog rewarded-ad callbacks, shadowing labels, a session loader result): no construction in the tree builds a DelegateWrapper for them (built: kinds 1, 2, 4, 13, 20). */
final class DelegateWrapperUnbuiltCases {
    /**
     * Kind 12 keeps the callback itself; dispatchResponse later treats it as a PlayerBase.
     */
    public DelegateWrapper(AdViewContract callback) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.delegate = callback;
    }

    /**
     * Kind 9 wraps the context in a new ContextStore instead of storing the context directly.
     */
    public DelegateWrapper(Context context) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(context, "context");
        ContextStore store = new ContextStore(context, 0);
        this.delegate = store;
    }

    /**
     * Kind 15 keeps the strings source that getTranslatedString casts to AdsInitializer2.
     */
    public DelegateWrapper(AdsInitializer2 strings) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.delegate = strings;
    }

    @Override
    public void onAdLoadFailed(LoadAdError loadAdError) {
        UpgradeProDialog upgradeProDialog = (UpgradeProDialog) this.delegate;
        // A detached dialog is skipped because requireContext would throw without a host; an
        // attached one shows a short toast.
        if (!upgradeProDialog.isAdded()) {
            return;
        }
        Toast.makeText(upgradeProDialog.requireContext(), R.string.rewarded_ad_not_loaded, 0).show();
    }

    @Override
    public void onAdLoaded() {
        UpgradeProDialog upgradeProDialog = (UpgradeProDialog) this.delegate;
        if (!upgradeProDialog.isAdded()) {
            return;
        }
        RewardedAdPresenter presenter = upgradeProDialog.rewardedAdPresenter;
        // With no presenter the reward is granted at once: the flag is set, the callback runs if
        // present and the dialog is dismissed.
        if (presenter == null) {
            upgradeProDialog.rewardEarned = true;
            DispatchAction callback = upgradeProDialog.rewardCallback;
            if (callback != null) {
                callback.invoke();
            }
            upgradeProDialog.dismiss();
            return;
        }
        // With a presenter, the dialog is first made non-cancelable and the presenter is then
        // given a DialogTask for it.
        upgradeProDialog.setCancelable(false);
        presenter.invoke(new DialogTask(upgradeProDialog, 18));
    }

    public SummaryTemplate createShadowingLabels() {
        // The supplier is called again for each of the eight labels, and each label is read from
        // the Context it returns; the strings reach SummaryTemplate in the order they were read.
        kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) this.delegate;
        String string = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_lines_count);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_lines_range);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_diff_easier);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_diff_recommended);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_diff_harder);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_score_pronunciation);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_score_prosody);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = ((Context) noArgSupplier.invoke()).getString(R.string.tutor_shadowing_score_fluency);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        return new SummaryTemplate(string, string2, string3, string4, string5, string6, string7, string8);
    }

    public GreetingMessage getTranslatedString(String str, ErrorHolder2 errorHolder2, Object... objArr) {
        int i;
        // str is formatted only when arguments are given, so a str containing % but no arguments
        // is passed on unchanged.
        if (objArr.length != 0) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            str = String.format(str, Arrays.copyOf(copyOf, copyOf.length));
        }
        AdsInitializer2 adsInitializer2 = (AdsInitializer2) this.delegate;
        // The translation gets its own copy of the same arguments and is formatted by getString.
        Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
        String translatedString = null;
        adsInitializer2.getClass();
        Intrinsics.checkNotNullParameter(copyOf2, "args");
        // English users get no translated line
        if (!AppUtils3.languageCode().equals("en")) {
            // Each of the nine ErrorHolder2 ordinals maps to one string resource; any other
            // ordinal throws NoWhenBranchMatchedException.
            switch (errorHolder2.ordinal()) {
                case 0:
                    i = R.string.vp_tr_intro;
                    break;
                case 1:
                    i = R.string.vp_tr_lead;
                    break;
                case 2:
                    i = R.string.vp_tr_deferred;
                    break;
                case 3:
                    i = R.string.vp_tr_retry_input;
                    break;
                case 4:
                    i = R.string.vp_tr_summary_title;
                    break;
                case 5:
                    i = R.string.vp_tr_summary_detail;
                    break;
                case 6:
                    i = R.string.vp_tr_keep_going;
                    break;
                case 7:
                    i = R.string.vp_tr_exhausted_title;
                    break;
                case 8:
                    i = R.string.vp_tr_exhausted_detail;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            translatedString = adsInitializer2.context.getString(i, Arrays.copyOf(copyOf2, copyOf2.length));
        }
        // The message holds the formatted text and the translation, which stays null for English;
        // the other two slots are always null.
        return new GreetingMessage(null, str, translatedString, null);
    }

    @Override
    public void onFailure(DownloadEvents downloadEvents) {
        // Every kind takes the default branch, so the delegate must be a SessionLoader and a null
        // error is rejected first.
        switch (this.kind) {
            // Kinds 22: no caller builds them and they name classes that no file of the tree declares; moved to DelegateWrapperCases.
            default:
                Intrinsics.checkNotNullParameter(downloadEvents, "error");
                ((SessionLoader) this.delegate).handleError(downloadEvents);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 22 passes the result straight to MultiPurposeHolder on the calling thread.
            case 22:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "result");
                ((MultiPurposeHolder) this.delegate).onSuccess(str);
                return;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "result");
                SessionLoader sessionLoader = (SessionLoader) this.delegate;
                // Other kinds do not call the loader here; they wrap it with the result in a
                // SessionTask and pass that to MainThread.post.
                MainThread.post(new SessionTask(sessionLoader, str2, 0));
                return;
        }
    }

    public void dispatchResponse(ImageOptions options, StatusResult status) {
        AdViewContract adViewContract = (AdViewContract) this.delegate;
        int code = status.code;
        // Status code 6 leads to onCompleted; any other code is turned into an error by
        // DrawableFactory.toError and goes to onFailed. The AdViewContract delegate must also be a
        // PlayerBase.
        if (code == 6) {
            ((PlayerBase) adViewContract).onCompleted();
        } else {
            ((PlayerBase) adViewContract).onFailed(DrawableFactory.toError(status));
        }
    }
}
