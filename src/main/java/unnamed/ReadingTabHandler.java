/*
 * One function object whose kind picks how an IeltsBankFragment reacts to an incoming value, each
 * branch returning kotlin.Unit. Kinds 0 and above 5 refresh expanded cards, 1 opens the purchase
 * screen, 2 switches between loading, error and content views from a LoadState, 3 redraws the four
 * skill tabs, 4 re-renders cards and 5 forwards a selection key. Each branch casts obj to its own
 * type, so passing a value of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;

import java.util.List;
import java.util.Map;

public final class ReadingTabHandler implements OneArgFunction {
    public final int kind;
    public final IeltsBankFragment fragment;

    public ReadingTabHandler(IeltsBankFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final IeltsBankFragment fragment = this.fragment;
        final int i = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                List list = IeltsBankFragment.topicColors;
                fragment.updateExpandedCards();
                return unit;

            case 1:
                Product product = (Product) obj;
                List list2 = IeltsBankFragment.topicColors;
                // Fails at once on a null product instead of reaching the activity launch.
                Intrinsics.checkNotNullParameter(product, "target");
                FragmentActivity fragmentActivity = fragment.getActivity();
                // getActivity returns null when the fragment is detached, and then the purchase
                // screen is simply not opened.
                if (fragmentActivity != null) {
                    PurchaseActivity.start(fragmentActivity, product.purchaseSource);
                }
                return unit;

            case 2:
                LoadState state = (LoadState) obj;
                List list3 = IeltsBankFragment.topicColors;
                Intrinsics.checkNotNull(state);
                IeltsBankBinding binding = (IeltsBankBinding) fragment.getBinding();
                View view = binding.errorButton;
                View view2 = binding.errorText;
                View view3 = binding.loadingIndicator;
                View view4 = binding.extraLayout;
                View view5 = binding.moreLayout;
                View view6 = binding.cardsLayout;
                View view7 = binding.stateContainer;
                View view8 = binding.contentContainer;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. This branch hides all content
                // and shows stateContainer holding only the loading indicator; the next branch
                // shows the same container with the error text and button but no indicator.
                if (state.equals(Sentinel4.INSTANCE_B)) {
                    view6.setVisibility(8);
                    view5.setVisibility(8);
                    view8.setVisibility(8);
                    view4.setVisibility(8);
                    view7.setVisibility(0);
                    view3.setVisibility(0);
                    view2.setVisibility(8);
                    view.setVisibility(8);
                } else if (state.equals(Sentinel4.INSTANCE_A)) {
                    view6.setVisibility(8);
                    view5.setVisibility(8);
                    view8.setVisibility(8);
                    view4.setVisibility(8);
                    view7.setVisibility(0);
                    view3.setVisibility(8);
                    view2.setVisibility(0);
                    view.setVisibility(0);
                } else if (state instanceof LoadedState) {
                    view7.setVisibility(8);
                    view8.setVisibility(0);
                    fragment.renderCards();
                    fragment.renderMoreSection();
                    BaseBundle arguments = fragment.getArguments();
                    if (arguments != null && arguments.getBoolean("openFirst")) {
                        // Opens the first ready test only once.
                        if (!fragment.getViewModel().firstOpened) {
                            // The flag is set before any test is looked up, so a later LoadedState
                            // will not try again even when no ready test was found this time.
                            fragment.getViewModel().firstOpened = true;
                            Skill2 currentSkill = (Skill2) fragment.getViewModel().selectedSkill.getValue();
                            if (currentSkill == null) {
                                // With no skill selected yet, the reading list is searched.
                                currentSkill = Skill2.READING;
                            }
                            int ordinal = currentSkill.ordinal();
                            // Routing depends on Skill2 ordinals: 2 searches writing tests and 3
                            // speaking tests, and any other value goes through toSkill. Reordering
                            // the enum constants therefore changes which list is searched.
                            if (ordinal == 2) {
                                Object obj2 = null;
                                // Takes the first ready test in list order; if none is ready,
                                // nothing is opened.
                                for (Object item : fragment.getViewModel().getWritingTests()) {
                                    if (((WritingTest) item).getReady()) {
                                        obj2 = item;
                                        break;
                                    }
                                }
                                WritingTest writingTest = (WritingTest) obj2;
                                if (writingTest != null) {
                                    IeltsNavigator.showWritingSummary(fragment, writingTest);
                                }
                            } else if (ordinal == 3) {
                                Object obj3 = null;
                                for (Object item2 : fragment.getViewModel().getSpeakingTests()) {
                                    if (((SpeakingTest) item2).getReady()) {
                                        obj3 = item2;
                                        break;
                                    }
                                }
                                SpeakingTest speakingTest = (SpeakingTest) obj3;
                                if (speakingTest != null) {
                                    IeltsNavigator.showSpeakingSummary(fragment, speakingTest);
                                }
                            } else {
                                SkillType modeSkill = currentSkill.toSkill();
                                // A skill for which toSkill returns null opens nothing.
                                if (modeSkill != null) {
                                    Object obj4 = null;
                                    for (Object item3 : fragment.getViewModel().getTests(modeSkill)) {
                                        if (((PracticeTest) item3).getReady()) {
                                            obj4 = item3;
                                            break;
                                        }
                                    }
                                    PracticeTest test = (PracticeTest) obj4;
                                    if (test != null) {
                                        IeltsNavigator.showTestSummary(fragment, test);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any other LoadState subtype throws, so a new subtype needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;

            case 3:
                Skill2 skill = (Skill2) obj;
                List list4 = IeltsBankFragment.topicColors;
                Intrinsics.checkNotNull(skill);
                IeltsBankBinding binding2 = (IeltsBankBinding) fragment.getBinding();
                LinearLayout layoutReading = binding2.tabReading;
                Intrinsics.checkNotNullExpressionValue(layoutReading, "tabReading");
                ImageView ivReading = binding2.ivTabReading;
                Intrinsics.checkNotNullExpressionValue(ivReading, "ivTabReading");
                TextView tvReading = binding2.tvTabReading;
                Intrinsics.checkNotNullExpressionValue(tvReading, "tvTabReading");
                LinearLayout layoutListening = binding2.tabListening;
                Intrinsics.checkNotNullExpressionValue(layoutListening, "tabListening");
                ImageView ivListening = binding2.ivTabListening;
                Intrinsics.checkNotNullExpressionValue(ivListening, "ivTabListening");
                TextView tvListening = binding2.tvTabListening;
                Intrinsics.checkNotNullExpressionValue(tvListening, "tvTabListening");
                LinearLayout layoutWriting = binding2.tabWriting;
                Intrinsics.checkNotNullExpressionValue(layoutWriting, "tabWriting");
                ImageView ivWriting = binding2.ivTabWriting;
                Intrinsics.checkNotNullExpressionValue(ivWriting, "ivTabWriting");
                TextView tvWriting = binding2.tvTabWriting;
                Intrinsics.checkNotNullExpressionValue(tvWriting, "tvTabWriting");
                LinearLayout layoutSpeaking = binding2.tabSpeaking;
                Intrinsics.checkNotNullExpressionValue(layoutSpeaking, "tabSpeaking");
                ImageView ivSpeaking = binding2.ivTabSpeaking;
                Intrinsics.checkNotNullExpressionValue(ivSpeaking, "ivTabSpeaking");
                TextView tvSpeaking = binding2.tvTabSpeaking;
                Intrinsics.checkNotNullExpressionValue(tvSpeaking, "tvTabSpeaking");
                // The holders are listed in the order reading, listening, writing, speaking, and
                // the skill's position in IeltsBankFragment.skills is used as an index into this
                // list. Both orders must match; a skill missing from skills yields -1.
                List views = ArraysKt.asList(new CardViewHolder[]{new CardViewHolder(layoutReading, ivReading, tvReading), new CardViewHolder(layoutListening, ivListening, tvListening), new CardViewHolder(layoutWriting, ivWriting, tvWriting), new CardViewHolder(layoutSpeaking, ivSpeaking, tvSpeaking)});
                IeltsSkillTabs.updateSkillTabs(IeltsBankFragment.skills.indexOf(skill), views);
                fragment.renderCards();
                fragment.renderMoreSection();
                return unit;

            case 4:
                // The level value itself is never read; any change just re-renders the cards.
                Integer level = (Integer) obj;
                List list5 = IeltsBankFragment.topicColors;
                fragment.renderCards();
                return unit;

            case 5:
                String key = (String) obj;
                List list6 = IeltsBankFragment.topicColors;
                fragment.updateSelection(key);
                return unit;

            default:
                // Every kind above 5, not only 6, lands here and refreshes expanded cards the same
                // way as kind 0; the key is ignored.
                String key2 = (String) obj;
                List list7 = IeltsBankFragment.topicColors;
                fragment.updateExpandedCards();
                return unit;
        }
    }
}
