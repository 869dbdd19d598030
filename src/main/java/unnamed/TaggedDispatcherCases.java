/*
 * Sends callback events to a target object picked by the int kind: each method switches on kind,
 * or assumes one kind, and casts target to the screen or manager it acts on. The four
 * dictionary-sheet methods share one fragment's views. showLoading reveals the spinner, and each
 * of showLookupResult, showError and showContent then hides it and the AI content and shows its
 * own views. showLoading, showError and showContent do nothing while the fragment's loadingView is
 * null. showLookupResult also records history, may start a Glosbe translation call and may
 * autoplay audio, which run whether or not the views exist.
 */
package unnamed;

import app.favorites.TextToSpeechManager;

/** Kinds 4, 9 of {@link TaggedDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaggedDispatcherCases {
    // from TaggedDispatcher, public void onLookupWord(...)
    public void onLookupWord(String word) {
        switch (kind) {
            // The analytics event is logged before the dictionary opens, so it is counted even if
            // opening fails.
            case 4:
                AnalyticsLogger.logEvent("lookup_dictionary");
                MultiChoiceGameListener multiChoiceListener = (MultiChoiceGameListener) target;
                ActivityVideoMutilChoiceGame.showDictionary(multiChoiceListener.activity, word, "");
                break;
        }
    }
    // from TaggedDispatcher, public void onDataChange(...)
    public void onDataChange(DataEntry entry) {
        switch (kind) {
            case 9: {
                VocabSyncManager manager = (VocabSyncManager) target;
                // The sync version is read once, before the background work starts, and handed to
                // the success handler, so the handler receives the value current when this change
                // arrived even if syncVersion moves on while the work runs.
                int version = ((AtomicInteger) manager.syncVersion).get();
                DisposableBag disposables = (DisposableBag) manager.disposables;
                Listener2 listener = new Listener2(this, entry);
                // The Listener2 work runs on the io scheduler and its result is observed on the
                // main thread, so the success and error handlers can touch views.
                ObservableChain chain = new Single2(listener).subscribeOn(RxSchedulers.io).observeOn(ScheduleHolder.mainThread());
                VersionedResultHandler onSuccess = new VersionedResultHandler(this, version, 2);
                ErrorConsumer onError = new ErrorConsumer(this, 14);
                CallbackObserver observer = new CallbackObserver(onSuccess, onError, AdapterRegistry.thirdAdapter);
                chain.subscribe(observer);
                // Keeping the observer in the manager's disposables ties this subscription to the
                // manager's bag rather than leaving it unowned.
                disposables.add(observer);
                break;
            }
        }
    }

    // from TaggedDispatcher, public TaggedDispatcher(int i)
    public TaggedDispatcher(int i) {
        switch (kind) {
            // Kind 15 builds its own target here instead of receiving one from the caller.
            case 15:
                this.target = new MultiTypeHandler2(20);
                return;
        }
    }
    // from TaggedDispatcher, kind 17: the search view of the other short-dictionary sheet (ShortDictBottomSheetFragment, left out; built only by it)
    @Override
    public void showLoading() {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        View loadingView = fragment.loadingView;
        if (loadingView != null) {
            // Shows the spinner and clears both the AI content and any earlier error message, so
            // only the loading state is visible.
            loadingView.setVisibility(View.VISIBLE);
            fragment.hideChatGptContent();
            fragment.errorMsgView.setVisibility(View.GONE);
        }
    }
    // from TaggedDispatcher, kind 17: the search view of the other short-dictionary sheet (ShortDictBottomSheetFragment, left out; built only by it)
    @Override
    public void showLookupResult(ShortDictSearchResult result) {
        final ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        String sourceLangCode = "";
        // nounLabel is reset on every result; showError is the method that sets it to a word.
        fragment.nounLabel = "";
        if (result != null) {
            String currentWord = fragment.currentWord = result.word;
            // For a translated result the word is replaced by the query only when the query is
            // non-empty, otherwise the previous word stays; lookupWord is updated only in the
            // non-translated branch.
            if (result.translated) {
                if (!TextUtils.isEmpty((String) result.query)) fragment.word = (String) result.query;
                TextView wordView = fragment.wordView;
                if (wordView != null) wordView.setText(fragment.word);
            } else if (!TextUtils.isEmpty(currentWord)) {
                fragment.word = result.word;
                fragment.lookupWord = fragment.word;
                if (fragment.wordView != null)
                    fragment.wordView.setText(fragment.word);
            }
        }
        // History is written only when the sheet asks for it and the result is non-null, whether
        // or not the sheet's views exist.
        if (fragment.needSaveHistory) {
            if (result != null) {
                AppPreferences store = AppPreferences.getInstance();
                ((SharedPreferences.Editor) store.editor)
                        .putInt("NumWordLookupForRate", ((SharedPreferences) store.prefs).getInt("NumWordLookupForRate", 0) + 1)
                        .apply();
                ArrayList means = (ArrayList) result.meanings;
                // A meaning is saved only for a found result whose first meaning has at least one
                // definition, and only that first definition's text is stored.
                if (means != null && result.found && means.size() > 0 && ((ArrayList) result.meanings).get(0) != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions() != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions().size() > 0) {
                    CompositeDisposable disposables = fragment.disposables;
                    UpdateSearchHistoryMeanUseCase useCase = fragment.updateSearchHistoryMeanUseCase;
                    String lookedUpWord = fragment.word;
                    String definition = ((ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) result.meanings).get(0))
                            .getDefinitions().get(0)).getDefinition();
                    Completable task = useCase.repository.saveMeaning(lookedUpWord, definition).subscribeOn(Schedulers.io());
                    NoOpAction noOpAction = new NoOpAction(22);
                    ErrorSink errorSink = new ErrorSink(1);
                    // Fire-and-forget save on the io scheduler: completion goes to a no-op action
                    // and errors go to the error sink, so the user is never told of the outcome.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(errorSink, noOpAction);
                    task.subscribe(observer);
                    disposables.add(observer);
                }
                // Unlike the save above, this entry is added even when found is false; the type,
                // level, note and example fields are filled only when a non-null first definition
                // exists.
                RecentVocabLoader recentVocabManager = RecentVocabLoader.getInstance();
                Word word = new Word();
                // A fresh random id per lookup means looking up the same word twice adds two
                // separate entries.
                word.setId(java.util.UUID.randomUUID().toString());
                word.setUsPhonetics((String) result.usPhonetic);
                word.setUkPhonetics((String) result.ukPhonetic);
                word.setUsAudio((String) result.usAudio);
                word.setUkAudio((String) result.ukAudio);
                word.setWord(result.word);
                ArrayList wordMeans = (ArrayList) result.meanings;
                if (wordMeans != null && wordMeans.size() > 0 && ((ArrayList) result.meanings).get(0) != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions() != null
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions().size() > 0
                        && ((ShortDictMean) ((ArrayList) result.meanings).get(0)).getDefinitions().get(0) != null) {
                    ShortDictDefinitionItem item = (ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) result.meanings).get(0))
                            .getDefinitions().get(0);
                    word.setType(item.getType());
                    word.setLevel(item.getLevel());
                    word.setNote(item.getDefinition());
                    if (item.getExamples() != null && item.getExamples().size() > 0) {
                        word.setExample((String) item.getExamples().get(0));
                    }
                }
                recentVocabManager.addWord(word);
            }
        }

        // Stored even when null, which the autoplay step below reads.
        fragment.searchResult = result;
        // The result is displayed only when the loading view, the result and the adapter all
        // exist.
        if (fragment.loadingView != null && result != null && fragment.adapter != null) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.googleTransView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            boolean hideLangSwitch;
            // With no source language or English, the language switch hides only for translated
            // results; any other source language always hides it, and the Glosbe view follows the
            // same rule.
            if (TextUtils.isEmpty(fragment.sourceLang) || "en".equalsIgnoreCase(fragment.sourceLang)) {
                hideLangSwitch = fragment.searchResult != null && fragment.searchResult.translated;
            } else {
                hideLangSwitch = true;
            }
            fragment.langSwitch.setVisibility(hideLangSwitch ? View.GONE : View.VISIBLE);
            if (fragment.glosbeView != null) fragment.glosbeView.setVisibility(hideLangSwitch ? View.GONE : View.VISIBLE);
            if (fragment.saveButton != null) fragment.saveButton.setVisibility(View.VISIBLE);

            String glosbeLang = null;
            // Cancels an in-flight translation call so that only the request for this result can
            // still be pending.
            if (fragment.currentCall != null) {
                fragment.currentCall.cancel();
                fragment.currentCall = null;
            }

            // Both fields are cleared for every result, so stale AI text or a stale pending word
            // cannot carry over from the previous lookup.
            fragment.pendingWord = null;
            fragment.chatGptText = null;

            AppPreferences appPreferences = AppPreferences.getInstance();
            // When the AI feature is on, its text is shown if present and no Glosbe call is made;
            // Glosbe is tried only with the feature off.
            if (appPreferences.isChatGptEnabled()) {
                if (!TextUtils.isEmpty((String) result.ai)) {
                    fragment.chatGptText = (String) result.ai;
                }
                fragment.setChatGptVisible(!TextUtils.isEmpty(fragment.chatGptText));
            } else {
                fragment.setChatGptVisible(false);

                Set supported = GlosbeLanguages.SUPPORTED;
                String nativeLang = appPreferences.getNativeLanguage();
                String trimmed;
                String normalized;
                // Normalizes the native language: " pt_BR " is trimmed to "pt_BR", the underscore
                // becomes a hyphen, and lowercasing gives "pt-br"; a null language leaves
                // sourceLangCode empty.
                if (nativeLang != null && (trimmed = StringsKt.trim(nativeLang).toString()) != null) {
                    normalized = StringsKt.replace(trimmed, '_', '-', false).toLowerCase(Locale.ROOT);
                } else {
                    normalized = null;
                }
                if (normalized != null) {
                    sourceLangCode = normalized;
                }
                // An empty code skips the mapping, leaving glosbeLang null, so no translation call
                // is made.
                if (sourceLangCode.length() != 0) {
                    String lang;
                    // Traced: "zh-tw" and "zh-hk" map to "zh-Hant", other "zh" codes to "zh-Hans",
                    // "pt-br" to "pt-BR", "in" to "id", and "fr-ca" falls through to the part
                    // before the hyphen, "fr".
                    if (StringsKt.startsWith(sourceLangCode, "zh-hant", false) || sourceLangCode.equals("zh-tw") || sourceLangCode.equals("zh-hk")) {
                        lang = "zh-Hant";
                    } else if (StringsKt.startsWith(sourceLangCode, "zh", false)) {
                        lang = "zh-Hans";
                    } else if (StringsKt.startsWith(sourceLangCode, "pt", false)) {
                        lang = "pt-BR";
                    } else if (StringsKt.startsWith(sourceLangCode, "es", false)) {
                        lang = "es-MX";
                    } else if (sourceLangCode.equals("tl") || StringsKt.startsWith(sourceLangCode, "fil", false)) {
                        lang = "fil";
                    } else if (sourceLangCode.equals("in")) {
                        lang = "id";
                    } else {
                        lang = StringsKt.substringBefore(sourceLangCode, '-', sourceLangCode);
                    }
                    // The mapped code is used only if it is in the supported set; otherwise
                    // glosbeLang stays null.
                    if (GlosbeLanguages.SUPPORTED.contains(lang)) {
                        glosbeLang = lang;
                    }
                }
                // The call needs a supported language, key mode off, a visible language switch, a
                // non-empty word and a network; the switch check ties it to the hideLangSwitch
                // rule above.
                if (glosbeLang != null && !fragment.glosbeKeyMode && fragment.langSwitch.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(result.word) && NetworkUtils.isNetworkAvailable(App.instance)) {
                    String word = result.word;
                    // pendingWord records which word the enqueued call is for, and the callback
                    // receives the same word.
                    fragment.pendingWord = word;
                    (fragment.currentCall = ApiClients.get().glosbeTranslate(word, glosbeLang)).enqueue(new ServerCheckCallback(fragment, word));
                }
            }
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.listView.setAdapter(fragment.adapter);
            ShortDictBottomSheetFragment.updateResults(fragment, result);
            fragment.ukPhoneticView.setText((String) result.ukPhonetic);
            fragment.usPhoneticView.setText((String) result.usPhonetic);
        }

        // Autoplay defaults to on and runs even when the result is null, in which case it falls
        // through to speaking the current word.
        boolean isAutoPlay = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isAutoPlayAudioWhenLookUp", true);
        if (isAutoPlay) {
            ShortDictSearchResult current = fragment.searchResult;
            // Recorded audio is played only if US audio is non-empty and the network is up, and
            // the accent setting picks US or UK audio; otherwise text-to-speech reads
            // fragment.word in the chosen accent.
            if (current != null && !TextUtils.isEmpty((String) current.usAudio) && NetworkUtils.isNetworkAvailable(App.instance)) {
                if (AppPreferences.getInstance().isUsAccent()) {
                    ShortDictBottomSheetFragment.playAudio(fragment, (String) fragment.searchResult.usAudio);
                    return;
                }
                ShortDictBottomSheetFragment.playAudio(fragment, (String) fragment.searchResult.ukAudio);
                return;
            }
            if (AppPreferences.getInstance().isUsAccent()) {
                TextToSpeechManager.getInstance().speakUs(fragment.word);
                return;
            }
            TextToSpeechManager.getInstance().speakUk(fragment.word);
        }
    }
    // from TaggedDispatcher, kind 17: the search view of the other short-dictionary sheet (ShortDictBottomSheetFragment, left out; built only by it)
    @Override
    public void showError(String word) {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        if (fragment.loadingView != null) {
            // The error word is shown as the translation content and kept in nounLabel, while the
            // result list is hidden.
            fragment.nounLabel = word;
            fragment.googleTransView.setVisibility(View.VISIBLE);
            fragment.googleTransContent.setText(word);
            fragment.listView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            fragment.loadingView.setVisibility(View.GONE);
        }
    }
    // from TaggedDispatcher, kind 17: the search view of the other short-dictionary sheet (ShortDictBottomSheetFragment, left out; built only by it)
    @Override
    public void showContent() {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        if (fragment.loadingView != null) {
            // Hides the list, spinner and AI content and makes the error message view visible.
            fragment.listView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            fragment.errorMsgView.setVisibility(View.VISIBLE);
        }
    }

    // from TaggedDispatcher, public void onFinished(...)
    public void onFinished(Long result) {
        switch (kind) {
            case 2:
                final WordDictHtmlRenderer renderer = (WordDictHtmlRenderer) target;
                // The success listeners render once loadDictionary has filled the entry.
                if (renderer.offlineWordDict != null) renderer.notifyDataChanged();

                break;
        }
    }
}
