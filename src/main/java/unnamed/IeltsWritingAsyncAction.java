/*
 * Runs one of several callbacks for IeltsWritingTaskFragment, picked by kind: redraw the screen
 * when the selected task changes, show the countdown, leave for the review when a result arrives,
 * pass timer ticks on, insert a phrase into the answer, and turn a speech-to-text error code into
 * a toast. Every branch reads the fragment's binding, view model and helpers and writes only to
 * its views and child or parent fragment managers. Kind 0 tears down and rebuilds the prompt,
 * chart and tool chips each time, so calling it again for the same task gives the same screen.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;
import kotlin.ranges.RangesKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.resources2.ToastUtils;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} implementation backing the observers and callbacks of
 * {@link IeltsWritingTaskFragment}; {@link #kind} selects which body runs.
 */
public final class IeltsWritingAsyncAction implements Function1 {
    /**
     * Fixed at construction; 0 to 4 pick the branches below and any other value picks the
     * speech-to-text error branch.
     */
    public final int kind;
    public final IeltsWritingTaskFragment fragment;

    public IeltsWritingAsyncAction(IeltsWritingTaskFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument's type depends on kind: ignored for 0 and 2, an Integer of seconds for 1, a
     * TimerTick for 3, and a String for 4 and for the error branch.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every branch returns kotlin.Unit.INSTANCE, so callers get nothing back beyond the changes
        // made to the fragment's views.
        final IeltsWritingTaskFragment f = fragment;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: { // selected task changed: rebuild tabs, prompt, answer, chart and tool chips
                // With no session or no current task, nothing on screen is changed.
                IeltsWritingState state = f.getViewModel().session;
                if (state == null) {
                    return unit;
                }
                IeltsWritingTaskEntity task = state.currentTask();
                if (task == null) {
                    return unit;
                }
                FragmentIeltsWritingTaskBinding binding = f.getBinding();
                EditText editor = binding.inputField;
                TextView tabTask2 = binding.tabTask2;
                TextView tabTask1 = binding.tabTask1;
                // A running mini session replaces both task tabs with one fixed, non-clickable
                // label, and the second tab is hidden.
                IeltsMiniRun mini = (IeltsMiniRun) f.miniRunManager.getValue();
                if (mini != null) {
                    Intrinsics.checkNotNullExpressionValue(tabTask1, "tabTask1");
                    f.styleTab(tabTask1, true);
                    // Blank parts are dropped before joining, so tag "A" with a blank title gives
                    // just "A", while "A" and "B" give "A · B"; the limit of -1 means no
                    // truncation.
                    Iterable parts = ArraysKt.asList(new String[]{mini.tag, mini.title});
                    ArrayList<String> labels = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringsKt.isBlank((String) part)) {
                            labels.add((String) part);
                        }
                    }
                    tabTask1.setText(CollectionsKt.joinToString(labels, " · ", "", "", -1, "...", null));
                    tabTask1.setMaxLines(1);
                    tabTask1.setEllipsize(TextUtils.TruncateAt.END);
                    tabTask1.setClickable(false);
                    tabTask2.setVisibility(View.GONE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(tabTask1, "tabTask1");
                    // Each tab is styled as selected only when its index matches the current task,
                    // so at most one of the two looks selected.
                    f.styleTab(tabTask1, task.getIndex() == 1);
                    Intrinsics.checkNotNullExpressionValue(tabTask2, "tabTask2");
                    f.styleTab(tabTask2, task.getIndex() == 2);
                    List<IeltsWritingTaskEntity> tasks = state.test.getTasks();
                    // The second tab is shown only when the exam has a task with index 2
                    boolean hasSecondTask = false;
                    if (tasks == null || !tasks.isEmpty()) {
                        for (IeltsWritingTaskEntity candidate : tasks) {
                            if (candidate.getIndex() == 2) {
                                hasSecondTask = true;
                                break;
                            }
                        }
                    }
                    tabTask2.setVisibility(hasSecondTask ? View.VISIBLE : View.GONE);
                }
                ViewGroup containerPrompt = f.getBinding().containerPrompt;
                Intrinsics.checkNotNullExpressionValue(containerPrompt, "containerPrompt");
                // Old prompt views are removed first because this branch runs again on every task
                // change and would otherwise stack paragraphs.
                containerPrompt.removeAllViews();
                ArrayList<String> instructions = new ArrayList<>();
                for (Object line : task.getInstructions()) {
                    if (!StringsKt.isBlank((String) line)) {
                        instructions.add((String) line);
                    }
                }
                // If every instruction is blank or there are none, the task's prompt is shown as
                // the single paragraph.
                List lines = instructions.isEmpty() ? CollectionsKt.listOf(task.getPrompt()) : instructions;
                int i = 0;
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    int idx = i;
                    i++;
                    if (idx < 0) { CollectionsKt.throwIndexOverflow(); }
                    String text = (String) it.next();
                    Context context = f.requireContext();
                    TextView tv = new TextView(context);
                    tv.setText(text);
                    tv.setTextSize(13.5f);
                    tv.setLineSpacing(0f, 1.45f);
                    tv.setTextIsSelectable(true);
                    // Selecting text in a paragraph offers a lookup action, run by
                    // WritingFragmentAction kind 4.
                    WritingFragmentAction lookup = new WritingFragmentAction(f, 4);
                    tv.setCustomSelectionActionModeCallback(new LookupActionModeCallback(tv, lookup));
                    tv.setTextColor(tv.getContext().getColor(R.color.reading_text_primary));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 7 dp top margin is added only from the second paragraph on, so the first
                    // one sits flush with the container.
                    if (idx > 0) {
                        lp.topMargin = f.dpToPx(7);
                    }
                    tv.setLayoutParams(lp);
                    containerPrompt.addView(tv);
                }
                // pendingRestore is true only while the saved answer is loaded into the editor,
                // and is reset right after.
                f.setPendingRestore(true);
                // Answers are kept per task index; a task with no saved answer gets an empty
                // editor.
                String saved = state.essays.get(task.getIndex());
                editor.setText(saved != null ? saved : "");
                CharSequence text = editor.getText();
                // Puts the cursor at the end of the loaded answer, or at 0 when it is empty.
                editor.setSelection(text != null ? text.length() : 0);
                f.setPendingRestore(false);
                FragmentIeltsWritingTaskBinding binding2 = f.getBinding();
                View blockChart = binding2.blockChart;
                ViewGroup containerChart = binding2.chartFrame;
                Intrinsics.checkNotNullExpressionValue(containerChart, "chartFrame");
                // The old chart view is removed each time so switching tasks never keeps the
                // previous image.
                containerChart.removeAllViews();
                String imageUrl = task.getImageUrl();
                // A task with no image URL hides the chart block altogether.
                if (imageUrl == null) {
                    blockChart.setVisibility(View.GONE);
                } else {
                    blockChart.setVisibility(View.VISIBLE);
                    TextView tvChartHint = binding2.tvChartHint;
                    String titleVi = task.getTitleVi();
                    // When getTitleVi() is blank, the task's kind label is used as the hint.
                    tvChartHint.setText(StringsKt.isBlank(titleVi) ? task.getKindLabel() : titleVi);
                    Context imgCtx = f.requireContext();
                    Intrinsics.checkNotNullExpressionValue(imgCtx, "requireContext(...)");
                    ZoomImageView iv = new ZoomImageView(imgCtx);
                    iv.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    iv.setBackgroundColor(f.requireContext().getColor(android.R.color.white));
                    iv.setContentDescription(f.getString(R.string.ielts_writing_chart_title));
                    containerChart.addView(iv);
                    Context applicationContext = f.requireContext().getApplicationContext();
                    // Loading through the application context ties the Glide request to the
                    // application's lifecycle instead of the fragment's; the skeleton drawable
                    // shows until the image arrives.
                    RequestBuilder<Drawable> request = Glide.with(applicationContext).load(imageUrl);
                    request.placeholder(R.drawable.bg_skeleton_placeholder);
                    request.into(iv);
                }
                HashMap<OfferLink, TextView> map = f.tabViews;
                ViewGroup containerTools = f.getBinding().bodyLayout;
                Intrinsics.checkNotNullExpressionValue(containerTools, "containerTools");
                // The first child of the tools layout is kept, and every chip after it from the
                // last task is removed.
                while (containerTools.getChildCount() > 1) {
                    containerTools.removeViewAt(1);
                }
                // The map is cleared along with the views, so after the rebuild it holds exactly
                // the chips now on screen.
                map.clear();
                ArrayList<OfferLink> notChart = new ArrayList<>();
                // Each OfferLink except CHART gets a chip, in the enum's declared order.
                for (OfferLink candidate : OfferLink.values()) {
                    if (candidate != OfferLink.CHART) {
                        notChart.add(candidate);
                    }
                }
                Iterator<OfferLink> it3 = notChart.iterator();
                while (it3.hasNext()) {
                    OfferLink offer = it3.next();
                    Context tabCtx = f.requireContext();
                    TextView tab = new TextView(tabCtx);
                    map.put(offer, tab);
                    tab.setText(offer.label);
                    tab.setTextSize(11.5f);
                    tab.setTypeface(Typeface.DEFAULT_BOLD);
                    tab.setGravity(Gravity.CENTER);
                    tab.setMaxLines(1);
                    tab.setCompoundDrawablePadding(f.dpToPx(6));
                    tab.setPaddingRelative(f.dpToPx(11), 0, f.dpToPx(13), 0);
                    int h = f.dpToPx(30);
                    LinearLayout.LayoutParams chip = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, h);
                    chip.setMarginStart(f.dpToPx(6));
                    tab.setLayoutParams(chip);
                    // A click on a chip runs WritingTaskAction kind 2 for that chip's OfferLink.
                    ViewClickBinder2.setClickAction(tab, new WritingTaskAction(f, offer, 2));
                    containerTools.addView(tab);
                }
                // All new chips are then set to the unselected style.
                Iterator it4 = map.keySet().iterator();
                while (it4.hasNext()) {
                    Object offer = it4.next();
                    Intrinsics.checkNotNull(offer);
                    f.updateChipStyle((OfferLink) offer, false);
                }
                // The current speech-to-text state is applied again because the rebuild replaced
                // the views it had styled.
                TimerTick tick = f.getViewModel().getUiState().getValue();
                if (tick != null) {
                    f.updateSttState(tick);
                }
                // The word count is refreshed because the editor text was just replaced.
                f.updateWordCount();
                return unit;
            }
            case 1: { // timeLeftSeconds observer
                int remaining = (Integer) arg;
                TextView tv = f.getBinding().tertiaryLabel;
                // The argument is split into minutes and seconds, padded to two digits: 125 gives
                // "02:05".
                tv.setText(String.format(Locale.US, "%02d:%02d", remaining / 60, remaining % 60));
                IeltsWritingState state = f.getViewModel().session;
                // Colours come from the session's remainingSeconds(), not from the argument: above
                // 300 seconds, or with no session, the normal page colours are used; at 300 or
                // less, the warning colours.
                Pair colours = (state == null || state.remainingSeconds() > 300)
                        ? new Pair(R.color.reading_surface_page, R.color.reading_text_secondary)
                        : new Pair(R.color.reading_feedback_bad_bg, R.color.reading_feedback_bad_fg);
                int background = ((Number) colours.getFirst()).intValue();
                int foreground = ((Number) colours.getSecond()).intValue();
                int tint = f.requireContext().getColor(foreground);
                tv.setBackgroundTintList(ColorStateList.valueOf(f.requireContext().getColor(background)));
                tv.setTextColor(tint);
                // The first relative compound drawable, if there is one, is tinted with the text
                // colour so the icon matches it.
                Drawable icon = tv.getCompoundDrawablesRelative()[0];
                if (icon != null) {
                    icon.setTint(tint);
                }
                return unit;
            }
            case 2: { // writingResultEvent observer
                // Inputs are disabled first so nothing can change the answer while the review
                // opens.
                f.disableInputs();
                Fragment staleSheet = f.getChildFragmentManager().findFragmentByTag("IeltsWritingToolSheet");
                DialogFragment sheet = staleSheet instanceof DialogFragment ? (DialogFragment) staleSheet : null;
                if (sheet != null) {
                    // Any open tool sheet is dismissed with state loss allowed, since the result
                    // may come after the state was saved.
                    sheet.dismissAllowingStateLoss();
                }
                FragmentManager fm = f.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getParentFragmentManager(...)");
                // The page fragment is popped, inclusively by flag 1, only when the parent manager
                // has not saved its state, since popping after that would throw.
                if (!fm.isStateSaved() && fm.findFragmentByTag("IeltsWritingPageFragment") != null) {
                    fm.popBackStack("IeltsWritingPageFragment", 1);
                }
                f.openReview(true);
                return unit;
            }
            case 3: { // timerTickEvent observer
                TimerTick tick = (TimerTick) arg;
                f.updateSttState(tick);
                return unit;
            }
            // Does nothing when the editor is disabled, for example after disableInputs in the
            // result branch.
            case 4: { // onInsert
                final String phrase = (String) arg;
                Intrinsics.checkNotNullParameter(phrase, "it");
                EditText editor2 = f.getBinding().inputField;
                if (editor2.isEnabled()) {
                    Editable editable = editor2.getText();
                    if (editable != null) {
                        // The selection is clamped so that 0 <= start <= end <= length; a missing
                        // selection of -1 becomes 0.
                        int max = RangesKt.coerceIn(editor2.getSelectionStart(), 0, editable.length());
                        int min = RangesKt.coerceIn(editor2.getSelectionEnd(), max, editable.length());
                        String sep = (max <= 0 || AppHelpers.isWhitespaceOrSpace(editable.charAt(max - 1)))
                                ? "" : " ";
                        // Replacing the range between start and end overwrites any selected text,
                        // and with no selection it inserts at the cursor.
                        editable.replace(max, min, StringUtils.concat(sep, phrase, " "));
                        editor2.requestFocus();
                    }
                }
                return unit;
            }
            default: { // speech-to-text error code → toast
                String code = (String) arg;
                int messageRes;
                Context toastCtx = f.requireContext();
                // A null code and any code not listed below both give the generic error message.
                if (code != null) {
                    switch (code) {
                        case "audio_too_long":
                            messageRes = R.string.ielts_writing_stt_too_long;
                            break;
                        case "audio_invalid":
                            messageRes = R.string.ielts_writing_stt_invalid;
                            break;
                        case "no_speech":
                            messageRes = R.string.ielts_no_speech;
                            break;
                        case "transcribe_failed":
                            messageRes = R.string.ielts_writing_stt_failed;
                            break;
                        default:
                            messageRes = R.string.ielts_writing_stt_error;
                            break;
                    }
                } else {
                    messageRes = R.string.ielts_writing_stt_error;
                }
                String msg = f.getString(messageRes);
                ToastUtils.makeText(toastCtx, msg, Toast.LENGTH_SHORT).show();
                return unit;
            }
        }
    }
}
