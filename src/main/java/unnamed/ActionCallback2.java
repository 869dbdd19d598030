/*
 * Bundles the arguments for one of two deferred actions into a no-argument callback whose invoke()
 * branches on kind. Kind 0, set by the first constructor, applies a level selection to an
 * onboarding activity and refreshes its level views. Kind 1, set by the second constructor,
 * forwards an XML pull parser, two holders and a list to rh0.a and returns its result. The
 * argument slots are typed Object, so invoke() casts each slot back to the type its constructor
 * stored there.
 */
package unnamed;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.inmobi.media.rh0;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class ActionCallback2 implements kotlin.jvm.functions.Function0 {

    /**
     * 0 selects the onboarding level action and 1 the XML parsing action; any value other than 0
     * takes the parsing branch.
     */
    public final int kind;

    /**
     * For kind 0, a true value blocks the level change; for kind 1 it is passed straight through
     * to rh0.a.
     */
    public final BooleanHolder state;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;
    public final Object argument5;

    public ActionCallback2(BooleanHolder state, OnboardingD1Activity activity, Level3 level, GlowRingView ringView, LottieAnimationView animationView, LinearLayout layout) {
        this.kind = 0;
        this.state = state;
        this.argument1 = activity;
        this.argument2 = level;
        this.argument3 = ringView;
        this.argument4 = animationView;
        this.argument5 = layout;
    }

    public ActionCallback2(XmlPullParser xmlPullParser, BooleanHolder state, rh0 adParser, ValueHolder6 firstHolder, ValueHolder6 secondHolder, ArrayList list) {
        this.kind = 1;
        this.argument1 = xmlPullParser;
        this.state = state;
        this.argument2 = adParser;
        this.argument3 = firstHolder;
        this.argument4 = secondHolder;
        this.argument5 = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OnboardingD1Activity onboardingD1Activity = (OnboardingD1Activity) this.argument1;
                Level3 level3 = (Level3) this.argument2;
                GlowRingView glowRingView = (GlowRingView) this.argument3;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.argument4;
                LinearLayout linearLayout = (LinearLayout) this.argument5;
                int companionValue = OnboardingD1Activity.companionValue;
                // Skips the update while the state flag is set or when the level's minutes already
                // equal the selected level, so a repeated tap changes nothing. For example, with
                // selectedLevel 10 and a level of 10 minutes nothing happens; with a level of 15
                // minutes, selectedLevel becomes 15 and the views are refreshed.
                if (!this.state.value && onboardingD1Activity.getUiState().selectedLevel != level3.minutes) {
                    onboardingD1Activity.getUiState().selectedLevel = level3.minutes;
                    OnboardingD1Activity.updateLevelViews(onboardingD1Activity, glowRingView, lottieAnimationView, linearLayout, true);
                }
                return kotlin.Unit.INSTANCE;

            default:
                XmlPullParser xmlPullParser = (XmlPullParser) this.argument1;
                rh0 adParser = (rh0) this.argument2;
                ValueHolder6 firstHolder = (ValueHolder6) this.argument3;
                ValueHolder6 secondHolder = (ValueHolder6) this.argument4;
                ArrayList list = (ArrayList) this.argument5;
                // Returns whatever rh0.a returns, whereas the kind 0 branch returns Unit in every
                // case.
                return rh0.a(xmlPullParser, this.state, adParser, firstHolder, secondHolder, list);
        }
    }
}
