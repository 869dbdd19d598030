/*
 * Each test builds a fresh CommonInputView under Robolectric and checks the result through its
 * inputEditText and inputLayout fields. configure sets the keyboard type and end icon for a mode.
 * setState shows or clears the layout's error. setText feeds both getText and the onChange
 * callback.
 */
package com.evvotec.englisheveryday.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputType;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.InputMode;
import unnamed.InputStateError;
import unnamed.InputStateValid;

/** The input of the log-in, sign-up and password screens: its modes, its error state and its text. */
@RunWith(RobolectricTestRunner.class)
public class CommonInputViewTest {

    private static CommonInputView input() {
        // TextInputLayout requires a Material Components theme, so the application is wrapped in
        // one rather than passed bare.
        return new CommonInputView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void aPasswordIsHiddenWithAShowToggleAndAnEmailIsNot() {
        CommonInputView password = input();
        CommonInputView.configure(password, "Password", InputMode.PASSWORD);
        // The whole flag set is compared as one int, so any extra input-type flag also fails this
        // check.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputEditText.getInputType());
        assertEquals(TextInputLayout.END_ICON_PASSWORD_TOGGLE, password.inputLayout.getEndIconMode());
        CommonInputView email = input();
        CommonInputView.configure(email, "Email", InputMode.EMAIL);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.inputEditText.getInputType());
        // An email field keeps no end icon.
        assertEquals(TextInputLayout.END_ICON_NONE, email.inputLayout.getEndIconMode());
    }

    @Test
    public void anErrorShowsUntilTheStateIsValidAgain() {
        CommonInputView input = input();
        input.setState(new InputStateError("This field is required"));
        assertEquals("This field is required", input.inputLayout.getError().toString());
        input.setState(InputStateValid.INSTANCE);
        // A valid state clears the error to null, not to an empty string.
        assertNull(input.inputLayout.getError());
    }

    @Test
    public void typedTextReachesTheListener() {
        CommonInputView input = input();
        List<String> seen = new ArrayList<>();
        // onChange takes a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        input.setOnChange(text -> {
            seen.add((String) text);
            return kotlin.Unit.INSTANCE;
        });
        input.setText("reader@local.test");
        assertEquals("reader@local.test", input.getText());
        // A list of exactly one entry shows that one setText fires the listener once.
        assertEquals(List.of("reader@local.test"), seen);
    }
}
