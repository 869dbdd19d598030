/*
 * Serves as one Function1 for the reader screen's callbacks, with id choosing among a back-press
 * handler, a text-settings applier, a download-result handler, handlers for the loading bar and
 * the favorite and download icons, a string-resource lookup, and the article binder that rebuilds
 * the whole screen. Every case works on the ReaderFragment passed in, reading and writing its
 * fields such as isLoading, wordSpans, pendingItems, highlightWords and useBrandTint. The article
 * binder (id 5) fills wordSpans with the paragraph views, and the text-settings case (id 1) later
 * walks that list to restyle them, so settings reach only paragraphs already bound. The binder
 * also builds an id 4 instance itself to turn practice-mode string ids into labels.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import app.resources2.ToastUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// One class for several reader callbacks; the id given at construction picks the behaviour.
public final class ReaderCallbacks implements Function1 {

    /**
     * Selects the case in invoke: 0 to 7 each have their own branch, and any other value falls to
     * the default branch, which treats value as a downloading flag.
     */
    public final int id;

    /**
     * The fragment whose views and fields each case reads or changes.
     */
    public final ReaderFragment fragment;

    public ReaderCallbacks(ReaderFragment readerFragment, int id) {
        this.id = id;
        this.fragment = readerFragment;
    }

    /**
     * Returns Unit for every id except 4, which returns the resolved string. value is cast to the
     * type its case expects, so a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.id;
        ReaderFragment readerFragment = this.fragment;
        // Shared return value for every case except 4.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // For id 0, value is the OnBackPressedCallback itself, so the handler can switch
                // itself off below; checkNotNullParameter throws NullPointerException if it is
                // null.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) value;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // The last visible entry of this list is treated as the one on top, which is why
                // the walk below starts at the end.
                List<Fragment> fragments = readerFragment.requireActivity().getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                // Find the top-most visible fragment.
                ListIterator<Fragment> listIterator = fragments.listIterator(fragments.size());
                // Walks from the end of the list. value ends up null when no fragment is visible,
                // and null never matches the reader below.
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        value = null;
                        break;
                    }
                    value = listIterator.previous();
                    if (((Fragment) value).isVisible()) {
                        break;
                    }
                }
                // Only when the reader itself is on top does the back press become an interstitial
                // ad, with two FragmentActionRunnable2 actions (ids 2 and 3) handed to the ad
                // manager. isLoading is set first, so further presses do nothing while it stays
                // true; this callback never clears it.
                if (value == readerFragment) {
                    if (!readerFragment.isLoading) {
                        readerFragment.isLoading = true;
                        InterstitialAdManager.showInterstitial(readerFragment.getActivity(), AdPlacement.ON_BACK_NEWS, new FragmentActionRunnable2(readerFragment, 2), new FragmentActionRunnable2(readerFragment, 3));
                    }
                    return unit;
                }
                // Another fragment is on top, so this handler steps aside. Disabling it makes the
                // dispatcher's onBackPressed go to the next enabled handler or the default action
                // instead of calling this one again in an endless loop. It is re-enabled right
                // after so later presses reach it.
                addCallback.setEnabled(false);
                readerFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                addCallback.setEnabled(true);
                return unit;
            case 1:
                ReaderTextSettings it = (ReaderTextSettings) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Sizes are in scaled pixels. Spacing settings
                // are percentages: lineSpacing 150 gives a 1.5 line multiplier, and letterSpacing
                // 5 gives 0.05 em.
                float fontSize = it.getFontSize();
                // wordSpans holds only the paragraph TextViews added by the article binder, so
                // images and captions keep their size; before an article is bound the list is
                // empty and only the title changes.
                ArrayList<Pair<TextView, ReadingSectionEntity>> spans = readerFragment.wordSpans;
                for (Pair<TextView, ReadingSectionEntity> keyValuePair : spans) {
                    Intrinsics.checkNotNullParameter(keyValuePair.getFirst(), "view");
                    keyValuePair.getFirst().setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                    // Zero extra pixels plus a multiplier, so the spacing scales with the new font
                    // size.
                    keyValuePair.getFirst().setLineSpacing(0.0f, it.getLineHeight() / 100.0f);
                    keyValuePair.getFirst().setLetterSpacing(it.getWordSpacing() / 100.0f);
                }
                TextView tvTitle = readerFragment.getBinding().labelOne;
                Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                // Keeps the title one eighth larger than body text: a font size of 16 gives 18 sp.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * 1.125f);
                return unit;
            case 2:
                // A true value means the download succeeded; a null Boolean would throw
                // NullPointerException when unboxed.
                boolean booleanValue = ((Boolean) value).booleanValue();
                // getString needs an attached fragment and throws otherwise, so a result that
                // arrives after the fragment is removed is dropped.
                if (readerFragment.isAdded()) {
                    int messageRes = booleanValue ? R.string.reader_download_done : R.string.reader_download_failed;
                    // The toast uses the application context and the short length, and is skipped
                    // if the context is already gone.
                    Context context = readerFragment.getContext();
                    if (context != null) {
                        ToastUtils.makeText(context.getApplicationContext(), readerFragment.getString(messageRes), Toast.LENGTH_SHORT).show();
                    }
                    ReadingArticleEntity downloaded;
                    // After a successful download the current article is bound to audio again;
                    // nothing happens if the article LiveData holds no value yet.
                    if (booleanValue && (downloaded = readerFragment.getViewModel().getArticle().getValue()) != null) {
                        readerFragment.bindAudio(downloaded);
                    }
                }
                return unit;
            case 3:
                // Null counts as false: the bar is VISIBLE only for TRUE, otherwise GONE.
                Boolean showLoading = (Boolean) value;
                readerFragment.getBinding().progressBar.setVisibility(Intrinsics.areEqual(showLoading, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                return unit;
            case 4:
                // Resolves a string resource id to text; the article binder passes a new id 4
                // instance as the transform when joining practice-mode labels. A null Integer
                // would throw on unboxing.
                int stringRes = ((Integer) value).intValue();
                String string = readerFragment.getString(stringRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 5:
                ReadingArticleEntity article = (ReadingArticleEntity) value;
                // The article must be non-null; checkNotNull throws NullPointerException
                // otherwise.
                Intrinsics.checkNotNull(article);
                Context requireContext = readerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FragmentReaderBinding binding = readerFragment.getBinding();
                ImageView ivHero = binding.iconInfo;
                Intrinsics.checkNotNullExpressionValue(ivHero, "ivHero");
                ImageView ivHeroIcon = binding.iconClose;
                Intrinsics.checkNotNullExpressionValue(ivHeroIcon, "ivHeroIcon");
                ReadingTopics.bindThumbnail(ivHero, ivHeroIcon, article.getPrimaryTopic(), article.getThumb());
                // Reading type 1 is an editor's pick; anything else is shown as latest news.
                Integer readingType = article.getReadingType();
                boolean latest = readingType == null || readingType.intValue() != 1;
                int labelBgRes = latest ? R.color.reading_label_latest_bg : R.color.reading_label_editor_bg;
                int labelFgRes = latest ? R.color.reading_label_latest_fg : R.color.reading_label_editor_fg;
                TextView chip = binding.valueOne;
                // Reads the type again with the same test, so the label text matches the colours
                // chosen above.
                Integer readingType2 = article.getReadingType();
                chip.setText(readingType2 == null || readingType2.intValue() != 1 ? R.string.reading_label_latest_news : R.string.reading_label_editor_pick);
                chip.setBackgroundTintList(ContextCompat.getColorStateList(requireContext, labelBgRes));
                chip.setTextColor(requireContext.getColor(labelFgRes));
                TextView tvMeta = binding.valueThree;
                String topicName = article.getPrimaryTopic();
                String resolveLabel = ReadingTopics.resolveLabel(requireContext, topicName);
                String levelLabel = article.getLevelLabel();
                String levelText = null;
                if (levelLabel != null) {
                    // The level is trimmed, a blank result becomes null, and the rest is
                    // upper-cased with Locale.ROOT so the device language does not change the
                    // letters: " b1 " becomes "B1".
                    String trimmed = StringsKt.trim(levelLabel).toString();
                    if (trimmed == null || trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        levelText = trimmed.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(levelText, "toUpperCase(...)");
                    }
                }
                // Joins the non-null parts with " · " and no truncation (limit -1): a topic label
                // with level "B1" gives "label · B1", and with no level just the label.
                tvMeta.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{resolveLabel, levelText}), " · ", "", "", -1, "...", null));
                readerFragment.highlightText = article.getTitle();
                binding.labelOne.setMovementMethod(LinkMovementMethod.getInstance());
                ArticleViewModel viewModel = readerFragment.getViewModel();
                boolean favorited = article.getFavorited();
                // mutableDone is seeded from the article's favorited flag only while it is still
                // empty, so a value set earlier survives a rebind.
                MutableLiveData<Boolean> mutableLiveData = viewModel.mutableDone;
                if (mutableLiveData.getValue() == null) {
                    mutableLiveData.setValue(Boolean.valueOf(favorited));
                }
                ArticleViewModel viewModel2 = readerFragment.getViewModel();
                MutableLiveData<Boolean> mutableLiveData2 = viewModel2.mutableFavorite;
                String id = viewModel2.articleId;
                // mutableFavorite becomes true only when articleId is non-empty, not blank, and
                // the offline store's file for it exists; an empty id gives false without touching
                // the store.
                mutableLiveData2.setValue(id.length() > 0 ? !StringsKt.isBlank(id) && viewModel2.offlineStore.fileFor(id).exists() : false);
                // Collects every highlight term of every suggested vocabulary entry into one flat
                // list; each term is then normalized.
                Iterable<SuggestedVocabEntity> suggestedVocab = article.getSuggestedVocab();
                ArrayList arrayList = new ArrayList();
                Iterator<SuggestedVocabEntity> vocabIterator = suggestedVocab.iterator();
                while (vocabIterator.hasNext()) {
                    CollectionsKt.addAll(arrayList, vocabIterator.next().getHighlightTerms());
                }
                // Capacity hint: the size of the flat term list, since each term maps to one
                // normalized string.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(HighlightFormatter.normalize((String) it2.next()));
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = arrayList2.iterator();
                // This loop drops terms that normalize to empty strings. Once the iterator runs
                // out, the exit branch does all remaining binding and returns, so that code runs
                // exactly once per call.
                while (true) {
                    if (!it3.hasNext()) {
                        // toSet removes duplicate terms.
                        readerFragment.highlightWords = CollectionsKt.toSet(arrayList3);
                        Iterable<ReadingSectionEntity> sections = article.getSections();
                        LinearLayout containerSections = readerFragment.getBinding().detailRow;
                        Intrinsics.checkNotNullExpressionValue(containerSections, "containerSections");
                        // Clearing the container and both lists first means that binding a second
                        // article, or the same one again, leaves no stale rows and no stale views
                        // for the text-settings case to restyle.
                        containerSections.removeAllViews();
                        readerFragment.wordSpans.clear();
                        readerFragment.pendingItems.clear();
                        // The readingTranslateAllOn preference, default true, decides whether
                        // translations start visible and, through updateToolbarTint, how the
                        // toolbar is tinted.
                        readerFragment.useBrandTint = ((SharedPreferences) AppSettings.getInstance().preferences).getBoolean("readingTranslateAllOn", true);
                        readerFragment.updateToolbarTint();
                        LayoutInflater from = LayoutInflater.from(containerSections.getContext());
                        for (ReadingSectionEntity articleSection : sections) {
                            View root;
                            if (articleSection.isImage()) {
                                ItemReaderImageBinding bind = (ItemReaderImageBinding) DataBindingUtil.inflate(from, R.layout.item_reader_image, containerSections, false);
                                TextView tvImageAlt = bind.tvCaption;
                                Context context2 = bind.getRoot().getContext();
                                // Glide loads the image into the section's ImageView, tied to that
                                // view's context.
                                Glide.with(context2).load(articleSection.getImageUrl()).into(bind.ivSection);
                                String imageAlt = articleSection.getImageAlt();
                                // The caption is shown only for non-blank alt text; otherwise the
                                // caption view keeps the visibility from its layout.
                                if (imageAlt != null) {
                                    if (StringsKt.isBlank(imageAlt)) {
                                        imageAlt = null;
                                    }
                                    if (imageAlt != null) {
                                        tvImageAlt.setText(imageAlt);
                                        tvImageAlt.setVisibility(View.VISIBLE);
                                    }
                                }
                                root = bind.getRoot();
                            } else {
                                ItemReaderParagraphBinding bind2 = (ItemReaderParagraphBinding) DataBindingUtil.inflate(from, R.layout.item_reader_paragraph, containerSections, false);
                                TextView paragraphText = bind2.textView;
                                TextView translatedText = bind2.translatedView;
                                TextView translateToggle = bind2.toggleView;
                                paragraphText.setMovementMethod(LinkMovementMethod.getInstance());
                                paragraphText.setHighlightColor(paragraphText.getContext().getColor(R.color.reading_text_selection));
                                // Each paragraph is added to wordSpans and pendingItems together,
                                // so both lists hold one entry per paragraph in article order,
                                // images excluded.
                                readerFragment.wordSpans.add(new Pair<>(paragraphText, articleSection));
                                readerFragment.pendingItems.add(bind2);
                                String translatedContent = articleSection.getTranslatedContent();
                                if (translatedContent == null || StringsKt.isBlank(translatedContent)) {
                                    translatedContent = null;
                                }
                                if (translatedContent == null) {
                                    // Without translated text the toggle is hidden and the
                                    // translation view is left as laid out.
                                    translateToggle.setVisibility(View.GONE);
                                } else {
                                    translatedText.setText(translatedContent);
                                    translatedText.setVisibility(readerFragment.useBrandTint ? View.VISIBLE : View.GONE);
                                    translateToggle.setText(readerFragment.useBrandTint ? R.string.reader_translate_hide : R.string.reader_translate);
                                    // Index of the binding just added to pendingItems, handed to
                                    // the click listener; the third paragraph gets 2 whatever
                                    // images come between.
                                    int lastIndex = CollectionsKt.getLastIndex(readerFragment.pendingItems);
                                    translateToggle.setOnClickListener(new ItemClickListener(bind2, readerFragment, lastIndex, 2));
                                }
                                root = bind2.getRoot();
                            }
                            Intrinsics.checkNotNull(root);
                            // Each row is added with the reader_section_gap spacing.
                            readerFragment.addRowWithGap(containerSections, root, R.dimen.reader_section_gap);
                        }
                        // Runs after the loop, when highlightWords and wordSpans both hold this
                        // article's data.
                        readerFragment.renderHighlightedText();
                        readerFragment.trackReading = true;
                        // post defers the id 1 action until the current message is done, after the
                        // new rows have been added to the scroll view.
                        readerFragment.getBinding().scrollView.post(new FragmentActionRunnable2(readerFragment, 1));
                        readerFragment.showSuggestedVocab(article.getSuggestedVocab());
                        FragmentReaderBinding audioBinding = readerFragment.getBinding();
                        View audioRow = audioBinding.sectionOne;
                        // Prefer the downloaded audio; fall back to the article's remote audio.
                        ArticleViewModel viewModel3 = readerFragment.getViewModel();
                        // An empty articleId is turned into null so the offline store is not
                        // asked.
                        String audioArticleId = viewModel3.articleId;
                        if (audioArticleId.length() <= 0) {
                            audioArticleId = null;
                        }
                        String audioUrl;
                        if (audioArticleId != null) {
                            audioUrl = viewModel3.offlineStore.getLocalPath(audioArticleId);
                        } else {
                            audioUrl = null;
                        }
                        // With no local path, or no id, the article's own audio URL is used.
                        if (audioUrl == null) {
                            audioUrl = article.getAudioUrl();
                        }
                        // The audio row is shown only for a non-blank URL, local or remote.
                        if (audioUrl != null && !StringsKt.isBlank(audioUrl)) {
                            audioRow.setVisibility(View.VISIBLE);
                            // valueFour is visible exactly when rootBinding's mboundView0 is not
                            // visible.
                            audioBinding.valueFour.setVisibility(audioBinding.rootBinding.mboundView0.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                            // The three practice-mode string ids are each turned into text by a
                            // new id 4 callback and joined with " · ".
                            audioBinding.valueFive.setText(CollectionsKt.joinToString(ArraysKt.asList(new Integer[]{Integer.valueOf(R.string.reader_practice_mode_dictation), Integer.valueOf(R.string.reader_practice_mode_fill), Integer.valueOf(R.string.reader_practice_mode_shadow)}), " · ", "", "", -1, "...", new ReaderCallbacks(readerFragment, 4)));
                            // The click listener gets the chosen URL, so a downloaded file is used
                            // when there is one.
                            audioBinding.actionRow.setOnClickListener(new AudioClickListener(article, readerFragment, audioUrl, 1));
                        } else {
                            audioRow.setVisibility(View.GONE);
                        }
                        FragmentReaderBinding relatedBinding = readerFragment.getBinding();
                        View relatedSection = relatedBinding.sectionTwo;
                        LinearLayout relatedContainer = relatedBinding.feedbackRow;
                        if (article.getRelated().isEmpty()) {
                            relatedSection.setVisibility(View.GONE);
                        } else {
                            relatedSection.setVisibility(View.VISIBLE);
                            LayoutInflater inflater = LayoutInflater.from(relatedContainer.getContext());
                            relatedContainer.removeAllViews();
                            for (ReadingCard relatedArticle : article.getRelated()) {
                                ItemReaderRelatedBinding bind3 = (ItemReaderRelatedBinding) DataBindingUtil.inflate(inflater, R.layout.item_reader_related, relatedContainer, false);
                                Intrinsics.checkNotNullExpressionValue(bind3, "inflate(...)");
                                ImageView ivThumb = bind3.thumbView;
                                Intrinsics.checkNotNullExpressionValue(ivThumb, "ivThumb");
                                ImageView ivTopicIcon = bind3.topicIconView;
                                Intrinsics.checkNotNullExpressionValue(ivTopicIcon, "ivTopicIcon");
                                ReadingTopics.bindThumbnail(ivThumb, ivTopicIcon, relatedArticle.getPrimaryTopic(), relatedArticle.getThumb());
                                bind3.titleView.setText(relatedArticle.getTitle());
                                TextView textView = bind3.metaView;
                                Context requireContext2 = readerFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                String resolveLabel2 = ReadingTopics.resolveLabel(requireContext2, relatedArticle.getPrimaryTopic());
                                Number readingTimeMinutes = relatedArticle.getReadingTimeMinutes();
                                // Read time is added only when the minutes are known; intValue
                                // truncates, so 4.7 shows as 4.
                                textView.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{resolveLabel2, readingTimeMinutes != null ? readerFragment.getString(R.string.reading_read_time, Integer.valueOf(readingTimeMinutes.intValue())) : null}), " · ", "", "", -1, "...", null));
                                bind3.clickView.setOnClickListener(new QuestionClickListener(26, readerFragment, relatedArticle));
                                View root3 = bind3.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                                readerFragment.addRowWithGap(relatedContainer, root3, R.dimen.reader_row_gap);
                            }
                        }
                        // Audio binding and the screen-view log come last, after all views are
                        // built.
                        readerFragment.bindAudio(article);
                        ReaderFragment.logArticleScreenView(article);
                        return unit;
                    }
                    Object next = it3.next();
                    // Terms that normalize to an empty string are dropped here.
                    if (((String) next).length() > 0) {
                        arrayList3.add(next);
                    }
                }
            case 6:
                Boolean favorite = (Boolean) value;
                // Null counts as not favorited.
                boolean booleanValue2 = Intrinsics.areEqual(favorite, Boolean.TRUE);
                ImageView imageView = readerFragment.getBinding().iconWarning;
                imageView.setImageResource(booleanValue2 ? R.drawable.ic_uui_heart_filled : R.drawable.ic_uui_heart);
                imageView.setImageTintList(ContextCompat.getColorStateList(imageView.getContext(), booleanValue2 ? R.color.reading_favorite_on : R.color.reading_text_secondary));
                return unit;
            case 7:
                Boolean done = (Boolean) value;
                // Null counts as not done: done shows a check circle tinted reading_download_done,
                // otherwise a download icon in the secondary text colour.
                boolean booleanValue3 = Intrinsics.areEqual(done, Boolean.TRUE);
                ImageView imageView2 = readerFragment.getBinding().iconCheck;
                imageView2.setImageResource(booleanValue3 ? R.drawable.ic_uui_check_circle : R.drawable.ic_uui_download_01);
                imageView2.setImageTintList(ContextCompat.getColorStateList(imageView2.getContext(), booleanValue3 ? R.color.reading_download_done : R.color.reading_text_secondary));
                return unit;
            default:
                Boolean downloading = (Boolean) value;
                // Ids 8 and above, and negative ones, land here. While downloading is TRUE the
                // download icon is disabled and dimmed to 0.4 alpha; false or null restores it.
                readerFragment.getBinding().iconCheck.setEnabled(!Intrinsics.areEqual(downloading, Boolean.TRUE));
                readerFragment.getBinding().iconCheck.setAlpha(Intrinsics.areEqual(downloading, Boolean.TRUE) ? 0.4f : 1.0f);
                return unit;
        }
    }
}
