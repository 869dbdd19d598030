/*
 * One TextWatcher implementation serves many screens: the constructor stores a target object and
 * an int kind, and each callback switches on that kind, casts target to the class that kind
 * expects and updates that screen's fields, views or view model. A kind paired with a target of
 * another class fails with ClassCastException at the cast. beforeTextChanged does no work for any
 * kind, onTextChanged handles visibility, span highlighting, delayed searches and typing events,
 * and afterTextChanged handles input filtering, searches and answer storage. Kinds with no case in
 * a callback do nothing there.
 */
package unnamed;

import android.view.View;
import app.socket.SocketManager;

import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.SearchView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.entities.Country;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TypedTextWatcher implements TextWatcher {
    /**
     * Fixed at construction; all three callbacks switch on it, so one value selects one branch in
     * each of them, and target must have the class each of those branches casts to.
     */
    public final int type;
    /**
     * Receives the reactions to edits; its class varies with type, e.g. ActivityVideoTypeWordGame
     * for 0, DictService for 4, a Function1 for 8.
     */
    public final Object target;

    /**
     * Arguments come as target first and kind second, the reverse of the field order.
     */
    public TypedTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void ignoreAfterCaseFive(Editable editable) {
    }

    private final void ignoreAfterCaseNine(Editable editable) {
    }

    private final void ignoreAfterCaseTen(Editable editable) {
    }

    private final void ignoreAfterCaseTwelve(Editable editable) {
    }

    private final void ignoreAfterCaseThirteen(Editable editable) {
    }

    private final void ignoreAfterCaseFourteen(Editable editable) {
    }

    private final void ignoreAfterCaseFifteen(Editable editable) {
    }

    private final void ignoreAfterCaseSixteen(Editable editable) {
    }

    private final void ignoreAfterCaseSeventeen(Editable editable) {
    }

    private final void ignoreAfterCaseTwentyThree(Editable editable) {
    }

    private final void ignoreAfterCaseTwentyFour(Editable editable) {
    }

    private final void ignoreAfterCaseTwentyFive(Editable editable) {
    }

    private final void ignoreAfterCaseTwentySix(Editable editable) {
    }

    private final void ignoreOnCaseZero(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseOne(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseTwo(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseThree(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseSix(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseSeven(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseEight(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseEleven(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseFifteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseEighteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseNineteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseTwenty(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseTwentyOne(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnCaseTwentyTwo(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOnDefault(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseZero(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseOne(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwo(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseThree(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseFour(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseFive(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseSeven(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseEight(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseNine(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseEleven(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwelve(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseThirteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseFourteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseFifteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseSixteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseSeventeen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseEighteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseNineteen(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwenty(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentyOne(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentyTwo(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentyThree(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentyFour(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentyFive(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentySix(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentySeven(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeCaseTwentyEight(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeDefault(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Runs after the edit is applied. Kinds 5, 9, 10 and 12 to 17 return at once, 23 to 26 break
     * out, and kinds with no case here, such as 6 and 21, pass the switch with no effect.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        try {
            Object target = this.target;
            switch (this.type) {
                // Kinds 6, 9, 10, 12, 16, 17, 21, 25, 28: no caller builds them and they name classes that no file of the tree declares; moved to TypedTextWatcherCases.
                case 0: {
                    ActivityVideoTypeWordGame game = (ActivityVideoTypeWordGame) target;
                    // When suppressTextWatcher is set, this branch does nothing at all for the
                    // edit.
                    if (!game.suppressTextWatcher) {
                        // Once the answer is checked, the stored typedWord goes back to
                        // setAnswerText instead of the new text, so later edits never reach
                        // typedWord.
                        if (game.answerChecked) {
                            game.setAnswerText(game.typedWord);
                        } else {
                            String currentWord = game.currentWord;
                            // Keep only the letters, cut to the length of the current word
                            StringBuilder sb = new StringBuilder();
                            // Example: currentWord "cat" and field "c4a t!s": the loop keeps
                            // "cats", and the cut below takes 3 characters, giving "cat".
                            int n2 = s.length();
                            for (int i = 0; i < n2; i++) {
                                char last = s.charAt(i);
                                if (Character.isLetter(last)) {
                                    sb.append(last);
                                }
                            }
                            int charCount = currentWord.length();
                            if (charCount < 0) {
                                throw new IllegalArgumentException(StringUtils.buildMessage(charCount,
                                        "Requested character count ", " is less than zero.").toString());
                            }
                            int letterCount = sb.length();
                            // The end index is the smaller of the two lengths, so input shorter
                            // than the word, say "ca" for "cat", is kept whole and subSequence
                            // never runs past the builder.
                            String prefix = sb.subSequence(0, charCount > letterCount ? letterCount : charCount)
                                    .toString();
                            Locale root = Locale.ROOT;
                            String toLowerCase = StringUtils.toLowerCase(root, "ROOT", prefix, root,
                                    "toLowerCase(...)");
                            // setAnswerText is called only when the normalized text differs from
                            // the field, so when the field already holds "cat" a second pass makes
                            // no call.
                            if (!toLowerCase.contentEquals(s)) {
                                game.setAnswerText(toLowerCase);
                            }
                            // typedWord is updated on every pass; the answerChecked branch above
                            // later feeds this value back.
                            game.typedWord = toLowerCase;
                            // A nonempty answer marks the first pending word as in process;
                            // clearing the field does not unmark it here.
                            if (!toLowerCase.isEmpty() && game.hasPendingWords()) {
                                game.pendingWords.get(0).setIsProcess(true);
                            }
                            // Runs last, after typedWord already holds the new answer.
                            game.refreshDoneButton();
                        }
                    }
                    return;
                }
                case 1: {
                    // String.valueOf turns a null Editable into the text "null", unlike kinds 2, 7
                    // and 8, which pass "" instead; with no onChange set, the edit is dropped.
                    Function1 onChange = ((CommonInputView) target).getOnChange();
                    if (onChange != null) {
                        onChange.invoke(String.valueOf(s));
                    }
                    return;
                }
                case 2: {
                    // LiveData.setValue must run on the main thread; a null Editable is stored as
                    // "", never as null.
                    MutableLiveData mutableLiveData = ((ConversationPromptFragment) target).getViewModel().searchText;
                    String text = null;
                    if (s != null) {
                        text = s.toString();
                    }
                    mutableLiveData.setValue(text != null ? text : "");
                    return;
                }
                case 3:
                    // Fires at length 6 and again on every later edit while the length stays at 6
                    // or more, e.g. typing a 7th character, or deleting back to 6, submits again.
                    if (s.length() >= 6) {
                        InviteForGameDialog.submitFriendId((InviteForGameDialog) target);
                    }
                    return;
                case 4: {
                    String text = s.toString();
                    DictService dictService = (DictService) target;
                    // The untrimmed text is compared with pendingWord, which holds the trimmed
                    // text, so "cat " never matches a stored "cat" and every such edit repeats the
                    // search.
                    if (!text.equals(dictService.pendingWord)) {
                        dictService.pendingWord = s.toString().trim();
                        // Blank input trims to "", which clears the suggestions, as does a missing
                        // searchSubscription; the search itself gets the untrimmed text, spaces
                        // included.
                        if (dictService.searchSubscription != null && !TextUtils.isEmpty(dictService.pendingWord)) {
                            dictService.searchSubscription.search(s.toString());
                        } else {
                            dictService.suggestionAdapter.changeCursor(null);
                        }
                    }
                    return;
                }
                case 5:
                    return;
                case 7: {
                    IeltsWritingTaskFragment fragment = (IeltsWritingTaskFragment) target;
                    // The fragment removes this watcher while it writes the text itself, so every
                    // change seen here is stored and counted.
                    {
                        DictationViewModel viewModel = fragment.getViewModel();
                        String text = null;
                        if (s != null) {
                            text = s.toString();
                        }
                        String answer = text != null ? text : "";
                        // With no session the answer is not stored, yet the word count below still
                        // refreshes.
                        IeltsWritingState session = viewModel.session;
                        if (session != null) {
                            int questionId = session.currentTaskIndex;
                            // Essays are keyed by the current task index; each edit overwrites
                            // that task's entry with the full text.
                            session.essays.put(questionId, answer);
                        }
                        fragment.updateWordCount();
                    }
                    return;
                }
                case 8: {
                    // IeltsWritingSection's answer field: the text goes to its onChange function.
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) target;
                    String text = null;
                    if (s != null) {
                        text = s.toString();
                    }
                    // A null Editable reaches the function as "", never as null.
                    onChange.invoke(text != null ? text : "");
                    return;
                }
                case 9:
                case 10:
                    return;
                // Every edit moves focus back to the keyboard's messageInput field.
                case 11:
                    ((MyKeyboard) target).messageInput.requestFocus();
                    return;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    return;
                // Kinds 18 to 20 enable their button only while there is text; TextUtils.isEmpty
                // also treats null as empty, which disables it.
                case 18:
                    ((ListeningWritingFragment) target).checkButton.setEnabled(!TextUtils.isEmpty(s));
                    return;
                case 19:
                    ((WritingQuizFragment) target).btnDone.setEnabled(!TextUtils.isEmpty(s));
                    return;
                case 20:
                    ((QuizWritingFragment) target).checkButton.setEnabled(!TextUtils.isEmpty(s));
                    return;
                case 22: {
                    ReadingSearchFragment fragment = (ReadingSearchFragment) target;
                    // A null Editable, or text for which StringsKt.isBlank holds, clears the search instead
                    // of pushing a query.
                    if (s != null && !StringsKt.isBlank(s)) {
                        ReadingSearchViewModel viewModel = fragment.getViewModel();
                        // The query keeps its leading and trailing spaces; only blank text is
                        // filtered out above.
                        String rawQuery = s.toString();
                        viewModel._querySubject.onNext(rawQuery);
                    } else {
                        fragment.getViewModel().clearSearch();
                    }
                    return;
                }
                case 23:
                case 24:
                case 25:
                case 26:
                    break;
                case 27: {
                    String text = s.toString();
                    TranslateBrowserActivity activity = (TranslateBrowserActivity) target;
                    // As in kind 4, the untrimmed text is compared with the trimmed pendingSearch,
                    // so text with outer spaces always counts as new; break and return both end
                    // the method here.
                    if (text.equals(activity.pendingSearch)) {
                        break;
                    }
                    activity.pendingSearch = s.toString().trim();
                    // The suggestions' service is declared nowhere in this version (the browser's own note), so the
                    // request that stood here went to TypedTextWatcherCases and the list is cleared.
                    activity.suggestionAdapter.changeCursor(null);
                    break;
                }
                // The default branch (no construction passes another kind): TypedTextWatcherCases.
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw on its result only lets this catch end in a
            // throw statement, and the caught throwable leaves the method as it was, checked or
            // not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No kind does work here: 0 to 5 break and all others return, and both simply end the method.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            // Kinds 6, 9, 10, 12, 16, 17, 21, 25, 28: no caller builds them and they name classes that no file of the tree declares; moved to TypedTextWatcherCases.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                return;
        }
    }

    /**
     * Runs during the edit, before afterTextChanged for the same change.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        final Object target = this.target;
        switch (this.type) {
        // Kinds 24: no caller builds them; no construction in the build or the group passes them; moved to TypedTextWatcherCases.
            // Kinds 6, 9, 10, 12, 16, 17, 21, 25, 28: no caller builds them and they name classes that no file of the tree declares; moved to TypedTextWatcherCases.
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            case 4: {
                DictService dictService = (DictService) target;
                // The clear button is VISIBLE while any text exists and GONE when the
                // field is empty.
                if (s.length() > 0) {
                    dictService.btnClear.setVisibility(View.VISIBLE);
                    return;
                }
                dictService.btnClear.setVisibility(View.GONE);
                return;
            }
            case 5: {
                // Example: displayedName "Ann" and a field holding "Ann " trims to "Ann", so with
                // no avatarPath the button hides, while "Anna" shows it.
                String text = s.toString().trim();
                EditAccountFragment fragment = (EditAccountFragment) target;
                // The save button is hidden only when the trimmed name equals the displayed name
                // and no new avatar is pending. Any other edit shows it.
                if (text.equals(fragment.displayedName) && TextUtils.isEmpty(fragment.avatarPath)) {
                    fragment.saveButton.setVisibility(View.GONE);
                } else {
                    fragment.saveButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 6:
            case 7:
            case 8:
                return;
            case 11:
                return;
            case 13: {
                NewsContainerFragment fragment = (NewsContainerFragment) target;
                // Debounce: each change cancels the runnable still waiting and posts a new one 300
                // ms ahead, so changes at 0, 100 and 250 ms lead to one run at 550 ms; the new
                // runnable goes into searchSource so the next change can cancel it.
                Handler mainHandler = fragment.handler;
                DispatchRunnable12 pendingRunnable = fragment.searchSource;
                if (pendingRunnable != null) {
                    mainHandler.removeCallbacks(pendingRunnable);
                }
                mainHandler.postDelayed(fragment.searchSource = new DispatchRunnable12(this, s, false, 24), 300L);
                return;
            }
            case 14:
                if (s.length() > 0) {
                    // An empty field sends nothing; only a change that leaves text can emit.
                    RoomConnection roomConnection = ((PlayGameFragment) target).roomConnection;
                    RoomListeners typingState = roomConnection.listeners;
                    String roomId = roomConnection.roomId;
                    Runnable typingTask = typingState.scheduledTask;
                    Handler handler = typingState.handler;
                    try {
                        // Send the typing event once, then allow it again after a delay
                        if (!typingState.typingSent) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("roomId", roomId);
                            // typingSent is set before emit and nothing in this method clears it,
                            // so further changes send nothing until other code resets the flag;
                            // typingTask is rescheduled 2000 ms ahead, replacing any earlier
                            // posting.
                            typingState.typingSent = true;
                            SocketManager.getInstance().emit("TYPING", jsonObject);
                            handler.removeCallbacks(typingTask);
                            handler.postDelayed(typingTask, 2000L);
                        }
                    } catch (JSONException exception) {
                        // If put fails, typingSent is still false, so the next change tries again.
                        exception.printStackTrace();
                    }
                }
                return;
            case 15:
                return;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                break;
            case 23: {
                SavingWordActivity activity = (SavingWordActivity) target;
                try {
                    // A CharSequence that is not Spannable throws ClassCastException here, caught
                    // below, and the text keeps its spans.
                    Spannable spannable = (Spannable) s;
                    // Only ForegroundColorSpans from the change start onward are removed; spans
                    // before position start stay.
                    ForegroundColorSpan[] spans = spannable.getSpans(start, spannable.length(),
                            ForegroundColorSpan.class);
                    // getSpans returns spans overlapping the range, so a color span that starts
                    // before start but reaches past it is removed as well.
                    int count = spans.length;
                    for (int k = 0; k < count; k++) {
                        spannable.removeSpan(spans[k]);
                    }
                    Word word = activity.word;
                    // Highlighting needs a word whose getWord() is not null; otherwise the spans
                    // removed above are not put back.
                    if (word != null && word.getWord() != null) {
                        String exampleBlankTarget = activity.word.getExampleBlankTarget();
                        String wordForQuiz = activity.word.getWordForQuiz();
                        // Both highlight passes use this color and the same text snapshot.
                        int color = activity.getResources().getColor(R.color.high_light);
                        String text = spannable.toString();
                        SavingWordActivity.highlightMatchesInSpannable(activity, spannable, text, exampleBlankTarget, color);
                        // wordForQuiz gets its own pass only when set and not equal to
                        // exampleBlankTarget ignoring case, e.g. "Run" and "run" give one pass.
                        if (!TextUtils.isEmpty(wordForQuiz) && !wordForQuiz.equalsIgnoreCase(exampleBlankTarget)) {
                            SavingWordActivity.highlightMatchesInSpannable(activity, spannable, text, wordForQuiz, color);
                        }
                    }
                    break;
                } catch (Exception e) {
                    break;
                }
            }
            // Kind 26 (built only by the unnamed skip-words screen, which nothing builds) moved to TypedTextWatcherCases.
            case 27: {
                TranslateBrowserActivity activity = (TranslateBrowserActivity) target;
                // This runs on every change, including one that empties the field, so the clear
                // button stays shown. It takes the refresh button's place, as a finished load swaps
                // them back.
                activity.clearButton.setVisibility(View.VISIBLE);
                activity.refreshButton.setVisibility(View.GONE);
                return;
            }
            // Kinds without a case here, among them 16, 17 and 24, do nothing.
            default:
                return;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time it does nothing and the original
        // throwable is thrown; the call site infers T as RuntimeException, so no throws clause is
        // needed even for checked exceptions.
        throw (T) thrown;
    }
}
