package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;

/** Kinds of {@link ListenerDispatcher} that only screens nothing builds pass (see each method). Kept as they stood; left out of
 * the build. */
final class ListenerDispatcherCases {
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
