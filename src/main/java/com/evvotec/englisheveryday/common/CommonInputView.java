package com.evvotec.englisheveryday.common;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.new4english.learnenglish.R;

import unnamed.InputMode;
import unnamed.InputState;
import unnamed.InputStateError;
import unnamed.InputStateValid;
import kotlin.jvm.functions.Function1;

/**
 * CommonInputView — reusable input view: a {@link TextInputLayout} with an edit text,
 * an input mode (hint, input type, end icon) and a valid/error state.
 */
public final class CommonInputView extends LinearLayout {

    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;
    public Function1 onChangeListener;

    public CommonInputView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CommonInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // Inflates with attachToRoot true, so the children go straight into this LinearLayout. The
        // layout must contain tilRoot and etInput, or the fields below are null.
        LayoutInflater.from(context).inflate(R.layout.view_common_input, this, true);

        inputLayout = findViewById(R.id.tilRoot);
        inputEditText = findViewById(R.id.etInput);

        // Each change of the text is handed, as a string, to the onChange listener when one is set.
        androidx.core.widget.TextViewKt.doAfterTextChanged(inputEditText, s -> {
            if (onChangeListener != null) onChangeListener.invoke(String.valueOf(s));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Sets the hint and input mode of the given view. */
    public static void configure(CommonInputView view, String hint, InputMode mode) {
        TextInputLayout inputLayout = view.inputLayout;
        TextInputEditText inputEditText = view.inputEditText;
        inputEditText.setHint(hint);
        // Branches on ordinal, so reordering InputMode constants changes the behaviour. An ordinal
        // above 2 sets only the hint and leaves input type and end icon unchanged.
        switch (mode.ordinal()) {
            case 0:
                // plain text
                inputEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                break;
            case 1:
                // e-mail address
                inputEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT |
                        android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                break;
            case 2:
                // password with visibility toggle
                inputEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT |
                        android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                inputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
                break;
        }
    }

    /** Returns the text change listener. */
    public Function1 getOnChange() {
        return onChangeListener;
    }

    /** Attach text change listener. */
    public void setOnChange(Function1 listener) {
        this.onChangeListener = listener;
    }

    /** Set the current state (error/valid + optional message). */
    public void setState(InputState state) {
        // A valid state clears the error. Any other state type leaves the current error unchanged.
        if (state instanceof InputStateValid) {
            inputLayout.setError(null);
        } else if (state instanceof InputStateError) {
            inputLayout.setError(((InputStateError) state).message);
        }
    }

    /** Get current input text, or an empty string if there is none. */
    public String getText() {
        Editable cs = inputEditText.getText();
        // getText can return null, and that case yields an empty string instead.
        return cs != null ? cs.toString() : "";
    }

    /** Sets the input text. */
    public void setText(String text) {
        inputEditText.setText(text);
    }
}
