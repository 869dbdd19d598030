package unnamed;

import app.resources2.ToastUtils;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import unnamed.HomeToolsState;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.widget.Toast;

/**
 * One invoke() serves many bound references. The selector decides how receiver is cast, and a
 * mismatched pair throws ClassCastException. Cases that produce no value return
 * kotlin.Unit.INSTANCE.
 */
public final class DispatchingFunction2 extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int selector;

    public DispatchingFunction2(int i, Object obj, Class cls, String str, String str2, int i2, int selector) {
        super(i, obj, cls, str, str2, i2);
        this.selector = selector;
    }

    // The no-argument form (selector 1, the thread checker): nothing constructs it; moved to DispatchingFunction2Cases.

    /**
     * Bound to the fragment with selector 7.
     */
    public DispatchingFunction2(HomeFragment homeFragment) {
        super(0, homeFragment, HomeFragment.class, "homeToolsState", "homeToolsState()Lcom/evvotec/englisheveryday/presentation_refactor/ui/home/HomeToolsState;", 0);
        this.selector = 7;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
        // Kinds 14, 22: no caller builds them; no construction in the build or the group passes them; moved to DispatchingFunction2Cases.
        // Kinds 0: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to DispatchingFunction2Cases.
        // Kind 11: no caller builds it; the ads SDK's native ad view (NativeAdRenderer, TemplateNativeAdView) it serves is left out of the build; moved to DispatchingFunction2Cases.
            // Kinds 1, 2, 3, 4, 12, 13, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunction2Cases.
            case 5:
                FreeTalkActivity freeTalkActivity4 = (FreeTalkActivity) this.receiver;
                FreetalkSession session = freeTalkActivity4.getViewModel().session;
                if (session != null) {
                    String currentLanguage = session.config.explainLang;
                    Iterable freetalkAvailable = freeTalkActivity4.getViewModel().availableLanguages;
                    // One option per available language. Only the one that matches the session
                    // language by String.equals is marked, which is case-sensitive.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(freetalkAvailable, 10));
                    for (String str : (Iterable<String>) freetalkAvailable) {
                        arrayList.add(new Option(str, AppUtils3.capitalizeLocaleName(str), str.equals(currentLanguage)));
                    }
                    ArrayList options = arrayList;
                    
                    TutorTextFactory dialogStyle = freeTalkActivity4.getDialogStyle();

                    String string = freeTalkActivity4.getThemedContext().getString(R.string.tutor_more_language);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                    TutorListView tutorList = new TutorListView(dialogStyle, string, options);
                    tutorList.tutorList = new FreeTalkSelectionListener(currentLanguage, freeTalkActivity4, 1);
                    tutorList.show();
                    // The open dialog is kept in pendingSubscription.
                    freeTalkActivity4.pendingSubscription = tutorList;
                    break;
                }
                break;
            case 6:
                FreeTalkActivity freeTalkActivity5 = (FreeTalkActivity) this.receiver;
                // The flag is set before launching, so a second tap starts no second history
                // screen. It is not cleared here.
                if (!freeTalkActivity5.backgrounded) {
                    freeTalkActivity5.backgrounded = true;
                    freeTalkActivity5.settingsLauncher.launch(new Intent(freeTalkActivity5, TutorHistoryActivity.class));
                    break;
                }
                break;
            case 7:
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                int i5 = HomeFragment.lastShownVersion;
                homeFragment.getClass();
                // Delegates to the static buildHomeContent, which does not use the fragment
                // instance.
                HomeToolsState state = HomeFragment.buildHomeContent();
                return state;
            case 8:
                IeltsReadingTestFragment ieltsReadingTestFragment = (IeltsReadingTestFragment) this.receiver;
                Context context = ieltsReadingTestFragment.getContext();
                if (context != null) {
                    QuizState quizState = ieltsReadingTestFragment.getViewModel().getAttemptState();
                    // The warning toast shows at most once per quiz state. A fragment without a
                    // context shows nothing.
                    if (quizState != null && !quizState.hasAnswered) {
                        quizState.hasAnswered = true;
                        ToastUtils.makeText(context, ieltsReadingTestFragment.getString(R.string.ielts_exam_tools_warning), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                break;
            case 9:
                OnboardingD1 onboarding = (OnboardingD1) this.receiver;
                onboarding.getClass();
                // Cases 9 and 10 behave the same.
                return OnboardingD1.getStreakTargetSec();
            case 10:
                onboarding = (OnboardingD1) this.receiver;
                onboarding.getClass();
                return OnboardingD1.getStreakTargetSec();
        // Default (an ad form's delegate on a form-owner receiver): no construction passes such a receiver; moved to DispatchingFunction2Cases.
        }
        return kotlin.Unit.INSTANCE;
    }
}
