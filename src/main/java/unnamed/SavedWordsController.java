/*
 * Runs the "save selected words" flow for a fragment. observeViewModel must run once the fragment
 * has a view; it wires a lifecycle observer, a back-stack listener, and the view model's save and
 * error events. onSaveClick checks the preconditions, splits the selection by remaining free uses
 * into a SaveWordPlan and asks for a folder. onFolderSelected stores the plan's lists and the
 * folder name in this object's fields. onWordsSaved later consumes those fields: it either
 * finishes the save or re-selects the deferred words and shows the result sheet.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.content.ContextWrapper;
import android.widget.Toast;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.entities.VocabFolder;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SavedWordsController {
    /**
     * First list handed to the result sheet; emptied when the plan is empty, otherwise taken from
     * the plan's preview list.
     */
    public List selectedWords;
    /**
     * Words to re-select after a save; onWordsSaved reads this and then empties it.
     */
    public List wordsToSave;
    /**
     * Name of the chosen folder, passed as the query to the result sheet.
     */
    public String pendingQuery;
    public final Fragment fragment;
    /**
     * Invoked at every use rather than cached, so each step reads the view model the supplier
     * currently returns.
     */
    public final kotlin.jvm.functions.Function0 viewModelProvider;
    /**
     * Maps a word to the label shown beside it in the result sheet.
     */
    public final Function1 wordLabelMapper;
    public final kotlin.jvm.functions.Function2 navigator;
    /**
     * Registered on the activity's fragment manager by observeViewModel; this constructor only
     * creates it.
     */
    public final BackStackListener fragmentCallback;

    public SavedWordsController(Fragment fragment, kotlin.jvm.functions.Function0 viewModelProvider, Function1 wordLabelMapper, kotlin.jvm.functions.Function2 navigator) {
        this.fragment = fragment;
        this.viewModelProvider = viewModelProvider;
        this.wordLabelMapper = wordLabelMapper;
        this.navigator = navigator;
        this.wordsToSave = CollectionsKt.emptyList();
        this.selectedWords = CollectionsKt.emptyList();
        this.fragmentCallback = new BackStackListener(this, 7);
    }

    public final void observeViewModel() {
        Fragment baseBindingFragment3 = this.fragment;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = baseBindingFragment3.getViewLifecycleOwner();
        // getViewLifecycleOwner throws while the fragment has no view, so this method must run
        // after the view is created.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        viewLifecycleOwner.getLifecycle().addObserver(new CallbackLifecycleObserver(this));
        baseBindingFragment3.requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(this.fragmentCallback);
        kotlin.jvm.functions.Function0 noArgSupplier = this.viewModelProvider;
        // The view model's save events: a finished save marks it saved (the back-stack listener then keeps
        // its state), an error shows its message (guess: the handlers are lost).
        ((VocabSelectionViewModel) noArgSupplier.invoke()).getSavedEvent().observe(viewLifecycleOwner, event -> ((VocabSelectionViewModel) noArgSupplier.invoke()).setSaved(true));
        ((VocabSelectionViewModel) noArgSupplier.invoke()).getErrorEvent().observe(viewLifecycleOwner, message -> {
            FragmentActivity activity = baseBindingFragment3.getActivity();
            if (activity != null && message != null) {
                // A Throwable shows its message, which is "null" via String.valueOf when it has
                // none, and any other value shows its toString. Nothing is shown when the fragment
                // is detached or the value is null.
                Toast.makeText(activity, message instanceof Throwable ? String.valueOf(((Throwable) message).getMessage()) : message.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void onSaveClick() {
        kotlin.jvm.functions.Function0 noArgSupplier = this.viewModelProvider;
        Fragment baseBindingFragment3 = this.fragment;
        FragmentActivity activity = baseBindingFragment3.getActivity();
        if (activity == null) {
            return;
        }
        VocabSelectionViewModel vocabSelectionViewModel = (VocabSelectionViewModel) noArgSupplier.invoke();
        // The tap is ignored with nothing selected or while the save state is anything but
        // SaveIdle, so a second tap during a save does nothing.
        if (vocabSelectionViewModel.getSelectedCount() <= 0 || !(vocabSelectionViewModel.getSaveState().getValue() instanceof SaveIdle)) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            // A logged-out user is sent to the login screen, and the selection stays as it was.
            baseBindingFragment3.startActivity(new Intent(activity, (Class<?>) LoginActivityNew.class));
            return;
        }
        // A true result from the network check ends the tap here.
        if (UiHelpers.checkNetworkAndWarn(activity)) {
            return;
        }
        List selectedWords = vocabSelectionViewModel.getSelectedWords();
        // May be null; a null limit means the whole selection goes into this batch.
        Integer limit = AppServices.getInstance().remainingFreeUses("saveWord");
        int size = selectedWords.size();
        // Words beyond the configured limit are saved later, after the folder is chosen.
        int intValue = limit != null ? java.lang.Math.min(size, limit.intValue()) >= 0 ? java.lang.Math.min(size, limit.intValue()) : 0 : size >= 0 ? size : 0;
        List remaining;
        SaveWordPlan saveWordPlan = new SaveWordPlan(CollectionsKt.take(selectedWords, intValue), remaining = CollectionsKt.drop(selectedWords, intValue));
        // An empty plan skips the folder sheet: the result sheet opens at once with no query, an
        // empty first list and the deferred words as the second.
        if (saveWordPlan.isEmpty()) {
            List emptyList = this.selectedWords = CollectionsKt.emptyList();
            this.wordsToSave = remaining;
            openResultSheet(null, emptyList, remaining);
            return;
        }
        FragmentManager supportFragmentManager = baseBindingFragment3.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getParentFragmentManager(...)");
        // Once the parent manager has saved its state, no sheet is shown and the tap is dropped.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        ReaderFolderSheet readerFolderSheet = new ReaderFolderSheet();
        // The callback captures this tap's plan and view model, so the folder choice acts on the
        // selection as it was at the tap.
        readerFolderSheet.onFolderSelected = folder -> {
            onFolderSelected(saveWordPlan, vocabSelectionViewModel, folder);
            return kotlin.Unit.INSTANCE;
        };
        readerFolderSheet.show(supportFragmentManager, "ReaderFolderSheet");
    }

    /**
     * The folder sheet's answer, as the reader's save: the batch, the deferred words and the folder name are
     * kept for onWordsSaved, the save is logged (navigator: folder and word count), and the words open in the
     * import preview, which saves them into the folder. A folder without a key is new and passes the
     * "addSelveBex" gate first.
     */
    public final void onFolderSelected(SaveWordPlan plan, VocabSelectionViewModel viewModel, VocabFolder folder) {
        this.selectedWords = plan.getPreviewList();
        this.wordsToSave = plan.getSaveList();
        this.pendingQuery = folder.getName();
        this.navigator.invoke(folder, plan.getWords().size());
        FragmentActivity activity = this.fragment.getActivity();
        // The fields and the navigator call above are updated even when the fragment is detached
        // and no preview opens.
        if (activity == null) {
            return;
        }
        // The plan's words are copied into a new list before being handed to the preview action.
        DeferredAction openPreview = new DeferredAction(activity, viewModel, new ArrayList(plan.getWords()), folder, 3);
        String key = folder.getKey();
        // A key made only of spaces counts as missing, just like null or empty.
        if (key == null || key.trim().isEmpty()) {
            ContextWrapper wrapper = activity;
            // onFeatureClick receives two actions: one shows the upgrade dialog if the feature is
            // locked, passing openPreview along, and the other is openPreview itself. Which one
            // runs is decided inside onFeatureClick.
            AppServices.getInstance().onFeatureClick("addSelveBex", null,
                    () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(wrapper, "addSelveBex", openPreview::invoke),
                    openPreview::invoke);
        } else {
            openPreview.invoke();
        }
    }

    /**
     * Turns each word of both lists into a VocabItem with its mapped label, then shows
     * SaveWordsResultDialog under the tag "ielts_result". It does nothing when the fragment is
     * detached.
     */
    public final void openResultSheet(String query, List selectedWords, List savedWords) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }
        // collectionSizeOrDefault uses the list's size as the capacity, or 10 for a
        // non-collection.
        ArrayList selectedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedWords, 10));
        Iterator it = selectedWords.iterator();
        while (it.hasNext()) {
            String word = (String) it.next();
            selectedItems.add(new VocabItem(word, (String) this.wordLabelMapper.invoke(word)));
        }
        ArrayList savedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedWords, 10));
        Iterator it2 = savedWords.iterator();
        while (it2.hasNext()) {
            String word = (String) it2.next();
            savedItems.add(new VocabItem(word, (String) this.wordLabelMapper.invoke(word)));
        }
        SaveWordsResultDialog.show(supportFragmentManager, selectedItems, savedItems, query, "ielts_result");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWordsSaved(WordChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        VocabSelectionViewModel vocabSelectionViewModel = (VocabSelectionViewModel) this.viewModelProvider.invoke();
        MutableLiveData mainThreadLiveData = (MutableLiveData) vocabSelectionViewModel.getSaveState();
        // Any other save state ignores the event and leaves wordsToSave untouched for a later
        // event.
        if (mainThreadLiveData.getValue() instanceof ImportLoaded) {
            List list = this.wordsToSave;
            // With nothing deferred, the save ends by moving the state to DefaultWidgetHolder.
            if (list.isEmpty()) {
                mainThreadLiveData.setValue(DefaultWidgetHolder.INSTANCE);
            } else {
                ((MutableLiveData) vocabSelectionViewModel.selectedWords).setValue(CollectionsKt.toSet(list));
                // Moving back to SaveIdle lets onSaveClick accept the next tap for the re-selected
                // words; toSet above drops duplicate words.
                mainThreadLiveData.setValue(SaveIdle.INSTANCE);
                List list2 = this.selectedWords;
                String str = this.pendingQuery;
                openResultSheet(str, list2, list);
            }
            // Emptied after handling, so a later event cannot re-select the same words again.
            this.wordsToSave = CollectionsKt.emptyList();
        }
    }
}
