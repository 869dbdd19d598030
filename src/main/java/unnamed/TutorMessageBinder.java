/*
 * Binds one row of the free-talk tutor chat by emptying its container and rebuilding the views for
 * whatever item the row holds. The item can be a tutor reply split into revealing sentence
 * bubbles, a thinking indicator, a user turn with its feedback badge, a session summary card, or
 * the ended note. The adapter supplies the style factory, audio player, listener, row context and
 * reveal lookups. bindRow bundles these into one ViewStateHolder that it hands to every click
 * handler it creates. refreshIfChanged does nothing until bindRow has stored a row, and it
 * compares against the playing-message key saved by that bind.
 */
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

/**
 * RecyclerView holder whose bind rebuilds the whole subtree instead of updating existing views, so
 * every bind cost grows with the number of sentences and buttons.
 */
public final class TutorMessageBinder extends RecyclerView.ViewHolder {
    /** The feedback badge's cases per FeedbackStatus ordinal: NOT_REQUESTED 4, PASS 1, WARN 2, GRADING 3. */
    private static final int[] FEEDBACK_STATUS_CASES = {4, 1, 2, 3};
    /**
     * Root view passed to the ViewHolder constructor; it is emptied and refilled with exactly one
     * content view on each bind.
     */
    public final FrameLayout container;
    /**
     * Player message id that was highlighting the tutor reply at the last bind, or null when
     * nothing of that reply was playing or the row is not a tutor turn.
     */
    public String activeMessageId;
    /**
     * Row from the last bindRow call; null until the first bind, which makes refreshIfChanged a
     * no-op before then.
     */
    public FreeTalkRow currentRow;
    /**
     * Adapter that owns the shared style factory, player, listener, row context, reveal lookups
     * and the RecyclerView used for width.
     */
    public final ItemAdapter2 host;

    public TutorMessageBinder(ItemAdapter2 itemAdapter, FrameLayout container) {
        super(container);
        this.host = itemAdapter;
        this.container = container;
    }

    /**
     * Builds the row's views in one pass: record the row and playing key, clear the container,
     * pick a width, bundle the adapter's collaborators, then branch on the item type and add the
     * resulting content. An item that is none of the five handled kinds throws
     * NoWhenBranchMatchedException, so a new item type needs a branch here.
     */
    public final void bindRow(FreeTalkRow freeTalkRow) {
        this.currentRow = freeTalkRow;
        LabelSource labelSource = freeTalkRow.item;
        boolean isTutorTurn = labelSource instanceof TutorTurn;
        TutorTurn tutorTurn = isTutorTurn ? (TutorTurn) labelSource : null;
        ReplyContent replyContent = tutorTurn != null ? tutorTurn.reply : null;
        // The key is computed only for tutor turns with a reply; refreshIfChanged later compares a
        // fresh key against this one to decide on a rebuild.
        this.activeMessageId = replyContent != null ? resolveMessageKey(replyContent) : null;
        FrameLayout frameLayout = this.container;
        // A recycled holder would otherwise keep the previous row's views stacked under the new
        // ones.
        frameLayout.removeAllViews();
        ItemAdapter2 itemAdapter = this.host;
        View recyclerView = itemAdapter.recyclerView;
        int widthPx;
        // The list's width is used only once it has been laid out (width above 0); before layout
        // or without a list the screen width stands in. Only the user bubble's max width reads it.
        if (recyclerView != null) {
            int width = recyclerView.getWidth();
            if (width > 0) {
                widthPx = width;
            } else {
                widthPx = frameLayout.getContext().getResources().getDisplayMetrics().widthPixels;
            }
        } else {
            widthPx = frameLayout.getContext().getResources().getDisplayMetrics().widthPixels;
        }
        TutorTextFactory tutorTextFactory = itemAdapter.style;
        AudioPlayer audioPlayer = itemAdapter.player;
        TutorListener tutorListener = itemAdapter.listener;
        FreeTalkRowContext freeTalkRowContext = itemAdapter.state;
        Function1 revealOf = itemAdapter.sizeProvider;
        kotlin.jvm.functions.Function0 revealClock = itemAdapter.factory;
        // The holder gathers the collaborators that the click handlers created below need: the
        // style factory, player, listener, row context, reveal-state lookup, reveal clock and
        // context. Each handler receives this one holder, and the casts further down read the same
        // fields back.
        ViewStateHolder viewStateHolder = new ViewStateHolder(0);
        viewStateHolder.owner = tutorTextFactory;
        viewStateHolder.label = audioPlayer;
        viewStateHolder.callback = tutorListener;
        viewStateHolder.primary = freeTalkRowContext;
        viewStateHolder.cache = revealOf;
        viewStateHolder.listener = revealClock;
        viewStateHolder.state = tutorTextFactory.context;
        Context context = (Context) viewStateHolder.state;
        Context styleContext = tutorTextFactory.context;
        boolean readOnly = freeTalkRowContext.readOnly;
        boolean canTranslate = freeTalkRowContext.canTranslate;
        // True when the player is on this reply or one of its "#"-suffixed parts, as decided by
        // resolveMessageKey.
        boolean isPlaying = this.activeMessageId != null;
        ViewGroup content;
        if (isTutorTurn) {
            ReplyContent reply = ((TutorTurn) labelSource).reply;
            Integer shownSentences = freeTalkRow.shownSentences;
            List sentences = reply.sentences;
            FreeTalkReply sentenceData = reply.data;
            String replyId = reply.id;
            // A reply without sentence data is shown as one sentence built from its full text and
            // id. This also keeps the list non-empty, which the clamp below needs because coerceIn
            // throws when the minimum 1 exceeds a maximum of 0.
            if (sentences.isEmpty()) {
                String text = sentenceData.getText();
                sentences = CollectionsKt.listOf(new TutorSentence(text, replyId));
            }
            // Shows the revealed count clamped to at least one bubble and at most every sentence;
            // with 5 sentences, null shows 5, 0 shows 1 and 9 shows 5.
            int shownCount = RangesKt.coerceIn(shownSentences != null ? shownSentences.intValue() : sentences.size(), 1, sentences.size());
            ArrayList bubbles = new ArrayList<>(shownCount);
            for (int index = 0; index < shownCount; index++) {
                TutorSentence sentence = (TutorSentence) sentences.get(index);
                // Footer content goes only under the reply's real final sentence. With 2 of 4
                // sentences revealed, index 1 is the last shown but not last overall, so no bubble
                // gets the translation or buttons yet.
                boolean isLast = index == shownCount - 1 && shownCount == sentences.size();
                // A sentence is marked playing only when it has its own audio id and that id
                // equals the player's current message id.
                boolean isSentencePlaying = sentence.audioId != null && Objects.equals(((AudioPlayer) viewStateHolder.label).currentMessageId(), sentence.audioId);
                String revealKey = replyId + "@" + index;
                // Because && binds tighter than ||, a bubble is highlighted when its own sentence
                // plays, or when reply-level playback is on and the reply has a single sentence.
                // Multi-sentence replies thus highlight only the playing sentence.
                boolean highlighted = isSentencePlaying || isPlaying && sentences.size() == 1;
                GrowingBubbleLayout bubble = new GrowingBubbleLayout(context);
                bubble.setOrientation(LinearLayout.VERTICAL);
                Context bubbleContext = bubble.getContext();
                bubble.setBubbleDrawable(TutorViewKit.createBubbleDrawable(tutorTextFactory, true, highlighted, VocabChatBuilderKt.isNightMode(bubbleContext)));
                // The final bubble gets a 10 dp bottom padding instead of 14 dp, since its footer
                // row adds its own 8 dp top spacing.
                bubble.setPaddingRelative(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(isLast ? 10 : 14));
                bubble.setPreparingWidthDp(72.0f);
                bubble.setPreparingHeightDp(40.0f);
                // The style factory builds the sentence text at 15 sp with a 1.5 line-spacing
                // value; the trailing 44 is passed as given.
                TextView textView = TutorTextFactory.createTextView((TutorTextFactory) viewStateHolder.owner, sentence.text, 15.0f, null, 0, Float.valueOf(1.5f), false, 44);
                boolean blurred = reply.blurred;
                boolean hasTranslation = reply.hasTranslation;
                // Blurred replies are drawn through a mask filter on a software layer, at 60 %
                // opacity, with click and touch listeners removed. Hidden words therefore cannot
                // be tapped while blurred.
                if (blurred) {
                    textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    textView.getPaint().setMaskFilter(new BlurMaskFilter(tutorTextFactory.dpToPx(6), BlurMaskFilter.Blur.NORMAL));
                    textView.setAlpha(0.6f);
                    textView.setClickable(false);
                    textView.setOnClickListener(null);
                    textView.setOnTouchListener(null);
                } else {
                    // Word taps on tutor text go through TextInputHandler mode 1; user turns below
                    // use mode 0.
                    TextInputHandler textInputHandler = new TextInputHandler(viewStateHolder, 1);
                    Ref.FloatRef touchX = new Ref.FloatRef();
                    Ref.FloatRef touchY = new Ref.FloatRef();
                    // Re-sets the same text as SPANNABLE so the view holds text that can carry
                    // spans.
                    textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
                    // A click callback gets no coordinates, so the touch listener records the last
                    // touch point into these refs for the word-tap listener to read on click.
                    textView.setOnTouchListener(new TouchPointRecorder(0, touchX, touchY));
                    textView.setOnClickListener(new WordTapListener(textView, touchX, touchY, textInputHandler, 2));
                }
                VocabChatBuilderKt.addWithMargins(bubble, tutorTextFactory, textView, 0, -2);
                // Footer views for this bubble, filled only for the last bubble; attachTextView
                // receives them through the supplier below.
                ArrayList footerViews = new ArrayList<>();
                if (isLast) {
                    String translation = reply.translation;
                    // The translation line appears only when the reply is in its translated state
                    // and actually has translation text.
                    if (hasTranslation && translation != null) {
                        LinearLayout translationLine = TutorViewKit.createTextLine(tutorTextFactory, translation, R.color.tutor_text_secondary);
                        VocabChatBuilderKt.addWithMargins(bubble, tutorTextFactory, translationLine, 8, -2);
                        footerViews.add(translationLine);
                    }
                    ArrayList actionButtons = new ArrayList<>();
                    String audioPath = sentenceData.getAudioPath();
                    if (audioPath != null) {
                        // A blank audio path counts as no audio, so the speaker button needs a
                        // non-blank path.
                        if (StringsKt.isBlank(audioPath)) {
                            audioPath = null;
                        }
                        if (audioPath != null) {
                            // The speaker's extra callback does nothing and returns Unit; playback
                            // is keyed by the reply id with the reply's audio path.
                            View speakerButton = new SpeakerButton((TutorTextFactory) viewStateHolder.owner, (AudioPlayer) viewStateHolder.label, new TutorAudio(replyId, audioPath), R.drawable.ic_tutor_speaker, () -> Unit.INSTANCE, 48);
                            speakerButton.setId(R.id.ft_btn_emma_speaker);
                            actionButtons.add(speakerButton);
                        }
                    }
                    // The translate toggle appears when translating is allowed and either the
                    // session is editable or a translation already exists. A read-only session
                    // without translation text therefore shows no toggle.
                    if (canTranslate && (!readOnly || translation != null)) {
                        TutorTextFactory ownerFactory = (TutorTextFactory) viewStateHolder.owner;
                        // The toggle shows as active only when the translation line above is also
                        // shown.
                        boolean translationShown = hasTranslation && translation != null;
                        String translateLabel = context.getString(R.string.tutor_translate_a11y);
                        View translateButton = TutorViewKit.createIconButton(ownerFactory, R.drawable.ic_tutor_translate, translationShown, translateLabel, R.id.ft_btn_emma_translate, new DeferredCall3(viewStateHolder, reply, 0));
                        // A dimmed reply keeps its translate button but at 40 % opacity.
                        translateButton.setAlpha(reply.dimmed ? 0.4f : 1.0f);
                        actionButtons.add(translateButton);
                    }
                    // The blur toggle is always added to the last bubble, active when the reply is
                    // blurred; its handler is DeferredCall3 mode 1 where translate uses mode 0.
                    TutorTextFactory ownerFactory = (TutorTextFactory) viewStateHolder.owner;
                    boolean blurShown = reply.blurred;
                    String blurLabel = context.getString(R.string.tutor_ft_blur_a11y);
                    actionButtons.add(TutorViewKit.createIconButton(ownerFactory, R.drawable.ic_tutor_eye_off, blurShown, blurLabel, R.id.ft_btn_emma_blur, new DeferredCall3(viewStateHolder, reply, 1)));
                    LinearLayout actionRow = TutorViewKit.buildRowLayout(tutorTextFactory, actionButtons);
                    footerViews.add(actionRow);
                    bubble.addView(actionRow, TutorViewKit.createRowParams(tutorTextFactory, 8));
                }
                // Ties each bubble to the reveal clock and applies the reveal state looked up by
                // "replyId@index", for example "r7@2" for the third sentence. Each sentence's
                // typing progress therefore survives a rebuild.
                SectionBinding sectionBinding = new SectionBinding(bubble, (kotlin.jvm.functions.Function0) viewStateHolder.listener);
                sectionBinding.attachTextView(textView, () -> footerViews);
                sectionBinding.applyTypingState((MessageState) ((Function1) viewStateHolder.cache).invoke(revealKey));
                bubbles.add(bubble);
            }
            // Bubbles are stacked in a labelled column beside the persona avatar; the reply-level
            // playing flag goes to the avatar row.
            content = TutorViewKit.buildAvatarRow(tutorTextFactory, freeTalkRowContext.persona, TutorViewKit.buildLabelledRow(tutorTextFactory, bubbles), isPlaying, true);
        } else if (Objects.equals(labelSource, TutorEndedState.THINKING)) {
            LinearLayout thinkingBubble = ViewFactory.createRow(1, context);
            Context bubbleContext = thinkingBubble.getContext();
            thinkingBubble.setBackground(TutorViewKit.createBubbleDrawable(tutorTextFactory, true, false, VocabChatBuilderKt.isNightMode(bubbleContext)));
            thinkingBubble.setPaddingRelative(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14));
            thinkingBubble.setContentDescription(thinkingBubble.getContext().getString(R.string.tutor_status_thinking));
            VocabChatBuilderKt.addWithMargins(thinkingBubble, tutorTextFactory, new WaveformView(context, tutorTextFactory), 0, -2);
            content = TutorViewKit.buildAvatarRow(tutorTextFactory, freeTalkRowContext.persona, TutorViewKit.buildLabelledRow(tutorTextFactory, CollectionsKt.listOf(thinkingBubble)), false, false);
        } else if (labelSource instanceof UserSource) {
            SessionTurn sessionTurn = ((UserSource) labelSource).turn;
            UserTurnKind kind = sessionTurn.kind;
            // Pending, processing and loading turns all render as a waiting waveform; only the
            // USER kind gets translation, play and feedback controls.
            boolean isWaiting = Objects.equals(kind, ReplyKind.PENDING) || Objects.equals(kind, ReplyKind.PROCESSING) || Objects.equals(kind, ReplyKind.LOADING);
            boolean isUserTurn = Objects.equals(kind, ReplyKind.USER);
            MaxWidthLinearLayout maxWidthLinearLayout = new MaxWidthLinearLayout(context);
            maxWidthLinearLayout.setOrientation(LinearLayout.VERTICAL);
            maxWidthLinearLayout.setTutor(false);
            // Caps the user bubble at the smaller of 88 % of the width and the width minus 68 dp.
            // At 1080 px, with 68 dp converting to 204 px, the cap is min(950, 876), which is 876
            // px.
            maxWidthLinearLayout.setMaxWidthPx(Math.min((int) (widthPx * 0.88f), widthPx - tutorTextFactory.dpToPx(68)));
            Context bubbleContext = maxWidthLinearLayout.getContext();
            maxWidthLinearLayout.setBackground(TutorViewKit.createBubbleDrawable(tutorTextFactory, false, false, VocabChatBuilderKt.isNightMode(bubbleContext)));
            if (isWaiting) {
                // Waiting bubbles have no vertical padding because the 41 dp waveform holder sets
                // their height.
                maxWidthLinearLayout.setPaddingRelative(tutorTextFactory.dpToPx(14), 0, tutorTextFactory.dpToPx(14), 0);
            } else {
                maxWidthLinearLayout.setPaddingRelative(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(10));
            }
            // A failed kind is only reached when the turn is not waiting; its bubble shows an
            // error line and, when retryable, a retry button.
            FailedReply failedReply = kind instanceof FailedReply ? (FailedReply) kind : null;
            if (isWaiting) {
                FrameLayout waveformHolder = new FrameLayout(context);
                Context holderContext = waveformHolder.getContext();
                waveformHolder.addView(new WaveformView(holderContext, tutorTextFactory, 6, Integer.valueOf(R.color.tutor_brand_blue)), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                maxWidthLinearLayout.addView(waveformHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tutorTextFactory.dpToPx(41)));
            } else if (failedReply != null) {
                String failedText = context.getString(R.string.tutor_ft_send_failed);
                VocabChatBuilderKt.addWithMargins(maxWidthLinearLayout, tutorTextFactory, TutorTextFactory.createTextView(tutorTextFactory, failedText, 14.0f, FontWeight.SEMIBOLD, R.color.tutor_wrong, null, false, 48), 0, -2);
                if (failedReply.retryable) {
                    String retryText = context.getString(R.string.tutor_retry);
                    View retryButton = TutorViewKit.createTextButton(tutorTextFactory, retryText, false);
                    retryButton.setId(R.id.ft_btn_retry_turn);
                    // Retry uses ButtonClickListener mode 0; the ended note's buttons use modes 1
                    // and 2.
                    retryButton.setOnClickListener(new ButtonClickListener(viewStateHolder, 0));
                    VocabChatBuilderKt.addWithMargins(maxWidthLinearLayout, tutorTextFactory, retryButton, 8, -2);
                }
            } else {
                String text = sessionTurn.text;
                // An empty or null text is shown as an ellipsis, and word taps are wired only for
                // real text.
                if (text == null || text.length() <= 0) {
                    text = null;
                }
                TextView textView = TutorTextFactory.createTextView(tutorTextFactory, text == null ? "…" : text, 15.0f, null, 0, Float.valueOf(1.5f), false, 44);
                if (text != null) {
                    TextInputHandler textInputHandler = new TextInputHandler(viewStateHolder, 0);
                    Ref.FloatRef touchX = new Ref.FloatRef();
                    Ref.FloatRef touchY = new Ref.FloatRef();
                    textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
                    textView.setOnTouchListener(new TouchPointRecorder(0, touchX, touchY));
                    textView.setOnClickListener(new WordTapListener(textView, touchX, touchY, textInputHandler, 2));
                }
                VocabChatBuilderKt.addWithMargins(maxWidthLinearLayout, tutorTextFactory, textView, 0, -2);
                String userTranslation = freeTalkRow.userTranslation;
                // The user's own translation line needs a USER turn, the row's show flag and
                // non-null text.
                if (isUserTurn && freeTalkRow.showsUserTranslation && userTranslation != null) {
                    VocabChatBuilderKt.addWithMargins(maxWidthLinearLayout, tutorTextFactory, TutorViewKit.createTextLine(tutorTextFactory, userTranslation, R.color.tutor_text_strong), 8, -2);
                }
                ArrayList actionButtons = new ArrayList<>();
                if (isUserTurn && freeTalkRow.hasRecording) {
                    // The recording is played under the id "user-" plus the turn id with the
                    // "local" path, and the button also reports the turn id through onPlayLine.
                    String clipId = StringUtils.concat("user-", sessionTurn.id);
                    View playButton = new SpeakerButton(tutorTextFactory, audioPlayer, new TutorAudio(clipId, "local"), R.drawable.ic_tutor_speaker, () -> {
                        ((TutorListener) viewStateHolder.callback).onPlayLine(sessionTurn.id);
                        return Unit.INSTANCE;
                    }, 48);
                    playButton.setId(R.id.ft_btn_play_mine);
                    playButton.setContentDescription(playButton.getContext().getString(R.string.tutor_ft_play_mine_a11y));
                    actionButtons.add(playButton);
                }
                if (isUserTurn && canTranslate) {
                    boolean translationShown = freeTalkRow.showsUserTranslation;
                    String translateLabel = context.getString(R.string.tutor_translate_a11y);
                    // The user translate toggle is active while the row shows the user
                    // translation; DelegatingAction mode 1 handles it, and mode 0 handles the
                    // feedback badge.
                    actionButtons.add(TutorViewKit.createIconButton(tutorTextFactory, R.drawable.ic_tutor_translate, translationShown, translateLabel, R.id.ft_btn_user_translate, new DelegatingAction(viewStateHolder, sessionTurn, 1)));
                }
                // Unlike the tutor footer, this action row is added only when it holds at least
                // one button.
                if (!actionButtons.isEmpty()) {
                    maxWidthLinearLayout.addView(TutorViewKit.buildRowLayout(tutorTextFactory, actionButtons), TutorViewKit.createRowParams(tutorTextFactory, 8));
                }
            }
            // Row holding the feedback badge, on USER turns only, followed by the bubble.
            ViewGroup badgeRow = HashUtils2.createLinearLayout(context, 0, 16);
            if (isUserTurn) {
                boolean feedbackOpen = freeTalkRow.isFeedbackOpen;
                FeedbackStatus grading = FeedbackStatus.GRADING;
                String feedbackLabel = context.getString(R.string.tutor_ft_grading);
                EvaluationResult evaluationResult = sessionTurn.evaluation;
                FeedbackStatus feedbackStatus;
                // Maps the evaluation to a badge state. NOT_STARTED or SKIPPED gives NOT_REQUESTED
                // and PENDING gives GRADING. For a finished evaluation, an ungraded turn or passed
                // false gives WARN, passed true gives PASS, and passed null gives NOT_REQUESTED
                // when complete or GRADING otherwise. Graded, passed null and incomplete ends as
                // GRADING and keeps the grading label.
                if (!Objects.equals(evaluationResult, PendingEvaluation.NOT_STARTED) && !Objects.equals(evaluationResult, PendingEvaluation.SKIPPED)) {
                    if (!Objects.equals(evaluationResult, PendingEvaluation.PENDING)) {
                        if (!(evaluationResult instanceof EvaluatedFeedback)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        FreeTalkEvaluation freeTalkEvaluation = ((EvaluatedFeedback) evaluationResult).evaluation;
                        // The graded check comes first, so an ungraded turn shows WARN even when
                        // its evaluation says passed.
                        if (!sessionTurn.graded || Objects.equals(freeTalkEvaluation.getPassed(), Boolean.FALSE)) {
                            feedbackStatus = FeedbackStatus.WARN;
                            feedbackLabel = context.getString(R.string.tutor_ft_feedback_fail_a11y);
                        } else if (Objects.equals(freeTalkEvaluation.getPassed(), Boolean.TRUE)) {
                            feedbackStatus = FeedbackStatus.PASS;
                            feedbackLabel = context.getString(R.string.tutor_ft_feedback_pass_a11y);
                        } else if (freeTalkEvaluation.isComplete()) {
                            feedbackStatus = FeedbackStatus.NOT_REQUESTED;
                            feedbackLabel = context.getString(R.string.tutor_ft_feedback_title);
                        } else {
                            feedbackStatus = grading;
                        }
                    } else {
                        feedbackStatus = grading;
                    }
                } else {
                    feedbackStatus = FeedbackStatus.NOT_REQUESTED;
                    feedbackLabel = context.getString(R.string.tutor_ft_feedback_title);
                }
                FrameLayout badge = new FrameLayout(context);
                // The badge's click and spoken label come from the state chosen above, so the
                // label is never left empty.
                VocabChatBuilderKt.setOnClickWithLabel(badge, R.id.ft_btn_feedback, feedbackLabel, new DelegatingAction(viewStateHolder, sessionTurn, 0));
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Shape 1 is GradientDrawable.OVAL, making the 30 dp square badge a circle.
                gradientDrawable.setShape(1);
                int backgroundColor;
                // Fill colour by ordinal; ordinals 0 and 3 share the input background.
                switch (feedbackStatus.ordinal()) {
                    case 0:
                        backgroundColor = R.color.tutor_input_background;
                        break;
                    case 1:
                        backgroundColor = R.color.tutor_shd_badge_easier_background;
                        break;
                    case 2:
                        backgroundColor = R.color.tutor_warn_tile;
                        break;
                    case 3:
                        backgroundColor = R.color.tutor_input_background;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                gradientDrawable.setColor(styleContext.getColor(backgroundColor));
                // The 2 dp outline marks an open feedback panel, but never while grading. Mapped
                // case 1 gets the right-answer colour, 4 the secondary text colour, and the rest
                // the warning glyph colour.
                if (feedbackOpen && feedbackStatus != grading) {
                    int strokeWidth = tutorTextFactory.dpToPx(2);
                    int strokeColor;
                    switch (FEEDBACK_STATUS_CASES[feedbackStatus.ordinal()]) {
                        case 1:
                            strokeColor = R.color.tutor_markup_right;
                            break;
                        case 4:
                            strokeColor = R.color.tutor_text_secondary;
                            break;
                        default:
                            strokeColor = R.color.tutor_warn_glyph;
                            break;
                    }
                    gradientDrawable.setStroke(strokeWidth, styleContext.getColor(strokeColor));
                }
                badge.setBackground(gradientDrawable);
                int[] statusMapping = FEEDBACK_STATUS_CASES;
                // Mapped case 3 shows a small waveform in place of an icon; every other case gets
                // a tinted icon.
                switch (statusMapping[feedbackStatus.ordinal()]) {
                    case 3: {
                        badge.addView(new WaveformView(context, tutorTextFactory, 4, Integer.valueOf(R.color.tutor_text_secondary)), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                        break;
                    }
                    default: {
                        ImageView icon = new ImageView(context);
                        int iconOrdinal = feedbackStatus.ordinal();
                        // Ordinal 0 uses the sparkles icon, ordinal 1 the double check, and any
                        // other the exclamation.
                        icon.setImageDrawable(TutorViewKit.getScaledDrawable(tutorTextFactory,
                                iconOrdinal != 0
                                ? iconOrdinal != 1 ? R.drawable.ic_tutor_exclaim : R.drawable.ic_tutor_check_double
                                : R.drawable.ic_tutor_sparkles, 18));
                        int tintColor;
                        switch (statusMapping[feedbackStatus.ordinal()]) {
                            case 1:
                                tintColor = R.color.tutor_markup_right;
                                break;
                            case 4:
                                tintColor = R.color.tutor_text_secondary;
                                break;
                            default:
                                tintColor = R.color.tutor_warn_glyph;
                                break;
                        }
                        icon.setImageTintList(ColorStateList.valueOf(styleContext.getColor(tintColor)));
                        icon.setScaleType(ImageView.ScaleType.CENTER);
                        // The icon is hidden from accessibility because the badge itself already
                        // carries the spoken label.
                        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        badge.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        break;
                    }
                }
                // Badge is 30 by 30 dp with 6 dp between it and the bubble.
                LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(tutorTextFactory.dpToPx(30), tutorTextFactory.dpToPx(30));
                badgeParams.setMarginEnd(tutorTextFactory.dpToPx(6));
                badgeRow.addView(badge, badgeParams);
            }
            badgeRow.addView(maxWidthLinearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.END);
            String youLabel = context.getString(R.string.tutor_ft_you_label, freeTalkRowContext.userRole);
            // Every space in the formatted label becomes a middle dot (U+00B7), so a label "a b"
            // shows as "a·b" on its single line.
            TextView youLabelView = TutorTextFactory.createTextView(tutorTextFactory, StringsKt.replace(youLabel, ' ', '\u00b7', false), 11.0f, FontWeight.SEMIBOLD, R.color.tutor_text_secondary, null, false, 48);
            youLabelView.setMaxLines(1);
            column.addView(youLabelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.topMargin = tutorTextFactory.dpToPx(4);
            column.addView(badgeRow, rowParams);
            FrameLayout wrapper = new FrameLayout(context);
            wrapper.setPadding(0, tutorTextFactory.dpToPx(6), 0, tutorTextFactory.dpToPx(6));
            // User turns hug the top end of the row with 16 dp side margins and 6 dp vertical
            // padding.
            FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            wrapperParams.setMarginEnd(tutorTextFactory.dpToPx(16));
            wrapperParams.setMarginStart(tutorTextFactory.dpToPx(16));
            wrapper.addView(column, wrapperParams);
            content = wrapper;
        } else if (labelSource instanceof SummaryBlock) {
            FreeTalkSummaryBlock freeTalkSummaryBlock = ((SummaryBlock) labelSource).block;
            FeedbackSummaryView feedbackSummaryView = new FeedbackSummaryView(tutorTextFactory);
            feedbackSummaryView.setId(R.id.ft_summary);
            GradientDrawable gradientDrawable = new GradientDrawable();
            float cornerRadius = tutorTextFactory.dpToPx(24);
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top two
            // corners are rounded at 24 dp.
            gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f});
            gradientDrawable.setColor(styleContext.getColor(R.color.tutor_surface));
            feedbackSummaryView.setBackground(gradientDrawable);
            feedbackSummaryView.setElevation(tutorTextFactory.dpToPx(4));
            // Practice-again and create-new map to LifecycleAction modes 0 and 1.
            feedbackSummaryView.setOnPracticeAgain(new LifecycleAction(viewStateHolder, 0));
            feedbackSummaryView.setOnCreateNew(new LifecycleAction(viewStateHolder, 1));
            // The summary's actions are enabled only when the session is not read-only.
            FeedbackSummaryView.populate(feedbackSummaryView, freeTalkSummaryBlock, freeTalkRowContext.persona, !readOnly, null, null, 24);
            FrameLayout summaryHolder = new FrameLayout(context);
            summaryHolder.setPadding(0, tutorTextFactory.dpToPx(12), 0, 0);
            // Turning off padding clipping lets the card's 4 dp elevation shadow draw into the 12
            // dp top padding.
            summaryHolder.setClipToPadding(false);
            summaryHolder.addView(feedbackSummaryView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            content = summaryHolder;
        } else {
            // After the four earlier checks only ENDED remains valid; any other item throws.
            if (!Objects.equals(labelSource, TutorEndedState.ENDED)) {
                throw new NoWhenBranchMatchedException();
            }
            LinearLayout endedNote = new LinearLayout(context);
            endedNote.setId(R.id.ft_ended_note);
            endedNote.setOrientation(LinearLayout.VERTICAL);
            String reviewNote = freeTalkRowContext.reviewNote;
            // A review note replaces the ended text and both buttons, so reviewed sessions show
            // only the centred note.
            if (reviewNote != null) {
                endedNote.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(10), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(10));
                TextView noteView = TutorTextFactory.createTextView(tutorTextFactory, reviewNote, 12.0f, null, R.color.tutor_text_secondary, null, false, 52);
                noteView.setGravity(Gravity.CENTER);
                noteView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                VocabChatBuilderKt.addWithMargins(endedNote, tutorTextFactory, noteView, 0, -1);
                content = endedNote;
            } else {
                endedNote.setPadding(tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(14), tutorTextFactory.dpToPx(16), tutorTextFactory.dpToPx(18));
                String endedText = endedNote.getContext().getString(R.string.tutor_ft_ended_note);
                TextView noteView = TutorTextFactory.createTextView(tutorTextFactory, endedText, 12.0f, null, R.color.tutor_text_secondary, null, false, 52);
                noteView.setGravity(Gravity.CENTER);
                noteView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                VocabChatBuilderKt.addWithMargins(endedNote, tutorTextFactory, noteView, 0, -1);
                LinearLayout buttonRow = ViewFactory.createRow(0, context);
                String practiceText = buttonRow.getContext().getString(R.string.tutor_ft_practice_again);
                TextView practiceButton = TutorViewKit.createTextButton(tutorTextFactory, practiceText, false);
                practiceButton.setId(R.id.ft_btn_practice_again);
                practiceButton.setPadding(tutorTextFactory.dpToPx(8), practiceButton.getPaddingTop(), tutorTextFactory.dpToPx(8), practiceButton.getPaddingBottom());
                practiceButton.setOnClickListener(new ButtonClickListener(viewStateHolder, 1));
                // Zero width with weight 1 makes the two buttons split the row evenly; only
                // create-new gets the filled style flag and a 10 dp start gap.
                buttonRow.addView(practiceButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                String createText = buttonRow.getContext().getString(R.string.tutor_ft_create_new);
                TextView createButton = TutorViewKit.createTextButton(tutorTextFactory, createText, true);
                createButton.setId(R.id.ft_btn_create_new);
                createButton.setPadding(tutorTextFactory.dpToPx(8), createButton.getPaddingTop(), tutorTextFactory.dpToPx(8), createButton.getPaddingBottom());
                createButton.setOnClickListener(new ButtonClickListener(viewStateHolder, 2));
                LinearLayout.LayoutParams createParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                createParams.setMarginStart(tutorTextFactory.dpToPx(10));
                buttonRow.addView(createButton, createParams);
                VocabChatBuilderKt.addWithMargins(endedNote, tutorTextFactory, buttonRow, 12, -1);
                content = endedNote;
            }
        }
        // Content fills the holder's width and wraps its height.
        frameLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds only tutor-turn rows, and only when the player's match for the reply differs from
     * the key saved at bind. A stored null becomes "r1#0" when sentence audio starts, which
     * triggers one rebuild; repeated calls with no change do nothing.
     */
    public final void refreshIfChanged() {
        FreeTalkRow freeTalkRow = this.currentRow;
        if (freeTalkRow != null) {
            LabelSource labelSource = freeTalkRow.item;
            TutorTurn tutorTurn = labelSource instanceof TutorTurn ? (TutorTurn) labelSource : null;
            if (tutorTurn != null) {
                ReplyContent replyContent = tutorTurn.reply;
                if (replyContent != null && !Objects.equals(resolveMessageKey(replyContent), this.activeMessageId)) {
                    bindRow(freeTalkRow);
                }
            }
        }
    }

    // Returns the player's current message id when it is this reply or one of its sentences.
    public final String resolveMessageKey(ReplyContent replyContent) {
        String str = replyContent.id;
        AudioPlayer audioPlayer = this.host.player;
        String currentMessageId = audioPlayer.currentMessageId();
        // A match is the exact reply id or that id followed by "#". For id "r1", both "r1" and
        // "r1#2" match, but "r10" does not, because of the separator.
        if (currentMessageId == null || !currentMessageId.equals(str) && !StringsKt.startsWith(currentMessageId, str + "#", false)) {
            return null;
        }
        // The id is read from the player a second time for the returned value.
        return audioPlayer.currentMessageId();
    }
}
