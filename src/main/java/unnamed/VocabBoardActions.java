package unnamed;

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
        List emptyList = EmptyList.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        VocabTabFragment vocabTabFragment = this.fragment;
        switch (this.actionId) {
            // Kinds 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to VocabBoardActionsCases.
            case 0:
                int i = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.openVocabPacks();
                return unitValue;
            case 1:
                int i1 = VocabTabFragment.DEFAULT_INDEX;
                if (!ActivityUtils.isWrapperInvalid((ContextWrapper) vocabTabFragment.getContext())) {
                    List list = (List) vocabTabFragment.getViewModel().packsState.getValue();
                    if (list != null) {
                        // An empty pack list is treated like a missing one, so nothing is stored,
                        // nothing loads and no permission is requested.
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            KClass modelClass = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                            ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStore) new FragmentViewModelSupplier(vocabTabFragment, 0).invoke(), (ViewModelProvider.Factory) new FragmentViewModelSupplier(vocabTabFragment, 2).invoke(), (CreationExtras) new FragmentViewModelSupplier(vocabTabFragment, 1).invoke());
                            String className = modelClass.getQualifiedName();
                            // This key matches the one ViewModelProvider uses by default for a
                            // class, so any default lookup of StudyEventsViewModel in the same
                            // store returns this instance.
                            if (className != null) {
                                ((StudyEventsViewModel) viewModelProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).setWords(list);
                                KClass modelClass2 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                ViewModelProvider viewModelProvider2 = new ViewModelProvider((ViewModelStore) new FragmentViewModelSupplier(vocabTabFragment, 3).invoke(), (ViewModelProvider.Factory) new FragmentViewModelSupplier(vocabTabFragment, 5).invoke(), (CreationExtras) new FragmentViewModelSupplier(vocabTabFragment, 4).invoke());
                                String className2 = modelClass2.getQualifiedName();
                                if (className2 != null) {
                                    ((StudyEventsViewModel) viewModelProvider2.getViewModel(modelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className2))).setLoading(true);
                                    vocabTabFragment.requestPermissions();
                                } else {
                                    // Reached only when the class has no qualified name, as with
                                    // local or anonymous classes.
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                            } else {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                        }
                    }
                }
                return unitValue;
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
            case 4:
                List list3 = emptyList;
                int i4 = VocabTabFragment.DEFAULT_INDEX;
                Context context = vocabTabFragment.getContext();
                if (!ActivityUtils.isInvalid(context)) {
                    KClass modelClass3 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                    ViewModelProvider viewModelProvider3 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 6).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 8).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 7).invoke());
                    String className3 = modelClass3.getQualifiedName();
                    if (className3 != null) {
                        ((StudyEventsViewModel) viewModelProvider3.getViewModel(modelClass3, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className3))).setLoading(true);
                        // When the backend is off, only words with isSkipLearn set are stored.
                        // When it is on, no words are stored and the fragment is built with true
                        // instead.
                        if (!AppPreferences.getInstance().isBackendDbEnabled()) {
                            Object value = vocabTabFragment.getViewModel().wordsState.getValue();
                            // A null word list becomes the empty list, so the filtered list is
                            // empty but the screen still opens.
                            if (value == null) {
                                value = list3;
                            }
                            Iterable<Word> iterable = (Iterable) value;
                            ArrayList arrayList = new ArrayList();
                            for (Word word : iterable) {
                                if (word.isSkipLearn()) {
                                    arrayList.add(word);
                                }
                            }
                            KClass modelClass4 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                            ViewModelProvider viewModelProvider4 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 9).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 11).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 10).invoke());
                            String className4 = modelClass4.getQualifiedName();
                            if (className4 != null) {
                                ((StudyEventsViewModel) viewModelProvider4.getViewModel(modelClass4, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className4))).setWords(arrayList);
                                LearnedWordsFragment newInstanceWithTitle = LearnedWordsFragment.newInstanceWithTitle(false);
                                vocabTabFragment.replaceFragment(newInstanceWithTitle, "WordLearnedFragment");
                            } else {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                        } else {
                            LearnedWordsFragment newInstanceWithTitle2 = LearnedWordsFragment.newInstanceWithTitle(true);
                            vocabTabFragment.replaceFragment(newInstanceWithTitle2, "WordLearnedFragment");
                        }
                    } else {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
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
            case 9:
                int i9 = VocabTabFragment.DEFAULT_INDEX;
                return new SelveBexTabAdapter(new SelveBexObserver(vocabTabFragment, 23));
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
                sortVocabBottomSheet.sortOption = saveMode;
                sortVocabBottomSheet.callback = selveBexObserver;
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
            case 15:
                int i14 = VocabTabFragment.DEFAULT_INDEX;
                Context context4 = vocabTabFragment.getContext();
                if (!ActivityUtils.isInvalid(context4)) {
                    WordCounts wordCounts = (WordCounts) vocabTabFragment.getViewModel().packCountState.getValue();
                    if (wordCounts != null) {
                        int deep = wordCounts.deep;
                        int lv5 = wordCounts.lv5;
                        int lv4 = wordCounts.lv4;
                        int lv3 = wordCounts.lv3;
                        int lv2 = wordCounts.lv2;
                        int lv1 = wordCounts.lv1;
                        // When all six counts are zero, for example 0+0+0+0+0+0, the learned-words
                        // screen does not open.
                        if (lv1 + lv2 + lv3 + lv4 + lv5 + deep != 0) {
                            KClass modelClass5 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                            ViewModelProvider viewModelProvider5 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 0).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 2).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 1).invoke());
                            String className5 = modelClass5.getQualifiedName();
                            if (className5 != null) {
                                ((StudyEventsViewModel) viewModelProvider5.getViewModel(modelClass5, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className5))).setLoading(true);
                                if (!AppPreferences.getInstance().isBackendDbEnabled()) {
                                    Object value2 = vocabTabFragment.getViewModel().packsState.getValue();
                                    // A null pack list becomes the empty list, and the isEmpty
                                    // check below then skips navigation.
                                    if (value2 == null) {
                                        value2 = emptyList;
                                    }
                                    List list4 = (List) value2;
                                    if (!list4.isEmpty()) {
                                        KClass modelClass6 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                        ViewModelProvider viewModelProvider6 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 3).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 5).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 4).invoke());
                                        String className6 = modelClass6.getQualifiedName();
                                        if (className6 != null) {
                                            ((StudyEventsViewModel) viewModelProvider6.getViewModel(modelClass6, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className6))).setWords(list4);
                                            vocabTabFragment.replaceFragment(new LearnedWordsFragment2(), "AllLearnedWordsFragment");
                                        } else {
                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                        }
                                    }
                                } else {
                                    // In backend mode no words are stored. The level counts travel
                                    // as fragment arguments instead, together with
                                    // arg_global_scope set to true.
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("arg_global_scope", true);
                                    bundle.putInt("arg_lv1", lv1);
                                    bundle.putInt("arg_lv2", lv2);
                                    bundle.putInt("arg_lv3", lv3);
                                    bundle.putInt("arg_lv4", lv4);
                                    bundle.putInt("arg_lv5", lv5);
                                    bundle.putInt("arg_deep", deep);
                                    LearnedWordsFragment2 learnedWordsFragment2 = new LearnedWordsFragment2();
                                    learnedWordsFragment2.setArguments(bundle);
                                    vocabTabFragment.replaceFragment(learnedWordsFragment2, "AllLearnedWordsFragment");
                                }
                            } else {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                        }
                    }
                }
                return unitValue;
            case 16:
                int i21 = VocabTabFragment.DEFAULT_INDEX;
                FragmentActivity activity = vocabTabFragment.getActivity();
                // Nothing is logged or launched while the fragment is detached from an activity.
                if (activity != null) {
                    // The event parameters are a flat key/value pair, here "source" followed by
                    // the session's wire value.
                    Object[] eventParams = new Object[2];
                    eventParams[0] = "source";
                    AnalyticsSession source = AnalyticsSession.VOCAB_STATS;
                    Intrinsics.checkNotNullParameter(source, "source");
                    eventParams[1] = source.getWire();
                    TutorEventLogger.INSTANCE.invoke("vocab_practice_entry_click", Arrays.copyOf(eventParams, 2));
                    VocabPracticeParams vocabPracticeParams = new VocabPracticeParams(source, null, 6);
                    VocabPracticeLauncher.launch(activity, vocabPracticeParams, null);
                }
                return unitValue;
            case 17:
                int i22 = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.openVocabPacks();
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
                        Single observeOn = ((Single) viewModel.api.fetch(400)).subscribeOn(Schedulers.io()).observeOn(ScheduleHolder.getScheduler());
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
                                    ((StudyEventsViewModel) viewModelProvider7.getViewModel(modelClass7, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className7))).setWords(list6);
                                    KClass modelClass8 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                    ViewModelProvider viewModelProvider8 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 21).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 23).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 22).invoke());
                                    String className8 = modelClass8.getQualifiedName();
                                    if (className8 != null) {
                                        ((StudyEventsViewModel) viewModelProvider8.getViewModel(modelClass8, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className8))).setLoading(true);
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
