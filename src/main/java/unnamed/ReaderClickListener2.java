/*
 * Routes a click on the reader screen to one of several actions, chosen by an integer code fixed
 * when the listener is built: opening highlights (0), the settings sheet (1), toggling full
 * translation (2), building and showing the share poster (3), toggling the favorite with an
 * immediate UI flip and a server call (4), saving selected words (5), downloading the article for
 * offline use (6), and for any other code an interstitial before leaving. The listener keeps no
 * state of its own; every branch reads and writes the ReaderFragment, its view model and app-wide
 * singletons. Branches that show a sheet first check that the parent fragment manager has not
 * saved its state. Network and disk work runs on the io scheduler, and results are observed on the
 * main thread through observers held in the view model's disposables.
 */
package unnamed;

import android.widget.Toast;
import kotlin.text.StringsKt;

import app.resources2.ToastUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.functions.Function1;

/**
 * Each instance binds one action code to one fragment, and onClick reads both again on every
 * click, so one class can serve several buttons.
 */
public final class ReaderClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 runs the highlight code after the switch, 1 to 6 have their
     * own cases, and every other value, negatives included, reaches the default interstitial
     * branch.
     */
    public final int actionId;
    public final ReaderFragment fragment;

    public ReaderClickListener2(ReaderFragment readerFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = readerFragment;
    }

    /**
     * Every case ends with return, so the highlight code below the switch runs only when the
     * action code is 0.
     */
    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        // Starts as CollectionsKt.emptyList() and is replaced only by the section fallback in action 3. If that
        // fallback finds no usable sections, this initial value becomes the excerpts. Action 5
        // passes it to the save dialog unchanged.
        List list = CollectionsKt.emptyList();
        // Fetched before dispatch but used only by action 5, for the free-use limit, and by action
        // 0, for the feature-click gate.
        AppServices featureConfigParser = AppServices.getInstance();
        // Number of selected words saved at once in action 5; it stays 0 when the limit is
        // negative, which sends every word to the remaining list.
        int count = 0;
        ReaderFragment readerFragment = this.fragment;
        if (action != 0) {
            switch (action) {
                case 1: {
                    int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
                    // DialogFragment.show commits a fragment transaction, and a commit after state
                    // is saved throws IllegalStateException, so the click is ignored in that
                    // window.
                    if (!readerFragment.getParentFragmentManager().isStateSaved()) {
                        String articleId = readerFragment.getViewModel().articleId;
                        ReaderSettingsSheet settingsSheet = new ReaderSettingsSheet();
                        Bundle bundle = new Bundle();
                        // The sheet reads the article id from its arguments under the key
                        // "article_id", so the value survives re-creation of the sheet.
                        bundle.putString("article_id", articleId);
                        settingsSheet.setArguments(bundle);
                        // Changes made in the sheet reach the fragment through ReaderCallbacks
                        // built with code 1.
                        settingsSheet.setOnChangeListener(new ReaderCallbacks(readerFragment, 1));
                        settingsSheet.show(readerFragment.getParentFragmentManager(), "ReaderSettingsSheet");
                    }
                    return;
                }
                case 2: {
                    // Toggle "translate all" and update every visible paragraph row
                    readerFragment.useBrandTint ^= true;
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    boolean translateAll = readerFragment.useBrandTint;
                    ((SharedPreferences.Editor) appPreferences.editor).putBoolean("readingTranslateAllOn", translateAll).apply();
                    // The analytics event is logged only when full translation is switched on, not
                    // when it is switched off.
                    if (readerFragment.useBrandTint) {
                        Object[] params = new Object[2];
                        params[0] = "content_id";
                        params[1] = readerFragment.getViewModel().articleId;
                        Analytics4.logAnalyticsEvent("content_translate_full", Arrays.copyOf(params, 2));
                    }
                    // Only rows kept in pendingItems are updated; the new flag is applied to each
                    // of them and to the toolbar in the same click.
                    for (ItemReaderParagraphBinding row : readerFragment.pendingItems) {
                        // Rows whose toggle is hidden have no translation to show and are
                        // skipped, so they stay hidden either way.
                        if (row.toggleView.getVisibility() != View.GONE) {
                            row.translatedView.setVisibility(readerFragment.useBrandTint ? View.VISIBLE : View.GONE);
                            row.toggleView.setText(readerFragment.useBrandTint ? R.string.reader_translate_hide : R.string.reader_translate);
                        }
                    }
                    // Runs after the rows so the toolbar tint matches the flag that was just
                    // stored.
                    readerFragment.updateToolbarTint();
                    return;
                }
                case 3: {
                    // Build the share poster from excerpts and suggested vocabulary
                    int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
                    // With no loaded article the click does nothing, because every poster field
                    // below comes from it.
                    ReadingArticleEntity article = readerFragment.getViewModel().getArticle().getValue();
                    if (article != null) {
                        Context context = readerFragment.getContext();
                        // The context is required for localized strings and word-type labels
                        // below, so a detached fragment or saved state stops the share.
                        if (context != null && !readerFragment.getParentFragmentManager().isStateSaved()) {
                            Object[] params = new Object[2];
                            params[0] = "content_id";
                            params[1] = article.getId();
                            Analytics4.logAnalyticsEvent("content_share_open", Arrays.copyOf(params, 2));
                            ReaderShareSheetFragment readerShareSheetFragment = new ReaderShareSheetFragment();
                            Iterable posterExcerpts = article.getPosterExcerpts();
                            // collectionSizeOrDefault presizes the list to the source size, or 10
                            // when the source is not a Collection.
                            ArrayList excerptSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posterExcerpts, 10));
                            for (PosterExcerptEntity excerpt : (Iterable<PosterExcerptEntity>) posterExcerpts) {
                                excerptSections.add(new TermSection(excerpt.getContent(), excerpt.getTranslatedContent()));
                            }
                            List excerpts;
                            collectExcerpts: {
                                // Excerpts come from the first source that yields anything: poster
                                // excerpts, then hook and takeaway for reading type 2, then the
                                // first and last text sections.
                                if (!excerptSections.isEmpty()) {
                                    excerpts = excerptSections;
                                } else {
                                    Integer readingType = article.getReadingType();
                                    // Only reading type 2, when the type is non-null, tries hook
                                    // and takeaway; every other type goes straight to the section
                                    // fallback.
                                    if (readingType != null && readingType.intValue() == 2) {
                                        String hook = article.getHook();
                                        String hookText;
                                        if (hook != null) {
                                            hookText = StringsKt.trim(hook).toString();
                                        } else {
                                            hookText = null;
                                        }
                                        if (hookText == null) {
                                            hookText = "";
                                        }
                                        String takeaway = article.getTakeaway();
                                        String takeawayText;
                                        if (takeaway != null) {
                                            takeawayText = StringsKt.trim(takeaway).toString();
                                        } else {
                                            takeawayText = null;
                                        }
                                        if (takeawayText == null) {
                                            takeawayText = "";
                                        }
                                        // A hook that is empty after trimming becomes null and
                                        // produces no section, while a non-empty translation is
                                        // kept and an empty one becomes null.
                                        if (hookText.length() <= 0) {
                                            hookText = null;
                                        }
                                        TermSection hookSection;
                                        if (hookText != null) {
                                            String hookTranslated = article.getHookTranslated();
                                            String translated;
                                            if (hookTranslated == null
                                                    || (translated = StringsKt.trim(hookTranslated).toString()) == null
                                                    || translated.length() <= 0) {
                                                translated = null;
                                            }
                                            hookSection = new TermSection(hookText, translated);
                                        } else {
                                            hookSection = null;
                                        }
                                        if (takeawayText.length() <= 0) {
                                            takeawayText = null;
                                        }
                                        TermSection takeawaySection;
                                        if (takeawayText != null) {
                                            String takeawayTranslated = article.getTakeawayTranslated();
                                            String translated;
                                            if (takeawayTranslated == null
                                                    || (translated = StringsKt.trim(takeawayTranslated).toString()) == null
                                                    || translated.length() <= 0) {
                                                translated = null;
                                            }
                                            takeawaySection = new TermSection(takeawayText, translated);
                                        } else {
                                            takeawaySection = null;
                                        }
                                        List hookSections;
                                        // listOfNotNull drops missing parts; for example, hook "
                                        // Hi " with an empty takeaway gives one section with text
                                        // "Hi".
                                        excerpts = hookSections = CollectionsKt.listOfNotNull(new TermSection[]{hookSection, takeawaySection});
                                        // With neither hook nor takeaway the list is empty, so
                                        // control falls through to the section fallback, and
                                        // excerpts is assigned again further down.
                                        if (!hookSections.isEmpty()) {
                                            break collectExcerpts;
                                        }
                                    }
                                    // Fall back to the first and last non-blank text sections
                                    Iterable sections = article.getSections();
                                    // Only non-image sections with non-blank content are kept, so
                                    // image blocks and empty paragraphs never become poster text.
                                    ArrayList textSections = new ArrayList<>();
                                    for (Object o : sections) {
                                        ReadingSectionEntity section = (ReadingSectionEntity) o;
                                        if (!section.isImage()) {
                                            String content = section.getContent();
                                            if (content != null && !StringsKt.isBlank(content)) {
                                                textSections.add(o);
                                            }
                                        }
                                    }
                                    // First and last below refer to the order set by
                                    // SortComparator(8), not to the raw order returned by
                                    // getSections.
                                    List sortedSections = CollectionsKt.sortedWith(textSections, new SortComparator(8));
                                    if (!sortedSections.isEmpty()) {
                                        Iterable pickedSections;
                                        // A single section is used once, not twice; with five
                                        // sections the poster gets the first and the fifth.
                                        if (sortedSections.size() == 1) {
                                            pickedSections = CollectionsKt.listOf(CollectionsKt.first(sortedSections));
                                        } else {
                                            pickedSections = CollectionsKt.listOf(new ReadingSectionEntity[]{(ReadingSectionEntity) CollectionsKt.first(sortedSections), (ReadingSectionEntity) CollectionsKt.last(sortedSections)});
                                        }
                                        ArrayList sectionTerms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickedSections, 10));
                                        // list is pointed at the new list before it is filled, so
                                        // the assignment to excerpts after the loop sees every
                                        // added section.
                                        list = sectionTerms;
                                        for (ReadingSectionEntity section : (Iterable<ReadingSectionEntity>) pickedSections) {
                                            String content = section.getContent();
                                            // Content was checked as non-blank when filtering, so
                                            // this null guard only keeps the trim call from
                                            // receiving null.
                                            if (content == null) {
                                                content = "";
                                            }
                                            String trim = StringsKt.trim(content).toString();
                                            String translatedContent = section.getTranslatedContent();
                                            String translated;
                                            if (translatedContent == null
                                                    || (translated = StringsKt.trim(translatedContent).toString()) == null
                                                    || translated.length() <= 0) {
                                                translated = null;
                                            }
                                            sectionTerms.add(new TermSection(trim, translated));
                                        }
                                    }
                                    excerpts = list;
                                }
                            }
                            // Suggested words whose word is blank are dropped before any other
                            // field is read.
                            Iterable suggestedVocab = article.getSuggestedVocab();
                            ArrayList vocabWithWords = new ArrayList<>();
                            for (Object o : suggestedVocab) {
                                if (!StringsKt.isBlank(((SuggestedVocabEntity) o).getWord())) {
                                    vocabWithWords.add(o);
                                }
                            }
                            ArrayList wordEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vocabWithWords, 10));
                            for (SuggestedVocabEntity vocab : (ArrayList<SuggestedVocabEntity>) vocabWithWords) {
                                // The word, IPA and meaning are trimmed, but an IPA or meaning
                                // that is empty after trimming stays an empty string rather than
                                // null.
                                String word = StringsKt.trim(vocab.getWord()).toString();
                                String ipa = vocab.getIpa();
                                String ipaText = ipa != null ? StringsKt.trim(ipa).toString() : null;
                                String wordType = vocab.getWordType();
                                String wordTypeLabel;
                                if (wordType != null) {
                                    String trimmedType = StringsKt.trim(wordType).toString();
                                    if (trimmedType != null) {
                                        if (trimmedType.length() <= 0) {
                                            trimmedType = null;
                                        }
                                        if (trimmedType != null) {
                                            // A known word type is shown through its localized
                                            // label resource; an unknown value is shown as its
                                            // trimmed raw text.
                                            WordType type = WordType.fromValue(trimmedType);
                                            if (type == null || (wordTypeLabel = context.getString(type.getLabelRes())) == null) {
                                                wordTypeLabel = trimmedType;
                                            }
                                        } else {
                                            wordTypeLabel = null;
                                        }
                                    } else {
                                        wordTypeLabel = null;
                                    }
                                } else {
                                    wordTypeLabel = null;
                                }
                                String mean = vocab.getMean();
                                String meanText = mean != null ? StringsKt.trim(mean).toString() : null;
                                Iterable highlightTerms = vocab.getHighlightTerms();
                                ArrayList trimmedTerms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(highlightTerms, 10));
                                // Highlight terms are trimmed and those left empty are then
                                // dropped.
                                for (String term : (Iterable<String>) highlightTerms) {
                                    trimmedTerms.add(StringsKt.trim(term).toString());
                                }
                                ArrayList nonEmptyTerms = new ArrayList<>();
                                for (Object o : trimmedTerms) {
                                    if (((String) o).length() > 0) {
                                        nonEmptyTerms.add(o);
                                    }
                                }
                                wordEntries.add(new WordEntry2(word, ipaText, wordTypeLabel, meanText, nonEmptyTerms));
                            }
                            String id = article.getId();
                            String translatedTitle = article.getTranslatedTitle();
                            // The kicker is the trimmed translated title, or the
                            // reader_share_kicker string when the translated title is null or
                            // empty after trimming.
                            String kicker;
                            if (translatedTitle != null) {
                                kicker = StringsKt.trim(translatedTitle).toString();
                                if (kicker != null) {
                                    if (kicker.length() <= 0) {
                                        kicker = null;
                                    }
                                    if (kicker == null) {
                                        kicker = context.getString(R.string.reader_share_kicker);
                                    }
                                } else {
                                    kicker = context.getString(R.string.reader_share_kicker);
                                }
                            } else {
                                kicker = context.getString(R.string.reader_share_kicker);
                            }
                            // The topic label is resolved with the context, and a null result is
                            // dropped by listOfNotNull below.
                            String topicLabel = ReadingTopics.resolveLabel(context, article.getPrimaryTopic());
                            String levelLabel = article.getLevelLabel();
                            String toUpperCase;
                            if (levelLabel != null) {
                                String trimmedLevel = StringsKt.trim(levelLabel).toString();
                                if (trimmedLevel != null) {
                                    if (trimmedLevel.length() <= 0) {
                                        trimmedLevel = null;
                                    }
                                    if (trimmedLevel != null) {
                                        // Locale.ROOT keeps the uppercasing the same on every
                                        // device locale, where a locale-specific rule could change
                                        // letters such as i.
                                        toUpperCase = trimmedLevel.toUpperCase(Locale.ROOT);
                                    } else {
                                        toUpperCase = null;
                                    }
                                } else {
                                    toUpperCase = null;
                                }
                            } else {
                                toUpperCase = null;
                            }
                            // Non-null parts are joined with " · " and no truncation (limit -1);
                            // for example, topic "Science" with level "b1" gives "Science · B1".
                            String meta = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{topicLabel, toUpperCase}), " \u00b7 ", "", "", -1, "...", null);
                            // With neither part present the joined string is empty, and the meta
                            // line is passed as null.
                            String metaLine = meta.length() > 0 ? meta : null;
                            String title = article.getTitle();
                            String translatedTitle1 = article.getTranslatedTitle();
                            String translatedTitleText;
                            if (translatedTitle1 == null || (translatedTitleText = StringsKt.trim(translatedTitle1).toString()) == null
                                    || translatedTitleText.length() <= 0) {
                                translatedTitleText = null;
                            }
                            String thumb = article.getThumb();
                            // A blank thumbnail URL is passed as null.
                            String thumbUrl = thumb != null && !StringsKt.isBlank(thumb) ? thumb : null;
                            // The two header strings are passed as literal text, not string
                            // resources, and shareData is set before show so the sheet has it when
                            // it is created.
                            readerShareSheetFragment.shareData = new ReaderSharePosterData("DAILY READING", "VOCABULARY", kicker, id, metaLine, title, translatedTitleText, thumbUrl, wordEntries, excerpts);
                            readerShareSheetFragment.show(readerFragment.getParentFragmentManager(), "ReaderShareSheet");
                        }
                    }
                    return;
                }
                case 4: {
                    int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
                    // A logged-out user is sent to the login screen and the favorite state is left
                    // unchanged.
                    if (!UserSession.isLoggedIn()) {
                        readerFragment.startActivity(new Intent(readerFragment.requireActivity(), LoginActivityNew.class));
                    } else {
                        Object[] params = new Object[6];
                        params[0] = "content_id";
                        String articleId = readerFragment.getViewModel().articleId;
                        // is_favorited is the state after the toggle: the inverse of the current
                        // value, with null counted as not favorited.
                        boolean favorited = !Boolean.TRUE.equals(readerFragment.getViewModel().getDone().getValue());
                        Boolean isFavorited = favorited;
                        params[1] = articleId;
                        params[2] = "content_type";
                        params[3] = "article";
                        params[4] = "is_favorited";
                        params[5] = isFavorited;
                        Analytics4.logAnalyticsEvent("content_favorite", Arrays.copyOf(params, 6));
                        ArticleViewModel viewModel = readerFragment.getViewModel();
                        MutableLiveData mutableDone = viewModel.mutableDone;
                        // A null value counts as not favorited, so the first toggle on an unset
                        // state adds the favorite.
                        Boolean current = (Boolean) mutableDone.getValue();
                        boolean wasFavorite;
                        if (current != null) {
                            wasFavorite = current;
                        } else {
                            wasFavorite = false;
                        }
                        boolean nowFavorite = !wasFavorite;
                        // postValue flips the heart before the request starts, so the UI changes
                        // even while the call is still pending.
                        mutableDone.postValue(nowFavorite);
                        SetFavoriteUseCase setFavoriteUseCase = viewModel.setFavoriteUseCase;
                        String newsId = viewModel.articleId;
                        Single single;
                        // A blank article id makes no network call; it still emits false through
                        // the same observer, and the heart stays flipped.
                        if (StringsKt.isBlank(newsId)) {
                            single = Single.just(Boolean.FALSE);
                        } else {
                            DiscoveryReadingRepositoryImpl repository = setFavoriteUseCase.repository;
                            ReadingApi readingApi = repository.api;
                            Single<DataResponse4> favoriteCall;
                            // The request follows the state before the flip: add when it was not a
                            // favorite, delete when it was.
                            if (!wasFavorite) {
                                favoriteCall = readingApi.addFavorite(new ReadingFavoriteRequest(newsId));
                            } else {
                                favoriteCall = readingApi.deleteFavorite(newsId);
                            }
                            // The response passes through map into the local update built from the
                            // repository, the id and the new state, before observeOn moves
                            // delivery to the main thread.
                            MultiActionLambda localUpdate = new MultiActionLambda(repository, newsId, nowFavorite, 0);
                            ForwardingHandler forwardingHandler = new ForwardingHandler(localUpdate, 8);
                            single = favoriteCall.map(forwardingHandler::apply);
                        }
                        // The request is subscribed on the io scheduler and its result delivered
                        // on the main thread.
                        Single scheduled = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // The heart was flipped before the call, so a success needs nothing more.
                        Consumer successListener = Functions.emptyConsumer();
                        // The error callback gets the view model and the value the heart had
                        // before the flip.
                        ActionCallback3 actionCallback3 = new ActionCallback3(2, viewModel, wasFavorite);
                        ResultMapper errorListener = new ResultMapper(actionCallback3, 14);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(successListener, errorListener);
                        scheduled.subscribe(observer);
                        // Adding the observer to the view model's disposables lets it be disposed
                        // together with them.
                        viewModel.disposables.add(observer);
                    }
                    return;
                }
                case 5: {
                    AbstractCollection selectedWords = readerFragment.selectedWords;
                    // Nothing happens while no words are selected.
                    if (!selectedWords.isEmpty()) {
                        Context context = readerFragment.getContext();
                        if (context != null) {
                            if (!UserSession.isLoggedIn()) {
                                readerFragment.startActivity(new Intent(readerFragment.requireActivity(), LoginActivityNew.class));
                            } else if (!UiHelpers.checkNetworkAndWarn(context)) {
                                List words = CollectionsKt.toList(selectedWords);
                                // A null limit means no cap here: every selected word counts as
                                // saved now; for example, 3 words with limit 2 gives count 2, and
                                // with null gives 3.
                                Integer limit = featureConfigParser.remainingFreeUses("saveWord");
                                int size = words.size();
                                // Number of words that may be saved right away
                                if (limit == null) {
                                    if (size >= 0) {
                                        count = size;
                                    }
                                } else {
                                    int min = Math.min(size, limit.intValue());
                                    if (min >= 0) {
                                        count = min;
                                    }
                                }
                                List wordsToSave;
                                List remainingWords;
                                // take and drop split the words at count, so 3 words with count 2
                                // give 2 to save now and 1 remaining.
                                SaveWordPlan saveWordPlan = new SaveWordPlan(wordsToSave = CollectionsKt.take(words, count), remainingWords = CollectionsKt.drop(words, count));
                                if (saveWordPlan.needsDialog()) {
                                    // The dialog gets the still-empty list and the words that
                                    // could not be saved now.
                                    readerFragment.showWordSaveDialog(null, list, remainingWords);
                                } else {
                                    Object[] params = new Object[4];
                                    params[0] = "content_id";
                                    int wordCount = wordsToSave.size();
                                    params[1] = readerFragment.getViewModel().articleId;
                                    params[2] = "word_count";
                                    params[3] = wordCount;
                                    // word_count is only the number saved now, not the whole
                                    // selection.
                                    Analytics4.logAnalyticsEvent("vocab_save", Arrays.copyOf(params, 4));
                                    if (!readerFragment.getParentFragmentManager().isStateSaved()) {
                                        ReaderFolderSheet readerFolderSheet = new ReaderFolderSheet();
                                        // The folder picker's callback carries the save plan and
                                        // the fragment, so the words are saved only after a folder
                                        // is chosen.
                                        readerFolderSheet.onFolderSelected = (Function1) new SwitchLambda3(3, readerFragment, saveWordPlan);
                                        readerFolderSheet.show(readerFragment.getParentFragmentManager(), "ReaderFolderSheet");
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 6: {
                    int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
                    if (readerFragment.getContext() != null) {
                        // When this flag is TRUE the article counts as already downloaded, and a
                        // toast is shown instead of starting a download.
                        Object downloaded = readerFragment.getViewModel().getFavorite().getValue();
                        Boolean trueValue = Boolean.TRUE;
                        if (trueValue.equals(downloaded)) {
                            Context context = readerFragment.getContext();
                            if (context != null) {
                                // The application context is used so the toast does not hold the
                                // fragment's host.
                                ToastUtils.makeText(context.getApplicationContext(), readerFragment.getString(R.string.reader_download_already), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            Object[] params = new Object[2];
                            params[0] = "content_id";
                            params[1] = readerFragment.getViewModel().articleId;
                            Analytics4.logAnalyticsEvent("content_download", Arrays.copyOf(params, 2));
                            ArticleViewModel viewModel = readerFragment.getViewModel();
                            ReaderCallbacks onFinished = new ReaderCallbacks(readerFragment, 2);
                            MutableLiveData mutableError = viewModel.mutableError;
                            ReadingArticleEntity article = viewModel.mutableArticle.getValue();
                            // The error live data acts as a busy flag here: no download starts
                            // while it is TRUE, and it is set to TRUE before the work is
                            // scheduled.
                            if (article != null && !trueValue.equals(mutableError.getValue())) {
                                mutableError.postValue(trueValue);
                                AudioFileStore offlineStore = viewModel.offlineStore;
                                // The callable gets the article and the offline store and runs on
                                // the io scheduler.
                                CallableTask2 callableTask2 = new CallableTask2(10, article, offlineStore);
                                Single single = Single.fromCallable(callableTask2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                // Success and failure use the same view model and finish callback,
                                // built with codes 1 and 0 so both paths reach onFinished.
                                StateUpdateCallback successCallback = new StateUpdateCallback(viewModel, onFinished, 1);
                                ResultMapper successListener = new ResultMapper(successCallback, 15);
                                StateUpdateCallback errorCallback = new StateUpdateCallback(viewModel, onFinished, 0);
                                ResultMapper errorListener = new ResultMapper(errorCallback, 10);
                                ConsumerSingleObserver observer = new ConsumerSingleObserver(successListener, errorListener);
                                single.subscribe(observer);
                                viewModel.disposables.add(observer);
                            }
                        }
                    }
                    return;
                }
                default: {
                    int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
                    // isLoading is set before the ad call, so repeated clicks while the
                    // interstitial is pending start no second one.
                    if (!readerFragment.isLoading) {
                        readerFragment.isLoading = true;
                        InterstitialAdManager.showInterstitial(readerFragment.getActivity(), AdPlacement.ON_BACK_NEWS, new FragmentActionRunnable2(readerFragment, 2), new FragmentActionRunnable2(readerFragment, 3));
                    }
                    return;
                }
            }
        }
        // Highlight path, reached only when the action code is 0.
        int defaultIndex = ReaderFragment.DEFAULT_FLAGS;
        ReadingArticleEntity readingArticleEntity = readerFragment.getViewModel().getArticle().getValue();
        if (readingArticleEntity != null) {
            Context context = readerFragment.getContext();
            if (context != null) {
                // The feature-click gate gets the "openHighlight" key and the article id, plus two
                // callbacks that carry the fragment and the article; the cast requires the context
                // to be a ContextWrapper, which an Activity is.
                featureConfigParser.onFeatureClick("openHighlight", readerFragment.getViewModel().articleId,
                        new CallbackDispatcher6(20, (ContextWrapper) context, readerFragment, readingArticleEntity),
                        new TaggedCallback(27, readerFragment, readingArticleEntity));
            }
        }
    }
}
