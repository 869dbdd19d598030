package unnamed;

import kotlin.collections.ArraysKt;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.new4english.learnenglish.R;
import app.navigation.ActivityFlag;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.SpeakingWaveView;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingRingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One callback type whose behaviour is chosen by variant. Variant 0 maps flow state to the
 * language item text. Variant 1 renders a chat state. Variant 2 handles a completion flag. Any
 * other variant opens the host screen when given false.
 */
public final class OnboardingChatBinder implements Function1 {
    public final int variant;
    public final OnboardingChatActivity activity;

    public OnboardingChatBinder(OnboardingChatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Kinds 1, 2: no caller builds them and they name classes that no file of the tree declares; moved to OnboardingChatBinderCases.
            case 0: {
                OnboardingChatActivity chatActivity = this.activity;
                FlowState it = (FlowState) obj;
                int flowId = OnboardingChatActivity.CHAT_FLOW_ID;
                String itemText = chatActivity.itemText(OnboardingStep.LANG, it);
                // Missing item text becomes an empty string, never null.
                return itemText == null ? "" : itemText;
            }
            default: {
                OnboardingChatActivity chatActivity = this.activity;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flowId = OnboardingChatActivity.CHAT_FLOW_ID;
                // Navigation happens only for false. True is ignored here.
                if (!booleanValue) {
                    TransitionEnter enter = TransitionEnter.FADE;
                    TransitionExit exit = TransitionExit.FINISH_AFFINITY;
                    ActivityFlag displayMode = ActivityFlag.NORMAL;
                    // The host activity is started first, then the fade enter and the
                    // finish-affinity exit transitions are applied to this activity.
                    Intent intent = new Intent(chatActivity, HostActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    displayMode.applyTo(intent);
                    chatActivity.startActivity(intent);
                    ScreenTransitions.applyEnter(chatActivity, enter);
                    ScreenTransitions.applyExit(chatActivity, exit);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
