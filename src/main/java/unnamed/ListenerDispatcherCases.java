package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;

/** Kinds 2 of {@link ListenerDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ListenerDispatcherCases {
    // from ListenerDispatcher, public final void accept(...)
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                Word word3 = (Word) obj;
                FlashcardFragment flashcardFragment = (FlashcardFragment) this.target;
                flashcardFragment.word = word3;
                String tmp = word3.getType();
                // A null type counts as empty and hides the badge. Here 8 is View.GONE and 0 is
                // View.VISIBLE.
                String poS = tmp == null ? "" : tmp.trim();
                if (TextUtils.isEmpty(poS)) {
                    flashcardFragment.wordTypeBadge.setVisibility(8);
                } else {
                    flashcardFragment.wordTypeBadge.setVisibility(0);
                    TextView textView = flashcardFragment.wordTypeBadge;
                    String poS2 = "";
                    // Upper-cases only the first letter, so "noun" becomes "Noun". The rest is
                    // kept as is.
                    if (!TextUtils.isEmpty(poS) && !(tmp = poS.trim()).isEmpty()) {
                        poS2 = Character.toUpperCase(tmp.charAt(0)) + tmp.substring(1);
                    }
                    textView.setText(poS2);
                    // One color set per type: red for the badge and word text, green for the badge
                    // fill, blue for its 1-pixel stroke.
                    ColorComponents colors = BaseAdapter2.wordTypeColors(poS);
                    int textColor = colors.red;
                    flashcardFragment.wordTypeBadge.setTextColor(flashcardFragment.requireContext().getColor(textColor));
                    flashcardFragment.wordText.setTextColor(flashcardFragment.requireContext().getColor(textColor));
                    Drawable background = flashcardFragment.wordTypeBadge.getBackground();
                    if (background instanceof GradientDrawable) {
                        // mutate() gives this badge its own drawable state, so recoloring it does
                        // not change other views sharing the same background.
                        GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
                        gradientDrawable.setColor(flashcardFragment.requireContext().getColor(colors.green));
                        gradientDrawable.setStroke(1, flashcardFragment.requireContext().getColor(colors.blue));
                    }
                }
                TextView textView2 = flashcardFragment.wordText;
                String wordForQuiz = word3.getWordForQuiz();
                textView2.setText(wordForQuiz != null ? wordForQuiz.trim() : "");
                // Each accent falls back from the backend value to the local one, then to the
                // shared phonetic.
                String firstNonEmpty = FlashcardFragment.firstNonEmpty(word3.getBackendUkPhonetics(), word3.getUkPhonetics(), word3.getPhonetic());
                String firstNonEmpty2 = FlashcardFragment.firstNonEmpty(word3.getBackendUsPhonetics(), word3.getUsPhonetics(), word3.getPhonetic());
                flashcardFragment.ipaUk.setText(FlashcardFragment.wrapInSlashes(firstNonEmpty));
                flashcardFragment.ipaUs.setText(FlashcardFragment.wrapInSlashes(firstNonEmpty2));
                // An audio button is hidden when the word has no quiz audio for that accent.
                flashcardFragment.audioUkButton.setVisibility(TextUtils.isEmpty(word3.getUkAudioForQuiz()) ? 8 : 0);
                flashcardFragment.audioUsButton.setVisibility(TextUtils.isEmpty(word3.getUsAudioForQuiz()) ? 8 : 0);
                String imageUrl = AudioHostRemapper.getInstance().rewriteImageUrl(word3.getImage());
                if (TextUtils.isEmpty(imageUrl)) {
                    flashcardFragment.imageContainer.setVisibility(8);
                } else {
                    flashcardFragment.imageContainer.setVisibility(0);
                    Context requireContext = flashcardFragment.requireContext();
                    RequestBuilder<Drawable> request = Glide.with(requireContext).load(imageUrl);
                    // The same drawable stands in while loading and when loading fails.
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.error(R.drawable.ic_no_image_rec);
                    request.into(flashcardFragment.wordImage);
                }
                flashcardFragment.bindWord(word3);
                // learning buttons are only usable for a word that is not skipped and has quiz text
                String wordForQuiz2 = word3.getWordForQuiz();
                if (word3.isSkipLearn() || wordForQuiz2 == null || wordForQuiz2.length() == 0) {
                    enabled = false;
                }
                // requireView and requireContext throw when the fragment has no view or context,
                // so this case must run only while the view exists.
                View findViewById = flashcardFragment.requireView().findViewById(R.id.btn_learn);
                View findViewById2 = flashcardFragment.requireView().findViewById(R.id.btn_know_it);
                findViewById.setEnabled(enabled);
                findViewById2.setEnabled(enabled);
                // Disabled buttons are drawn at half opacity.
                findViewById.setAlpha(enabled ? 1.0f : 0.5f);
                findViewById2.setAlpha(enabled ? 1.0f : 0.5f);
                return;
        }
    }

    // from ListenerDispatcher, accept(...): kind 1, built only by unnamed.FlashCardFragment, another version of the
    // flash-card screen that nothing builds (DownloadedVocabFragment builds features.vocabulary.FlashCardFragment)
    public final void accept2(Object obj) {
        switch (this.kind) {
            case 1:
                List list2 = (List) obj;
                FlashCardFragment flashCardFragment = (FlashCardFragment) this.target;
                ArrayList sources = flashCardFragment.cards;
                boolean noCards = false;
                if (list2 == null) {
                    return;
                }
                if (flashCardFragment.shuffleEnabled) {
                    // Shuffles the received list in place, so the caller's list order changes too.
                    Collections.shuffle(list2);
                }
                // Restarts the ad count that the loop below uses to correct the title.
                flashCardFragment.pendingPosition = 0;
                flashCardFragment.deck.clear();
                flashCardFragment.deck.addAll(list2);
                // Ads go into a copy, so deck keeps only the received words.
                ArrayList arrayList = new ArrayList(flashCardFragment.deck);
                MenuItemResolver.insertAds(ItemWordAd.class, "native_flashcard", arrayList);
                // Without a sources list the deck is still replaced, but no pages are built.
                if (sources != null) {
                    sources.clear();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (next instanceof ItemWordAd) {
                            // ads take a page but are not counted in the card total
                            flashCardFragment.pendingPosition++;
                            sources.add(new NativeAdCardFragment());
                        } else {
                            Word word2 = (Word) next;
                            Bundle bundle = new Bundle();
                            Fragment flashCardFragment2 = new FlashCardFragment2();
                            bundle.putParcelable("extra_word", word2);
                            flashCardFragment2.setArguments(bundle);
                            sources.add(flashCardFragment2);
                        }
                    }
                    // An empty result leaves the previous adapter, progress and title untouched.
                    if (sources.size() <= 0) {
                        noCards = true;
                    }
                    if (!noCards) {
                        flashCardFragment.progressBar.setMax(sources.size());
                        flashCardFragment.progressBar.setProgress(1);
                        SourcePagerAdapter sourcePagerAdapter = new SourcePagerAdapter(flashCardFragment.getChildFragmentManager(), sources);
                        flashCardFragment.cardAdapter = sourcePagerAdapter;
                        flashCardFragment.viewPager.setAdapter(sourcePagerAdapter);
                        // Ads are subtracted from the total. For example, 10 words plus 2 ads give
                        // 12 pages and the title "1/10", while the progress bar max stays 12.
                        flashCardFragment.titleView.setText("1/" + (sources.size() - flashCardFragment.pendingPosition));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // from ListenerDispatcher, accept(...): kind 6, built only by SkipMultiWordFragment, which nothing builds (the "SkipMultiWordFragment"
    // tag shows WordListFragment2)
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                List list3 = (List) obj;
                SkipMultiWordFragment skipMultiWordFragment = (SkipMultiWordFragment) this.target;
                // The list is replaced whole and the adapter is redrawn in full.
                skipMultiWordFragment.items.clear();
                skipMultiWordFragment.items.addAll(list3);
                skipMultiWordFragment.adapter.notifyDataSetChanged();
                return;
        }
    }
}
