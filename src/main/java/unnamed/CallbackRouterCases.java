/*
 * Routes ad and word-list callbacks to a target object chosen by an integer kind: each method
 * switches on type, casts target to the class that kind stands for, and forwards the event. Kinds
 * 7, 8 and 9 pass ad clicks, dismissals and shows to the renderer's mediation callback field e,
 * which is null-checked at every use. Kind 6 turns a close click into an error report followed by
 * a close, and kinds 4 and 5 toggle a word's selection or apply a search query in a word list. A
 * kind with no case in a method falls out of the switch and nothing happens.
 */
package unnamed;

import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;

/** Kinds 4, 5, 6, 7, 8, 9 of {@link CallbackRouter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackRouterCases {
    // from CallbackRouter, public final void onAdClicked(...)
    public final void onAdClicked() {
        // Each case reads the renderer's e field once into a local, so the null check and the
        // reportAdClicked call see the same reference.
        switch (this.type) {
            case 7:
                MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.target).e;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                }
                return;
            case 8:
                MediationAdCallback mediationAdCallback2 = ((PangleInterstitialAd) this.target).e;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.reportAdClicked();
                }
                return;
            case 9:
                MediationAdCallback mediationAdCallback3 = ((PangleNativeAd) this.target).e;
                if (mediationAdCallback3 != null) {
                    mediationAdCallback3.reportAdClicked();
                }
                return;
        }
    }
    // from CallbackRouter, public final void onCloseClicked(...)
    public final void onCloseClicked() {
        switch (this.type) {
            case 6:
                // One error, code 5 with the close message, is built here and sent to both the
                // error listener and onDetailChanged, and the close itself is signalled last.
                AdErrorInfo error = new AdErrorInfo(5, "Close button clicked", 0);
                AdPresenter presenter = (AdPresenter) this.target;
                ErrorListener errorListener = presenter.errorListener;
                if (errorListener != null) {
                    errorListener.onError(error);
                }
                SessionCallbacks sessionCallbacks = presenter.sessionCallbacks;
                if (sessionCallbacks != null) {
                    sessionCallbacks.onDetailChanged(presenter, error);
                }
                // The field is read afresh rather than reusing the earlier local, so if
                // onDetailChanged clears sessionCallbacks, onClosed is not called.
                SessionCallbacks sessionCallbacks2 = presenter.sessionCallbacks;
                if (sessionCallbacks2 != null) {
                    sessionCallbacks2.onClosed(presenter);
                    break;
                }
                break;
        }
    }
    // from CallbackRouter, public final void onWordLearned(...)
    public final void onWordLearned(Word word) {
        switch (this.type) {
            case 4:
                PreviewWordAdapter adapter = ((VocabPreviewFragment) this.target).wordAdapter;
                HashSet hashSet = adapter.selectedIds;
                List list = adapter.words;
                // A null or empty word list leaves the selection set untouched, because there is
                // no row to redraw.
                if (list == null) {
                    break;
                } else if (list.size() == 0) {
                    break;
                } else {
                    // Toggles membership: an id already in selectedIds is removed, otherwise it is
                    // added, so two calls for the same word restore the original selection.
                    if (hashSet.contains(word.getId())) {
                        hashSet.remove(word.getId());
                    } else {
                        hashSet.add(word.getId());
                    }
                    // Finds the row position by comparing ids case-insensitively; for words with
                    // ids [a, B, c] and a word with id "b", the loop stops with i = 1 and only row
                    // 1 is redrawn.
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        if (((Word) it.next()).getId().equalsIgnoreCase(word.getId())) {
                            break;
                        }
                        i++;
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            // Kind 5 leaves the toggling and redrawing to the list adapter's own toggleSelection.
            case 5:
                ((VocabularyListFragment) this.target).wordListAdapter.toggleSelection(word);
                break;
        }
    }
    // from CallbackRouter, public final void onAdDismissed(...)
    public final void onAdDismissed() {
        // Dismissal is forwarded as onAdClosed for kinds 7 and 8 only; kind 9 has no case here, so
        // a dismissal does nothing for it.
        switch (this.type) {
            case 7:
                MediationAdCallback mediationAdCallback = ((PangleAppOpenAd) this.target).e;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                    return;
                }
                return;
            case 8:
                MediationAdCallback mediationAdCallback2 = ((PangleInterstitialAd) this.target).e;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.onAdClosed();
                    return;
                }
                return;
        }
    }
    // from CallbackRouter, public final void onAdShowed(...)
    public final void onAdShowed() {
        // Kinds 7 and 8 report onAdOpened first and then an impression, while kind 9 reports only
        // the impression.
        switch (this.type) {
            case 7:
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.target;
                mediationAdCallback = pangleAppOpenAd.e;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    pangleAppOpenAd.e.reportAdImpression();
                    return;
                }
                return;
            case 8:
                PangleInterstitialAd pangleInterstitialAd = (PangleInterstitialAd) this.target;
                mediationAdCallback = pangleInterstitialAd.e;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    pangleInterstitialAd.e.reportAdImpression();
                    return;
                }
                return;
            case 9:
                mediationAdCallback = ((PangleNativeAd) this.target).e;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdImpression();
                    return;
                }
                return;
        }
    }
    // from CallbackRouter, public final void onQueryChanged(...)
    public final void onQueryChanged(String str) {
        switch (this.type) {
            case 4:
                // The static helper receives the fragment explicitly, together with the new query
                // text.
                VocabPreviewFragment.applySearchQuery((VocabPreviewFragment) this.target, str);
                return;
        }
    }
}
