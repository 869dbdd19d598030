/*
 * Supplies values to a SaveWordLimitDialog, and caseIndex picks what invoke() returns. Cases 0 and
 * 1 read the "saved" and "notSaved" lists from the dialog's arguments, and cases 2 and 3 read the
 * "folder" and "source" strings. Case 4 and any other index act as button handlers: they log a
 * "lock" popup click and dismiss the dialog. Both handlers read dialog.saved and dialog.source, so
 * those values must be readable when they run.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ArgumentSupplier implements Function0 {
    public final int caseIndex;
    public final SaveWordLimitDialog this$0;

    /**
     * One instance is built per case index; the index is fixed for its lifetime and selects the
     * branch in invoke().
     */
    public ArgumentSupplier(SaveWordLimitDialog dialog, int i) {
        this.caseIndex = i;
        this.this$0 = dialog;
    }

    @Override
    public final Object invoke() {
        // Each case returns a non-null value: a list, a string, or Unit for the two click
        // handlers.
        switch (this.caseIndex) {
            case 0: {
                Bundle arguments = this.this$0.getArguments();
                Object arrayList = null;
                if (arguments != null) {
                    Serializable serializable = e85.m(arguments, "saved", ArrayList.class);
                    // Only an ArrayList is accepted; a missing bundle, missing key or other type
                    // all fall back to CollectionsKt.emptyList().
                    if (serializable instanceof ArrayList) {
                        arrayList = (ArrayList) serializable;
                    }
                }
                return arrayList == null ? CollectionsKt.emptyList() : arrayList;
            }
            case 1: {
                Bundle arguments2 = this.this$0.getArguments();
                Object arrayList2 = null;
                if (arguments2 != null) {
                    Serializable serializable2 = e85.m(arguments2, "notSaved", ArrayList.class);
                    if (serializable2 instanceof ArrayList) {
                        arrayList2 = (ArrayList) serializable2;
                    }
                }
                return arrayList2 == null ? CollectionsKt.emptyList() : arrayList2;
            }
            case 2: {
                Bundle arguments3 = this.this$0.getArguments();
                // A missing bundle or missing key yields "" rather than null, so callers never
                // need a null check.
                String string = arguments3 != null ? arguments3.getString("folder") : null;
                return string == null ? "" : string;
            }
            case 3: {
                Bundle arguments4 = this.this$0.getArguments();
                String string2 = arguments4 != null ? arguments4.getString("source") : null;
                return string2 == null ? "" : string2;
            }
            case 4: {
                SaveWordLimitDialog dialog = this.this$0;
                // The popup name is "save_word_limit_partial" when the saved list has at least one
                // entry and "save_word_limit" when it is empty. The action logged is "upgrade".
                AppEventTracker.logPopupClick("lock", !((List) dialog.saved.getValue()).isEmpty() ? "save_word_limit_partial" : "save_word_limit", (String) dialog.source.getValue(), "upgrade", "saveWord", null, null);
                FragmentActivity activity = dialog.getActivity();
                // Without an attached activity neither the purchase screen nor the dismiss
                // happens, so the dialog stays open.
                if (activity != null) {
                    // The paywall is MASTER when IeltsAccess.isMasterOnly judges the "saveWord"
                    // feature config master-only, and PRO otherwise.
                    PurchaseActivity.start(activity, IeltsAccess.isMasterOnly("saveWord", (FeatureConfigModel) AppServices.getInstance().getFeatureConfigs().get("saveWord")) ? PaywallType.MASTER : PaywallType.PRO);
                    dialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
            // Every index other than 0 to 4 is the "later" button. It logs with the same
            // popup-name rule and only dismisses the dialog.
            default: {
                SaveWordLimitDialog dialog2 = this.this$0;
                AppEventTracker.logPopupClick("lock", !((List) dialog2.saved.getValue()).isEmpty() ? "save_word_limit_partial" : "save_word_limit", (String) dialog2.source.getValue(), "later", "saveWord", null, null);
                dialog2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
