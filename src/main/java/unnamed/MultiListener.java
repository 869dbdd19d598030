package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.entities.exercise.ExercisePack;
import com.evvotec.englisheveryday.features.order.OrderShortcutActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;


import androidx.fragment.app.FragmentTransaction;

/**
 * One object serves many callback interfaces. Each method casts target to its own type, so a
 * method works only when target was given the matching object. Otherwise it throws
 * ClassCastException. The kind field selects behaviour only in d and the int constructor.
 */
public final class MultiListener implements shb, qd1, InstallReferrerStateListener, ayc, hw9, ia8, dbd {
    public Object target;
    public int kind;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void d() {
        // Kind 4 opens the store page from the StorePrompt's view context. Every other kind treats
        // target as a ChatView.
        int i = this.kind;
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
        DictionarySearchFragment fragment = (DictionarySearchFragment) this.target;
        fragment.suggestionObserver.a(null);
        fragment.searchBox.dismissDropDown();
        DictionarySearchFragment.openWord(fragment, word);
    }

    @Override
    public void i() {
    }

    public void enableShortcut() {
        ((OrderShortcutActivity) this.target).orderChanged = true;
    }

    /**
     * Marks the panel as dragging and recomputes the offset from the new top. Parallax is applied
     * only when configured and the offset is not negative.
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
        int height = slidingUpPanelLayout.getHeight() - slidingUpPanelLayout.getPaddingBottom() - slidingUpPanelLayout.getPaddingTop() - slidingUpPanelLayout.panelHeight;
        // While the panel is at or below rest and content is not overlaid, the main view height
        // follows the panel top. Otherwise it fills the free space, e.g. height 1000, no padding,
        // panel 100 gives 900. That height is only reassigned when it changes, which avoids extra
        // layout passes.
        if (slidingUpPanelLayout.slideOffset <= 0.0f && !slidingUpPanelLayout.overlayContent) {
            layoutParams.height = slidingUpPanelLayout.isSlidingUp ? top - slidingUpPanelLayout.getPaddingBottom()
                    : slidingUpPanelLayout.getHeight() - slidingUpPanelLayout.getPaddingBottom() - slidingUpPanelLayout.slideableView.getMeasuredHeight() - top;
            slidingUpPanelLayout.mainView.requestLayout();
        } else if (layoutParams.height != height && !slidingUpPanelLayout.overlayContent) {
            layoutParams.height = height;
            slidingUpPanelLayout.mainView.requestLayout();
        }
        slidingUpPanelLayout.invalidate();
    }

    public void onWordClicked(String word) {
        PlayGameFragment playGameFragment = (PlayGameFragment) this.target;
        // 8 is View.GONE. The preference is saved so the tip stays hidden later.
        playGameFragment.keyboard.tipView.setVisibility(8);
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("markHideTipClickGame", true).apply();
        new ApiRequestHelper().trackAction("click_word");
        // The search runs only while the fragment is attached and the header slider exists.
        if (playGameFragment.getFragmentManager() != null && !playGameFragment.isDetached() && playGameFragment.headerSlider != null) {
            playGameFragment.headerSlider.search(word, "");
        }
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
        // A failure goes through the same delivery path as a response, with a null response.
        WordSearcher.deliverResult(searcher, WordSearcher.parseResponse(searcher, null), call);
    }

    @Override
    public void C(we2 snapshot) {
        MaintenanceChecker checker = (MaintenanceChecker) this.target;
        // Keys match case-insensitively, and null values become FALSE or "". Any exception resets
        // all three fields, including ones set earlier in this call. onStatusLoaded always runs.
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
    public void I(we2 snapshot) {
        MaintenanceChecker checker = (MaintenanceChecker) this.target;
        // Same handling as C: null values get defaults, and any exception resets all three fields.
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

    @Override
    public void v(HighlightInfo highlightInfo) {
        ((ReadStatusDetailActivity) this.target).autoHighlightInfo = highlightInfo;
        // A null info still reloads, with an empty query.
        if (highlightInfo != null) {
            VocabSearchLoader loader = ((ReadStatusDetailActivity) this.target).presenter;
            loader.query = highlightInfo.getStandardUniqueName();
            loader.reload();
            return;
        }
        VocabSearchLoader emptyLoader = ((ReadStatusDetailActivity) this.target).presenter;
        emptyLoader.query = "";
        emptyLoader.reload();
    }

    @Override
    public void x(ContentPack pack) {
        ExercisesCompletedFragment exercisesCompletedFragment = (ExercisesCompletedFragment) this.target;
        // Each known pack type opens its own detail fragment with a matching tag. Other types do
        // nothing.
        if (pack instanceof ExercisePack) {
            FragmentManager parentFragmentManager = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.add(exercisesCompletedFragment.getContainerId(), ExercisesPackDetailFragment.newInstance(pack.getId()), "ExercisesPackDetailFragment");
            transaction.addToBackStack((String) null);
            transaction.commit();
        } else if (pack instanceof StoryPack) {
            FragmentManager parentFragmentManager2 = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction2 = FragmentTransactionHelper.beginAnimated(parentFragmentManager2, parentFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction2.add(exercisesCompletedFragment.getContainerId(), StoryPackDetailFragment.newInstance(pack.getId()), "StoryPackDetailFragment");
            transaction2.addToBackStack((String) null);
            transaction2.commit();
        } else if (pack instanceof ListeningPack) {
            FragmentManager parentFragmentManager3 = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction3 = FragmentTransactionHelper.beginAnimated(parentFragmentManager3, parentFragmentManager3, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction3.add(exercisesCompletedFragment.getContainerId(), PodcastPackDetailFragment.newInstance(pack.getId()), "PodcastPackDetailFragment");
            transaction3.addToBackStack((String) null);
            transaction3.commit();
        } else if (pack instanceof VideoPack) {
            FragmentManager parentFragmentManager4 = exercisesCompletedFragment.getParentFragmentManager();
            FragmentTransaction transaction4 = FragmentTransactionHelper.beginAnimated(parentFragmentManager4, parentFragmentManager4, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction4.add(exercisesCompletedFragment.getContainerId(), VideoPackDetailFragment.newInstance(pack.getId()), "VideoPackDetailFragment");
            transaction4.addToBackStack((String) null);
            transaction4.commit();
        }
    }

    @Override
    public void onResult(h95 result) {
        DataChangeHandler dataChangeHandler = (DataChangeHandler) this.target;
        // A missing or unparsed result cancels any call in flight and sends a new request for the
        // primary text. Only a parsed result is shown.
        if (result == null || !result.isParsedSuccessfully()) {
            s21 call = ((ShortDictSearchPresenter) dataChangeHandler.secondary).currentCall;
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
