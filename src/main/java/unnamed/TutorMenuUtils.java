/*
 * Turns tutor menu actions into TutorOption values, then lays a list of those options out as
 * clickable views. buildMenuItem chooses the label, icon, leading int argument and enabled state
 * for each kind of action, resolving strings through getFormattedString. buildItemGroup places
 * each option in either a LinearLayout or a wrapping FlexboxLayout. It wires each view's click to
 * IntClickListener with the option's index and the caller's callback.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class TutorMenuUtils {

    /**
     * Every kind of action is built enabled exactly when disabled is false, except the SECOND
     * marker, which is always built disabled. An action of any kind not handled here throws
     * NoWhenBranchMatchedException.
     */
    public static final TutorOption buildMenuItem(Context context, TutorAction menuItem, boolean disabled) {
        // Shared by the plain practice option and the pronunciation option.
        Integer micIcon = R.drawable.ic_tutor_mic;
        TutorOption option;
        Integer labelRes;
        String label;
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuItem, "action");
        if (menuItem instanceof ChooseMode) {
            ExerciseType exerciseType = ((ChooseMode) menuItem).mode;
            // The mode may have no label resource. Then the option gets an empty label instead of
            // failing.
            Number titleRes = MenuItemResolver.getLabelResId(exerciseType);
            str = null;
            if (titleRes != null) {
                str = getFormattedString(context, titleRes.intValue());
            }
            if (str == null) {
                str = "";
            }
            Integer icon = MenuItemResolver.getIconResId(exerciseType);
            option = new TutorOption(52, !disabled, str, icon);
        } else {
            if (menuItem instanceof PracticeOption) {
                // When switching, the practice title goes into tutor_switch_to and the option has
                // no icon. Otherwise the plain practice title is shown with the mic icon.
                if (((PracticeOption) menuItem).switching) {
                    option = new TutorOption(114, !disabled, getFormattedString(context, R.string.tutor_switch_to, getFormattedString(context, R.string.vpe_practice_title)), null);
                } else {
                    option = new TutorOption(52, !disabled, getFormattedString(context, R.string.vpe_practice_title), micIcon);
                }
            } else if (menuItem instanceof SwitchMode) {
                ExerciseType exerciseType2 = ((SwitchMode) menuItem).mode;
                // NONE has no label. Any mode outside these cases throws.
                switch (exerciseType2) {
                    case SHADOWING:
                        labelRes = R.string.tutor_menu_shadowing;
                        break;
                    case FREETALK:
                        labelRes = R.string.tutor_menu_freetalk;
                        break;
                    case VOCAB:
                        labelRes = R.string.tutor_menu_vocab;
                        break;
                    case GRAMMAR:
                        labelRes = R.string.tutor_menu_grammar;
                        break;
                    case CONTENT:
                        labelRes = R.string.tutor_menu_content;
                        break;
                    case NONE:
                        labelRes = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (labelRes != null) {
                    label = getFormattedString(context, labelRes.intValue());
                } else {
                    label = null;
                }
                // For NONE, tutor_switch_to is formatted with an empty string as its argument.
                option = new TutorOption(114, !disabled, getFormattedString(context, R.string.tutor_switch_to, label != null ? label : ""), null);
            } else if (menuItem instanceof PracticePronunciation) {
                option = new TutorOption(112, !disabled, getFormattedString(context, R.string.tutor_practice_pron), micIcon);
            } else if (menuItem instanceof SaveWord) {
                option = new TutorOption(116, !disabled, getFormattedString(context, R.string.tutor_save_word), Integer.valueOf(R.drawable.ic_tutor_bookmark));
            } else if (menuItem.equals(MarkerSingleton.SECOND)) {
                option = new TutorOption(84, false, getFormattedString(context, R.string.tutor_word_saved), Integer.valueOf(R.drawable.ic_tutor_check));
            } else if (menuItem instanceof ViewGrammar) {
                option = new TutorOption(116, !disabled, getFormattedString(context, R.string.tutor_grammar_view), Integer.valueOf(R.drawable.ic_tutor_book));
            } else if (menuItem instanceof LookupWord) {
                // The looked-up word becomes the format argument of tutor_lookup_word.
                option = new TutorOption(118, !disabled, getFormattedString(context, R.string.tutor_lookup_word, ((LookupWord) menuItem).word), null);
            } else if (menuItem instanceof RetryGrammarCard) {
                option = new TutorOption(118, !disabled, getFormattedString(context, R.string.tutor_retry), null);
            } else if (menuItem instanceof SuggestionMessage) {
                // Suggestion and quick-reply texts are shown exactly as given, without any string
                // resource.
                String text = ((SuggestionMessage) menuItem).text;
                TextSize size = TextSize.LARGE;
                option = new TutorOption(102, !disabled, text, null);
            } else if (menuItem instanceof QuickReply) {
                String text = ((QuickReply) menuItem).text;
                TextSize size = TextSize.LARGE;
                option = new TutorOption(102, !disabled, text, null);
            } else if (menuItem instanceof ReplyOption) {
                String str2 = ((ReplyOption) menuItem).label;
                option = new TutorOption(118, !disabled, str2, null);
            } else {
                // The only remaining valid case is the FIRST marker, which is built as a retry
                // entry. Anything else is an unhandled action.
                if (!menuItem.equals(MarkerSingleton.FIRST)) {
                    throw new NoWhenBranchMatchedException();
                }
                option = new TutorOption(114, !disabled, getFormattedString(context, R.string.tutor_retry), null);
            }
        }
        return option;
    }

    public static final String getFormattedString(Context context, int i, Object... args) {
        // Resolves the resource using args as format arguments. The null check throws at once if
        // getString returns null.
        String string = context.getString(i, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Layout ordinal 0 gives a LinearLayout from ViewFactory and 1 gives a FlexboxLayout. Any
     * other ordinal throws. arrayList must hold TutorOption items, and their order sets the
     * indexes that clicks report.
     */
    public static final ViewGroup buildItemGroup(TutorTextFactory tutorTextFactory, ArrayList arrayList, MenuLayout layout, Function1 onClick) {
        Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Context context = tutorTextFactory.context;
        int iOrdinal = layout.ordinal();
        ViewGroup group;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            FlexboxLayout flexboxLayout = new FlexboxLayout(context);
            group = flexboxLayout;
            // A FlexWrap value of 1 lets items flow onto new rows when a row is full.
            flexboxLayout.setFlexWrap(1);
        } else {
            group = ViewFactory.createLinearLayout(1, context);
        }
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // The index goes negative only after int overflow on an enormous list, which throws
            // instead of reporting wrong positions.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TutorOption tutorOption = (TutorOption) obj;
            View optionView = DrawableFactory.createOptionView(tutorTextFactory, tutorOption.label, tutorOption.primary, tutorOption.enabled, tutorOption.icon, tutorOption.size, tutorOption.done, tutorOption.alignStart, 32);
            // Each listener keeps its own i, so a click reports that option's position in
            // arrayList.
            optionView.setOnClickListener(new IntClickListener(i, 1, onClick));
            int iOrdinal2 = layout.ordinal();
            if (iOrdinal2 != 0) {
                if (iOrdinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each flex item wraps its content and gets 10dp end and bottom margins, which
                // keep neighbours and wrapped rows apart.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2);
                float margin = 10;
                layoutParams.setMarginEnd(tutorTextFactory.dpToPx(margin));
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = tutorTextFactory.dpToPx(margin);
                group.addView(optionView, layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                // Only items after the first get a 10dp top margin, so there is space between
                // items but none above the first.
                if (i > 0) {
                    ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin = tutorTextFactory.dpToPx(10);
                }
                group.addView(optionView, layoutParams2);
            }
            i = i2;
        }
        return group;
    }
}
