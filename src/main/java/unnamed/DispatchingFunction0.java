/*
 * Each instance fixes kind, receiver and argument at construction, and invoke casts both objects
 * to the types that its case expects. Case 1 returns a Boolean and every other case returns the
 * unit value. Case 4 touches shared static state in LearnEnglishHelpers. Cases 15 and 16 write
 * settings, one to SharedPreferences and one to the view model's SavedStateHandle.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.UserLevel;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function0 that runs one of many small actions chosen by kind. The types of receiver and
 * argument depend on kind. A mismatched pair fails with ClassCastException only when invoke runs.
 * Kinds 17-20 and default (SDK code, moved to DispatchingFunction0SdkCases) return the unit value.
 */
public final /* synthetic */ class DispatchingFunction0 implements Function0 {
    /**
     * Selects the case in invoke. Because it never changes, each instance always runs the same
     * action.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public /* synthetic */ DispatchingFunction0(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        TextView textView2;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (this.kind) {
            // Kinds 0, 2, 6, 8, 13: no construction in the build or the group passes them (kind 13 only a left-out flow step); moved to DispatchingFunction0Cases.
            // Kinds 3, 7, 9, 10, 11: no caller builds them and they name classes that no file of the tree declares; moved to DispatchingFunction0Cases.
            case 1:
                TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) obj2;
                Function0 function0 = (Function0) obj;
                // This short-circuits: the supplied function runs only when the session is in the
                // CREATING phase; in any other phase the result is false and the function is not
                // called.
                return Boolean.valueOf(tutorShadowingSession.getPhase() == SessionPhase.CREATING && ((Boolean) function0.invoke()).booleanValue());
            case 4:
                BooleanHolder booleanHolder = (BooleanHolder) obj2;
                Function0 function02 = (Function0) obj;
                // The holder's flag makes this run once per holder. The first call sets it; later
                // calls return the unit value without touching the span or the callback.
                if (!booleanHolder.value) {
                    booleanHolder.value = true;
                    Reference reference = LearnEnglishHelpers.activityRef;
                    if (reference == null) {
                        textView2 = null;
                    } else {
                        // Reference.get can return null once the referent is gone, and that skips
                        // the span removal below.
                        textView2 = (TextView) reference.get();
                    }
                    BackgroundColorSpan backgroundColorSpan = LearnEnglishHelpers.highlightSpan;
                    // The span is removed only when both the TextView and the span still exist and
                    // the text is Spannable.
                    if (textView2 != null && backgroundColorSpan != null) {
                        Spannable spannable = null;
                        CharSequence text = textView2.getText();
                        if (text instanceof Spannable) {
                            spannable = (Spannable) text;
                        }
                        if (spannable != null) {
                            spannable.removeSpan(backgroundColorSpan);
                        }
                    }
                    // Both shared fields are nulled whether or not a span was removed, and before
                    // the callback runs.
                    LearnEnglishHelpers.activityRef = null;
                    LearnEnglishHelpers.highlightSpan = null;
                    function02.invoke();
                }
                return unitValue;
            case 5:
                UserLevelAdapter userLevelAdapter = (UserLevelAdapter) obj2;
                UserLevel userLevel = (UserLevel) obj;
                UserLevelHandler userLevelHandler = userLevelAdapter.itemClickListener;
                // With no click listener set, the tap does nothing.
                if (userLevelHandler != null) {
                    userLevelHandler.invoke(userLevel);
                }
                return unitValue;
            // Forwards the answer to the controller; the argument must be a
            // VocabPracticeAnswerRequest.
            case 12:
                ((VocabPracticeController) obj2).submitAnswer((VocabPracticeAnswerRequest) obj);
                return unitValue;
            case 14:
                // A section tab's click (SelveBexTabAdapter): its tag id goes to the adapter's listener.
                SelveBexTabAdapter selveBexTabAdapter = (SelveBexTabAdapter) obj2;
                SelveBexTag selveBexTag = (SelveBexTag) obj;
                SelveBexObserver selveBexObserver = selveBexTabAdapter.listener;
                String id2 = selveBexTag.getId();
                // A null tag id throws here, before the listener is reached.
                Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                selveBexObserver.invoke(id2);
                return unitValue;
            case 15:
                WidgetSettingsViewModel widgetPriorityHolder = (WidgetSettingsViewModel) obj2;
                WidgetPriority priority = (WidgetPriority) obj;
                widgetPriorityHolder.getClass();
                Intrinsics.checkNotNullParameter(priority, "priority");
                Context context = widgetPriorityHolder.context;
                // The new priority is compared with the stored one first, so picking the same
                // value again writes nothing and sends no widget update.
                if (priority != WidgetWordStore.loadWidgetState(context).priority) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("widget_vocab_prefs", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Stores the enum's value string under widget_priority in widget_vocab_prefs.
                    // apply writes to disk in the background, and the update notice follows right
                    // away.
                    edit.putString("widget_priority", priority.value);
                    edit.apply();
                    widgetPriorityHolder.notifyWidgetUpdated();
                    return unitValue;
                }
                return unitValue;
            case 16:
                WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment) obj2;
                Object setting = obj;
                // Tracking runs before the type check, so it also happens when an unknown setting
                // type then throws.
                NotificationTracker.trackNotification("widget_settings");
                androidx.lifecycle.SavedStateHandle handleStore = widgetSettingsFragment.getViewModel().store;
                // Only two setting types are accepted, and each stores its value under its own
                // pending key.
                if (setting instanceof PoolSizeSetting) {
                    handleStore.set("pending_pool_size", ((PoolSizeSetting) setting).value);
                } else if (setting instanceof SetSetting) {
                    handleStore.set("pending_set", ((SetSetting) setting).value);
                } else {
                    // Any other setting type throws NoWhenBranchMatchedException out of invoke.
                    throw new NoWhenBranchMatchedException();
                }
                return unitValue;
            default:
                return unitValue;
        }
    }
}
