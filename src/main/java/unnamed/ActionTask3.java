/*
 * Bundles several deferred actions behind one Function0: the constructor stores a kind number and
 * up to three untyped arguments, and invoke casts those arguments by kind, runs the matching
 * action and always returns Unit. Kind 0 marks the microphone permission as asked, stores a
 * callback on the vocab practice activity and starts the permission request. Kind 1 clears the
 * practice session's failure state and, when a flag is false, logs a popup dismissal and declines
 * the quota. Kind 5 sets a practice state and then runs a callback, and kinds 7 and 8 change the
 * widget style or toggle a widget word set. Arguments must have the types each kind casts to, in
 * the right slots, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTask3 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value without a case reaches the default branch, which
     * does nothing and returns Unit.
     */
    public final int switchId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The meaning and expected type of each argument depend on switchId, as cast in the matching
     * case of invoke.
     */
    public ActionTask3(final int switchId, final Object arg1, final Object arg2, final Object arg3) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Builds kind 1; the activity goes into arg2 and the boolean holder into arg1, matching the
     * casts in case 1.
     */
    public ActionTask3(VocabPracticeActivity vocabPracticeActivity, BooleanHolder booleanHolder, AnalyticsSession analyticsSession) {
        this.switchId = 1;
        this.arg2 = vocabPracticeActivity;
        this.arg1 = booleanHolder;
        this.arg3 = analyticsSession;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            // Kinds 2, 3, 4, 6, 9: no caller builds them and they name classes that no file of the tree declares; moved to ActionTask3Cases.
            case 0: {
                SharedPreferences preferences = (SharedPreferences)this.arg1;
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity)this.arg2;
                kotlin.jvm.functions.Function0 onGranted = (kotlin.jvm.functions.Function0)this.arg3;
                boolean isActive = VocabPracticeActivity.isActive();
                // The flag is written before the request is launched, so it is set whatever the
                // user answers.
                preferences.edit().putBoolean("mic_permission_asked", true).apply();
                // The callback is only stored on the activity, not run here; this branch just
                // starts the permission request.
                vocabPracticeActivity.pendingMicAction = onGranted;
                vocabPracticeActivity.micPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity)this.arg2;
                BooleanHolder booleanHolder = (BooleanHolder)this.arg1;
                AnalyticsSession analyticsSession = (AnalyticsSession)this.arg3;
                // session is a late-init property, so null means it was never set, and the Kotlin
                // intrinsic throws UninitializedPropertyAccessException instead of returning.
                final VocabPracticeController session = vocabPracticeActivity.session;
                if (session != null) {
                    session.failureState = null;
                    // When the holder is true, only the failure state is cleared. When it is
                    // false, a popup_dismiss event is also logged and the session declines the
                    // quota.
                    if (!booleanHolder.value) {
                        Intrinsics.checkNotNullParameter(analyticsSession, "source");
                        // The array holds five key/value pairs, so copying with length 10 keeps
                        // every entry.
                        Object[] eventParams = Arrays.copyOf(new Object[] { "popup_type", "lock", "popup_id", "tutor_p12", "source", analyticsSession.getWire(), "feature", "tutor_vocab_practice", "tier", "master" }, 10);
                        TutorEventLogger.INSTANCE.log("popup_dismiss", Arrays.copyOf(eventParams, eventParams.length));
                        // session is read again, so the same uninitialized check guards this
                        // second access.
                        final VocabPracticeController session2 = vocabPracticeActivity.session;
                        if (session2 != null) {
                            session2.declineQuota();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("session");
                throw null;
            }
            case 5: {
                final VocabPracticeController vocabPracticeController = (VocabPracticeController)this.arg1;
                final PracticeState practiceState = (PracticeState)this.arg2;
                final kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0)this.arg3;
                // The state is set before the callback runs, so the callback sees the updated
                // controller.
                vocabPracticeController.setState(practiceState);
                noArgSupplier.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final WidgetSettingsViewModel widgetSettingsHelper = (WidgetSettingsViewModel)this.arg1;
                final WidgetStyle widgetStyle = (WidgetStyle)this.arg2;
                final WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment)this.arg3;
                widgetSettingsHelper.getClass();
                final Context context = widgetSettingsHelper.context;
                // Choosing IMAGE needs a background file: if widget_bg.jpg in the app's files
                // directory is missing or empty, the image picker opens and the style is not
                // applied yet.
                if (widgetStyle == WidgetStyle.IMAGE) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    final File file = new File(context.getApplicationContext().getFilesDir(), "widget_bg.jpg");
                    if (!(file.isFile() && file.length() > 0L)) {
                        widgetSettingsFragment.launchImagePicker();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The style is applied only when it differs from the stored widget state, so
                // picking the current style again does nothing.
                if (widgetStyle != WidgetWordStore.loadWidgetState(context).style) {
                    widgetSettingsHelper.applyStyle(widgetStyle);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final WidgetSettingsViewModel widgetSettingsHelper2 = (WidgetSettingsViewModel)this.arg1;
                final WidgetSetRow widgetSetRow = (WidgetSetRow)this.arg2;
                final WidgetSettingsFragment widgetSettingsFragment2 = (WidgetSettingsFragment)this.arg3;
                final String key = widgetSetRow.key;
                widgetSettingsHelper2.getClass();
                final Context context2 = widgetSettingsHelper2.context;
                // Without an active trial, the upgrade dialog is shown for "widgetChooseSets" with
                // a callback that runs a kind 16 DispatchingFunction0 on the fragment and a
                // SetSetting for the key; the selection is left unchanged here.
                if (!AppUtils5.isTrialActive(context2)) {
                    final SetSetting setSelection = new SetSetting(key);
                    app.feature.UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(widgetSettingsFragment2.requireContext(), "widgetChooseSets",
                            () -> new DispatchingFunction0(16, widgetSettingsFragment2, setSelection).invoke());
                }
                else {
                    final WidgetData loadWidgetState = WidgetWordStore.loadWidgetState(context2);
                    // With a trial active, a tap toggles the set. A selected key is removed, the
                    // shorter list is saved with the existing id map and the list is refreshed;
                    // for example, selected [a, b] with key b saves [a]. An unselected key goes
                    // through selectSet.
                    if (((List) loadWidgetState.selectedSets).contains(key)) {
                        WidgetWordStore.saveSelectedSets(context2, CollectionsKt.minus((List) loadWidgetState.selectedSets, key), (Map) loadWidgetState.selectedSetIds);
                        widgetSettingsHelper2.refreshList();
                    }
                    else {
                        widgetSettingsHelper2.selectSet(key);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
