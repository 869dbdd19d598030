/*
 * Binds the quiz_remind_word layout to typed view fields. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up the five child views by id and builds the
 * binding from them. A missing child stops bind with a NullPointerException that names the missing
 * id.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout quiz_remind_word (the class the view-binding compiler writes for it). */
public final class QuizRemindWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox unknownIntervalButton;

    @NonNull
    public final TextView knownIntervalButton;

    @NonNull
    public final TextView excellentIntervalButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button doNotRemindButton;

    private QuizRemindWordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox unknownIntervalButton, @NonNull TextView knownIntervalButton, @NonNull TextView excellentIntervalButton, @NonNull Button continueButton, @NonNull Button doNotRemindButton) {
        this.rootView = rootView;
        this.unknownIntervalButton = unknownIntervalButton;
        this.knownIntervalButton = knownIntervalButton;
        this.excellentIntervalButton = excellentIntervalButton;
        this.continueButton = continueButton;
        this.doNotRemindButton = doNotRemindButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizRemindWordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizRemindWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so inflate returns the layout's own root rather than
        // the parent, and the view is added by hand only when asked; attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.quiz_remind_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizRemindWordBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // view's id; lookups after that one are never made.
        missingId: {
            id = R.id.unknown_interval_button;
            CheckBox unknownIntervalButton = ViewBindings.findChildViewById(rootView, id);
            if (unknownIntervalButton == null) {
                break missingId;
            }
            id = R.id.known_interval_button;
            TextView knownIntervalButton = ViewBindings.findChildViewById(rootView, id);
            if (knownIntervalButton == null) {
                break missingId;
            }
            id = R.id.excellent_interval_button;
            TextView excellentIntervalButton = ViewBindings.findChildViewById(rootView, id);
            if (excellentIntervalButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.do_not_remind_button;
            Button doNotRemindButton = ViewBindings.findChildViewById(rootView, id);
            if (doNotRemindButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException even
            // though every child was found.
            return new QuizRemindWordBinding((LinearLayout) rootView, unknownIntervalButton, knownIntervalButton, excellentIntervalButton, continueButton, doNotRemindButton);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view as the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
