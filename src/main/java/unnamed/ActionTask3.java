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

/**
 * Runs one of several actions chosen by switchId. Each case reads arg1 to arg3 as the types it
 * casts them to, so mismatched arguments throw ClassCastException when invoked.
 */
public final class ActionTask3 implements NoArgSupplier {
    public final int switchId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionTask3(final int switchId, final Object arg1, final Object arg2, final Object arg3) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Always selects case 1. The activity goes in arg2 and the holder in arg1, the same order case
     * 1 casts them back in.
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
            case 0: {
                SharedPreferences preferences = (SharedPreferences)this.arg1;
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity)this.arg2;
                ActionSupplier onGranted = (ActionSupplier)this.arg3;
                boolean isActive = VocabPracticeActivity.isActive;
                // The flag is written with apply(), which persists it asynchronously. It stays set
                // even if the permission dialog is then dismissed.
                preferences.edit().putBoolean("mic_permission_asked", true).apply();
                // Stored before launching so the permission result callback can find the action to
                // run.
                vocabPracticeActivity.pendingMicAction = onGranted;
                vocabPracticeActivity.micPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                return UnitValue.INSTANCE;
            }
            case 1: {
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity)this.arg2;
                BooleanHolder booleanHolder = (BooleanHolder)this.arg1;
                AnalyticsSession analyticsSession = (AnalyticsSession)this.arg3;
                // A session that was never assigned throws the uninitialized-property exception
                // instead of returning.
                final VocabPracticeController session = vocabPracticeActivity.session;
                if (session != null) {
                    // Cleared on every call that has a session, whatever the holder says.
                    session.failureState = null;
                    // Only a false holder counts as dismissing the lock popup: the event is logged
                    // and the quota declined.
                    if (!booleanHolder.value) {
                        Intrinsics.checkNotNullParameter(analyticsSession, "source");
                        // Ten values read as five key/value pairs; copying to length 10 keeps all
                        // of them.
                        Object[] eventParams = Arrays.copyOf(new Object[] { "popup_type", "lock", "popup_id", "tutor_p12", "source", analyticsSession.getWire(), "feature", "tutor_vocab_practice", "tier", "master" }, 10);
                        TutorEventLogger.INSTANCE.invoke("popup_dismiss", Arrays.copyOf(eventParams, eventParams.length));
                        final VocabPracticeController session2 = vocabPracticeActivity.session;
                        if (session2 != null) {
                            session2.declineQuota();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("session");
                throw null;
            }
            case 2: {
                final TutorBubble this$0 = (TutorBubble)this.arg1;
                final BackgroundFactory backgroundFactory = (BackgroundFactory)this.arg2;
                final Map map = (Map)this.arg3;
                // Hidden first, so the bubble closes even when the fragment has no activity and
                // nothing else runs.
                this$0.hideBubble();
                final FragmentActivity activity = this$0.fragmentHost.getActivity();
                if (activity != null) {
                    if (backgroundFactory instanceof VocabEntry) {
                        Object[] eventParams = new Object[2];
                        eventParams[0] = "source";
                        final AnalyticsSession vocab_RESULT = AnalyticsSession.VOCAB_RESULT;
                        Intrinsics.checkNotNullParameter(vocab_RESULT, "source");
                        eventParams[1] = vocab_RESULT.getWire();
                        TutorEventLogger.INSTANCE.invoke("vocab_practice_entry_click", Arrays.copyOf(eventParams, 2));
                        final List words = ((VocabEntry)backgroundFactory).words;
                        // Keeps only the entries whose key is in the word list, in the map's
                        // iteration order. Words absent from the map get no entry.
                        final LinkedHashMap linkedHashMap = new LinkedHashMap();
                        for (final Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                            if (words.contains(next.getKey())) {
                                linkedHashMap.put(next.getKey(), next.getValue());
                            }
                        }
                        VocabPracticeLauncher.start(activity, new VocabPracticeParams(vocab_RESULT, words, linkedHashMap), null);
                    }
                    else if (backgroundFactory instanceof AlternativeFeature) {
                        this$0.showAlternatives(((AlternativeFeature)backgroundFactory).feature);
                    }
                    else if (backgroundFactory instanceof AlternativeGroup) {
                        this$0.showAlternatives(((AlternativeGroup)backgroundFactory).items);
                    }
                    else {
                        // Any other subtype is unexpected and throws.
                        if (!(backgroundFactory instanceof CloseAction)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        this$0.model.run();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final QuestionViewBinder binder = (QuestionViewBinder)this.arg1;
                final String s = (String)this.arg2;
                final String text = (String)this.arg3;
                binder.onPromptClick.invoke(s, text);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final QuestionViewBinder binder2 = (QuestionViewBinder)this.arg1;
                final String s2 = (String)this.arg2;
                final VocabPracticeQuestion vocabPracticeQuestion = (VocabPracticeQuestion)this.arg3;
                binder2.onPromptClick.invoke(s2, vocabPracticeQuestion.getPrompt().getText());
                return UnitValue.INSTANCE;
            }
            case 5: {
                final VocabPracticeController vocabPracticeController = (VocabPracticeController)this.arg1;
                final PracticeState practiceState = (PracticeState)this.arg2;
                final NoArgSupplier noArgSupplier = (NoArgSupplier)this.arg3;
                vocabPracticeController.setState(practiceState);
                noArgSupplier.invoke();
                return UnitValue.INSTANCE;
            }
            case 6: {
                final VocabPracticeController vocabPracticeController2 = (VocabPracticeController)this.arg1;
                final String s3 = (String)this.arg2;
                final ItemBase itemBase = (ItemBase)this.arg3;
                vocabPracticeController2.replaceItem(s3, itemBase);
                return UnitValue.INSTANCE;
            }
            case 7: {
                final WidgetSettingsHelper widgetSettingsHelper = (WidgetSettingsHelper)this.arg1;
                final WidgetStyle widgetStyle = (WidgetStyle)this.arg2;
                final WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment)this.arg3;
                final int span = WidgetSettingsFragment.DEFAULT_SPAN;
                widgetSettingsHelper.getClass();
                final Context context = widgetSettingsHelper.context;
                // Choosing the image style with no non-empty saved background opens the image
                // picker and leaves the style unchanged.
                if (widgetStyle == WidgetStyle.IMAGE) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    final File file = new File(context.getApplicationContext().getFilesDir(), "widget_bg.jpg");
                    if (!(file.isFile() && file.length() > 0L)) {
                        widgetSettingsFragment.launchImagePicker();
                        return UnitValue.INSTANCE;
                    }
                }
                // Applied only when the chosen style differs from the stored one.
                if (widgetStyle != WidgetWordStore.loadWidgetState(context).style) {
                    widgetSettingsHelper.applyStyle(widgetStyle);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                final WidgetSettingsHelper widgetSettingsHelper2 = (WidgetSettingsHelper)this.arg1;
                final WidgetSetRow widgetSetRow = (WidgetSetRow)this.arg2;
                final WidgetSettingsFragment widgetSettingsFragment2 = (WidgetSettingsFragment)this.arg3;
                final int span = WidgetSettingsFragment.DEFAULT_SPAN;
                final String key = widgetSetRow.key;
                widgetSettingsHelper2.getClass();
                final Context context2 = widgetSettingsHelper2.context;
                // Without an active trial the sets stay unchanged. The choice goes to the upgrade
                // dialog's paywall flow, and is dropped if no dialog is returned.
                if (!AppUtils5.isTrialActive(context2)) {
                    final SetSelection setSelection = new SetSelection(key);
                    final UpgradeProDialog showUpgradeDialog = NavigationHelper.getInstance().showUpgradeDialog(widgetSettingsFragment2.requireContext(), "widgetChooseSets", false, "widget_settings", null, null);
                    if (showUpgradeDialog != null) {
                        showUpgradeDialog.paywallFlow = new DispatchingFunction0(16, widgetSettingsFragment2, setSelection);
                    }
                }
                else {
                    final WidgetData loadWidgetState = WidgetWordStore.loadWidgetState(context2);
                    // With a trial, tapping a selected set removes it and refreshes the list;
                    // tapping an unselected one selects it.
                    if (((List) loadWidgetState.selectedSets).contains(key)) {
                        WidgetWordStore.saveSelectedSets(context2, CollectionsKt.minus((List) loadWidgetState.selectedSets, key), (Map) loadWidgetState.selectedSetIds);
                        widgetSettingsHelper2.refreshList();
                    }
                    else {
                        widgetSettingsHelper2.selectSet(key);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                final WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater)this.arg1;
                final UUID obj = (UUID)this.arg2;
                final OutputData outputData = (OutputData)this.arg3;
                workProgressUpdater.getClass();
                final String string = obj.toString();
                final Logger2 instance = Logger2.getInstance();
                final String tag = WorkProgressUpdater.TAG;
                instance.debug(tag, "Updating progress for " + obj + " (" + outputData + ")");
                final WorkDatabase database = workProgressUpdater.database;
                // Reading the spec and writing progress share one transaction, so the state check
                // and the write see the same data.
                database.beginTransaction();
                try {
                    final CartState workSpec = ((WorkDatabaseHolder)database.workSpecDao()).getWorkSpec(string);
                    // No spec for this id is treated as an error and thrown.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING. Other states are logged
                    // and skipped, but the transaction still commits.
                    if (workSpec.state == WorkState.RUNNING) {
                        final WorkProgressRecord workProgressRecord = new WorkProgressRecord(string, outputData);
                        final WorkProgressDao workProgressDao = (WorkProgressDao)database.workProgressDao();
                        workProgressDao.getClass();
                        RoomDbHelper.runInTransaction(workProgressDao.database, false, true, new DmaConfig(13, workProgressDao, workProgressRecord));
                    }
                    else {
                        Logger2.getInstance().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + string + ") is not in a RUNNING state.");
                    }
                    database.setTransactionSuccessful();
                }
                catch (Throwable t) {
                    // The error is logged and rethrown, and the transaction ends without being
                    // marked successful, so nothing commits.
                    try {
                        Logger2.getInstance().errorWithCause(tag, "Error updating Worker progress", t);
                        throw t;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                // Reached only on success, after the transaction was marked successful.
                database.endTransaction();
                return null;
            }
            // Cases 10-12 and default: SDK code, moved to ActionTask3SdkCases.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
