package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;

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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for many observers, with kind selecting the branch. Any kind above 23 falls
 * into the default branch and must deliver a CognitiveLevel. Every branch returns
 * UnitValue.INSTANCE.
 */
public final class SelveBexObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final VocabTabFragment fragment;

    public SelveBexObserver(VocabTabFragment vocabTabFragment, int kind) {
        this.kind = kind;
        this.fragment = vocabTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // These locals stay null (or 0) unless a branch assigns them, and branches rely on that.
        // For example, a null folderAction leaves the sheet's third option empty.
        List list = null;
        FolderAction folderAction = null;
        HasWordsToReview hasWordsToReview = null;
        String tagId = null;
        // 8 is View.GONE, 0 is VISIBLE and 4 is INVISIBLE, which keeps its layout space.
        int gone = 8;
        int newIndex = 0;
        UnitValue unit = UnitValue.INSTANCE;
        VocabTabFragment fragment = this.fragment;
        switch (kind) {
        // Kinds 0, 2, 3, 4, 5, 9, 12, 14, 16, 17: no caller builds them; the tree builds SelveBexObserver with kinds 18 to 23 only (VocabTabFragment observes its live data with its own lambdas); moved to SelveBexObserverCases.
            // Kinds 1, 6, 7, 8, 10, 11, 13, 15: no caller builds them and they name classes that no file of the tree declares; moved to SelveBexObserverCases.
            case 18:
                VocabFolder folder = (VocabFolder) obj;
                int zeroValue19 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folder, "folder");
                // Packs lose the first option when the backend DB is enabled. Non-pack folders
                // always get it.
                boolean packOnBackend = false;
                if (folder.getIsPack()) {
                    App.instance.getClass();
                    packOnBackend = AppPreferences.getInstance().isBackendDbEnabled();
                }
                FolderAction folderAction2 = packOnBackend ? null : new FolderAction(folder, fragment);
                FolderAction folderAction3 = new FolderAction(fragment, folder, 1);
                if (folder.getIsPack()) {
                    // The sync option appears only for packs, and only when Firestore or the
                    // backend DB is enabled. Otherwise the third slot stays null.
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
                folderOptionsSheet.first = folderAction2;
                folderOptionsSheet.second = folderAction3;
                folderOptionsSheet.third = folderAction;
                folderOptionsSheet.show(fragment.getChildFragmentManager(), "FolderOptionsBottomSheet");
                break;
            case 19:
                VocabFolder folder2 = (VocabFolder) obj;
                int zeroValue20 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(folder2, "folder");
                // The event is posted only while the fragment's context is usable.
                if (!ActivityUtils.isUnavailable(fragment.getContext())) {
                    EventBus.getDefault().post(new VocabFolderHolder(folder2));
                    break;
                }
                break;
            case 20:
                SaveMode type = (SaveMode) obj;
                int zeroValue21 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(type, "type");
                fragment.sortMode = type;
                TextView textView2 = ((VocabBinding) fragment.getBinding()).sortLabel;
                String string;
                // The sort type's ordinal is mapped through a switch table. Only results 1 to 4
                // have labels, and any other result throws.
                int sortIndex = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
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
                // The label is updated before the view model, so the UI reflects the chosen sort
                // even if loading it is slow.
                fragment.getViewModel().setSortMode(type);
                break;
            case 21:
                List due = (List) obj;
                int zeroValue22 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(due, "due");
                // An empty list counts as none and falls back to the view model's dueWords. If
                // that is also null or empty, the branch returns without starting study.
                List list2 = due.isEmpty() ? null : due;
                if (list2 == null) {
                    List list3 = (List) fragment.getViewModel().dueWords.getValue();
                    if (list3 != null && !list3.isEmpty()) {
                        list = list3;
                    }
                    due = list;
                    if (due == null) {
                        return unit;
                    }
                } else {
                    due = list2;
                }
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                ValueProvider storeProvider = new VocabTabSupplier(fragment, 24);
                ValueProvider extrasProvider = new VocabTabSupplier(fragment, 25);
                ValueProvider factoryProvider = new VocabTabSupplier(fragment, 26);
                ViewModelStore store = (ViewModelStore) storeProvider.invoke();
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
                CreationExtras extras = (CreationExtras) extrasProvider.invoke();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "extras");
                ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
                String canonicalName = viewModelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no lookup key can be
                // built.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                ((StudyEventsViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, StudyEventsViewModel.class)).setWords(due);
                KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                ValueProvider storeProvider2 = new VocabTabSupplier(fragment, 27);
                ValueProvider extrasProvider2 = new VocabTabSupplier(fragment, 28);
                ValueProvider factoryProvider2 = new VocabTabSupplier(fragment, 29);
                ViewModelStore store2 = (ViewModelStore) storeProvider2.invoke();
                ViewModelProvider.Factory factory2 = (ViewModelProvider.Factory) factoryProvider2.invoke();
                CreationExtras extras2 = (CreationExtras) extrasProvider2.invoke();
                Intrinsics.checkNotNullParameter(store2, "store");
                Intrinsics.checkNotNullParameter(factory2, "factory");
                Intrinsics.checkNotNullParameter(extras2, "extras");
                ViewModelProvider viewModelProvider2 = new ViewModelProvider(store2, factory2, extras2);
                String canonicalName2 = viewModelClass2.getQualifiedName();
                if (canonicalName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                ((StudyEventsViewModel) viewModelProvider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2, StudyEventsViewModel.class)).setLoading(true);
                // Permissions are requested only after the due words are set and the model is
                // marked active.
                fragment.requestPermissions();
                break;
            case 22:
                SelveBex pack = (SelveBex) obj;
                int zeroValue23 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pack, "pack");
                if (!ActivityUtils.isUnavailable(fragment.getContext())) {
                    // Packs with children open the child list. Leaf packs open the preview if not
                    // downloaded, or the saved list if downloaded.
                    if (!pack.hasChildrens()) {
                        // The leaf pack is copied into a folder marked as a pack, so the list
                        // screens can treat it like a folder.
                        VocabFolder vocabFolder = new VocabFolder();
                        vocabFolder.setKey(pack.getId());
                        vocabFolder.setIsPack(true);
                        vocabFolder.setName(pack.getDisplayName());
                        vocabFolder.setDownloaded(pack.isDownloaded());
                        vocabFolder.setParentFolderID(pack.getParentId());
                        vocabFolder.setBelongTeacher(pack.isBelongTeacher());
                        if (!pack.isDownloaded()) {
                            VocabularyListFragment previewFragment = VocabularyListFragment.newInstance(vocabFolder);
                            fragment.replaceFragment(previewFragment, "ListVocabularyPreviewFragment");
                            break;
                        } else {
                            DownloadedVocabFragment listFragment = DownloadedVocabFragment.newInstance(vocabFolder);
                            fragment.replaceFragment(listFragment, "ListVocabularyByFolderFragment");
                            break;
                        }
                    } else {
                        SelveBexChildFragment childFragment = SelveBexChildFragment.newInstance(pack);
                        fragment.replaceFragment(childFragment, "ListSelveBexChildFragment");
                        break;
                    }
                }
                break;
            case 23:
                String sectionId = (String) obj;
                int zeroValue24 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sectionId, "sectionId");
                fragment.getViewModel().selectSection(sectionId);
                break;
            // The default branch (a mastery-level words screen of another version) moved to SelveBexObserverCases:
            // the tree builds kinds 18 to 23 only.
        }
        return unit;
    }
}
