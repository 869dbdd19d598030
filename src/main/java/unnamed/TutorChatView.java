/*
 * Builds a chat-style setup flow for a free-talk scenario: a scrolling message column on top and
 * an answer bar pinned below it. renderState reads the WizardConfig in state, empties the column
 * and rebuilds it step by step: topic, situation, difficulty, then either a scenario confirm card
 * or a placeholder card. Each view it adds gets a matching delay in messageIds, so the two lists
 * stay index-aligned. After each rebuild, scheduleScrollUpdate hands the views and delays to
 * viewAnimator and posts a scroll only when a content signature changes. Taps on chips and buttons
 * reach the outside through the public callback fields, which are read at tap time and skipped
 * while null.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Tutor chat surface: a scrolling message column (cleared and rebuilt
 * on every render) plus a sticky text/mic answer bar. Button taps are
 * handed out through the public callbacks.
 */
public final class TutorChatView extends LinearLayout {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Supplies the Context, the dp-to-pixel conversion and the text and background builders for
     * every view made in this class.
     */
    public final TutorTextFactory style;
    /**
     * Shared with the list controller, the session helper and every prompt row, so all of them
     * drive the same player instance.
     */
    public final AudioPlayer player;

    /**
     * Passed unchanged to every prompt row and card lead built here; apart from getActions, this
     * class does nothing else with it.
     */
    public final ActionStore actions = new ActionStore();

    /**
     * Fills the space above the answer bar; messageList is the column inside it that renderState
     * empties and refills.
     */
    public final ScrollView scrollView;
    public final LinearLayout messageList;
    /**
     * Gets its submit, mic, send and cancel handlers in the constructor, before it is added to the
     * layout.
     */
    public final TutorAnswerInput inputBar;

    /**
     * Receives the column's views and delays in scheduleScrollUpdate; its pacer, number and
     * secondary slot are reset whenever the state's size changes.
     */
    public final TutorListController viewAnimator;

    /**
     * Holds one Long delay per child of messageList, in the same order. addMessage appends to both
     * lists and renderState clears both, so entry i belongs to child i. A view added to
     * messageList without a matching entry here would shift every later delay onto the wrong view.
     */
    public final ArrayList messageIds;

    /**
     * Holds the last state.size seen by scheduleScrollUpdate; starting at -1 makes the first state
     * with a non-negative size count as a change and reset the animator.
     */
    public int lastVersion = -1;

    /**
     * Null until set from outside; while it is null, renderState returns before touching the
     * column, and scheduleScrollUpdate only rebuilds the signature.
     */
    public WizardConfig state;

    /**
     * When true, the confirm card shows the three-way difficulty picker; when false, it shows the
     * summary with a change button. A tap on any picker option sets it back to false.
     */
    public boolean pickingDifficulty;

    /** Re-scroll signature (child count + strayText + scenario id) — follow it when this changes. */
    public String lastSignature;

    public String pendingText;

    /**
     * Receives the tapped FreeTalkTopic. Chip lambdas read this field when tapped, so a handler
     * set after rendering still applies to chips already on screen.
     */
    public Function1 onPickTopic;

    /**
     * Receives the tapped FreeTalkSituation and, like onPickTopic, is read at tap time.
     */
    public Function1 onPickSituation;

    /**
     * Run by the retry button that appears when the situation list failed.
     */
    public Function0 onRetrySituations;

    /**
     * Receives the DifficultyOption tapped in the wizard's difficulty list.
     */
    public Function1 onPickDifficulty;

    /**
     * Receives the option tapped in the confirm card's picker, but only when it is not the current
     * difficulty; tapping the current one just closes the picker.
     */
    public Function1 onChangeDifficulty;

    public Function0 onConfirm;

    public Function0 onRedo;

    public Function1 onSubmitText;

    public Function0 onMic;

    public Function0 onSendRecording;

    public Function0 onCancelRecording;

    /**
     * Built on the same style and player. buildPromptBubble registers sections with it through
     * addLockedView, and renderState empties its store at the start of each rebuild.
     */
    public final TutorSessionState2 tutorHelper;

    /**
     * Creates the answer bar and helpers first, then lays out the column. The scroll area gets
     * height 0 and weight 1, and the answer area wraps its content, so the bar stays at the bottom
     * however long the chat grows.
     */
    public TutorChatView(final TutorTextFactory style, final AudioPlayer player) {
        // The view is created on the style's Context, the same one later used to resolve colours.
        super(style.context);
        final Context context = style.context;
        this.style = style;
        this.player = player;
        final LinearLayout sendBar = new LinearLayout(this.getContext());
        sendBar.setOrientation(LinearLayout.VERTICAL);
        sendBar.setBackgroundColor(context.getColor(R.color.tutor_surface));
        // The answer bar gets its own resource ids for the text field and the send button.
        final TutorAnswerInput answerBar = new TutorAnswerInput(style, R.id.ft_et_situation, R.id.ft_btn_send_situation);
        // Handlers are attached before the bar is added to the layout, so it never appears on
        // screen without them.
        answerBar.setOnSubmit(new ActionCallback4(this, 13));
        answerBar.setOnMic(new CallbackAction(this, 5));
        answerBar.setOnSendRecording(new CallbackAction(this, 6));
        answerBar.setOnCancelRecording(new CallbackAction(this, 7));
        this.inputBar = answerBar;
        final TutorListController animator = new TutorListController(player);
        animator.tertiary = new CallbackAction(this, 0);
        this.viewAnimator = animator;
        this.tutorHelper = new TutorSessionState2(style, player);
        this.messageIds = new ArrayList();
        this.lastVersion = -1;
        // Starts empty. Every signature contains two '|' separators, so none can equal this value,
        // and the first scheduleScrollUpdate always posts a scroll.
        this.lastSignature = "";
        this.setId(R.id.ft_create);
        this.setOrientation(LinearLayout.VERTICAL);
        // Returns the scroll view and the vertical column inside it as a pair; the int array
        // carries the column's four padding values.
        final Pair scrollPair = TutorViewKit.createScrollPair(style, new int[]{16, 16, 12, 16});
        final ScrollView scrollView = (ScrollView) scrollPair.getFirst();
        final LinearLayout messageList = (LinearLayout) scrollPair.getSecond();
        this.scrollView = scrollView;
        this.messageList = messageList;

        // Height 0 with weight 1 makes the scroll view take whatever height is left after the
        // answer area measures itself.
        this.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        // The answer bar.
        final View divider = new View(context);
        divider.setBackgroundColor(context.getColor(R.color.tutor_divider));
        // Draws a 1-pixel line (raw pixels, not dp) across the top of the answer area.
        sendBar.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // The answer bar is 48 dp high, with 16 dp side margins and 10 dp top and bottom margins,
        // all converted through the style.
        final LinearLayout.LayoutParams answerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, style.dpToPx(48));
        answerLp.setMargins(style.dpToPx(16), style.dpToPx(10), style.dpToPx(16), style.dpToPx(10));
        sendBar.addView(answerBar, answerLp);
        this.addView(sendBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Adds the view with a top margin of 10 and records gap in messageIds at the same index. Every
     * message added during a render must go through here or repeat both steps, as the opening
     * tutor bubble does.
     */
    public static void addMessage(final TutorChatView chatView, final long gap, final FrameLayout view) {
        VocabChatBuilderKt.addWithMargins(chatView.messageList, chatView.style, view, 10, -1);
        chatView.messageIds.add(Long.valueOf(gap));
    }

    /**
     * Builds a two-line tile: a small 11 sp label over a 14 sp semibold value. filled chooses the
     * accent background and pill text colour for both lines; otherwise the tile uses the screen
     * background with secondary and primary text. The confirm card passes false for the tutor's
     * role and true for the user's.
     */
    public static final LinearLayout buildInfoCell(final TutorChatView chatView, final String label, final String value, final boolean filled) {
        final Context context = chatView.getContext();
        final TutorTextFactory style = chatView.style;
        final LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setBackground(TutorTextFactory.roundedBackground(style, filled ? R.color.tutor_accent_tile : R.color.tutor_screen, 12.0F, null));
        cell.setPadding(style.dpToPx(12), style.dpToPx(10), style.dpToPx(12), style.dpToPx(10));
        VocabChatBuilderKt.addWithMargins(cell, style, TutorTextFactory.createTextView(style, label, 11.0F, null, filled ? R.color.tutor_pill_text : R.color.tutor_text_secondary, null, false, 52), 0, -1);
        VocabChatBuilderKt.addWithMargins(cell, style, TutorTextFactory.createTextView(style, value, 14.0F, FontWeight.SEMIBOLD, filled ? R.color.tutor_pill_text : R.color.tutor_text_primary, null, false, 48), 2, -1);

        return cell;
    }

    /**
     * Places the confirm and redo buttons side by side, 8 dp apart, inside a card. closed fades
     * the whole row to 40% opacity and passes the opposite flag to both buttons. renderState
     * passes showHints here, and true for the placeholder card.
     */
    public final FrameLayout buildActionRow(final boolean closed) {
        final LinearLayout row = new LinearLayout(this.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setAlpha(closed ? 0.4F : 1.0F);
        final String confirmLabel = this.getContext().getString(R.string.tutor_ft_confirm);
        final boolean isReversed = !closed;
        final CallbackAction confirmAction = new CallbackAction(this, 2);
        row.addView(TutorViewKit.createActionButton(this.style, confirmLabel, true, R.id.ft_btn_confirm, isReversed, confirmAction), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final String redoLabel = this.getContext().getString(R.string.tutor_ft_redo);
        final CallbackAction redoAction = new CallbackAction(this, 3);
        final TextView redoBtn = TutorViewKit.createActionButton(this.style, redoLabel, false, R.id.ft_btn_redo, isReversed, redoAction);
        final LinearLayout.LayoutParams redoLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TutorTextFactory style = this.style;
        redoLp.setMarginStart(style.dpToPx(8));
        row.addView(redoBtn, redoLp);
        return TutorViewKit.wrapCard(style, row, false);
    }

    /**
     * Wraps the tutor line for detail in a section placed beside the persona. The section is
     * registered with tutorHelper under the prompt's audio id, or under null when the line has no
     * audio URL. The row is built closed when the current config is closed, and open when there is
     * no state yet.
     */
    public final FrameLayout buildPromptBubble(final PromptRequest detail, final TutorPersona persona) {
        final TutorTextFactory style = this.style;
        final LinearLayout stack = TutorViewKit.createSectionLayout(style, true);

        // The bubble is outlined while its line plays, when the line has audio.
        final String label = detail.audioUrl != null ? detail.prompt.audioId() : null;
        this.tutorHelper.addLockedView(stack, label);
        final WizardConfig state = this.state;
        final boolean closed = state != null && state.config.closed;
        final LinearLayout row = TutorViewKit.createPromptRow(style, this.player, detail, this.actions, closed, false, true);
        VocabChatBuilderKt.addWithMargins(stack, style, row, 0, -2);

        return TutorViewKit.createPersonaRow(style, persona, stack);
    }

    /**
     * Asks the answer bar to hide the soft keyboard; no state or messages change here.
     */
    public final void resetInput() {
        this.inputBar.hideKeyboard();
    }

    /** Seed the column from the current state — clear, then rebuild the blocks. */
    public final void renderState() {
        // Line spacing shared by the scenario title and the placeholder title below; mission text
        // uses its own 1.4.
        final Float lineSpacing = 1.3F;
        final WizardConfig st = this.state;
        if (st == null) {
            return;
        }
        final TutorSessionState2 config = st.config;
        // The difficulty options, each with a key and an optional cefr tag; both the wizard list
        // and the confirm card picker read them.
        final ArrayList chips = st.selected;
        final FreeTalkScenario spec = st.options;
        // When true, the wizard's difficulty rows and the change button are disabled, and the
        // confirm action row is drawn closed.
        final boolean hintsRemaining = st.showHints;
        // Decides whether the wizard steps are skipped once a scenario or key exists, and whether
        // the chosen title or key is echoed as a user bubble.
        final boolean locked = st.enabled;
        final TutorPersona persona = st.persona;
        // Called with a LeadType to give the tutor line (PromptRequest) of each assistant prompt.
        final Function1 invoker = (Function1) config.owner;
        final LinearLayout messageList = this.messageList;
        // Views, delays and the helper's store are emptied together, so the index alignment
        // between messageList and messageIds starts fresh on every rebuild.
        messageList.removeAllViews();
        final ArrayList messageIds = this.messageIds;
        messageIds.clear();
        ((ArrayList) this.tutorHelper.store).clear();

        // Holds the user's progress through the steps; each step below is drawn only once the
        // previous step's value is set.
        final FreeTalkWizard wiz = st.wizard;
        // The pause before each message shows: the tutor's, the user's, and a card attached to the tutor's.
        final long emma = 450L;
        final long user = 150L;
        final long attached = 300L;
        // A key only counts when there is no scenario. When a scenario exists, prompt is null, so
        // at most one of the two end sections below is built.
        final String prompt = spec == null ? st.key : null;
        final TutorTextFactory style = this.style;
        // Wizard steps are drawn when the config is not locked, or when it is locked but neither a
        // scenario nor a key is known. For example, locked with spec null and key "x" skips
        // straight to the placeholder card. Unlocked with a scenario draws the steps and, if none
        // of them returns early, then the confirm card.
        if (!locked || spec == null && prompt == null) {
            // The opening question is added by hand with the tutor delay, the same two steps
            // addMessage performs.
            VocabChatBuilderKt.addWithMargins(messageList, style, buildPromptBubble((PromptRequest) invoker.invoke(LeadType.ASK_TOPIC), persona), 0, -1);
            messageIds.add(Long.valueOf(450L));
            final String topicKey = wiz.topicKey;
            final String stray = wiz.strayText;
            // No topic yet: this is the last step drawn, and the method returns after the chips.
            if (topicKey == null) {
                // Free text that matched no topic is echoed back and then answered with the
                // topic-unknown line.
                if (stray != null) {
                    addMessage(this, user, TutorViewKit.makeUserBubble(style, stray));
                    addMessage(this, emma, buildPromptBubble((PromptRequest) invoker.invoke(LeadType.TOPIC_UNKNOWN), persona));
                }
                final Context wrapContext = this.getContext();
                final int spacingPx = style.dpToPx(8);

                // Chips wrap in a flow with 8 dp spacing; each tap passes the FreeTalkTopic
                // captured by its own lambda.
                final ViewGroup flow = new FlowLayout(wrapContext, spacingPx);
                for (FreeTalkTopic option : st.items) {
                    flow.addView(TutorViewKit.createChipView(style, option.getName(), TutorUi.topicIconRes(option.getKey()), R.id.ft_chip_topic, () -> pick(this.onPickTopic, option)));
                }
                addMessage(this, attached, TutorViewKit.wrapCard(style, flow, true));
                // Early returns still schedule the scroll update, so the animator and the scroll
                // follow the shorter column.
                this.scheduleScrollUpdate();
                return;
            }

            final String topicLabel = wiz.topicLabel;
            // A topic is chosen: echo its label, or an empty bubble when no label is set, then ask
            // for the situation.
            addMessage(this, user, TutorViewKit.makeUserBubble(style, topicLabel != null ? topicLabel : ""));
            addMessage(this, emma, buildPromptBubble((PromptRequest) invoker.invoke(LeadType.ASK_SITUATION), persona));
            final String situationText = wiz.situationText;
            // No situation yet: show whatever is known about the situation list and stop here.
            if (situationText == null) {
                final Object situations = wiz.situations;
                // SECOND and FIRST both get a spinner, a List gets chips, and THIRD gets the
                // failure text with a retry button. Any other value throws
                // NoWhenBranchMatchedException.
                if (!Objects.equals(situations, SituationKinds.SECOND) && !Objects.equals(situations, SituationKinds.FIRST)) {
                    if (situations instanceof List) {
                        final FlexboxLayout situationFlow = new FlexboxLayout(this.getContext());
                        situationFlow.setFlexWrap(FlexWrap.WRAP);
                        for (FreeTalkSituation option : (List<FreeTalkSituation>) situations) {
                            final LinearLayout chip = TutorViewKit.createChipView(style, option.getTitle(), null, R.id.ft_chip_situation, () -> pick(this.onPickSituation, option));
                            final ViewGroup.MarginLayoutParams chipLp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // 8 dp end and bottom margins keep chips apart along a line and
                            // between wrapped lines.
                            final float chipGap = 8;
                            chipLp.setMarginEnd(style.dpToPx(chipGap));
                            chipLp.bottomMargin = style.dpToPx(chipGap);
                            situationFlow.addView(chip, chipLp);
                        }
                        addMessage(this, attached, TutorViewKit.wrapCard(style, situationFlow, true));
                    } else {
                        if (!Objects.equals(situations, SituationKinds.THIRD)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        final LinearLayout failedColumn = new LinearLayout(this.getContext());
                        failedColumn.setOrientation(LinearLayout.VERTICAL);
                        final String failedText = this.getContext().getString(R.string.tutor_ft_situations_failed);
                        VocabChatBuilderKt.addWithMargins(failedColumn, style, TutorTextFactory.createTextView(style, failedText, 13.0F, null, R.color.tutor_text_secondary, null, false, 52), 0, -2);
                        final String retryLabel = this.getContext().getString(R.string.tutor_retry);
                        final View retryButton = TutorViewKit.createTextButton(style, retryLabel, false);
                        retryButton.setId(R.id.ft_btn_situations_retry);
                        // pick skips the call while onRetrySituations is null.
                        retryButton.setOnClickListener(v -> pick(this.onRetrySituations));
                        VocabChatBuilderKt.addWithMargins(failedColumn, style, retryButton, 8, -2);
                        addMessage(this, attached, TutorViewKit.wrapCard(style, failedColumn, false));
                    }
                } else {
                    final FrameLayout spinnerFrame = new FrameLayout(this.getContext());
                    final ProgressBar spinner = new ProgressBar(spinnerFrame.getContext());
                    final float spinnerSize = 24;
                    // A 24 dp square spinner, placed inside a card with the attached-card delay.
                    spinnerFrame.addView(spinner, new FrameLayout.LayoutParams(style.dpToPx(spinnerSize), style.dpToPx(spinnerSize)));
                    addMessage(this, attached, TutorViewKit.wrapCard(style, spinnerFrame, false));
                }
                this.scheduleScrollUpdate();
                return;
            }

            // A situation is chosen: echo it and ask for the difficulty.
            addMessage(this, user, TutorViewKit.makeUserBubble(style, situationText));
            final LeadType askDifficulty = LeadType.ASK_DIFFICULTY;
            addMessage(this, emma, buildPromptBubble((PromptRequest) invoker.invoke(askDifficulty), persona));
            final DifficultyKey difficultyKey = wiz.difficultyKey;
            if (difficultyKey == null) {
                // stray was read before the topic check and holds the same wizard text. Here it is
                // echoed and followed by a line built from the difficulty-unknown string.
                if (stray != null) {
                    addMessage(this, user, TutorViewKit.makeUserBubble(style, stray));
                    final String unknownMsg = this.getContext().getString(R.string.tutor_ft_difficulty_unknown);
                    // Built here instead of through invoker, and it reuses the ASK_DIFFICULTY
                    // type.
                    addMessage(this, emma, buildPromptBubble(new PromptRequest(askDifficulty, unknownMsg, null, null, false), persona));
                }
                final LinearLayout optionColumn = new LinearLayout(this.getContext());
                optionColumn.setOrientation(LinearLayout.VERTICAL);
                // Each option gets an outlined row at least 44 dp high: an optional coloured
                // badge, then the label. The label and id are chosen by key, and a key outside the
                // three throws.
                for (DifficultyOption option : (ArrayList<DifficultyOption>) chips) {
                    final Context rowContext = this.getContext();
                    final DifficultyKey optionKey = option.key;
                    final String optionDescription = option.cefr;
                    final int labelRes;
                    switch (optionKey) {
                        case EASIER:
                            labelRes = R.string.tutor_ft_diff_easier;
                            break;
                        case RECOMMENDED:
                            labelRes = R.string.tutor_ft_diff_recommended;
                            break;
                        case HARDER:
                            labelRes = R.string.tutor_ft_diff_harder;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    final String optionLabel = rowContext.getString(labelRes);
                    final Context buttonContext = this.getContext();
                    final LinearLayout buttonRow = new LinearLayout(buttonContext);
                    buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                    buttonRow.setGravity(Gravity.CENTER_VERTICAL);
                    buttonRow.setMinimumHeight(style.dpToPx(44));
                    buttonRow.setBackground(TutorViewKit.createOutlinedBackground(style, R.color.tutor_surface, 22.0F, R.color.tutor_outline, 1.0F));
                    buttonRow.setPaddingRelative(style.dpToPx(8), 0, style.dpToPx(16), 0);
                    final int actionId;
                    switch (optionKey) {
                        case EASIER:
                            actionId = R.id.ft_btn_diff_easier;
                            break;
                        case RECOMMENDED:
                            actionId = R.id.ft_btn_diff_recommended;
                            break;
                        case HARDER:
                            actionId = R.id.ft_btn_diff_harder;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The spoken label joins the label and cefr with a comma and drops a null
                    // cefr. For example, label L with cefr C gives "L, C", while a null cefr gives
                    // just "L".
                    final List spoken = CollectionsKt.listOfNotNull(new String[]{optionLabel, optionDescription});
                    final String contentDescription = CollectionsKt.joinToString(spoken, ", ", "", "", -1, "...", null);
                    final Function0 pickAction = () -> pick(this.onPickDifficulty, option);
                    VocabChatBuilderKt.setOnClickWithLabel(buttonRow, actionId, contentDescription, pickAction);
                    // Rows stay visible but cannot be tapped while hints are shown.
                    buttonRow.setEnabled(!hintsRemaining);
                    // The badge appears only when there is cefr text; its background and text
                    // colours follow the key.
                    if (optionDescription != null) {
                        final Pair badgeColors;
                        switch (optionKey) {
                            case EASIER:
                                badgeColors = new Pair(R.color.tutor_shd_badge_easier_background, R.color.tutor_markup_right);
                                break;
                            case RECOMMENDED:
                                badgeColors = new Pair(R.color.tutor_accent_tile, R.color.tutor_pill_text);
                                break;
                            case HARDER:
                                badgeColors = new Pair(R.color.tutor_warn_tile, R.color.tutor_warn_glyph);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        final int badgeBackground = ((Number) badgeColors.getFirst()).intValue();
                        final int badgeForeground = ((Number) badgeColors.getSecond()).intValue();
                        final FontWeight badgeWeight = FontWeight.BOLD;
                        final TextView badge = TutorTextFactory.createTextView(style, optionDescription, 12.0F, badgeWeight, badgeForeground, null, false, 48);
                        badge.setGravity(Gravity.CENTER);
                        badge.setMinWidth(style.dpToPx(34));
                        badge.setPadding(style.dpToPx(8), 0, style.dpToPx(8), 0);
                        badge.setBackground(TutorTextFactory.roundedBackground(style, badgeBackground, 12.0F, null));
                        final int badgeHeight = style.dpToPx(24);
                        final LinearLayout.LayoutParams badgeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, badgeHeight);
                        badgeLp.setMarginEnd(style.dpToPx(8));
                        buttonRow.addView(badge, badgeLp);
                    }

                    final FontWeight labelWeight = FontWeight.SEMIBOLD;
                    final TextView labelView = TutorTextFactory.createTextView(style, optionLabel, 14.0F, labelWeight, 0, null, false, 56);
                    labelView.setMaxLines(1);
                    buttonRow.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    VocabChatBuilderKt.addWithMargins(optionColumn, style, buttonRow, 8, -2);
                }
                // All options share one card, added with the attached-card delay.
                addMessage(this, attached, TutorViewKit.wrapCard(style, optionColumn, false));
                this.scheduleScrollUpdate();
                return;
            }

            // A difficulty is chosen: find the first option whose key matches, to borrow its cefr
            // tag. The loop leaves pickLabel null when no option matches.
            final Iterator pickIterator = chips.iterator();
            Object pickLabel;
            do {
                if (!pickIterator.hasNext()) {
                    pickLabel = null;
                    break;
                }
                pickLabel = pickIterator.next();
            } while (((DifficultyOption) pickLabel).key != difficultyKey);
            final DifficultyOption matchedOption = (DifficultyOption) pickLabel;
            // With no matching option, or a matching option without cefr, the bubble shows only
            // the label.
            final String matchedLabel = matchedOption != null ? matchedOption.cefr : null;
            final Context pickContext = this.getContext();
            final int pickRes;
            // Maps by ordinal: position 0 gets the easier label, 1 the recommended label and 2 the
            // harder label. Reordering the DifficultyKey constants changes the label shown here
            // but not in the name-based switches.
            switch (difficultyKey.ordinal()) {
                case 0:
                    pickRes = R.string.tutor_ft_diff_easier;
                    break;
                case 1:
                    pickRes = R.string.tutor_ft_diff_recommended;
                    break;
                case 2:
                    pickRes = R.string.tutor_ft_diff_harder;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            final String[] pickParts = new String[2];
            pickParts[0] = pickContext.getString(pickRes);
            pickParts[1] = matchedLabel;
            // Joins the parts with a spaced middle dot and drops a null tag. For example, label L
            // with tag T gives "L · T", and with no tag just "L".
            final String pickText = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(pickParts), " \u00b7 ", "", "", -1, "...", null);
            addMessage(this, user, TutorViewKit.makeUserBubble(style, pickText));
        }
        // Confirm card for a known scenario.
        if (spec != null) {
            // Only the locked flow echoes the scenario title; the unlocked flow has already echoed
            // each choice above.
            if (locked) {
                addMessage(this, user, TutorViewKit.makeUserBubble(style, spec.getTitle()));
            }
            final LinearLayout block = TutorViewKit.createSectionLayout(style, true);
            final CardType section = CardType.CONFIRM;
            // The card lead for the CONFIRM card is built from invoker and receives block and
            // tutorHelper, along with player, actions and the closed flag.
            VocabChatBuilderKt.addWithMargins(block, style, TutorViewKit.createCardLead(style, this.player, section, invoker, config.closed, this.actions, block, this.tutorHelper), 0, -1);
            final LinearLayout card = new LinearLayout(this.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            card.setId(R.id.ft_confirm);
            card.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_screen, 12.0F, null));
            final float pad = 12;
            card.setPadding(style.dpToPx(pad), style.dpToPx(pad), style.dpToPx(pad), style.dpToPx(pad));
            // config.store is used as a formatter taking a text and a card type; the title, both
            // roles and every mission pass through it with CONFIRM.
            final CharSequence title = (CharSequence) ((kotlin.jvm.functions.Function2) config.store).invoke(spec.getTitle(), section);
            VocabChatBuilderKt.addWithMargins(card, style, TutorTextFactory.createTextView(style, title, 16.0F, FontWeight.BOLD, 0, lineSpacing, false, 40), 0, -1);
            final kotlin.jvm.functions.Function2 formatter = (kotlin.jvm.functions.Function2) config.store;
            final LinearLayout roles = new LinearLayout(this.getContext());
            roles.setOrientation(LinearLayout.HORIZONTAL);
            // The tutor's role label includes the persona name through a format string resource.
            final String aiRoleLabel = roles.getContext().getString(R.string.tutor_ft_plays_role, persona.getName());
            // Both tiles get width 0 and weight 1, so they split the row evenly; the user's tile
            // adds an 8 dp start margin.
            roles.addView(buildInfoCell(this, aiRoleLabel, (String) formatter.invoke(spec.getAiRole(), section), false),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
            final String userRoleLabel = roles.getContext().getString(R.string.tutor_ft_you_play);
            final LinearLayout userCell = buildInfoCell(this, userRoleLabel, (String) formatter.invoke(spec.getUserRole(), section), true);
            final LinearLayout.LayoutParams userLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
            final float gap = 8;
            userLp.setMarginStart(style.dpToPx(gap));
            roles.addView(userCell, userLp);
            VocabChatBuilderKt.addWithMargins(card, style, roles, 12, -1);
            // Starts at RECOMMENDED and switches to any constant whose wire string equals the
            // scenario's difficulty key. With no match it stays RECOMMENDED; if several matched,
            // the last one would win.
            DifficultyKey current = DifficultyKey.RECOMMENDED;
            for (DifficultyKey key : DifficultyKey.values()) {
                if (key.getWire().equals(spec.getDifficulty().getKey())) {
                    current = key;
                }
            }
            final LinearLayout difficultyBox;
            // Picker mode: every option becomes an equal-width button 48 dp high, and the one
            // equal to current gets a blue outline and bold text.
            if (this.pickingDifficulty) {
                difficultyBox = new LinearLayout(this.getContext());
                difficultyBox.setOrientation(LinearLayout.VERTICAL);
                difficultyBox.setBackground(TutorViewKit.createOutlinedBackground(style, R.color.tutor_screen, 12.0F, R.color.tutor_shd_selected_border, 1.0F));
                final float boxPadV = 10;
                difficultyBox.setPadding(style.dpToPx(pad), style.dpToPx(boxPadV), style.dpToPx(pad), style.dpToPx(boxPadV));
                final String chooseLabel = this.getContext().getString(R.string.tutor_ft_choose_difficulty);
                VocabChatBuilderKt.addWithMargins(difficultyBox, style, TutorTextFactory.createTextView(style, chooseLabel, 11.0F, null, R.color.tutor_text_secondary, null, false, 52), 0, -1);
                final LinearLayout pickRow = new LinearLayout(this.getContext());
                pickRow.setOrientation(LinearLayout.HORIZONTAL);
                int index = 0;
                for (Object optionObj : chips) {
                    final int nextIndex = index + 1;
                    final DifficultyOption option = (DifficultyOption) optionObj;
                    final DifficultyKey optionKey = option.key;
                    final boolean selected = optionKey == current;
                    final Context labelContext = this.getContext();
                    final String optionDescription = option.cefr;
                    final int labelRes;
                    switch (optionKey) {
                        case EASIER:
                            labelRes = R.string.tutor_ft_diff_easier;
                            break;
                        case RECOMMENDED:
                            labelRes = R.string.tutor_ft_diff_recommended;
                            break;
                        case HARDER:
                            labelRes = R.string.tutor_ft_diff_harder;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    final String optionLabel = labelContext.getString(labelRes);
                    final LinearLayout pickButton = new LinearLayout(this.getContext());
                    pickButton.setOrientation(LinearLayout.VERTICAL);
                    pickButton.setGravity(Gravity.CENTER);
                    final float pickPad = 4;
                    pickButton.setPadding(style.dpToPx(pickPad), 0, style.dpToPx(pickPad), 0);
                    pickButton.setBackground(selected
                            ? TutorViewKit.createOutlinedBackground(style, R.color.tutor_shd_recent_background, 12.0F, R.color.tutor_brand_blue, 1.5F)
                            : TutorViewKit.createOutlinedBackground(style, R.color.tutor_surface, 12.0F, R.color.tutor_dashed, 1.0F));
                    pickButton.setSelected(selected);
                    final int actionId;
                    switch (optionKey) {
                        case EASIER:
                            actionId = R.id.ft_btn_pick_easier;
                            break;
                        case RECOMMENDED:
                            actionId = R.id.ft_btn_pick_recommended;
                            break;
                        case HARDER:
                            actionId = R.id.ft_btn_pick_harder;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    VocabChatBuilderKt.setOnClickWithLabel(pickButton, actionId,
                            CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{optionLabel, optionDescription}), ", ", "", "", -1, "...", null),
                            () -> {
                                // The current difficulty closes the picker; another one re-makes the scenario with it.
                                this.pickingDifficulty = false;
                                // Not the current difficulty: hand the option out without
                                // re-rendering here, so the picker stays drawn until renderState
                                // next runs.
                                if (!selected) {
                                    return pick(this.onChangeDifficulty, option);
                                }
                                // The current difficulty: the flag is already false, so this
                                // re-render replaces the picker with the summary box.
                                this.renderState();
                                return Unit.INSTANCE;
                            });
                    final int textColor = selected ? R.color.tutor_pill_text : R.color.tutor_text_primary;
                    final FontWeight weight = selected ? FontWeight.BOLD : FontWeight.SEMIBOLD;
                    final TextView labelView = TutorTextFactory.createTextView(style, optionLabel, 12.0F, weight, textColor, null, false, 48);
                    labelView.setGravity(Gravity.CENTER);
                    labelView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    labelView.setMaxLines(1);
                    pickButton.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (optionDescription != null) {
                        final TextView descriptionView = TutorTextFactory.createTextView(style, optionDescription, 11.0F, FontWeight.MEDIUM, textColor, null, false, 48);
                        descriptionView.setGravity(Gravity.CENTER);
                        descriptionView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        descriptionView.setMaxLines(1);
                        final LinearLayout.LayoutParams descriptionLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        descriptionLp.topMargin = style.dpToPx(1);
                        pickButton.addView(descriptionView, descriptionLp);
                    }
                    final LinearLayout.LayoutParams pickLp = new LinearLayout.LayoutParams(0, style.dpToPx(48), 1.0F);
                    // Only buttons after the first get an 8 dp start gap, so the row starts flush
                    // with the box padding.
                    if (index > 0) {
                        pickLp.setMarginStart(style.dpToPx(gap));
                    }
                    pickRow.addView(pickButton, pickLp);
                    index = nextIndex;
                }
                VocabChatBuilderKt.addWithMargins(difficultyBox, style, pickRow, 8, -1);
            } else {
                // Summary mode: the current level text on the left and a change button on the
                // right.
                difficultyBox = new LinearLayout(this.getContext());
                difficultyBox.setOrientation(LinearLayout.HORIZONTAL);
                difficultyBox.setGravity(Gravity.CENTER_VERTICAL);
                difficultyBox.setBackground(TutorViewKit.createOutlinedBackground(style, android.R.color.transparent, 12.0F, R.color.tutor_shd_card_border, 1.0F));
                final float boxPadV = 10;
                difficultyBox.setPadding(style.dpToPx(pad), style.dpToPx(boxPadV), style.dpToPx(pad), style.dpToPx(boxPadV));
                final LinearLayout summary = new LinearLayout(this.getContext());
                summary.setOrientation(LinearLayout.VERTICAL);
                final String difficultyTitle = this.getContext().getString(R.string.tutor_ft_difficulty);
                VocabChatBuilderKt.addWithMargins(summary, style, TutorTextFactory.createTextView(style, difficultyTitle, 11.0F, null, R.color.tutor_text_secondary, null, false, 52), 0, -1);
                final Context levelContext = this.getContext();
                final int levelRes;
                switch (current) {
                    case EASIER:
                        levelRes = R.string.tutor_ft_diff_easier;
                        break;
                    case RECOMMENDED:
                        levelRes = R.string.tutor_ft_diff_recommended;
                        break;
                    case HARDER:
                        levelRes = R.string.tutor_ft_diff_harder;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                final String[] levelParts = new String[2];
                levelParts[0] = levelContext.getString(levelRes);
                levelParts[1] = spec.getDifficulty().getLevel();
                final List levelList = CollectionsKt.listOfNotNull(levelParts);
                // Drops empty parts as well as nulls, so a blank level yields just the label with
                // no trailing dot. For example, label L with level "B" gives "L · B".
                final ArrayList nonEmptyParts = new ArrayList();
                for (Object part : levelList) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                final String levelText = CollectionsKt.joinToString(nonEmptyParts, " \u00b7 ", "", "", -1, "...", null);
                final FontWeight semibold = FontWeight.SEMIBOLD;
                VocabChatBuilderKt.addWithMargins(summary, style, TutorTextFactory.createTextView(style, levelText, 14.0F, semibold, 0, null, false, 56), 2, -1);
                difficultyBox.addView(summary, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
                final String changeLabel = this.getContext().getString(R.string.tutor_ft_change);
                final TextView changeButton = TutorTextFactory.createTextView(style, changeLabel, 13.0F, semibold, R.color.tutor_pill_text, null, false, 48);
                changeButton.setGravity(Gravity.CENTER);
                changeButton.setMaxLines(1);
                changeButton.setPadding(style.dpToPx(pad), 0, style.dpToPx(pad), 0);
                changeButton.setBackground(TutorViewKit.createOutlinedBackground(style, R.color.tutor_screen, 16.0F, R.color.tutor_dashed, 1.0F));
                VocabChatBuilderKt.setOnClickWithLabel(changeButton, R.id.ft_btn_change_difficulty, changeLabel, new CallbackAction(this, 1));
                // The button is disabled and dimmed to half opacity while hints are shown, like
                // the wizard's difficulty rows.
                changeButton.setEnabled(!hintsRemaining);
                changeButton.setAlpha(hintsRemaining ? 0.5F : 1.0F);
                final LinearLayout.LayoutParams changeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, style.dpToPx(32));
                changeLp.setMarginStart(style.dpToPx(boxPadV));
                difficultyBox.addView(changeButton, changeLp);
            }
            VocabChatBuilderKt.addWithMargins(card, style, difficultyBox, 12, -1);
            final LinearLayout goals = new LinearLayout(this.getContext());
            goals.setOrientation(LinearLayout.VERTICAL);
            final String goalsTitle = this.getContext().getString(R.string.tutor_ft_goals_title);
            final TextView goalsHeader = TutorTextFactory.createTextView(style, goalsTitle, 11.0F, FontWeight.BOLD, R.color.tutor_text_secondary, null, false, 48);
            goalsHeader.setLetterSpacing(0.04F);
            VocabChatBuilderKt.addWithMargins(goals, style, goalsHeader, 0, -1);
            // While the scenario is loading, three grey bars stand in for the mission list.
            if (st.loading) {
                // Skeleton bars sized after layout.
                final Iterator widths = CollectionsKt.listOf(new Float[]{0.85F, 0.6F, 0.75F}).iterator();
                int index = 0;
                while (widths.hasNext()) {
                    final int nextIndex = index + 1;
                    final float fraction = ((Number) widths.next()).floatValue();
                    final FrameLayout skeletonFrame = new FrameLayout(this.getContext());
                    final View skeletonBar = new View(skeletonFrame.getContext());
                    skeletonBar.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_input_background, 6.0F, null));
                    skeletonFrame.addView(skeletonBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, style.dpToPx(pad)));
                    // Width starts at 0 because goals has no width before layout. The posted
                    // runnable then sets each bar to its fraction: a 300 px column gives bars of
                    // 255, 180 and 225 px.
                    final LinearLayout.LayoutParams skeletonLp = new LinearLayout.LayoutParams(0, style.dpToPx(pad));
                    // The first bar sits 8 dp under the header, and later bars are 12 dp apart.
                    skeletonLp.topMargin = style.dpToPx(index == 0 ? 8 : 12);
                    goals.addView(skeletonFrame, skeletonLp);
                    skeletonFrame.post(() -> {
                        // The int cast truncates: 0.85 of a 301 px column gives 255 px, not 256.
                        skeletonLp.width = (int) (goals.getWidth() * fraction);
                        skeletonFrame.setLayoutParams(skeletonLp);
                    });
                    index = nextIndex;
                }
            } else {
                // Each mission gets an empty 18 dp outlined square and its formatted label, which
                // wraps with 1.4 line spacing.
                for (FreeTalkMission mission : spec.getMissions()) {
                    final LinearLayout missionRow = new LinearLayout(this.getContext());
                    missionRow.setOrientation(LinearLayout.HORIZONTAL);
                    missionRow.setGravity(Gravity.TOP);
                    final View checkbox = new View(this.getContext());
                    final GradientDrawable checkShape = new GradientDrawable();
                    // Corner radius and stroke width go through the same dp conversion as the
                    // sizes.
                    checkShape.setCornerRadius(style.dpToPx(4));
                    checkShape.setStroke(style.dpToPx(1.5F), style.context.getColor(R.color.tutor_shd_check_border));
                    checkbox.setBackground(checkShape);
                    final float checkSize = 18;
                    final LinearLayout.LayoutParams checkLp = new LinearLayout.LayoutParams(style.dpToPx(checkSize), style.dpToPx(checkSize));
                    checkLp.topMargin = style.dpToPx(1);
                    missionRow.addView(checkbox, checkLp);
                    final CharSequence missionText = (CharSequence) ((kotlin.jvm.functions.Function2) config.store).invoke(mission.getLabel(), CardType.CONFIRM);
                    final Float missionSpacing = 1.4F;
                    final TextView missionView = TutorTextFactory.createTextView(style, missionText, 14.0F, null, 0, missionSpacing, false, 44);
                    final LinearLayout.LayoutParams missionLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
                    missionLp.setMarginStart(style.dpToPx(10));
                    missionRow.addView(missionView, missionLp);
                    VocabChatBuilderKt.addWithMargins(goals, style, missionRow, 8, -1);
                }
            }
            VocabChatBuilderKt.addWithMargins(card, style, goals, 12, -1);
            VocabChatBuilderKt.addWithMargins(block, style, card, 10, -1);
            // No translation is passed while loading; otherwise config.data, called with CONFIRM,
            // supplies it.
            addMessage(this, emma, TutorViewKit.createCardSection(style, persona, block,
                    st.loading ? null : (TranslationState) ((Function1) config.data).invoke(CardType.CONFIRM),
                    new CallbackAction(this, 4)));
            // The confirm and redo row is drawn closed while hints are shown.
            addMessage(this, attached, buildActionRow(hintsRemaining));
            // Read from the wizard again: text typed at this stage is echoed and answered with the
            // pending line.
            final String strayAfter = wiz.strayText;
            if (strayAfter != null) {
                addMessage(this, user, TutorViewKit.makeUserBubble(style, strayAfter));
                final String pendingMsg = this.getContext().getString(R.string.tutor_ft_confirm_pending);
                addMessage(this, emma, buildPromptBubble(new PromptRequest(LeadType.ASK_DIFFICULTY, pendingMsg, null, null, false), persona));
            }
        } else if (prompt != null) {
            // An empty key shows neither the user bubble nor the card title.
            if (locked && prompt.length() > 0) {
                addMessage(this, user, TutorViewKit.makeUserBubble(style, prompt));
            }
            final LinearLayout block = TutorViewKit.createSectionLayout(style, true);
            // The lead comes from invoker with PLAN_LEAD, and its row is built with different
            // trailing flags from the wizard bubbles.
            final PromptRequest lead = (PromptRequest) invoker.invoke(LeadType.PLAN_LEAD);
            final boolean closed = config.closed;
            VocabChatBuilderKt.addWithMargins(block, style, TutorViewKit.createPromptRow(style, this.player, lead, this.actions, closed, true, false), 0, -1);
            final LinearLayout card = new LinearLayout(this.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            card.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_screen, 12.0F, null));
            final float pad = 12;
            card.setPadding(style.dpToPx(pad), style.dpToPx(pad), style.dpToPx(pad), style.dpToPx(pad));
            if (prompt.length() > 0) {
                VocabChatBuilderKt.addWithMargins(card, style, TutorTextFactory.createTextView(style, prompt, 16.0F, FontWeight.BOLD, 0, lineSpacing, false, 40), 0, -1);
            }
            final LinearLayout roles = new LinearLayout(this.getContext());
            roles.setOrientation(LinearLayout.HORIZONTAL);
            // The role tiles are grey bars 12 dp high, because no roles exist yet.
            final View aiPlaceholder = createPlaceholder();
            roles.addView(aiPlaceholder, new LinearLayout.LayoutParams(0, style.dpToPx(pad), 1.0F));
            final View userPlaceholder = createPlaceholder();
            final LinearLayout.LayoutParams userLp = new LinearLayout.LayoutParams(0, style.dpToPx(pad), 1.0F);
            userLp.setMarginStart(style.dpToPx(8));
            roles.addView(userPlaceholder, userLp);
            VocabChatBuilderKt.addWithMargins(card, style, roles, 12, -1);
            final LinearLayout goals = new LinearLayout(this.getContext());
            goals.setOrientation(LinearLayout.VERTICAL);
            final String goalsTitle = this.getContext().getString(R.string.tutor_ft_goals_title);
            final TextView goalsHeader = TutorTextFactory.createTextView(style, goalsTitle, 11.0F, FontWeight.BOLD, R.color.tutor_text_secondary, null, false, 48);
            goalsHeader.setLetterSpacing(0.04F);
            VocabChatBuilderKt.addWithMargins(goals, style, goalsHeader, 0, -1);
            // Unlike the loading bars above, these use layout weights, so no post is needed. For
            // example, 0.85 and 0.15 split the row, giving the same 85% width without measuring.
            for (Number width : (List<Number>) (List) CollectionsKt.listOf(new Float[]{0.85F, 0.6F, 0.75F})) {
                final float fraction = width.floatValue();
                final LinearLayout skeletonRow = new LinearLayout(this.getContext());
                skeletonRow.setOrientation(LinearLayout.HORIZONTAL);
                final View filledPart = createPlaceholder();
                skeletonRow.addView(filledPart, new LinearLayout.LayoutParams(0, style.dpToPx(pad), fraction));
                final View restPart = new View(skeletonRow.getContext());
                skeletonRow.addView(restPart, new LinearLayout.LayoutParams(0, style.dpToPx(pad), 1.0F - fraction));
                final LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, style.dpToPx(pad));
                rowLp.topMargin = style.dpToPx(pad);
                goals.addView(skeletonRow, rowLp);
            }
            VocabChatBuilderKt.addWithMargins(card, style, goals, 12, -1);
            VocabChatBuilderKt.addWithMargins(block, style, card, 10, -1);
            // This card gets no translation and a callback that does nothing.
            addMessage(this, emma, TutorViewKit.createCardSection(style, persona, block, null, () -> Unit.INSTANCE));
            // The action row here is always drawn closed.
            addMessage(this, attached, buildActionRow(true));
        }
        // Runs after either end section, and also when neither applies.
        this.scheduleScrollUpdate();
    }

    /**
     * Does two jobs. When state.size has changed, it resets the animator, then passes the current
     * children and delays to hideViews along with an empty list and the attached flag. Separately,
     * it posts a scroll only when the column's signature has changed.
     */
    public final void scheduleScrollUpdate() {
        final WizardConfig state = this.state;
        String signatureId = null;
        final ViewGroup messageList = this.messageList;
        if (state != null) {
            final int messageCount = state.size;
            // Any change of size, up or down, resets the pacer and clears number and secondary
            // before hideViews runs.
            if (messageCount != this.lastVersion) {
                this.lastVersion = messageCount;
                ((AudioWaitPacer) this.viewAnimator.primary).reset();
                this.viewAnimator.number = 0;
                this.viewAnimator.secondary = null;
            }
            // Copies the children in column order, so hideViews receives them index for index
            // alongside messageIds.
            final ArrayList views = new ArrayList(messageList.getChildCount());
            for (int i = 0; i < messageList.getChildCount(); i++) {
                views.add(messageList.getChildAt(i));
            }

            // Passed as a new list, so a later clear of messageIds does not change what the
            // animator holds.
            final List ids = CollectionsKt.toList(this.messageIds);
            final boolean isAttached = this.isAttachedToWindow();
            this.viewAnimator.hideViews(views, ids, CollectionsKt.emptyList(), isAttached);
        }

        // This part runs whether or not state is null; with no state, the signature is the child
        // count plus two empty fields.
        final WizardConfig currentState = this.state;
        final int childCount = messageList.getChildCount();
        final FreeTalkWizard wizard;
        final String strayText;
        if (currentState != null && (wizard = currentState.wizard) != null) {
            strayText = wizard.strayText;
        } else {
            strayText = null;
        }

        final String signatureText = strayText != null ? strayText : "";
        if (currentState != null) {
            final FreeTalkScenario scenario = currentState.options;
            if (scenario != null) {
                signatureId = scenario.getId();
            }
        }

        final String resolvedId = signatureId != null ? signatureId : "";
        // For example, 7 children, stray text "hi" and scenario id "s1" give "7|hi|s1"; 3 children
        // with no stray text and no scenario give "3||".
        final String contentSignature = childCount + "|" + signatureText + "|" + resolvedId;
        final boolean isUnchanged = Objects.equals(contentSignature, this.lastSignature);
        // An unchanged signature means the count, stray text and scenario are all the same, so no
        // scroll is posted again.
        if (isUnchanged) {
            return;
        }
        this.lastSignature = contentSignature;
        // Queued on the scroll view instead of run inline, so it runs only after renderState and
        // this method have returned.
        final ActionRunnable5 scrollAction = new ActionRunnable5(this, 24);
        this.scrollView.post(scrollAction);
    }

    /**
     * Returns the same store that was handed to every prompt row and card lead.
     */
    public final ActionStore getActions() {
        return this.actions;
    }

    public final Function0 getOnCancelRecording() {
        return this.onCancelRecording;
    }

    public final Function1 getOnChangeDifficulty() {
        return this.onChangeDifficulty;
    }

    public final Function0 getOnConfirm() {
        return this.onConfirm;
    }

    public final Function0 getOnMic() {
        return this.onMic;
    }

    public final Function1 getOnPickDifficulty() {
        return this.onPickDifficulty;
    }

    public final Function1 getOnPickSituation() {
        return this.onPickSituation;
    }

    public final Function1 getOnPickTopic() {
        return this.onPickTopic;
    }

    public final Function0 getOnRedo() {
        return this.onRedo;
    }

    public final Function0 getOnRetrySituations() {
        return this.onRetrySituations;
    }

    public final Function0 getOnSendRecording() {
        return this.onSendRecording;
    }

    public final Function1 getOnSubmitText() {
        return this.onSubmitText;
    }

    /**
     * Makes a grey block with a rounded radius of 6, used for the role and goal placeholders in
     * the key-only card; the caller sets its size.
     */
    public final View createPlaceholder() {
        final View view = new View(this.getContext());
        view.setBackground(TutorTextFactory.roundedBackground(this.style, R.color.tutor_input_background, 6.0F, null));
        return view;
    }

    public final void setOnCancelRecording(Function0 onCancelRecording) {
        this.onCancelRecording = onCancelRecording;
    }

    /**
     * The picker lambdas read this field at tap time, so a new handler takes effect without a
     * re-render.
     */
    public final void setOnChangeDifficulty(Function1 onChangeDifficulty) {
        this.onChangeDifficulty = onChangeDifficulty;
    }

    public final void setOnConfirm(Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }


    public final void setOnMic(Function0 onMic) {
        this.onMic = onMic;
    }

    /**
     * Read at tap time by the wizard's difficulty rows, like onChangeDifficulty.
     */
    public final void setOnPickDifficulty(Function1 onPickDifficulty) {
        this.onPickDifficulty = onPickDifficulty;
    }

    /**
     * The situation chips read this field at tap time, so there is no need to rebuild the column
     * after setting it.
     */
    public final void setOnPickSituation(Function1 onPickSituation) {
        this.onPickSituation = onPickSituation;
    }

    /**
     * The topic chips read this field at tap time, like the situation chips.
     */
    public final void setOnPickTopic(Function1 onPickTopic) {
        this.onPickTopic = onPickTopic;
    }

    public final void setOnRedo(Function0 onRedo) {
        this.onRedo = onRedo;
    }

    /**
     * The retry button's listener reads this field when tapped.
     */
    public final void setOnRetrySituations(Function0 onRetrySituations) {
        this.onRetrySituations = onRetrySituations;
    }

    public final void setOnSendRecording(Function0 onSendRecording) {
        this.onSendRecording = onSendRecording;
    }

    public final void setOnSubmitText(Function1 onSubmitText) {
        this.onSubmitText = onSubmitText;
    }


    /** Hands value to callback, when one is set. */
    private static Unit pick(final Function1 callback, final Object value) {
        // Returns Unit so it can be the body of a Function0 lambda; a null callback is skipped
        // without error.
        if (callback != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant for no-argument callbacks, used by the retry listener; a null callback is skipped.
     */
    private static void pick(final Function0 callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Toggle record mode on the answer bar. */
    public final void setRecording(final boolean recording) {
        // Passes the flag to the answer bar; nothing in the column is rebuilt.
        this.inputBar.setRecording(recording);
    }

}
