/*
 * Implements more callbacks on the listener, each casting the shared `target` to the object it
 * serves and forwarding the event. These are a store prompt or chat confirmation chosen by `kind`,
 * a dictionary suggestion click, a panel drag that recomputes the slide offset and main view
 * height, word-search network results, maintenance flags read from database child events, and
 * install-referrer results. Each callback relies on the instance having been given a target of the
 * matching type.
 */
package unnamed;

import android.util.Log;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;

/** Code merged into {@link MultiListener} from other versions and libraries: a store prompt and chat confirm callback, a dictionary search fragment's suggestion click, a sliding-up panel's drag callback, a word searcher's retrofit callbacks, a maintenance checker's database child listener and an install-referrer state listener (targets StorePrompt, ChatView, DictionarySearchFragment, SlidingUpPanelLayout, WordSearcher, MaintenanceChecker, FlowInvoker). No live construction builds the listener with such a target (the tree builds kinds 3, 6, 8, 16, 17, 19, 21, 23 and 26); their interfaces are obfuscated names declared nowhere. Kept as they stood, left out of the build. */
final class MultiListenerUnbuiltCases {
    @Override
    public void d() {
        int i = this.kind;
        // Only kind 4 opens the store page; every other kind treats the target as a ChatView.
        switch (i) {
            case 4:
                StoreUtils.openPlayStore(((StorePrompt) target).view.getContext(), "com.new4english.learnenglish");
                return;
            default:
                ((ChatView) target).onConfirmed();
                return;
        }
    }

    @Override
    public void E(String word, String label, String extra) {
        // The suggestion observer is cleared and the dropdown dismissed before opening the word,
        // so no stale suggestions remain on screen. The label and extra arguments are unused.
        DictionarySearchFragment fragment = (DictionarySearchFragment) this.target;
        fragment.suggestionObserver.a(null);
        fragment.searchBox.dismissDropDown();
        DictionarySearchFragment.openWord(fragment, word);
    }

    /**
     * Marks the panel as dragging and stores the offset computed from the panel's top edge. The
     * parallax shift applies only when a parallax offset is configured and the offset is
     * non-negative. The slide listener hears about the new offset before the main view is resized.
     */
    public void onPanelSlide(int top) {
        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) this.target;
        slidingUpPanelLayout.slideState = PanelState.DRAGGING;
        float offset = slidingUpPanelLayout.slideOffset = slidingUpPanelLayout.computeSlideOffset(top);
        if (slidingUpPanelLayout.parallaxOffset > 0 && offset >= 0.0f) {
            int currentParalaxOffset = slidingUpPanelLayout.getCurrentParalaxOffset();
            slidingUpPanelLayout.mainView.setTranslationY(currentParalaxOffset);
        }
        PanelSlideListener listener = slidingUpPanelLayout.slideListener;
        if (listener != null) {
            listener.onPanelSlide(slidingUpPanelLayout.slideOffset);
        }
        WeightedLayoutParams layoutParams = (WeightedLayoutParams) slidingUpPanelLayout.mainView.getLayoutParams();
        // The full height available to the main view is the layout height minus top and bottom
        // padding minus the collapsed panel height.
        int height = slidingUpPanelLayout.getHeight() - slidingUpPanelLayout.getPaddingBottom() - slidingUpPanelLayout.getPaddingTop() - slidingUpPanelLayout.panelHeight;
        // When the offset is at or below zero and content is not overlaid, the main view height
        // follows the panel edge. For example, with height 1000, no padding and top 700 while
        // sliding up, it becomes 700. Otherwise the full height is restored only if it differs,
        // which avoids needless layout passes.
        if (slidingUpPanelLayout.slideOffset <= 0.0f && !slidingUpPanelLayout.overlayContent) {
            layoutParams.height = slidingUpPanelLayout.isSlidingUp ? top - slidingUpPanelLayout.getPaddingBottom()
                    : slidingUpPanelLayout.getHeight() - slidingUpPanelLayout.getPaddingBottom() - slidingUpPanelLayout.slideableView.getMeasuredHeight() - top;
            slidingUpPanelLayout.mainView.requestLayout();
        } else if (layoutParams.height != height && !slidingUpPanelLayout.overlayContent) {
            layoutParams.height = height;
            slidingUpPanelLayout.mainView.requestLayout();
        }
        // Always redraws, even when no layout change was requested.
        slidingUpPanelLayout.invalidate();
    }

    @Override
    public void F(s21 call, k8b response) {
        Log.d("zob", "-> search -> onResponse");
        WordSearcher searcher = (WordSearcher) this.target;
        WordSearcher.deliverResult(searcher, WordSearcher.parseResponse(searcher, response), call);
    }

    @Override
    public void n(s21 call, Throwable t) {
        Log.e("zob", "-> search -> onFailure", t);
        WordSearcher searcher = (WordSearcher) this.target;
        // A failure takes the same delivery path as a response, with `parseResponse` given null,
        // so the caller receives an outcome either way.
        WordSearcher.deliverResult(searcher, WordSearcher.parseResponse(searcher, null), call);
    }

    /**
     * Keys are compared case-insensitively, so "EN" matches "en". A null flag becomes FALSE and
     * null messages become empty strings. Any exception resets all three fields to those defaults.
     * `onStatusLoaded` runs after every event, even when the key matches none of the three.
     */
    @Override
    public void C(we2 snapshot) {
        MaintenanceChecker checker = (MaintenanceChecker) this.target;
        try {
            zg2 reference = snapshot.b;
            if (reference.f().equalsIgnoreCase("isMaintain")) {
                checker.isMaintain = (Boolean) snapshot.f(Boolean.class);
                if (checker.isMaintain == null) {
                    checker.isMaintain = Boolean.FALSE;
                }
            }
            if (reference.f().equalsIgnoreCase("en")) {
                checker.messageEn = (String) snapshot.f(String.class);
                if (checker.messageEn == null) {
                    checker.messageEn = "";
                }
            }
            if (reference.f().equalsIgnoreCase("vi")) {
                checker.messageVi = (String) snapshot.f(String.class);
                if (checker.messageVi == null) {
                    checker.messageVi = "";
                }
            }
        } catch (Exception e) {
            checker.isMaintain = Boolean.FALSE;
            checker.messageEn = "";
            checker.messageVi = "";
        }
        MaintenanceChecker.onStatusLoaded(checker);
    }

    /**
     * Same handling as `C` for this second event kind, including the defaults on null or failure.
     */
    @Override
    public void I(we2 snapshot) {
        MaintenanceChecker checker = (MaintenanceChecker) this.target;
        try {
            zg2 reference = snapshot.b;
            if (reference.f().equalsIgnoreCase("isMaintain")) {
                checker.isMaintain = (Boolean) snapshot.f(Boolean.class);
                if (checker.isMaintain == null) {
                    checker.isMaintain = Boolean.FALSE;
                }
            }
            if (reference.f().equalsIgnoreCase("en")) {
                checker.messageEn = (String) snapshot.f(String.class);
                if (checker.messageEn == null) {
                    checker.messageEn = "";
                }
            }
            if (reference.f().equalsIgnoreCase("vi")) {
                checker.messageVi = (String) snapshot.f(String.class);
                if (checker.messageVi == null) {
                    checker.messageVi = "";
                }
            }
        } catch (Exception e) {
            checker.isMaintain = Boolean.FALSE;
            checker.messageEn = "";
            checker.messageVi = "";
        }
        MaintenanceChecker.onStatusLoaded(checker);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ((FlowInvoker) this.target).onReferrerResult(responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        ((FlowInvoker) this.target).onReferrerResult(-1);
    }
    // from MultiListener, kind 23 (built only by DataChangeHandler's kinds above 6, now in DataChangeHandlerCases): the translation result of the other short-dictionary sheet's presenter (ShortDictSearchPresenter, declared nowhere)
    @Override
    public void onResult(TranslationData result) {
        DataChangeHandler dataChangeHandler = (DataChangeHandler) this.target;
        // A null or unparsed result cancels any call still in flight and starts a new request for
        // the `primary` text. The new call is stored in `currentCall` so a later failure can
        // cancel it. Only a parsed result reaches the screen.
        if (result == null || !result.isParsedSuccessfully()) {
            retrofit2.Call call = ((ShortDictSearchPresenter) dataChangeHandler.secondary).currentCall;
            if (call != null) {
                call.cancel();
            }
            ShortDictSearchPresenter shortDictSearchPresenter = (ShortDictSearchPresenter) dataChangeHandler.secondary;
            shortDictSearchPresenter.currentCall = shortDictSearchPresenter.api.r((String) dataChangeHandler.primary, shortDictSearchPresenter.d());
            return;
        }
        ShortDictSearchPresenter.showTranslation((ShortDictSearchPresenter) dataChangeHandler.secondary, result.getTranslatedText());
    }
}
