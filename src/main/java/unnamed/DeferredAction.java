/*
 * Runs one deferred UI action chosen by kind, using four untyped slots whose meaning depends on
 * that kind. The branches show a lock dialog for an IELTS writing tool, report and close a mini
 * run, open the vocabulary import preview (two variants), or hand a practice answer result to a UI
 * queue. Each branch casts the slots to the types it expects, so a caller must fill them in that
 * branch's order. A mismatch surfaces as a ClassCastException when invoke runs, not at
 * construction. Kinds without a case do nothing.
 */
package unnamed;

import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment4;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.foreground.SystemForegroundService;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so one instance always
     * runs the same action.
     */
    public final int kind;
    /**
     * The four slots below carry whatever objects the chosen kind casts them to, in the order each
     * branch reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Most branches return kotlin.Unit.INSTANCE. Kind 4 returns the use case result, and the
        // default branch returns null.
        switch (kind) {
        // Kinds 5, 7: no caller builds them; no construction in the build or the group passes them; moved to DeferredActionCases.
            // Kinds 0, 4, 6: no caller builds them and they name classes that no file of the tree declares; moved to DeferredActionCases.
            case 1:
                WritingHintTool writingHintTool = (WritingHintTool) this.first;
                OfferLink type = (OfferLink) this.second;
                String freetalkEventHintType = (String) this.third;
                DeferredAction2 deferredAction2 = (DeferredAction2) this.fourth;
                // The dispatcher's target and payload are cast to the writing fragment and its
                // activity, so this branch relies on how that dispatcher was built.
                TaggedCallback taggedCallback = writingHintTool.dispatcher;
                String hintId = writingHintTool.hintId;
                // The gate is asked each time invoke runs. True selects the hint texts with three
                // bullets, and false selects the tool texts with two bullets.
                boolean unlock = (Boolean) writingHintTool.callback.invoke();
                IeltsWritingTaskFragment writingFragment = (IeltsWritingTaskFragment) taggedCallback.target;
                FragmentActivity activity = (FragmentActivity) taggedCallback.payload;
                Intrinsics.checkNotNullParameter(type, "tool");
                // The tool use is tracked with the true flag before any dialog is built, so it is
                // recorded whichever copy is shown.
                writingFragment.trackTaskAction(type, true);
                String toolName = writingFragment.getString(type.nameRes);
                Intrinsics.checkNotNullExpressionValue(toolName, "getString(...)");
                // One index serves both loops; only one branch runs, so it starts at 0 in either
                // case.
                int bulletIndex = 0;
                PaywallDialogData paywallDialogData;
                if (unlock) {
                    String hintTitle = activity.getString(R.string.ielts_writing_lock_hint_title, toolName);
                    Intrinsics.checkNotNullExpressionValue(hintTitle, "getString(...)");
                    int[] bulletRes = {R.string.ielts_writing_lock_hint_b1, R.string.ielts_writing_lock_hint_b2,
                            R.string.ielts_writing_lock_hint_b3};
                    ArrayList bullets = new ArrayList<>(3);
                    for (; bulletIndex < 3; bulletIndex++) {
                        bullets.add(activity.getString(bulletRes[bulletIndex]));
                    }
                    // The unlock flag is false here and is replaced when the data is rebuilt
                    // below.
                    paywallDialogData = new PaywallDialogData(hintTitle, bullets, false, null, null);
                } else {
                    String toolTitle = activity.getString(R.string.ielts_writing_lock_tool_title, toolName);
                    Intrinsics.checkNotNullExpressionValue(toolTitle, "getString(...)");
                    int[] bulletRes = {R.string.ielts_writing_lock_tool_b1, R.string.ielts_writing_lock_tool_b2};
                    ArrayList bullets = new ArrayList<>(2);
                    for (; bulletIndex < 2; bulletIndex++) {
                        bullets.add(activity.getString(bulletRes[bulletIndex]));
                    }
                    paywallDialogData = new PaywallDialogData(toolTitle, bullets, false, null, null);
                }
                // The fields are read back so they can be passed unchanged into the rebuilt dialog
                // data together with the real unlock flag.
                String title = paywallDialogData.title;
                List benefits = paywallDialogData.benefits;
                String ctaText = paywallDialogData.ctaText;
                String footerText = paywallDialogData.footerText;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(benefits, "benefits");
                // The data is rebuilt so the unlock flag travels with it. The lock dialog asks the
                // gate again only once the hint is no longer locked (a purchase); no reward is granted
                // here, as no ad was watched (DispatchAction kind 6, the rewarded-ad path, is not wired).
                FeatureLock.showLockDialog(activity, hintId, new PaywallDialogData(title, benefits, unlock, ctaText, footerText),
                        () -> writingHintTool.repository.onLoaded(freetalkEventHintType, this, deferredAction2));
                break;
            case 2:
                IeltsMiniRun run = (IeltsMiniRun) this.first;
                kotlin.jvm.functions.Function0 progressPct = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 finishSet = (kotlin.jvm.functions.Function0) this.third;
                Fragment fragment = (Fragment) this.fourth;
                boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                // The skill's API value and the unit key tag the quit event, so it can be
                // attributed to this run.
                String skillTag = run.skill.getApiValue();
                String unitKey = run.unitKey;
                // The progress is evaluated before finishSet runs, so the reported value is not
                // affected by anything finishSet changes.
                AnalyticsTracker2.trackMiniQuit(((Number) progressPct.invoke()).intValue(), skillTag, unitKey);
                finishSet.invoke();
                // The mini screen is dismissed last, after the set has been finished.
                IeltsMiniNavigator.INSTANCE.dismissMini(fragment);
                break;
            case 3:
                FragmentActivity activity2 = (FragmentActivity) this.first;
                VocabSelectionViewModel selectionViewModel = (VocabSelectionViewModel) this.second;
                ArrayList listIsNotEmpty2 = (ArrayList) this.third;
                VocabFolder vocabFolder = (VocabFolder) this.fourth;
                // Committing a transaction after the state has been saved would throw
                // IllegalStateException. When the state is saved, the action is dropped entirely:
                // neither the save state nor the fragment is set.
                if (!activity2.getSupportFragmentManager().isStateSaved()) {
                    ((androidx.lifecycle.MutableLiveData) selectionViewModel.getSaveState()).setValue(ImportLoaded.INSTANCE);
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(supportFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    // The preview is added on top of container_all rather than replacing it. The
                    // back-stack entry uses the same name, so pressing back pops the preview.
                    transaction.add(R.id.container_all, VocabFolderFragment4.newInstance(listIsNotEmpty2, vocabFolder), "ImportVocabularyPreviewFragment");
                    transaction.addToBackStack("ImportVocabularyPreviewFragment");
                    transaction.commit();
                    break;
                }
                break;
            case 8:
                WordsSavedHandler wordsSavedHandler = (WordsSavedHandler) this.first;
                List response = (List) this.second;
                SwitchLambda2 onSaved = (SwitchLambda2) this.third;
                VocabFolder vocabFolder2 = (VocabFolder) this.fourth;
                // The same saved-state rule applies: if the state was already saved, nothing is
                // stored, registered or shown.
                androidx.fragment.app.FragmentManager supportFragmentManager2 = wordsSavedHandler.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                if (!supportFragmentManager2.isStateSaved()) {
                    // The words and callback are stored before registering with EventBus, so they
                    // are in place before any event reaches the handler.
                    wordsSavedHandler.pendingWords = response;
                    wordsSavedHandler.pendingCallback = onSaved;
                    // EventBus throws if an already registered subscriber registers again, so the
                    // check lets this action run more than once.
                    if (!EventBus.getDefault().isRegistered(wordsSavedHandler)) {
                        EventBus.getDefault().register(wordsSavedHandler);
                    }
                    FragmentTransaction transaction2 = FragmentTransactionHelper.beginWithAnimations(supportFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                    // This variant copies the list and attaches to android.R.id.content, so the
                    // preview covers the whole activity content rather than one container.
                    transaction2.add(android.R.id.content, VocabFolderFragment4.newInstance(new ArrayList(response), vocabFolder2), "ImportVocabularyPreviewFragment");
                    transaction2.addToBackStack("ImportVocabularyPreviewFragment");
                    transaction2.commit();
                    break;
                }
                break;
            case 9:
                VocabPracticeController practiceController = (VocabPracticeController) this.first;
                SuccessOrFailure result2 = (SuccessOrFailure) this.second;
                String answer = (String) this.third;
                VocabPracticeAnswerRequest request = (VocabPracticeAnswerRequest) this.fourth;
                // The same four values are wrapped in a MultiActionFunction of kind 9 and queued
                // on the controller, so the work is deferred a second time.
                practiceController.enqueueUi(new MultiActionFunction(practiceController, result2, answer, request, 9));
                break;
            // The default branch (WorkManager foreground start, kind 10): only kinds 1 and 2 are built in the build or the group; moved
            // to DeferredActionCases.
        }
        // Every case breaks to this point, so invoke returns Unit for each kind.
        return kotlin.Unit.INSTANCE;
    }
}
