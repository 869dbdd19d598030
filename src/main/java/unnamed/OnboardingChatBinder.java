/*
 * Implements a one-argument Kotlin function whose behaviour is fixed by the variant passed at
 * construction, and every branch works on the same onboarding chat activity. Variant 0 turns a
 * flow state into the language step's item text. Variant 1 builds up to three summary rows (goal,
 * level, topics) from a chat state and reveals each one once the ring value passes its threshold.
 * Every other variant takes a Boolean and, only when it is false, starts the host activity with a
 * fade.
 */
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
import kotlin.Pair;

/**
 * One callback type whose behaviour is chosen by variant. Variant 0 maps flow state to the
 * language item text. Variant 1 fills the summary card's rows from a chat state. Variant 2 handles a completion flag. Any
 * other variant opens the host screen when given false.
 */
public final class OnboardingChatBinder implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and any other value falls
     * through to the default branch.
     */
    public final int variant;
    /**
     * Supplies the strings, colours and view binding, and is the context for inflating rows and
     * starting activities.
     */
    public final OnboardingChatActivity activity;

    public OnboardingChatBinder(OnboardingChatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check in each branch, so passing the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            // Kind 2 and the rest of kind 1 (the chat rows, the status and the summary's title): no caller builds them and they name
            // classes that no file of the tree declares; moved to OnboardingChatBinderCases.
            case 0: {
                OnboardingChatActivity chatActivity = this.activity;
                FlowState it = (FlowState) obj;
                int flowId = OnboardingChatActivity.CHAT_FLOW_ID;
                String itemText = chatActivity.itemText(OnboardingStep.LANG, it);
                // A missing item text becomes an empty string, so callers always get a non-null
                // String.
                return itemText == null ? "" : itemText;
            }
            case 1: {
                // The summary card's rows: goal, level and topics, shown one by one as the ring fills.
                OnboardingChatActivity chatActivity = this.activity;
                ChatState chatState = (ChatState) obj;
                FlowState flowState = chatState.answers;
                int ring = chatState.ring;
                ViewGroup rowsContainer = (LinearLayout) chatActivity.getBinding().summary.grammarType;
                Goal goal = flowState.goal;
                Topic2 topic2 = flowState.level;
                String goalText = goal != null ? chatActivity.goalText(goal) : null;
                OnbSubTopic level2 = flowState.topic;
                // Joins the goal text and the sub-topic text with " · " after dropping nulls, and
                // the -1 limit means nothing is truncated. With only a goal this is just the goal
                // text, and with neither it is an empty string.
                String goalValue = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{goalText, level2 != null ? chatActivity.subText(level2) : null}), " · ", "", "", -1, "...", null);
                // When no goal is chosen, the row falls back to the graduation-hat icon and the
                // sand/navy colours.
                int goalIcon = goal != null ? goal.iconRes : R.drawable.ic_onb_graduation_hat_01;
                int goalBackground = goal != null ? chatActivity.getColor(goal.colorRes) : AppColors.sand;
                int goalTint = goal != null ? chatActivity.getColor(goal.darkColorRes) : AppColors.navy;
                Pair goalRow = new Pair(goalValue, new TopicStyle(goalIcon, goalBackground, goalTint, R.string.onb_chat_summary_goal));
                String levelText;
                if (topic2 != null) {
                    // A level with title "X" and subtitle "Y" gives "X · Y", and no level gives
                    // null, which becomes "" below.
                    levelText = topic2.title + " · " + topic2.subtitle;
                } else {
                    levelText = null;
                }
                String levelValue = levelText == null ? "" : levelText;
                int levelBackground = topic2 != null ? chatActivity.getColor(topic2.colorRes) : AppColors.sand;
                int levelTint = topic2 != null ? chatActivity.getColor(topic2.altColorRes) : AppColors.navy;
                Pair levelRow = new Pair(levelValue, new TopicStyle(R.drawable.ic_onb_bar_chart_01, levelBackground, levelTint, R.string.onb_chat_summary_level));
                Iterable topics = flowState.topics;
                // The list is presized from the topic count when the iterable reports a size, and
                // 10 is used otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(topics, 10));
                for (Object topic : topics) {
                    arrayList.add(chatActivity.topicName((OnbTopic) topic));
                }
                String joinToString = CollectionsKt.joinToString(CollectionsKt.take(arrayList, 3), " · ", "", "", -1, "...", null);
                // At most three topic names are shown, followed by a count of the rest. For
                // example, five topics give the first three joined by " · " plus " +2".
                String topicsValue = arrayList.size() > 3 ? joinToString + " +" + (arrayList.size() - 3) : joinToString;
                Pair[] summaryRowArr = new Pair[3];
                summaryRowArr[0] = goalRow;
                summaryRowArr[1] = levelRow;
                int topicBackground = chatActivity.getColor(R.color.onb_topic_row_bg);
                int topicTint = chatActivity.getColor(R.color.onb_topic_row_fg);
                summaryRowArr[2] = new Pair(topicsValue, new TopicStyle(R.drawable.ic_onb_grid_01, topicBackground, topicTint, R.string.onb_chat_summary_topics));
                Iterable allRows = Arrays.asList(summaryRowArr);
                ArrayList visibleRows = new ArrayList();
                int rowIndex = 0;
                // Thresholds grow by 30 per row: goal at 15, level at 45, topics at 75. A ring of
                // 50 shows goal and level, and a ring below 15 shows none. Rows are checked in
                // order, so the visible rows are always a leading part of the three.
                for (Object summaryRowItem : allRows) {
                    // Rows are revealed one by one as the progress ring fills
                    if (ring >= (rowIndex * 30) + 15) {
                        visibleRows.add(summaryRowItem);
                    }
                    rowIndex++;
                }
                // Because the visible rows form a prefix, their count identifies which rows are
                // shown. Repeated calls at the same ring stage therefore keep the rows already
                // drawn instead of inflating them again.
                if (rowsContainer.getChildCount() != visibleRows.size()) {
                    rowsContainer.removeAllViews();
                    for (Object summaryRowItem : visibleRows) {
                        TopicStyle summaryRow = (TopicStyle) ((Pair) summaryRowItem).getSecond();
                        // The row is inflated with attachToRoot false so that the container's
                        // layout params apply. It is then added explicitly once it is filled in.
                        View inflate = LayoutInflater.from(chatActivity).inflate(R.layout.item_onb_summary_row, rowsContainer, false);
                        // Each row is styled as a card with an 18 dp corner and made
                        // non-clickable, so it only displays data.
                        ReadingFragments.styleFocusableCard(inflate, ReadingFragments.dpToPx(18, inflate), false);
                        inflate.setClickable(false);
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_icon);
                        imageView.setImageResource(summaryRow.iconRes);
                        imageView.setImageTintList(ColorStateList.valueOf(summaryRow.fgColor));
                        int backgroundColor = summaryRow.bgColor;
                        float dpToPx = ReadingFragments.dpToPx(12, imageView);
                        // The icon sits on a rounded 12 dp background in the row's background
                        // colour, and the icon itself is tinted with the foreground colour.
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(backgroundColor);
                        gradientDrawable.setCornerRadius(dpToPx);
                        imageView.setBackground(gradientDrawable);
                        ((TextView) inflate.findViewById(R.id.tv_key)).setText(chatActivity.uiResources().getString(summaryRow.labelRes));
                        TextView textView = (TextView) inflate.findViewById(R.id.tv_value);
                        String str = (String) ((Pair) summaryRowItem).getFirst();
                        // A blank value such as the "" from a missing level is shown as a dash, so
                        // no row's value is left empty.
                        if (StringsKt.isBlank(str)) {
                            str = "—";
                        }
                        textView.setText(str);
                        rowsContainer.addView(inflate);
                    }
                }
                // The result is Unit because this branch only updates views.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                OnboardingChatActivity chatActivity = this.activity;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flowId = OnboardingChatActivity.CHAT_FLOW_ID;
                // Only false triggers navigation, and true returns Unit without doing anything.
                if (!booleanValue) {
                    TransitionEnter enter = TransitionEnter.FADE;
                    TransitionExit exit = TransitionExit.FINISH_AFFINITY;
                    ActivityFlag displayMode = ActivityFlag.NORMAL;
                    Intent intent = new Intent(chatActivity, HostActivity.class);
                    // This extra tells the started screen which transition style was requested.
                    intent.putExtra("__activity_transition__", "fade");
                    // The display-mode flag is applied to the intent before it is started, so it
                    // takes effect for this launch.
                    displayMode.applyTo(intent);
                    chatActivity.startActivity(intent);
                    // The enter and exit transitions are applied to this activity right after the
                    // start call, which keeps the fade paired with the launch.
                    ScreenTransitions.applyEnter(chatActivity, enter);
                    ScreenTransitions.applyExit(chatActivity, exit);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
