/*
 * A single-row answer bar that switches between typing and recording, with a one-line text field,
 * a waveform, and mic, cancel and send buttons. Its state is the busy and recording flags: setBusy
 * and setRecording change them and then call updateViews, which also runs after every edit and
 * recomputes what is visible, enabled and dimmed. The send button and the keyboard's send action
 * both go through sendOrSubmit. While recording it calls onSendRecording; otherwise it hands the
 * trimmed text to onSubmit unless that text is empty or the bar is busy. Any callback left null is
 * skipped.
 */
package unnamed;

import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.new4english.learnenglish.R;
import kotlin.jvm.functions.Function1;

public final class TutorAnswerInput extends LinearLayout {
    public final TutorTextFactory style;
    public final EditText input;
    public final ImageView micButton;
    public final ImageView cancelButton;
    public final ImageView sendButton;
    public final WaveformView2 waveform;
    /**
     * Receives the trimmed typed text as its single argument.
     */
    public Function1 onSubmit;
    public Function0 onMic;
    public Function0 onSendRecording;
    public Function0 onCancelRecording;
    /**
     * Blocks text submission and the mic button, but not sending a recording.
     */
    public boolean busy;
    public boolean recording;

    /**
     * The caller chooses the ids of the text field and the send button, while the mic and cancel
     * buttons always take fixed resource ids.
     */
    public TutorAnswerInput(TutorTextFactory style, int id, int sendButtonId) {
        super(style.context);
        Context ctx = style.context;
        this.style = style;
        EditText editText = new EditText(this.getContext());
        editText.setId(id);
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        editText.setTypeface(style.getTypeface(FontWeight.REGULAR));
        editText.setTextColor(ctx.getColor(R.color.tutor_text_primary));
        editText.setHintTextColor(ctx.getColor(R.color.tutor_disabled_icon));
        // IME action "send"
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // plain text with sentence capitalization
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        // Text typed or pasted beyond 200 characters is cut off by this filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        // excluded from autofill
        editText.setImportantForAutofill(2);
        editText.setPadding(0, 0, 0, 0);
        this.input = editText;
        this.waveform = new WaveformView2(this.getContext(), style);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;

        ImageView mic = new ImageView(this.getContext());
        mic.setId(R.id.tutor_btn_answer_mic);
        mic.setScaleType(scaleType);
        mic.setImageDrawable(TutorViewKit.getScaledDrawable(style, R.drawable.ic_tutor_mic, 20));
        mic.setImageTintList(ColorStateList.valueOf(ctx.getColor(R.color.tutor_text_strong)));
        mic.setContentDescription(mic.getContext().getString(R.string.tutor_mic_a11y));
        mic.setOnClickListener(v -> {
            if (this.onMic != null) {
                this.onMic.invoke();
            }
        });
        this.micButton = mic;

        ImageView cancel = new ImageView(this.getContext());
        cancel.setId(R.id.tutor_btn_answer_cancel);
        cancel.setScaleType(scaleType);
        cancel.setImageDrawable(TutorViewKit.getScaledDrawable(style, R.drawable.ic_tutor_close, 16));
        cancel.setImageTintList(ColorStateList.valueOf(ctx.getColor(R.color.tutor_text_strong)));
        cancel.setBackground(TutorViewKit.createOvalDrawable(style, R.color.tutor_surface));
        cancel.setElevation(style.dpToPx(1));
        cancel.setContentDescription(cancel.getContext().getString(R.string.tutor_cancel_recording_a11y));
        cancel.setOnClickListener(v -> {
            if (this.onCancelRecording != null) {
                this.onCancelRecording.invoke();
            }
        });
        this.cancelButton = cancel;

        ImageView send = new ImageView(this.getContext());
        send.setId(sendButtonId);
        send.setScaleType(scaleType);
        send.setImageDrawable(TutorViewKit.getScaledDrawable(style, R.drawable.ic_tutor_send, 18));
        send.setImageTintList(ColorStateList.valueOf(ctx.getColor(R.color.white)));
        send.setContentDescription(send.getContext().getString(R.string.tutor_send_a11y));
        send.setOnClickListener(v -> this.sendOrSubmit());
        this.sendButton = send;

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_input_background, 24.0F, null));
        this.setPaddingRelative(style.dpToPx(16), 0, style.dpToPx(6.0F), 0);
        // The input and the waveform both get zero width and weight 1. Since updateViews always
        // hides one of them, the visible one takes all the width the fixed 36dp buttons leave.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, style.dpToPx(36.0F), 1.0F);
        params.setMarginEnd(style.dpToPx(4));
        this.addView(this.input, params);
        params = new LinearLayout.LayoutParams(0, style.dpToPx(28), 1.0F);
        params.setMarginEnd(style.dpToPx(8));
        this.addView(this.waveform, params);
        params = new LinearLayout.LayoutParams(style.dpToPx(36.0F), style.dpToPx(36.0F));
        params.setMarginEnd(style.dpToPx(2));
        this.addView(this.micButton, params);
        params = new LinearLayout.LayoutParams(style.dpToPx(36.0F), style.dpToPx(36.0F));
        params.setMarginEnd(style.dpToPx(6.0F));
        this.addView(this.cancelButton, params);
        this.addView(this.sendButton, new LinearLayout.LayoutParams(style.dpToPx(36.0F), style.dpToPx(36.0F)));
        // Typing turns the send button on or off; the keyboard's send action sends.
        this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateViews();
            }
        });
        // Only the send action is consumed. Returning false for other actions leaves them to the
        // default handling.
        this.input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            this.sendOrSubmit();
            return true;
        });
        // Applies the starting typing layout; the field is empty, so send starts disabled with the
        // grey background.
        this.updateViews();
    }

    public final EditText getInput() {
        return this.input;
    }

    public final Function1 getOnSubmit() {
        return this.onSubmit;
    }

    public final void setOnSubmit(Function1 onSubmit) {
        this.onSubmit = onSubmit;
    }

    public final Function0 getOnMic() {
        return this.onMic;
    }

    public final void setOnMic(Function0 onMic) {
        this.onMic = onMic;
    }

    public final Function0 getOnSendRecording() {
        return this.onSendRecording;
    }

    public final void setOnSendRecording(Function0 onSendRecording) {
        this.onSendRecording = onSendRecording;
    }

    public final Function0 getOnCancelRecording() {
        return this.onCancelRecording;
    }

    public final void setOnCancelRecording(Function0 onCancelRecording) {
        this.onCancelRecording = onCancelRecording;
    }

    /**
     * Refreshes even when the value has not changed.
     */
    public final void setBusy(boolean v) {
        this.busy = v;
        this.updateViews();
    }

    /**
     * Does nothing when the value is unchanged. Entering recording hides the keyboard and clears
     * the old waveform samples so the new recording starts blank; leaving recording keeps the
     * samples and only swaps the views back.
     */
    public final void setRecording(boolean v) {
        if (v != this.recording) {
            this.recording = v;
            if (v) {
                this.hideKeyboard();
                this.waveform.samples.clear();
                this.waveform.invalidate();
            }

            this.updateViews();
        }
    }

    /**
     * A null Editable becomes "" and the result is trimmed, so "  hi " yields "hi" and "   "
     * yields an empty string, which counts as nothing to send.
     */
    private final String getTyped() {
        Editable text = this.input.getText();
        String typed = text != null ? text.toString() : null;
        if (typed == null) {
            typed = "";
        }

        return StringsKt.trim(typed).toString();
    }

    /**
     * Acts only when the field has focus. It hides the soft keyboard if the input service is
     * available, then clears focus either way.
     */
    public final void hideKeyboard() {
        if (this.input.hasFocus()) {
            Object service = this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager imm;
            if (service instanceof InputMethodManager) {
                imm = (InputMethodManager) service;
            } else {
                imm = null;
            }

            if (imm != null) {
                imm.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
            }

            this.input.clearFocus();
        }
    }

    /**
     * The recording branch ignores busy, and if onSendRecording is null the call does nothing. The
     * text branch also does nothing when the trimmed text is empty or busy is set.
     */
    public final void sendOrSubmit() {
        if (this.recording) {
            Function0 sendRecording = this.onSendRecording;
            if (sendRecording != null) {
                sendRecording.invoke();
                return;
            }
        } else {
            String trimmed = this.getTyped();
            if (trimmed.length() != 0 && !this.busy) {
                // The field is cleared before onSubmit runs, so the callback already sees an empty
                // field. Clearing also fires the text watcher, which calls updateViews.
                this.input.setText(null);
                this.updateViews();
                this.hideKeyboard();
                Function1 submit = this.onSubmit;
                if (submit != null) {
                    submit.invoke(trimmed);
                }
            }
        }
    }

    /**
     * Gone views take no space in the row.
     */
    public final void updateViews() {
        // Recording shows the waveform and cancel button and hides the input and mic; typing does
        // the reverse. GONE views take no room, so the weights redistribute.
        this.input.setVisibility(this.recording ? View.GONE : View.VISIBLE);
        this.micButton.setVisibility(this.recording ? View.GONE : View.VISIBLE);
        this.waveform.setVisibility(this.recording ? View.VISIBLE : View.GONE);
        this.cancelButton.setVisibility(this.recording ? View.VISIBLE : View.GONE);
        // While busy, the mic is disabled and dimmed to 40% opacity.
        this.micButton.setEnabled(!this.busy);
        this.micButton.setAlpha(this.busy ? 0.4F : 1.0F);
        // A recording can always be sent; typed text needs at least one non-blank character.
        boolean canSend = this.recording || this.getTyped().length() > 0;
        // For example, busy with "hi" typed gives disabled, busy while recording gives enabled,
        // and not busy with an empty field gives disabled.
        this.sendButton.setEnabled(canSend && (!this.busy || this.recording));
        // The blue background marks sendable content even while busy; an empty field gets the grey
        // one.
        int backgroundColor = canSend ? R.color.tutor_brand_blue : R.color.tutor_dashed;
        this.sendButton.setBackground(TutorViewKit.createOvalDrawable(this.style, backgroundColor));
        // Dimmed only when there is text to send but busy blocks it. An empty field stays at full
        // opacity and shows only the grey background.
        this.sendButton.setAlpha(canSend && this.busy && !this.recording ? 0.4F : 1.0F);
    }
}
