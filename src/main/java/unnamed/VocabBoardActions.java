package unnamed;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs one of several vocabulary-tab actions, chosen by actionId. Most ids return the Kotlin unit
 * value, but 6, 8 and 9 build and return a new adapter on every call. Ids 0 and 17 do the same
 * thing, and any id not listed, including 18, falls to the default branch.
 */
public final class VocabBoardActions implements Function0 {
    public final int actionId;
    public final VocabTabFragment fragment;

    public VocabBoardActions(VocabTabFragment vocabTabFragment, int i) {
        this.actionId = i;
        this.fragment = vocabTabFragment;
    }

    @Override
    public final Object invoke() {
        List emptyList = CollectionsKt.emptyList();
        UnitValue unitValue = UnitValue.INSTANCE;
        VocabTabFragment vocabTabFragment = this.fragment;
        switch (this.actionId) {
        // Kinds 0, 9, 17: no caller builds them; no construction in the build or the group passes them; moved to VocabBoardActionsCases.
            // Kinds 1, 4, 6, 8, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to VocabBoardActionsCases.
            case 2:
                int i2 = VocabTabFragment.DEFAULT_INDEX;
                int marker = VocabBoardActivity.MARKER;
                Context requireContext = vocabTabFragment.requireContext();
                // requireContext already throws when the fragment is detached, so this check only
                // guards against a null result.
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppUtils.startVocabBoard(requireContext, "vocab_screen");
                return unitValue;
            case 3:
                int i3 = VocabTabFragment.DEFAULT_INDEX;
                // The click is logged before navigating, so it is recorded even if the replacement
                // fails.
                AnalyticsHelper.logAnalyticsEvent("notification_click", null);
                vocabTabFragment.getClass();
                vocabTabFragment.replaceFragment(new NotificationListFragment(), "AllNotificationsFragment");
                return unitValue;
            case 5:
                int i5 = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.replaceFragment(new SpacedRepetitionInfoFragment(), "SpacedRepetitionInfoFragment");
                return unitValue;
            case 7:
                int i7 = VocabTabFragment.DEFAULT_INDEX;
                if (!ActivityUtils.isInvalid(vocabTabFragment.getContext())) {
                    // The sheet's two callbacks are this same class with ids 13 (import vocab) and
                    // 14 (add a friend's pack).
                    VocabBoardActions vocabBoardActions = new VocabBoardActions(vocabTabFragment, 13);
                    VocabBoardActions vocabBoardActions2 = new VocabBoardActions(vocabTabFragment, 14);
                    AddVocabBottomSheet addVocabBottomSheet = new AddVocabBottomSheet();
                    addVocabBottomSheet.createPersonalCallback = vocabBoardActions;
                    addVocabBottomSheet.addFriendCallback = vocabBoardActions2;
                    addVocabBottomSheet.show(vocabTabFragment.getChildFragmentManager(), "AddVocabBottomSheet");
                }
                return unitValue;
            case 10:
                int i10 = VocabTabFragment.DEFAULT_INDEX;
                Context context2 = vocabTabFragment.getContext();
                // Id 11 does the same navigation without this context check.
                if (!ActivityUtils.isInvalid(context2)) {
                    vocabTabFragment.replaceFragment(new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment");
                }
                return unitValue;
            case 11:
                int i11 = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.replaceFragment(new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment");
                return unitValue;
            case 12:
                SaveMode saveMode = vocabTabFragment.sortMode;
                SelveBexObserver selveBexObserver = new SelveBexObserver(vocabTabFragment, 20);
                // Throws if the fragment's sortMode is null, before the sheet is created.
                Intrinsics.checkNotNullParameter(saveMode, "current");
                SortVocabBottomSheet sortVocabBottomSheet = new SortVocabBottomSheet();
                sortVocabBottomSheet.setSortOption(saveMode);
                sortVocabBottomSheet.setCallback(selveBexObserver);
                sortVocabBottomSheet.show(vocabTabFragment.getChildFragmentManager(), "SortBottomSheet");
                return unitValue;
            case 13:
                int i12 = VocabTabFragment.DEFAULT_INDEX;
                Context context3 = vocabTabFragment.getContext();
                // Import needs the network: offline, UiHelpers.checkNetworkAndWarn shows the warning
                // and nothing opens. The other ids check through ActivityUtils.
                if (!UiHelpers.checkNetworkAndWarn(context3)) {
                    vocabTabFragment.replaceFragment(new ImportVocabFragment(), "ImportVocabFragment");
                }
                return unitValue;
            case 14:
                int i13 = VocabTabFragment.DEFAULT_INDEX;
                // The screen view is logged before the dialog is shown.
                AnalyticsHelper.log("screen_view", "screen_name", "yourvocab_add_friend_pack");
                DialogUtils2.showAddFriendPackDialog(vocabTabFragment.requireContext(), new ClickDispatcher(vocabTabFragment, 0), new DialogDismissListener(1));
                return unitValue;
            default:
                int i23 = VocabTabFragment.DEFAULT_INDEX;
                Context context5 = vocabTabFragment.getContext();
                if (!ActivityUtils.isWrapperInvalid((ContextWrapper) context5)) {
                    Integer num = (Integer) vocabTabFragment.getViewModel().sortTypeState.getValue();
                    // A null sort type counts as 0. Sort type 0 always opens the full pack list.
                    // Other values load words, either from the backend or from the local recent
                    // list.
                    if ((num != null ? num.intValue() : 0) == 0) {
                        vocabTabFragment.replaceFragment(new SelveBexListFragment(), "SeeAllSelveBexForHomeFragment");
                    } else if (AppPreferences.getInstance().isBackendDbEnabled()) {
                        VocabListViewModel viewModel = vocabTabFragment.getViewModel();
                        SelveBexObserver selveBexObserver2 = new SelveBexObserver(vocabTabFragment, 21);
                        // The fetch is subscribed on Schedulers.io() and results arrive on the
                        // scheduler from ScheduleHolder. The observer is added to the view model's
                        // disposables so it is held together with that view model's other
                        // subscriptions.
                        Single observeOn = ((Single) viewModel.api.fetch(400)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        CallbackObserver callbackObserver = new CallbackObserver(new ResultMapper(new ListResultForwarder(selveBexObserver2, 0), 17), new ResultMapper(new ListResultForwarder(selveBexObserver2, 1), 18));
                        observeOn.subscribe(callbackObserver);
                        viewModel.disposables.add(callbackObserver);
                    } else {
                        List list5 = (List) vocabTabFragment.getViewModel().recentState.getValue();
                        if (list5 != null) {
                            // An empty recent list is treated like a missing one, so nothing
                            // happens. Otherwise this follows the same order as id 1: set the
                            // words, set loading, then request permissions.
                            List list6 = list5.isEmpty() ? null : list5;
                            if (list6 != null) {
                                KClass modelClass7 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                ViewModelProvider viewModelProvider7 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 18).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 20).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 19).invoke());
                                String className7 = modelClass7.getQualifiedName();
                                if (className7 != null) {
                                    ((StudyEventsViewModel) viewModelProvider7.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className7), StudyEventsViewModel.class)).setWords(list6);
                                    KClass modelClass8 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                    ViewModelProvider viewModelProvider8 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 21).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 23).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 22).invoke());
                                    String className8 = modelClass8.getQualifiedName();
                                    if (className8 != null) {
                                        ((StudyEventsViewModel) viewModelProvider8.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className8), StudyEventsViewModel.class)).setLoading(true);
                                        vocabTabFragment.requestPermissions();
                                    } else {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                            }
                        }
                    }
                }
                return unitValue;
        }
    }
}
