/*
 * Builds the bottom control bar of a practice screen in code and rebuilds it whenever the
 * PracticeState or the listening flag changes. setState and setListening store the new value and
 * call rebuildLayout. That method empties the container and fills it with the listening row or,
 * failing that, with the controls for the current state. It then calls refreshInputState to apply
 * the locked flag, except on the listening path, which returns first. Buttons report clicks
 * through nullable Kotlin callback fields that are read at click time, so a null callback makes a
 * click do nothing. While the state stays a PlaceholderType, text typed into the field survives
 * rebuilds.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.new4english.learnenglish.R;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Bottom bar of the practice screen.
 *
 * Shows the controls that match the current {@link PracticeState}. {@link #setState} rebuilds the
 * layout when the kind of state changes, and {@link #setListening} switches to the listening banner.
 */
public final class TutorInputBar extends LinearLayout {

    /**
     * Source of the context, dp-to-pixel conversion, typefaces and text views for every view this
     * bar builds.
     */
    public final TutorTextFactory style;
    /**
     * Holds all state-dependent content; rebuildLayout clears and refills it, while the divider
     * above it is added once by the constructor and never rebuilt.
     */
    public final LinearLayout container;
    /**
     * Starts as IDLE, matching the GONE visibility set in the constructor.
     */
    public PracticeState state = SimplePracticeState.IDLE;
    /**
     * Whether the STT note is shown. It survives rebuilds while the state stays PlaceholderType and
     * is reset to false on any other state.
     */
    public boolean sttVisible;
    /**
     * Handle on the note built by the PlaceholderType layout; every rebuild clears it first, so it
     * is null in any other layout.
     */
    @Nullable
    public TextView sttNote;
    /**
     * Unlike the other view fields, this one is cleared only when the new state is not a
     * PlaceholderType, so the next build can read the old field's text. It can also stay set while
     * the listening row is shown.
     */
    @Nullable
    public EditText inputField;
    /**
     * Set only by the PlaceholderType layout; updateSendEnabled returns at once while it is null.
     */
    @Nullable
    public ImageButton sendButton;
    /**
     * The field's own key listener, saved at build time so that refreshInputState can put it back
     * on unlock after locking has set it to null.
     */
    @Nullable
    public KeyListener keyListener;

    /**
     * Only the divider and the empty container are added here; no controls exist until the first
     * setState or setListening call triggers rebuildLayout.
     */
    public TutorInputBar(@NonNull TutorTextFactory style) {
        super(style.context);

        final Context ctx = style.context;
        this.style = style;

        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ctx.getColor(R.color.tutor_surface));

        final var divider = new View(getContext());
        divider.setBackgroundColor(ctx.getColor(R.color.tutor_divider));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, style.dpToPx(1)));

        final var containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerParams.topMargin = style.dpToPx(10);
        containerParams.bottomMargin = style.dpToPx(8);
        containerParams.setMarginStart(style.dpToPx(16f));
        containerParams.setMarginEnd(style.dpToPx(16f));
        addView(container, containerParams);

        // rebuildLayout later shows the bar for any state other than IDLE.
        setVisibility(GONE);
    }

    // region State

    public final void setState(@NonNull PracticeState bar) {
        // Only PlaceholderType to PlaceholderType skips the rebuild, which keeps the existing field
        // and the text typed into it. Any other change rebuilds, including setting the same simple
        // state again.
        final boolean sameType = (state instanceof PlaceholderType)
                && (bar instanceof PlaceholderType);
        // The new state is stored before rebuildLayout because the rebuild reads only this field.
        state = bar;

        if (sameType) {
            // The existing field and its typed text stay as they are and only the hint changes,
            // e.g. when moving from one PlaceholderType to another with a new placeholder.
            // refreshInputState then shows this hint, or the locked placeholder while locked, and
            // it tolerates a null field.
            hintText = ((PlaceholderType) bar).placeholder;
            refreshInputState();
            return;
        }
        rebuildLayout();
    }

    // endregion

    // region Listening mode

    public boolean listening;

    public final void setListening(boolean value) {
        // Setting the current value again returns before any rebuild, so nothing is recreated.
        if (listening == value) return;
        listening = value;
        rebuildLayout();
    }

    // endregion

    // region Mic/send click state

    @Nullable
    public String hintText;
    /**
     * Views that refreshInputState dims and disables while locked. Each rebuild resets this list
     * to empty, and only the INITIAL layout (keyboard and mic) and the PlaceholderType layout
     * (field and inner mic) refill it. LATER and every text button therefore stay active while
     * locked.
     */
    public List controls = java.util.Collections.emptyList();
    /**
     * Read by refreshInputState and updateSendEnabled; a change has no visible effect until
     * refreshInputState runs.
     */
    public boolean locked;

    /**
     * Applies the current [locked] state to all input controls.
     * Called after every rebuild.
     */
    @SuppressWarnings("unchecked")
    public final void refreshInputState() {
        // Example: locked gives alpha 0.4 and enabled false on each control; unlocked restores 1.0
        // and true.
        final float alpha = locked ? 0.4f : 1.0f;
        for (View view : (List<View>) controls) {
            view.setAlpha(alpha);
            view.setEnabled(!locked);
        }

        // The send button is not in controls, so it is handled here by its own rule, which also
        // checks for text.
        updateSendEnabled();

        // Input field: disable keyboard input.
        // Swap the hint to the locked-state variant.
        if (inputField != null) {
            // Restoring typing relies on keyListener having been saved from this same field when
            // it was built.
            inputField.setKeyListener(locked ? null : keyListener);
            // While locked, the hint is the tutor_input_locked_placeholder string formatted with
            // lockedHint. Otherwise it is hintText, which stays null until a PlaceholderType state
            // has been set.
            inputField.setHint(locked
                    ? getContext().getString(R.string.tutor_input_locked_placeholder, lockedHint)
                    : hintText);
        }
    }

    // endregion

    // region Locked placeholder

    /**
     * Argument of the locked input placeholder.
     */
    public String lockedHint = "";

    // endregion

    // region Callbacks

    @Nullable
    public kotlin.jvm.functions.Function0 onLater;

    /**
     * Fired by the keyboard button of the INITIAL layout.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onKeyboard;

    /**
     * Invoked with true from both the INITIAL mic and the inner mic beside the text field; no
     * button here passes false.
     */
    @Nullable
    public Function1 onMic;

    @Nullable
    public kotlin.jvm.functions.Function0 onPick;
    /**
     * Receives the stripped text and the selection's start and end as fractions of its length, or
     * -1.0 for both when no part of the stripped text is selected.
     */
    @Nullable
    public kotlin.jvm.functions.Function3 onSend;

    /**
     * Fired only by CONTINUE in INPUT_RECEIVED; the CONTINUE of ERROR_RECOVERY fires onPrimary
     * instead.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onContinue;
    /**
     * Fired by STOP in both the STREAMING_RESPONSE and the LearningState layouts.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onStop;
    /**
     * Fired by the primary send button of the listening row, which does not go through onSend.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onFinishListening;

    /**
     * Fired by the close button at the start of the listening row.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onCancelListening;

    /**
     * Fired by the secondary RETRY of ERROR_RECOVERY.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onRetry;

    /**
     * Fired by the primary RETRY of COOLING_DOWN, separate from onRetry.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onRetryAnswer;
    /**
     * Fired by ERROR_RECOVERY's CONTINUE and by the LearningState button, whichever label that
     * button shows.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onPrimary;
    /**
     * Fired by NEXT WORD in COOLING_DOWN.
     */
    @Nullable
    public kotlin.jvm.functions.Function0 onSkipWord;

    // endregion

    public final void updateSendEnabled() {
        // Send is enabled only when unlocked and when the field holds some non-whitespace text: "
        // " keeps it disabled, while " a" enables it. This runs from refreshInputState and after
        // every text change in the field.
        View btn = sendButton;
        if (btn == null) return;
        EditText field = inputField;
        Editable text = field != null ? field.getText() : null;
        boolean enabled = !locked
                && (text != null && !StringsKt.isBlank(text));
        btn.setEnabled(enabled);
        // Alpha follows the flag just set, giving a disabled send button the same 0.4 dimming as
        // locked controls.
        btn.setAlpha(btn.isEnabled() ? 1.0f : 0.4f);
    }

    /**
     * Rebuilds the bar's child views to match the current [state] and listening mode.
     * While the state stays [PlaceholderType], the text already typed is carried over
     * into the new input field.
     */
    public final void rebuildLayout() {
        // Old views are dropped before anything is built, so the references to them are cleared as
        // well and no stale button is updated later.
        container.removeAllViews();
        controls = java.util.Collections.emptyList();
        sttNote = null;
        sendButton = null;

        // inputField is kept across an PlaceholderType rebuild so that branch can copy its text
        // into the new field.
        if (!(state instanceof PlaceholderType)) {
            inputField = null;
            sttVisible = false;
        }

        // IDLE hides the whole bar, divider included; every other state shows it, also while
        // listening.
        setVisibility(state.equals(SimplePracticeState.IDLE) ? GONE : VISIBLE);

        // Listening overrides the state. This row replaces the state's controls and returns before
        // refreshInputState, so controls stays empty and locking is not applied to the row.
        if (listening) {
            final var row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(style.dpToPx(64));

            // Close button, 44dp and outlined; with size 44 and icon 20, each side gets dpToPx(24)
            // / 2 of padding.
            final var back = buildIconButton(
                    R.drawable.ic_tutor_close, 44, 20, R.string.vp_back_a11y, false, () -> {
                        if (onCancelListening != null) onCancelListening.invoke();
                        return null;
                    });
            row.addView(back, new LayoutParams(style.dpToPx(44f), style.dpToPx(44f)));

            final var center = new LinearLayout(row.getContext());
            center.setOrientation(LinearLayout.HORIZONTAL);
            center.setGravity(Gravity.CENTER);
            final var label = TutorTextFactory.createTextView(style,
                    center.getContext().getString(R.string.vp_listening),
                    14f, FontWeight.SEMIBOLD, R.color.tutor_text_secondary, 1.3f, false, 32);
            center.addView(label);
            final var waveform = new WaveformView(center.getContext(), style, 6, R.color.tutor_brand_blue);
            final var waveParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            waveParams.setMarginStart(style.dpToPx(8f));
            center.addView(waveform, waveParams);
            // Zero width with weight 1 gives the label and waveform all the space left between the
            // fixed-size buttons.
            row.addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            // The primary 56dp button ends listening through onFinishListening, not onSend.
            final var send = buildIconButton(
                    R.drawable.ic_tutor_send, 56, 24, R.string.vp_send_a11y, true, () -> {
                        if (onFinishListening != null) onFinishListening.invoke();
                        return null;
                    });
            final var sendParams = new LayoutParams(style.dpToPx(56f), style.dpToPx(56f));
            sendParams.setMarginEnd(style.dpToPx(8f));
            row.addView(send, sendParams);

            // Right: LATER
            row.addView(buildLaterButton());

            container.addView(row);
            return;
        }

        // These branches are checked only when not listening; a state that matches none of them
        // leaves the container empty while the bar stays visible.
        if (state.equals(SimplePracticeState.IDLE)) {
            // Intentionally empty -- the container's visibility handles the hidden case
        } else if (state.equals(SimplePracticeState.TRANSCRIBING)) {
            // Non-interactive mic indicator + LATER
            final var micView = new ImageView(getContext());
            micView.setImageResource(R.drawable.ic_tutor_mic);
            micView.setImageTintList(
                    ColorStateList.valueOf(style.context.getColor(R.color.tutor_content_meta)));
            final var circleFrame = new GradientDrawable();
            circleFrame.setShape(GradientDrawable.OVAL);
            circleFrame.setColor(style.context.getColor(R.color.tutor_divider));
            micView.setBackground(circleFrame);
            micView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // 19dp of padding on each side of the 64dp frame leaves 26dp for the icon, the same
            // icon area as the INITIAL mic button.
            final int pad = style.dpToPx(19);
            micView.setPadding(pad, pad, pad, pad);
            // This mic is display-only: it has no click listener and is skipped by accessibility.
            // controls stays empty, so locking dims nothing in this layout.
            micView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            // No start view is passed, so only the centred mic and the trailing LATER are placed.
            final var overlayFrame = buildOverlayFrame(null, micView, buildLaterButton());
            container.addView(overlayFrame);

        } else if (state.equals(SimplePracticeState.INITIAL)) {
            // Mic + keyboard toggle + LATER
            final var keyboard = buildIconButton(
                    R.drawable.ic_uui_keyboard_01, 44, 20, R.string.vp_keyboard_a11y,
                    false, () -> {
                        if (onKeyboard != null) onKeyboard.invoke();
                        return null;
                    });
            final var mic = buildIconButton(
                    R.drawable.ic_tutor_mic, 64, 26, R.string.vp_mic_a11y, true, () -> {
                        if (onMic != null) onMic.invoke(true);
                        return null;
                    });
            // Elevation lifts the central mic with a shadow above the flat keyboard button.
            mic.setElevation(style.dpToPx(6));
            // These two are dimmed and disabled when locked; LATER is left out and stays usable.
            controls = java.util.Arrays.asList(new ImageButton[]{keyboard, mic});

            final var overlayFrame = buildOverlayFrame(keyboard, mic, buildLaterButton());
            container.addView(overlayFrame);

        } else if (state instanceof PlaceholderType awaiting) {
            final String placeholder = awaiting.placeholder;
            final var ctx = style.context;

            // STT note (hidden unless sttVisible)
            final var note = TutorTextFactory.createTextView(style,
                    getContext().getString(R.string.vp_stt_note), 12f, FontWeight.SEMIBOLD,
                    R.color.vp_stt_text, 1.3f, false, 32);
            note.setBackground(TutorTextFactory.roundedBackground(style, R.color.vp_stt_background, 11f, null));
            note.setPadding(style.dpToPx(10f), style.dpToPx(4f), style.dpToPx(10f), style.dpToPx(4f));
            // Visibility is read from sttVisible once, at build time; changing the flag later does
            // not affect this view until the next rebuild.
            note.setVisibility(sttVisible ? View.VISIBLE : View.GONE);
            sttNote = note;

            // Top row: [STT note] [spacer] [LATER]
            final var topLayout = new LinearLayout(getContext());
            topLayout.setOrientation(LinearLayout.HORIZONTAL);
            topLayout.setGravity(Gravity.CENTER_VERTICAL);

            final var noteParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            noteParams.setMarginEnd(style.dpToPx(8f));
            topLayout.addView(note, noteParams);

            // Spacer
            var spacer = new View(topLayout.getContext());
            // The weighted zero-width spacer pushes LATER to the end whether or not the note is
            // shown.
            topLayout.addView(spacer, new LayoutParams(0, 1, 1f));

            topLayout.addView(buildLaterButton());

            // Text typed into the previous field, carried into the new one
            final EditText previousEditText = inputField;
            final Editable previousText = previousEditText != null ? previousEditText.getText() : null;
            // Read before inputField is replaced below. It is null when the previous state was not
            // a PlaceholderType, because the cleanup already cleared the field, so a fresh field
            // starts empty.
            final String priorText = previousText != null ? previousText.toString() : null;

            final var field = new EditText(getContext());
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            field.setTypeface(style.getTypeface(FontWeight.REGULAR));
            field.setTextColor(ctx.getColor(R.color.tutor_text_primary));
            field.setHintTextColor(ctx.getColor(R.color.tutor_placeholder));
            field.setHint(placeholder);
            field.setBackground(null);
            field.setMinHeight(style.dpToPx(48f));
            field.setMaxLines(5);
            // Enter is not turned into an editor action key, and maxLines caps the field's height
            // at five lines.
            field.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            field.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            field.setPadding(style.dpToPx(16), style.dpToPx(12f), style.dpToPx(8f), style.dpToPx(12f));

            // Empty prior text is skipped, leaving the placeholder hint visible.
            if (priorText != null && !priorText.isEmpty()) {
                field.setText(priorText);
            }

            // hintText is set here as well as in setState's shortcut, so refreshInputState
            // restores this placeholder on unlock.
            hintText = placeholder;
            inputField = field;
            // Saved from the new field, so unlocking restores this field's listener rather than
            // the previous field's.
            keyListener = field.getKeyListener();

            // mic and send buttons
            final var micBtn = buildIconButton(
                    R.drawable.ic_tutor_mic, 40, 20, R.string.vp_mic_a11y, false, () -> {
                        if (onMic != null) onMic.invoke(true);
                        return null;
                    });

            final var sendBtn = buildIconButton(
                    R.drawable.ic_tutor_send, 48, 20, R.string.vp_send_a11y, true, () -> {
                        // A null onSend makes the click do nothing at all.
                        if (onSend != null) {
                            // Reads the text through inputField, which is this field while this
                            // layout is current; blank text sends nothing.
                            String text = getCurrentText();
                            if (StringsKt.isBlank(text)) return null;
                            int selStart = field.getSelectionStart();
                            int selEnd = field.getSelectionEnd();
                            double startFrac = -1.0;
                            double endFrac = -1.0;
                            final String sent = text.strip();
                            // lead counts the leading whitespace so that selection offsets in the
                            // raw text can be moved onto the stripped text.
                            final int lead = text.length() - text.stripLeading().length();
                            // Worked example: "  hello " with selection 2 to 5 gives s = 0 and e =
                            // 3, so the fractions are 0.0 and 0.6. A collapsed cursor leaves both
                            // at -1.0. So does a selection lying only in trailing whitespace, such
                            // as 2 to 4 in "hi  ", because the clamped e is not above s.
                            if (selStart >= 0 && selEnd > selStart && !sent.isEmpty()) {
                                int s = Math.max(0, Math.min(sent.length(), selStart - lead));
                                int e = Math.max(0, Math.min(sent.length(), selEnd - lead));
                                if (e > s) {
                                    startFrac = (double) s / sent.length();
                                    endFrac = (double) e / sent.length();
                                }
                            }
                            // The text is stripped before sending, and the fractions are measured
                            // against the stripped text.
                            onSend.invoke(sent, startFrac, endFrac);
                        }
                        return null;
                    });
            // Stored so that updateSendEnabled can reach it from the text watcher and from
            // refreshInputState.
            sendButton = sendBtn;

            // send-button enablement tracks blank input
            androidx.core.widget.TextViewKt.doAfterTextChanged(field, text -> {
                // The watcher is attached after the prior text was set, so copying that text fires
                // no change; refreshInputState at the end of the rebuild sets the initial send
                // state instead.
                updateSendEnabled();
                return kotlin.Unit.INSTANCE;
            });

            // input controls (mic inside field)
            final var row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.BOTTOM);

            // Pill-shaped outline shared by the field and the inner mic.
            final var inputContainer = new GradientDrawable();
            inputContainer.setCornerRadius(style.dpToPx(24));
            inputContainer.setColor(ctx.getColor(R.color.tutor_surface));
            inputContainer.setStroke(style.dpToPx(1), ctx.getColor(R.color.vp_option_border));
            row.setBackground(inputContainer);

            // The field takes all the width left of the 40dp inner mic.
            final var fieldParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            row.addView(field, fieldParams);

            // inner mic next to the text input
            final var micMargin = new LayoutParams(style.dpToPx(40f), style.dpToPx(40f));
            // Bottom gravity and this 4dp margin keep the mic level with the last line as the
            // field grows to as many as five lines.
            micMargin.bottomMargin = style.dpToPx(4f);
            micMargin.setMarginEnd(style.dpToPx(4f));
            row.addView(micBtn, micMargin);

            // left branch (text input + icons) and send button
            final var row2 = new LinearLayout(getContext());
            row2.setOrientation(LinearLayout.HORIZONTAL);
            row2.setGravity(Gravity.BOTTOM);

            final var rowParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            rowParams2.setMarginEnd(style.dpToPx(8f));
            // The outlined row takes the width left of the 48dp send button, with 8dp between
            // them.
            row2.addView(row, rowParams2);

            final var sendMargin = new LayoutParams(style.dpToPx(48f), style.dpToPx(48f));
            // Send stays out of the controls list, so updateSendEnabled alone governs it.
            row2.addView(sendBtn, sendMargin);

            // Wire interactive controls
            controls = java.util.Arrays.asList(new View[]{field, micBtn});
            container.addView(topLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            var rowMarginParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowMarginParams.topMargin = style.dpToPx(8f);
            // Placed 8dp below the top row that holds the note and LATER.
            container.addView(row2, rowMarginParams);

        } else if (state.equals(SimplePracticeState.INPUT_RECEIVED)) {
            // CONTINUE button
            final var row = buildButtonRow(buildTextButton(R.string.vp_continue_btn, true, () -> {
                if (onContinue != null) onContinue.invoke();
                return null;
            }));
            container.addView(row);

        } else if (state.equals(SimplePracticeState.ERROR_RECOVERY)) {
            // RETRY + CONTINUE
            final var row = buildButtonRow(
                    buildTextButton(R.string.vp_retry, false, () -> {
                        if (onRetry != null) onRetry.invoke();
                        return null;
                    }),
                    buildTextButton(R.string.vp_continue_btn, true, () -> {
                        if (onPrimary != null) onPrimary.invoke();
                        return null;
                    }));
            container.addView(row);

        } else if (state.equals(SimplePracticeState.COOLING_DOWN)) {
            // NEXT WORD + RETRY side-by-side
            final var row = buildButtonRow(
                    buildTextButton(R.string.vp_next_word, false, () -> {
                        if (onSkipWord != null) onSkipWord.invoke();
                        return null;
                    }),
                    buildTextButton(R.string.vp_retry, true, () -> {
                        if (onRetryAnswer != null) onRetryAnswer.invoke();
                        return null;
                    }));
            container.addView(row);

        } else if (state.equals(SimplePracticeState.STREAMING_RESPONSE)) {
            // STOP button
            final var row = buildButtonRow(buildTextButton(R.string.vp_stop, false, () -> {
                if (onStop != null) onStop.invoke();
                return null;
            }));
            container.addView(row);

        } else if (state instanceof LearningState learning) {
            // STOP + LEARN NEW / LEARN MORE
            final boolean continueReady = learning.learnedMore;

            // When learnedMore is true, the primary label changes from vp_learn_more to
            // vp_learn_new; either label fires onPrimary.
            final var row = buildButtonRow(
                    buildTextButton(R.string.vp_stop, false, () -> {
                        if (onStop != null) onStop.invoke();
                        return null;
                    }),
                    buildTextButton(
                            continueReady ? R.string.vp_learn_new : R.string.vp_learn_more, true, () -> {
                                if (onPrimary != null) onPrimary.invoke();
                                return null;
                            }));
            container.addView(row);
        }

        // Every state branch ends here, so the locked flag and send enablement are applied to the
        // new views.
        refreshInputState();
    }

    // region Getters

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnCancelListening() {
        return onCancelListening;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnContinue() {
        return onContinue;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnFinishListening() {
        return onFinishListening;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnKeyboard() {
        return onKeyboard;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnLater() {
        return onLater;
    }

    @Nullable
    public final Function1 getOnMic() {
        return onMic;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnPick() {
        return onPick;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnPrimary() {
        return onPrimary;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnRetry() {
        return onRetry;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnRetryAnswer() {
        return onRetryAnswer;
    }

    @Nullable
    public final kotlin.jvm.functions.Function3 getOnSend() {
        return onSend;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnSkipWord() {
        return onSkipWord;
    }

    @Nullable
    public final kotlin.jvm.functions.Function0 getOnStop() {
        return onStop;
    }

    // endregion

    // region Setters

    public final void setOnLater(@Nullable kotlin.jvm.functions.Function0 value) {
        // Setters only store the callback. Button listeners read these fields when clicked, not
        // when built, so a callback set after a rebuild still takes effect without another
        // rebuild.
        onLater = value;
    }

    public final void setOnPick(@Nullable kotlin.jvm.functions.Function0 value) {
        onPick = value;
    }

    public final void setOnKeyboard(@Nullable kotlin.jvm.functions.Function0 value) {
        onKeyboard = value;
    }

    public final void setOnMic(@Nullable Function1 value) {
        onMic = value;
    }

    public final void setOnSend(@Nullable kotlin.jvm.functions.Function3 value) {
        onSend = value;
    }

    public final void setOnStop(@Nullable kotlin.jvm.functions.Function0 value) {
        onStop = value;
    }

    public final void setOnCancelListening(@Nullable kotlin.jvm.functions.Function0 value) {
        onCancelListening = value;
    }

    public final void setOnFinishListening(@Nullable kotlin.jvm.functions.Function0 value) {
        onFinishListening = value;
    }

    public final void setOnContinue(@Nullable kotlin.jvm.functions.Function0 callback) {
        onContinue = callback;
    }

    public final void setOnRetry(@Nullable kotlin.jvm.functions.Function0 callback) {
        onRetry = callback;
    }

    public final void setOnRetryAnswer(@Nullable kotlin.jvm.functions.Function0 callback) {
        onRetryAnswer = callback;
    }

    public final void setOnPrimary(@Nullable kotlin.jvm.functions.Function0 callback) {
        onPrimary = callback;
    }

    public final void setOnSkipWord(@Nullable kotlin.jvm.functions.Function0 callback) {
        onSkipWord = callback;
    }

    // endregion

    // region Variant views

    /**
     * Overlay row: the optional [leftAuxView] at the start, [anchor] centred,
     * and [label] at the end.
     */
    public final FrameLayout buildOverlayFrame(@Nullable ImageButton leftAuxView, ImageView anchor, TextView label) {
        // FrameLayout children overlap, so gravity alone places each one; the 64dp minimum height
        // matches the 64dp anchor.
        final var overlayFrame = new FrameLayout(getContext());
        overlayFrame.setMinimumHeight(style.dpToPx(64f));

        if (leftAuxView != null) {
            // The start view is 44dp square and inset 14dp from the start edge.
            final var params = new FrameLayout.LayoutParams(style.dpToPx(44f), style.dpToPx(44f),
                    Gravity.CENTER | Gravity.START);
            params.setMarginStart(style.dpToPx(14));
            overlayFrame.addView(leftAuxView, params);
        }

        overlayFrame.addView(anchor, new FrameLayout.LayoutParams(style.dpToPx(64f), style.dpToPx(64f), Gravity.CENTER));
        overlayFrame.addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER | Gravity.END));

        return overlayFrame;
    }

    public final ImageButton buildIconButton(@DrawableRes int icon, int size, int iconSize, @StringRes int descRes,
                                             boolean isPrimary, @NonNull kotlin.jvm.functions.Function0 onClick) {
        final var ctx = style.context;
        final var btn = new ImageButton(getContext());

        btn.setImageResource(icon);
        // Primary buttons get a white icon on brand blue; secondary buttons get the strong text
        // colour on the surface colour.
        btn.setImageTintList(ColorStateList.valueOf(
                ctx.getColor(isPrimary ? R.color.white : R.color.tutor_text_strong)));
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(ctx.getColor(isPrimary ? R.color.tutor_brand_blue : R.color.tutor_surface));
        // Only secondary buttons of 44dp or more get the 1dp border: the 40dp inner mic has none,
        // while the 44dp keyboard and close buttons do.
        if (!isPrimary && size >= 44) {
            bg.setStroke(style.dpToPx(1), ctx.getColor(R.color.vp_option_border));
        }
        btn.setBackground(bg);

        btn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Padding centres the icon by halving dpToPx(size - iconSize) for each side; e.g. the 64dp
        // mic with a 26dp icon gets dpToPx(38) / 2, and integer division drops an odd pixel.
        btn.setPadding(style.dpToPx(size - iconSize) / 2, style.dpToPx(size - iconSize) / 2,
                style.dpToPx(size - iconSize) / 2, style.dpToPx(size - iconSize) / 2);
        btn.setContentDescription(btn.getContext().getString(descRes));
        // The clicked view and the callback's return value are both ignored.
        btn.setOnClickListener(_v -> onClick.invoke());

        return btn;
    }

    /**
     * Pill-shaped text button. Primary uses brand-blue fill with white text;
     * secondary uses the surface fill with a content-border stroke.
     */
    public final TextView buildTextButton(@StringRes int labelRes, boolean isPrimary,
                                          @NonNull kotlin.jvm.functions.Function0 onClick) {
        var text = getContext().getString(labelRes);

        final var label = TutorTextFactory.createTextView(style,
                text, 15f, FontWeight.SEMIBOLD, isPrimary ? R.color.white : R.color.tutor_text_primary,
                1.2f, false, 32);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(style.dpToPx(48));
        label.setBackground(isPrimary
                ? TutorTextFactory.roundedBackground(style, R.color.tutor_brand_blue, 24f, null)
                : TutorTextFactory.roundedBackground(style, R.color.tutor_surface, 24f, R.color.tutor_content_border));
        label.setClickable(true);
        label.setFocusable(true);
        label.setOnClickListener(_v -> onClick.invoke());

        return label;
    }

    /**
     * Horizontal row of equally weighted, 48dp high [children], separated by 10dp.
     */
    public final LinearLayout buildButtonRow(View... children) {
        final var row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, style.dpToPx(4), 0, style.dpToPx(6));

        for (int i = 0; i < children.length; i++) {
            var child = children[i];

            // Zero width with weight 1 splits the row evenly whatever the labels; only children
            // after the first get the 10dp start margin, so there is no leading gap.
            final var params = new LayoutParams(0, style.dpToPx(48), 1f);
            if (i > 0) {
                params.setMarginStart(style.dpToPx(10));
            }

            row.addView(child, params);
        }

        return row;
    }

    /**
     * LATER text button that fires [onLater].
     */
    public final TextView buildLaterButton() {
        // A new view is built on each call, since a view can have only one parent and several
        // layouts need their own LATER.
        String text = getContext().getString(R.string.vp_later);
        final var label = TutorTextFactory.createTextView(style, text, 14f, FontWeight.SEMIBOLD,
                R.color.tutor_text_strong, 1.2f, false, 32);

        label.setGravity(Gravity.CENTER);
        label.setMinHeight(style.dpToPx(40));
        label.setPadding(style.dpToPx(6f), 0, style.dpToPx(6f), 0);
        label.setClickable(true);
        label.setFocusable(true);
        // Reads onLater at click time; this is the only place that fires it.
        label.setOnClickListener(_v -> {
            if (onLater != null) onLater.invoke();
        });

        return label;
    }

    @NonNull
    public final String getCurrentText() {
        final EditText field = inputField;
        final Editable text = field != null ? field.getText() : null;
        final String value = text != null ? text.toString() : null;
        // Never null: with no field or no text the result is empty, which the send click treats as
        // blank.
        return value == null ? "" : value;
    }
    // endregion
}
