/*
 * Supplies two text callbacks for FreeTalkActivity, and kind selects which one runs. Kind 0 takes
 * text and a card and returns the session's translation, or the text unchanged when the view model
 * has no session. Any other kind takes a string resource id and format arguments and formats them
 * through the activity's themed context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import java.util.Arrays;

public final class FreeTalkFormatter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final FreeTalkActivity activity;

    public FreeTalkFormatter(FreeTalkActivity freeTalkActivity, int i) {
        this.kind = i;
        this.activity = freeTalkActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String text = (String) first;
                CardType card = (CardType) second;
                int i = FreeTalkActivity.defaultCode;
                // Both checks throw on a null argument before the session is read.
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(card, "card");
                FreetalkSession freetalkSession = this.activity.getViewModel().session;
                // With no active session the input comes back as-is, so callers always get a
                // string.
                return freetalkSession != null ? freetalkSession.translated(text, card) : text;
            default:
                // The first argument must be a boxed Integer resource id; any other type fails the
                // cast.
                int intValue = ((Integer) first).intValue();
                Object[] args = (Object[]) second;
                int i2 = FreeTalkActivity.defaultCode;
                Intrinsics.checkNotNullParameter(args, "args");
                Context themedContext = this.activity.getThemedContext();
                // A fresh array of the same length is passed as the varargs for getString.
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                String string = themedContext.getString(intValue, argsCopy);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
        }
    }
}
