/*
 * Most methods here cast the single target field to one fixed type and act on it, so each method
 * assumes target holds exactly that type; kind is read only by t. The SectionBinding members share
 * one target and its fields. countAndReportTags tallies pack tags and collects pack ids for a
 * two-argument callback. onItemSelected and onTagSelected look a pack up in the pending map,
 * either to play its audio or to forward its tag, while refreshData stops the player and
 * reportStatus forwards a load status. The rest open screens through animated fragment
 * transactions or intents, build an audio observable, run a dialog callback or toggle a divider.
 */
package unnamed;

import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import android.view.View;
import android.content.Intent;
import android.app.Activity;
import android.os.Handler;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import java.util.HashSet;
import java.util.Iterator;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** App code of another version merged into {@link MultiDispatcher}: a pack-tag counter and task poster on a SectionBinding target, a dictation audio observable, the export/exit dialog button callbacks and a free-talk resume hook (FreeTalkActivity has no source). No construction in the tree builds a MultiDispatcher for them (built kinds: 2, 7, 8, 12, 15, 21, 23, 24, 25, 26).
 * Also the members on a SectionBinding target (pack audio/tag selection, load status, refresh) and the exercise pack list
 * result, whose targets no construction passes (LoadStatusListener, declared nowhere, dropped). */
final class MultiDispatcherUnbuiltCases {
    /**
     * Cast by each method to the type that method needs; if it holds any other type, the cast
     * throws ClassCastException before any work is done.
     */
    private Object target;
    /**
     * Only t reads this: 3 selects the exit branch, and every other value selects the export
     * branch.
     */
    private int kind;

    /**
     * Wraps the task in RunnableAction2 with kind 2 and posts it to the binding's Handler, so it
     * runs later on that handler's thread instead of inside this call.
     */
    @Override
    public void postTask(kotlin.jvm.functions.Function0 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        ((Handler) ((SectionBinding) this.target).handler).post(new RunnableAction2(2, task));
    }

    @Override
    public void countAndReportTags(ArrayList packs) {
        // Maps each tag to its occurrence count and skips packs whose tag is null, so tags [a, b,
        // a, null] yield {a=2, b=1}.
        HashMap tagCounts = new HashMap();
        Iterator packIterator = packs.iterator();
        while (packIterator.hasNext()) {
            String tag = ((ContentPack) packIterator.next()).tag;
            if (tag != null) {
                Integer num = (Integer) tagCounts.get(tag);
                int currentCount;
                // A tag seen for the first time has no entry, so its count starts from 0 and
                // stores 1.
                if (num != null) {
                    currentCount = num;
                } else {
                    currentCount = 0;
                }
                int newCount = currentCount + 1;
                tagCounts.put(tag, newCount);
            }
        }
        jp4 tagsCallback = (jp4) ((SectionBinding) this.target).source;
        // Ids are taken from every pack, including those with a null tag, and the set collapses
        // duplicate ids into one entry.
        HashSet packIds = new HashSet();
        Iterator idIterator = packs.iterator();
        while (idIterator.hasNext()) {
            String packId = ((ContentPack) idIterator.next()).id;
            packIds.add(packId);
        }
        // Both collections come from the same list and go to one callback; an empty list still
        // invokes it, with an empty map and an empty set.
        tagsCallback.invoke(tagCounts, packIds);
    }

    public op1 buildObservable() {
        ShadowingAudioRepositoryImpl shadowingAudioRepositoryImpl =
                (ShadowingAudioRepositoryImpl) ((DictationViewModel) this.target).dependencies.shadowingAudioRepository;
        // getClass() throws NullPointerException when the repository dependency is null, so the
        // failure happens here, before any observable is built.
        shadowingAudioRepositoryImpl.getClass();
        n0c callable = new n0c(shadowingAudioRepositoryImpl, 0);
        // The result gets the io scheduler through i and the Android main-thread scheduler through
        // e, in that order.
        return new ap1(callable, 1).i(Schedulers.io()).e(AndroidSchedulers.mainThread());
    }

    @Override
    public void onResume() {
        int code = FreeTalkActivity.defaultCode;
    }

    @Override
    public void t(z68 dialog, ww2 action) {
        // Case 3 treats target as an Activity and closes it. Case 1 and every other kind treat
        // target as an ExportWordFragment.
        switch (this.kind) {
            case 3:
                // The dialog is dismissed and the keyboard hidden while the activity is still
                // alive, and only then does finish run.
                dialog.dismiss();
                Activity activity = (Activity) this.target;
                ActivityUtils.hideKeyboard(activity);
                Analytics4.launchWithId(activity, "YOUR_APP_ID");
                activity.finish();
                break;
            case 1:
            default:
                ExportWordFragment exportWordFragment = (ExportWordFragment) this.target;
                // The path is the folder, a slash, then the file name; folder /sdcard/Download and
                // name words.docx give /sdcard/Download/words.docx. The file is opened before the
                // download id is cancelled.
                FileUtils.openFile(exportWordFragment.downloadFolderPath + "/" + exportWordFragment.fileName);
                AsyncHelper.cancelDownload(exportWordFragment.downloadId);
                break;
        }
    }

    /**
     * Only stops the binding's AudioPlayer; no data is reloaded here.
     */
    @Override
    public void refreshData() {
        ((AudioPlayer) ((SectionBinding) this.target).holder).stop();
    }

    @Override
    public void onResult2(ExercisePack pack) {
        ExercisePackListFragmentNew exercisePackListFragmentNew = (ExercisePackListFragmentNew) this.target;
        // A completed pack opens the completed screen built from the fragment's selected packs,
        // and any other pack opens the detail screen for its own id. Both branches add the
        // fragment over the list rather than replacing it, use the same animations, and push onto
        // the back stack, so Back returns to the list.
        if (pack.isCompletedPack()) {
            FragmentManager parentFragmentManager = exercisePackListFragmentNew.getParentFragmentManager();
            FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager,
                    parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.add(
                    exercisePackListFragmentNew.getContainerId(),
                    ExercisesCompletedFragment.newInstance(exercisePackListFragmentNew.selectedPacks),
                    "ResourcePackCompletedFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        FragmentManager parentFragmentManager = exercisePackListFragmentNew.getParentFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager,
                parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.add(
                exercisePackListFragmentNew.getContainerId(),
                ExercisePackDetailFragment3.newInstance(pack.getId()),
                "ExercisesPackDetailFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void reportStatus(LoadStatus status) {
        // Passes the status unchanged to the binding's CollectionLoadTracker.
        SectionBinding binding = (SectionBinding) this.target;
        CollectionLoadTracker listener = (CollectionLoadTracker) binding.loadTracker;
        listener.report(status);
    }

    @Override
    public void onItemSelected(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        SectionBinding binding = (SectionBinding) this.target;
        // pending is read as a map from id to ContentPack. An unknown id, or a pack with no audio
        // URL, plays nothing.
        ContentPack pack = (ContentPack) ((Map) binding.pending).get(itemId);
        if (pack != null) {
            String audioUrl = pack.audioUrl;
            if (audioUrl != null) {
                ((AudioPlayer) binding.holder).play(audioUrl);
            }
        }
    }

    @Override
    public void onTagSelected(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        SectionBinding sectionBinding = (SectionBinding) this.target;
        // Same lookup as onItemSelected. The tag goes to the config callback only when both the
        // pack and its tag are non-null.
        ContentPack data = (ContentPack) ((Map) sectionBinding.pending).get(itemId);
        if (data != null) {
            String tag = data.tag;
            if (tag != null) {
                hp4 listener = (hp4) sectionBinding.config;
                listener.invoke(tag);
            }
        }
    }

    /**
     * Accepts the listener and does nothing with it.
     */
    public void onWordClick(WordClickListener2 wordClickListener2) {
        // No-op
    }

    @Override
    public void openLogin() {
        // The intent uses the fragment's host activity as its context, but the login screen is
        // started through the fragment itself.
        ExerciseSparkHelper exerciseSparkHelper = (ExerciseSparkHelper) this.target;
        Intent intent = new Intent(((HiltExerciseFragment) exerciseSparkHelper.fragment).getActivity(),
                LoginActivityNew.class);
        ((HiltExerciseFragment) exerciseSparkHelper.fragment).startActivity(intent);
    }

    public void setHeaderVisible(boolean visible) {
        HeaderListVocabView headerView = (HeaderListVocabView) this.target;
        View divider = headerView.divider;
        // A null divider leaves the view as it is. Hiding uses GONE, so the divider also gives up
        // its layout space.
        if (divider != null) {
            if (visible) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Accepts the listener and does nothing with it.
     */
    public void onCancel(WordClickListener2 wordClickListener2) {
        // No-op
    }

    // from MultiDispatcher: the flash-card flip role (built only by FlashcardMenuListener, itself built only by the unbuilt FlashCardFragment2)
    @Override
    public void onComplete2() {
        // The preference defaults to true when the key is absent, so audio plays on completion
        // unless it has been explicitly turned off.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardPlayAudioFlipCard", true)) {
            FlashcardMenuListener flashCardMenuListener = (FlashcardMenuListener) this.target;
            flashCardMenuListener.holder.playAudio();
        }
    }
}
