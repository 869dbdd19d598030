/*
 * Adapts a VocabTabFragment to Kotlin's one-argument callback type so a single class can back
 * several observers and click handlers, with kind choosing what invoke does with its argument.
 * Kinds 6 and 7 keep the section tab adapter's items and selectedTagId in step with the view
 * model's section list and selected id; 18 opens folder options, 19 posts a folder event, 20
 * applies a sort type, 22 opens a screen for a pack and 23 selects a section. The adapter and view
 * model are state shared with the fragment and reached through it on every call.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for many observers, with kind selecting the branch. Any kind above 23 falls
 * into the default branch and must deliver a CognitiveLevel. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
public final class SelveBexObserver implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; any value other than 6, 7, 18, 19, 20, 22 or 23 matches no case, so
     * invoke does nothing but return.
     */
    public final int kind;
    /**
     * Receives every effect: its view model, tab adapter, binding, fragment manager and context
     * are all reached through it.
     */
    public final VocabTabFragment fragment;

    public SelveBexObserver(VocabTabFragment vocabTabFragment, int kind) {
        this.kind = kind;
        this.fragment = vocabTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = null;
        // Stays null unless case 18 finds a pack that can sync, so the sheet's third slot is null
        // otherwise.
        FolderAction folderAction = null;
        HasWordsToReview hasWordsToReview = null;
        // Starts null in every call; when case 6 can choose no section it stays null, the
        // adapter's selection is then set to null and selectSection is not called.
        String tagId = null;
        int gone = 8;
        // Used by case 7 as the running position of the newly selected tab; a search that ends
        // without a match sets it to -1.
        int newIndex = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VocabTabFragment fragment = this.fragment;
        switch (kind) {
        // Kinds 21: no caller builds them; built only by VocabBoardActions' default branch, which no construction reaches (moved to VocabBoardActionsCases); moved to SelveBexObserverCases.
        // Kinds 0, 2, 3, 4, 5, 9, 12, 14, 16, 17: no caller builds them; the tree builds SelveBexObserver with kinds 6, 7 and 18 to 23 only (VocabTabFragment observes its live data with its own lambdas); moved to SelveBexObserverCases.
            // Kinds 1, 8, 10, 11, 13, 15: no caller builds them and they name classes that no file of the tree declares; moved to SelveBexObserverCases.
            // Kinds 6 and 7: the pack sections fill the section tabs (the first section selected when none is), and a new
            // selection redraws the tabs (VocabTabFragment observes its sections and selection with them).
            case 6:
                // The argument is the full list of container items, including ones without a
                // collection.
                List<SelveBexContainerItem> tree = (List) obj;
                int zeroValue7 = VocabTabFragment.DEFAULT_INDEX;
                // An existing selection in the view model is kept; only when it is null does the
                // code choose a default.
                String currentSelected = fragment.getViewModel().getSelectedSection().getValue();
                if (currentSelected == null) {
                    Intrinsics.checkNotNull(tree);
                    // Default to the first item that has a collection
                    Object firstWithCollection = null;
                    // Takes the first item whose collection is non-null: for items [no collection,
                    // tag a, tag b] the default id is a. No such item, or one whose collection has
                    // no tag, leaves tagId null.
                    for (Object candidate : tree) {
                        if (((SelveBexContainerItem) candidate).getCollection() != null) {
                            firstWithCollection = candidate;
                            break;
                        }
                    }
                    SelveBexContainerItem selveBexContainerItem = (SelveBexContainerItem) firstWithCollection;
                    if (selveBexContainerItem != null) {
                        SelveBexSection collection = selveBexContainerItem.getCollection();
                        if (collection != null) {
                            SelveBexTag tag = collection.getTag();
                            if (tag != null) {
                                tagId = tag.getId();
                            }
                        }
                    }
                } else {
                    tagId = currentSelected;
                }
                SelveBexTabAdapter selveBexTabAdapter = fragment.getSectionTabAdapter();
                // Intrinsics.checkNotNull throws NullPointerException on a null list, so a null
                // emission fails here rather than inside the loops.
                Intrinsics.checkNotNull(tree);
                selveBexTabAdapter.getClass();
                // The list is cleared before refilling so repeated emissions replace the tabs
                // instead of appending duplicates; only items with a collection become tabs.
                selveBexTabAdapter.items.clear();
                ArrayList sections = new ArrayList<>();
                for (Object candidate : tree) {
                    if (((SelveBexContainerItem) candidate).getCollection() != null) {
                        sections.add(candidate);
                    }
                }
                selveBexTabAdapter.items.addAll(sections);
                // The selection is stored before notifyDataSetChanged so the full rebind draws it.
                selveBexTabAdapter.selectedTagId = tagId;
                selveBexTabAdapter.notifyDataSetChanged();
                // A non-null id is written back to the view model even when it came from there, so
                // a default chosen above becomes the shared selection.
                if (tagId != null) {
                    fragment.getViewModel().selectSection(tagId);
                    break;
                }
                break;
            case 7:
                String currentSelected2 = (String) obj;
                int zeroValue8 = VocabTabFragment.DEFAULT_INDEX;
                // A null selection leaves the tabs untouched.
                if (currentSelected2 != null) {
                    SelveBexTabAdapter selveBexTabAdapter2 = fragment.getSectionTabAdapter();
                    selveBexTabAdapter2.getClass();
                    // Finds the position of the previously selected tab by comparing each item's
                    // tag id with the null-safe Intrinsics.areEqual; an item lacking a collection
                    // or tag yields id null and so matches a null previous selection.
                    Iterator iterator = selveBexTabAdapter2.items.iterator();
                    int oldIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            oldIndex = -1;
                            break;
                        }
                        SelveBexSection collection2 = ((SelveBexContainerItem) iterator.next()).getCollection();
                        SelveBexTag tag2;
                        String id = (collection2 == null || (tag2 = collection2.getTag()) == null) ? null : tag2.getId();
                        if (Intrinsics.areEqual(id, selveBexTabAdapter2.selectedTagId)) {
                            break;
                        }
                        oldIndex++;
                    }
                    // Updated between the two searches so the rows rebound below draw the new
                    // selection; for tabs a, b, c moving from a to c, oldIndex is 0, newIndex is 2
                    // and only rows 0 and 2 are refreshed.
                    selveBexTabAdapter2.selectedTagId = currentSelected2;
                    Iterator iterator2 = selveBexTabAdapter2.items.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            newIndex = -1;
                            break;
                        }
                        SelveBexSection collection3 = ((SelveBexContainerItem) iterator2.next()).getCollection();
                        SelveBexTag tag3;
                        String id2 = (collection3 == null || (tag3 = collection3.getTag()) == null) ? null : tag3.getId();
                        if (Intrinsics.areEqual(id2, currentSelected2)) {
                            break;
                        }
                        newIndex++;
                    }
                    // -1 means no tab matched, so no row is notified for that side.
                    if (oldIndex != -1) {
                        selveBexTabAdapter2.notifyItemChanged(oldIndex);
                    }
                    if (newIndex != -1) {
                        selveBexTabAdapter2.notifyItemChanged(newIndex);
                        break;
                    }
                }
                break;
            case 18:
                VocabFolder folder = (VocabFolder) obj;
                int zeroValue19 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folder, "folder");
                // True only for a pack while the backend database preference is on; in that case
                // the first option is left out.
                boolean packOnBackend = false;
                if (folder.getIsPack()) {
                    App.instance.getClass();
                    packOnBackend = AppPreferences.getInstance().isBackendDbEnabled();
                }
                FolderAction folderAction2 = packOnBackend ? null : new FolderAction(folder, fragment);
                // The second option, built with argument 1, is offered for every folder, pack or
                // not.
                FolderAction folderAction3 = new FolderAction(fragment, folder, 1);
                if (folder.getIsPack()) {
                    // The third option, built with argument 2, needs a pack and either Firestore
                    // or the backend database preference enabled; the preference is read only when
                    // Firestore is off.
                    boolean canSync = App.instance.isFireStoreEnabled();
                    if (!canSync) {
                        App.instance.getClass();
                        canSync = AppPreferences.getInstance().isBackendDbEnabled();
                    }
                    if (canSync) {
                        folderAction = new FolderAction(fragment, folder, 2);
                    }
                }
                FolderOptionsSheet folderOptionsSheet = new FolderOptionsSheet();
                // Null slots are passed to the sheet as they are.
                folderOptionsSheet.first = folderAction2;
                folderOptionsSheet.second = folderAction3;
                folderOptionsSheet.third = folderAction;
                folderOptionsSheet.show(fragment.getChildFragmentManager(), "FolderOptionsBottomSheet");
                break;
            case 19:
                VocabFolder folder2 = (VocabFolder) obj;
                int zeroValue20 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folder2, "folder");
                // The event is posted only while the fragment's context passes isActivityAlive;
                // otherwise the click is dropped.
                if (app.analytics.AppUtils.isActivityAlive(fragment.getContext())) {
                    EventBus.getDefault().post(new VocabFolderHolder(folder2));
                    break;
                }
                break;
            case 20:
                SaveMode type = (SaveMode) obj;
                int zeroValue21 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(type, "type");
                fragment.sortMode = type;
                TextView textView2 = fragment.getBinding().tvSortLabel;
                String string;
                // The sort type's ordinal gives 1 to 4 (recent, oldest, A-Z, Z-A, the enum's order); any other result throws.
                int sortIndex = type.ordinal() + 1;
                // For the third constant, ordinal 2 gives sortIndex 3 and the A-Z label.
                if (sortIndex == 1) {
                    string = fragment.getString(R.string.vocab_sort_recent);
                } else if (sortIndex == 2) {
                    string = fragment.getString(R.string.vocab_sort_oldest);
                } else if (sortIndex == 3) {
                    string = fragment.getString(R.string.vocab_sort_a_z);
                } else if (sortIndex == 4) {
                    string = fragment.getString(R.string.vocab_sort_z_a);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNull(string);
                textView2.setText(string);
                // The words are re-sorted only after the label is set; a type outside the four
                // cases throws above and reaches neither step.
                fragment.getViewModel().sortWords(type);
                break;
            case 22:
                SelveBex pack = (SelveBex) obj;
                int zeroValue23 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pack, "pack");
                // Nothing opens once the fragment's context no longer passes isActivityAlive.
                if (app.analytics.AppUtils.isActivityAlive(fragment.getContext())) {
                    // A pack with children opens its child list; a leaf pack is wrapped in a
                    // VocabFolder keyed by the pack id and flagged as a pack, so the folder
                    // screens can take it.
                    if (!pack.hasChildrens()) {
                        VocabFolder vocabFolder = new VocabFolder();
                        vocabFolder.setKey(pack.getId());
                        vocabFolder.setIsPack(true);
                        vocabFolder.setName(pack.getDisplayName());
                        vocabFolder.setDownloaded(pack.isDownloaded());
                        vocabFolder.setParentFolderID(pack.getParentId());
                        vocabFolder.setBelongTeacher(pack.isBelongTeacher());
                        // Packs not yet downloaded open the preview screen and downloaded ones the
                        // full list, each fragment under its own tag string.
                        if (!pack.isDownloaded()) {
                            VocabFolderFragment previewFragment = VocabFolderFragment.newInstance(vocabFolder);
                            fragment.openFragment(previewFragment, "ListVocabularyPreviewFragment");
                            break;
                        } else {
                            DownloadedVocabFragment listFragment = DownloadedVocabFragment.newInstance(vocabFolder);
                            fragment.openFragment(listFragment, "ListVocabularyByFolderFragment");
                            break;
                        }
                    } else {
                        SelveBexChildFragment childFragment = SelveBexChildFragment.newInstance(pack);
                        fragment.openFragment(childFragment, "ListSelveBexChildFragment");
                        break;
                    }
                }
                break;
            case 23:
                String sectionId = (String) obj;
                int zeroValue24 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sectionId, "sectionId");
                // Only the view model is changed here; the tabs are not touched directly.
                fragment.getViewModel().selectSection(sectionId);
                break;
            // The default branch (a mastery-level words screen of another version) moved to SelveBexObserverCases:
            // the tree builds kinds 18 to 23 only.
        }
        return unit;
    }
}
