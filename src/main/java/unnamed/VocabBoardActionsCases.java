/*
 * Each invoke switches on actionId to pick one action or factory for a VocabTabFragment, and
 * returns either unitValue or a new adapter wired to SelveBexObserver callbacks. Most actions
 * first check the fragment's context, then read state from the fragment's view model. They hand a
 * word list and a loading flag to a StudyEventsViewModel taken from a ViewModelProvider, then
 * either replace the fragment or call requestPermissions. The backend-database preference from
 * AppPreferences decides whether data goes through StudyEventsViewModel or travels as fragment
 * arguments or a fetch.
 */
package unnamed;

/** Kinds 6, 8 (and 1, 4, 15, 16, built only by the left-out VocabTabFragmentOtherVersion) of {@link VocabBoardActions}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class VocabBoardActionsCases {
    // from VocabBoardActions, public final Object invoke(...)
    public final Object invoke() {
        // The returned Object lets one invoke serve both as a factory that yields an adapter and
        // as an action that yields unitValue.
        switch (this.actionId) {
            case 6:
                int i6 = VocabTabFragment.ZERO_VALUE;
                // Both callbacks wrap the same fragment, and the ids 18 and 19 choose which
                // SelveBexObserver behaviour each one runs.
                return new VocabItemAdapter(new SelveBexObserver(vocabTabFragment, 18), new SelveBexObserver(vocabTabFragment, 19));
            case 8:
                int i8 = VocabTabFragment.ZERO_VALUE;
                // Only one SelveBexObserver, with id 22, is passed here, so this adapter gets a
                // single callback into the fragment.
                return new CardAdapter(new SelveBexObserver(vocabTabFragment, 22));
        }
    }

    // from VocabBoardActions, public final Object invoke(...)
    public final Object invoke() {
        switch (this.actionId) {
            case 1:
                int i1 = VocabTabFragment.DEFAULT_INDEX;
                // A fragment whose context wrapper fails this check gets no side effects, and the
                // case falls through to return unitValue.
                if (!ActivityUtils.isWrapperInvalid((ContextWrapper) vocabTabFragment.getContext())) {
                    List list = (List) vocabTabFragment.getViewModel().packsState.getValue();
                    if (list != null) {
                        // An empty list is mapped to null, so the next check skips both a missing
                        // value and an empty one; for example, zero packs means no view model call
                        // and no permission request.
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            KClass modelClass = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                            // The three suppliers are invoked for the store, the factory and the
                            // creation extras, in that order of constructor arguments, even though
                            // their ids run 0, 2, 1.
                            ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStore) new FragmentViewModelSupplier(vocabTabFragment, 0).invoke(), (ViewModelProvider.Factory) new FragmentViewModelSupplier(vocabTabFragment, 2).invoke(), (CreationExtras) new FragmentViewModelSupplier(vocabTabFragment, 1).invoke());
                            String className = modelClass.getQualifiedName();
                            // getQualifiedName gives null for local and anonymous classes, and the
                            // exception mirrors the message ViewModelProvider uses in that case.
                            // The concatenated key is the library's default key, so this lookup
                            // matches a plain get of StudyEventsViewModel in the same store.
                            if (className != null) {
                                ((StudyEventsViewModel) viewModelProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).setWords(list);
                                KClass modelClass2 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                ViewModelProvider viewModelProvider2 = new ViewModelProvider((ViewModelStore) new FragmentViewModelSupplier(vocabTabFragment, 3).invoke(), (ViewModelProvider.Factory) new FragmentViewModelSupplier(vocabTabFragment, 5).invoke(), (CreationExtras) new FragmentViewModelSupplier(vocabTabFragment, 4).invoke());
                                String className2 = modelClass2.getQualifiedName();
                                if (className2 != null) {
                                    ((StudyEventsViewModel) viewModelProvider2.getViewModel(modelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className2))).setLoading(true);
                                    // requestPermissions runs only after the words and the loading
                                    // flag are set, so whatever follows the permission result
                                    // finds them already in place.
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
                return unitValue;
            case 4:
                // When wordsState has no value, the filter below runs over this empty list and
                // hands on an empty result instead of failing on null.
                List list3 = emptyList;
                int i4 = VocabTabFragment.DEFAULT_INDEX;
                Context context = vocabTabFragment.getContext();
                if (!ActivityUtils.isInvalid(context)) {
                    KClass modelClass3 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                    ViewModelProvider viewModelProvider3 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 6).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 8).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 7).invoke());
                    String className3 = modelClass3.getQualifiedName();
                    if (className3 != null) {
                        ((StudyEventsViewModel) viewModelProvider3.getViewModel(modelClass3, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className3))).setLoading(true);
                        // With the backend database off, words are filtered and passed locally.
                        // With it on, only the title flag (true) is passed and no word list is
                        // set.
                        if (!AppPreferences.getInstance().isBackendDbEnabled()) {
                            Object value = vocabTabFragment.getViewModel().wordsState.getValue();
                            if (value == null) {
                                value = list3;
                            }
                            Iterable<Word> iterable = (Iterable) value;
                            ArrayList arrayList = new ArrayList();
                            // Only words whose isSkipLearn is true are kept; for example, from
                            // three words with flags true, false, true, two are set on the view
                            // model.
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
                                // Both branches use the tag "WordLearnedFragment" and differ only
                                // in the flag given to newInstanceWithTitle.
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
            case 15:
                int i14 = VocabTabFragment.DEFAULT_INDEX;
                Context context4 = vocabTabFragment.getContext();
                if (!ActivityUtils.isInvalid(context4)) {
                    // A null packCountState leaves the fragment untouched, as does a total of zero
                    // checked below.
                    WordCounts wordCounts = (WordCounts) vocabTabFragment.getViewModel().packCountState.getValue();
                    if (wordCounts != null) {
                        int deep = wordCounts.deep;
                        int lv5 = wordCounts.lv5;
                        int lv4 = wordCounts.lv4;
                        int lv3 = wordCounts.lv3;
                        int lv2 = wordCounts.lv2;
                        int lv1 = wordCounts.lv1;
                        // The six counts are summed only to test for zero; for example, lv1 = 3
                        // with all others 0 gives 3, so the action proceeds.
                        if (lv1 + lv2 + lv3 + lv4 + lv5 + deep != 0) {
                            KClass modelClass5 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                            ViewModelProvider viewModelProvider5 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 0).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 2).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 1).invoke());
                            String className5 = modelClass5.getQualifiedName();
                            if (className5 != null) {
                                ((StudyEventsViewModel) viewModelProvider5.getViewModel(modelClass5, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className5))).setLoading(true);
                                // setLoading(true) has already run before this branch. In the
                                // local path an empty packs list then leads to no navigation.
                                if (!AppPreferences.getInstance().isBackendDbEnabled()) {
                                    Object value2 = vocabTabFragment.getViewModel().packsState.getValue();
                                    if (value2 == null) {
                                        value2 = emptyList;
                                    }
                                    List list4 = (List) value2;
                                    // The packs list itself, not the counts, is what gets set as
                                    // words here, and the screen is replaced only when that list
                                    // has entries.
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
                                    // In the backend path the counts travel as fragment arguments,
                                    // with arg_global_scope set to true, and no words are set on
                                    // StudyEventsViewModel.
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
                if (activity != null) {
                    // The event parameters are a flat key-value array: "source" followed by the
                    // wire form of VOCAB_STATS.
                    Object[] eventParams = new Object[2];
                    eventParams[0] = "source";
                    AnalyticsSession source = AnalyticsSession.VOCAB_STATS;
                    Intrinsics.checkNotNullParameter(source, "source");
                    eventParams[1] = source.getWire();
                    // Arrays.copyOf gives the logger its own two-element copy of the parameters.
                    TutorEventLogger.INSTANCE.invoke("vocab_practice_entry_click", Arrays.copyOf(eventParams, 2));
                    VocabPracticeParams vocabPracticeParams = new VocabPracticeParams(source, null, 6);
                    // The launch happens only while the fragment is attached to an activity, since
                    // getActivity is checked for null above.
                    VocabPracticeLauncher.launch(activity, vocabPracticeParams, null);
                }
                return unitValue;
        }
    }

    // from VocabBoardActions, public final Object invoke(...)
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                int i = VocabTabFragment.DEFAULT_INDEX;
                // Kinds 0 and 17 run the same action, so either id opens the vocabulary packs.
                vocabTabFragment.openVocabPacks();
                return unitValue;
            case 9:
                int i9 = VocabTabFragment.DEFAULT_INDEX;
                // This adapter gets one callback, SelveBexObserver with id 23.
                return new SelveBexTabAdapter(new SelveBexObserver(vocabTabFragment, 23));
            case 17:
                int i22 = VocabTabFragment.DEFAULT_INDEX;
                vocabTabFragment.openVocabPacks();
                return unitValue;
        }
    }

    // from VocabBoardActions, public final Object invoke(...): the default branch. VocabTabFragment builds kinds 2, 3, 5,
    // 7, 10, 11 and 12, kind 7 builds 13 and 14; no construction passes any other kind.
    public final Object invoke() {
        switch (this.actionId) {
            default:
                int i23 = VocabTabFragment.DEFAULT_INDEX;
                Context context5 = vocabTabFragment.getContext();
                if (!ActivityUtils.isWrapperInvalid((ContextWrapper) context5)) {
                    Integer num = (Integer) vocabTabFragment.getViewModel().sortTypeState.getValue();
                    // A null sortTypeState counts as 0, so by default the list fragment is shown
                    // and nothing is fetched or set.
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
                        // Both ResultMapper wrappers forward to the same selveBexObserver2, with
                        // forwarder ids 0 and 1 and mapper ids 17 and 18, so either outcome of the
                        // fetch reaches the one fragment-side observer.
                        CallbackObserver callbackObserver = new CallbackObserver(new ResultMapper(new ListResultForwarder(selveBexObserver2, 0), 17), new ResultMapper(new ListResultForwarder(selveBexObserver2, 1), 18));
                        observeOn.subscribe(callbackObserver);
                        // The observer is subscribed before it is added, and subscribe returns
                        // without waiting, because the work runs on the io scheduler.
                        viewModel.disposables.add(callbackObserver);
                    } else {
                        List list5 = (List) vocabTabFragment.getViewModel().recentState.getValue();
                        if (list5 != null) {
                            // As in the packs case, an empty recent list is turned into null, so
                            // neither a missing nor an empty list triggers the view model calls or
                            // requestPermissions.
                            List list6 = list5.isEmpty() ? null : list5;
                            if (list6 != null) {
                                KClass modelClass7 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                // This path uses get(key, class), while the others use
                                // getViewModel(kClass, key). The key has the same default-key
                                // form, so the lookup works the same way.
                                ViewModelProvider viewModelProvider7 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 18).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 20).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 19).invoke());
                                String className7 = modelClass7.getQualifiedName();
                                if (className7 != null) {
                                    ((StudyEventsViewModel) viewModelProvider7.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className7), StudyEventsViewModel.class)).setWords(list6);
                                    KClass modelClass8 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                                    ViewModelProvider viewModelProvider8 = new ViewModelProvider((ViewModelStore) new VocabTabSupplier(vocabTabFragment, 21).invoke(), (ViewModelProvider.Factory) new VocabTabSupplier(vocabTabFragment, 23).invoke(), (CreationExtras) new VocabTabSupplier(vocabTabFragment, 22).invoke());
                                    String className8 = modelClass8.getQualifiedName();
                                    if (className8 != null) {
                                        ((StudyEventsViewModel) viewModelProvider8.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className8), StudyEventsViewModel.class)).setLoading(true);
                                        // requestPermissions again comes last, after the recent
                                        // words and the loading flag are set.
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
                // Every path of this branch returns unitValue, including the one that only
                // subscribes, whose result arrives later through the observer.
                return unitValue;
        }
    }
}
