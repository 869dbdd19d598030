/*
 * Groups static helpers for the learning screens. They load the IELTS tips resource through a
 * one-entry cache keyed by locale, and turn a speaking-session response into a generated
 * conversation. They fill quiz and definition choices up to four options, log home-tour analytics
 * events, and provide small view, keyboard, bundle and deep-link utilities. Most methods stand
 * alone; the links are that the tour loggers go through logTourEvent, toGeneratedConversation
 * builds its two characters with buildCharacter, buildQuizOptions makes its fallback words with
 * createWord, and tryAddView detaches through removeFromParent. The two bottom-bar helpers need a
 * fragment whose view already exists, because they observe with its view lifecycle owner.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.data_refactor.remote.response.CharacterResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionWordResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTurnResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationCharacter;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.DialogueSpeakerAudio;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord;
import com.evvotec.englisheveryday.entities.Word;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import timber.log.Timber;

/**
 * Every member is static and both constructors are empty, so an instance would carry no state of
 * its own.
 */
public abstract class LearnEnglishHelpers {
    // Static members that nothing in the tree references and that name classes no file declares: moved to LearnEnglishHelpersCases.
    // So are the library internals merged here (kotlinx.serialization's missing-field error, a coroutine layout await,
    // Guava's same-comparator check), which only other library copies call, and the notification deep-link resolver
    // of another version.
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds one entry: the language tag the tips were parsed for, paired with the parsed content.
     * Readers see either the whole old pair or the whole new pair, never a mix.
     */
    public static volatile Pair ieltsTipsCache;
    public static volatile String sharedText;
    public static WeakReference activityRef;
    public static BackgroundColorSpan highlightSpan;
    public static String pendingUrl;
    /** The tutor's explanation language once a tutor session chose it (the free talk sets it; language lookups prefer it). */
    public static volatile String cachedTag;
    public static String pendingSource;
    public static final int[] frameSizeTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * Receives every tour event logged below, as an event name plus an array that alternates keys
     * and values.
     */
    public static final DispatchFunction analytics = new DispatchFunction(3);
    public static final int[] knownFourCcs = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937,
            1836069938, 862401121, 862401122, 862417462, 862417718, 862414134,
            862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686
    };

    public LearnEnglishHelpers() {
    }

    public LearnEnglishHelpers(int i) {
    }

    /**
     * Returns the parsed tips for the device's first locale, reading and parsing the raw resource
     * only when the cached pair belongs to another tag. On any exception it logs and returns the
     * empty content.
     */
    public static IeltsTipsContent loadIeltsTips(Context context) {
        Resources resources = context.getResources();
        LocaleList locales = resources.getConfiguration().getLocales();
        Locale locale = locales.get(0);
        // A missing first locale still produces a non-null tag, so the cache comparison below
        // always has a string to compare.
        String languageTag = locale != null ? locale.toLanguageTag() : null;
        if (languageTag == null) {
            languageTag = "";
        }
        // Only the tag is compared. If the cache holds "en-US" and the device now reports "vi-VN",
        // the cached pair is ignored and the resource is read again.
        Pair cached = ieltsTipsCache;
        if (cached != null) {
            if (!Intrinsics.areEqual(cached.getFirst(), languageTag)) {
                cached = null;
            }
            if (cached != null) {
                return (IeltsTipsContent) cached.getSecond();
            }
        }
        try {
            // The same resource id is read whatever the locale; the tag only decides when a fresh
            // read is needed.
            InputStream inputStreamOpenRawResource = resources.openRawResource(R.raw.ielts_tips);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpenRawResource, "openRawResource(...)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpenRawResource, Charsets.UTF_8), 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // The reader is closed here only when reading succeeded. A read failure goes through
            // CloseableKt.closeFinally with the error before being rethrown.
            bufferedReader.close();
            // The cache is replaced only after a successful parse, so content that failed to parse
            // is never stored under the tag.
            IeltsTipsContent lessonContent = IeltsTipsParser.parse(text);
            ieltsTipsCache = new Pair(languageTag, lessonContent);
            return lessonContent;
        } catch (Exception e) {
            Timber.Forest.e(e, "IeltsTips: cannot read ielts_tips for %s", languageTag);
            return IeltsTipsContent.EMPTY;
        }
    }

    /**
     * Builds the conversation model from the session. The speaker of the first user turn and the
     * speaker of the first partner turn pick the two characters. Every turn becomes one dialogue,
     * and a non-blank session description overrides defaultDescription.
     */
    public static GeneratedConversation toGeneratedConversation(SpeakSessionResponse speakSessionResponse, String defaultDescription, ConversationLevel conversationLevel) {
        Intrinsics.checkNotNullParameter(conversationLevel, "level");
        SpeakTurnResponse userTurn = null;
        // Only the first user turn counts. If no turn is a user turn, speaker stays empty and
        // buildCharacter produces a placeholder unless a character is keyed by that empty string.
        for (SpeakTurnResponse turn : speakSessionResponse.getTurns()) {
            if (turn.isUserTurn()) {
                userTurn = turn;
                break;
            }
        }
        String speaker = userTurn != null ? userTurn.getSpeaker() : null;
        if (speaker == null) {
            speaker = "";
        }
        SpeakTurnResponse partnerTurn = null;
        // Same search for the first non-user turn, which supplies the partner's character.
        for (SpeakTurnResponse turn : speakSessionResponse.getTurns()) {
            if (!turn.isUserTurn()) {
                partnerTurn = turn;
                break;
            }
        }
        String partnerSpeaker = partnerTurn != null ? partnerTurn.getSpeaker() : null;
        if (partnerSpeaker == null) {
            partnerSpeaker = "";
        }
        Iterable characters = speakSessionResponse.getCharacters();
        // A null character list is treated as empty, so both characters then come from
        // buildCharacter's placeholder branch.
        if (characters == null) {
            characters = CollectionsKt.emptyList();
        }
        // The map is sized from the number of characters but never below 16. For example, 3
        // characters get a capacity of 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(characters, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap charactersByKey = new LinkedHashMap(capacity);
        for (Object character : characters) {
            // Characters are keyed by their key. A later character with the same key replaces the
            // earlier one in the map.
            charactersByKey.put(((CharacterResponse) character).getKey(), character);
        }
        // The order is fixed: the user's character first, then the partner's.
        List characterList = CollectionsKt.listOf(new ConversationCharacter[]{buildCharacter(speaker, charactersByKey), buildCharacter(partnerSpeaker, charactersByKey)});
        List<SpeakTurnResponse> turns = speakSessionResponse.getTurns();
        ArrayList<ConversationDialogue> dialogues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(turns, 10));
        for (SpeakTurnResponse turn : turns) {
            // Turns keep their list order. Each dialogue carries exactly one speaker-audio entry,
            // built from the turn's own speaker and audio URL.
            dialogues.add(new ConversationDialogue(turn.getOrder(), turn.getEn(), turn.getVi(), CollectionsKt.listOf(new DialogueSpeakerAudio(turn.getSpeaker(), turn.getAudioUrl())), turn.getTurnId(), turn.getRetryLeft(), turn.isUserTurn()));
        }
        String conversationId = speakSessionResponse.getConversationId();
        String topic = speakSessionResponse.getTopic();
        String description = speakSessionResponse.getDescription();
        // A non-blank description replaces the passed default.
        if (description != null && !StringsKt.isBlank(description)) {
            defaultDescription = description;
        }
        String title = speakSessionResponse.getTitle();
        List<SpeakSessionWordResponse> words = speakSessionResponse.getWords();
        // Each session word becomes a selected word carrying only its id and text.
        ArrayList<SelectedConversationWord> selectedWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (SpeakSessionWordResponse speakSessionWordResponse : words) {
            selectedWords.add(new SelectedConversationWord(speakSessionWordResponse.getId(), speakSessionWordResponse.getWord()));
        }
        // The remaining numeric and boolean arguments are fixed values, not read from the
        // response. The session id is passed last.
        return new GeneratedConversation(conversationId, topic, defaultDescription, title, conversationLevel, selectedWords, dialogues, characterList, 0, false, 0L, 0L, 0L, speakSessionResponse.getSessionId());
    }

    /**
     * Looks the speaker up among the response characters. When none matches, the result is a
     * placeholder that uses the speaker string as both key and name, with no gender, image or
     * voice key.
     */
    public static final ConversationCharacter buildCharacter(String speaker, LinkedHashMap map) {
        CharacterResponse characterResponse = (CharacterResponse) map.get(speaker);
        return characterResponse != null ? new ConversationCharacter(characterResponse.getKey(), characterResponse.getName(), characterResponse.getGender(), characterResponse.getImage(), characterResponse.getVoiceKey()) : new ConversationCharacter(speaker, speaker, null, null, null);
    }

    /**
     * The int id is stored as its decimal string, so -3 becomes "-3". The fallback quiz words use
     * this to get negative ids.
     */
    public static Word createWord(int id, String text, String note, String example) {
        Word word = new Word();
        word.setId(String.valueOf(id));
        word.setWord(text);
        word.setNote(note);
        word.setExample(example);
        return word;
    }

    /**
     * Like the other home-tour wrappers, this checks that tutorChar and source are non-null and
     * then defers to logTourEvent with a fixed event name. A null argument fails before anything
     * is logged.
     */
    public static void logHomeTourNext(int i, String tutorChar, String source) {
        Intrinsics.checkNotNullParameter(tutorChar, "tutorChar");
        Intrinsics.checkNotNullParameter(source, "source");
        logTourEvent(i, "home_tour_next", tutorChar, source);
    }

    /** Acts only when the activity implements BottomBarHost. */
    public static final void applyBottomBarPadding(Fragment fragment, View target) {
        Intrinsics.checkNotNullParameter(target, "target");
        FragmentActivity activity = fragment.getActivity();
        BottomBarHost host = activity instanceof BottomBarHost ? (BottomBarHost) activity : null;
        if (host == null) {
            return;
        }
        // The padding is read once, when the observer is set up, and handed to the updater. Later
        // updates therefore start from this original value, not from padding an earlier update
        // applied.
        int paddingBottom = target.getPaddingBottom();
        LiveData<Integer> bottomInset = host.getTabBarOverlay().getBottomSpaceState();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Observing with the view lifecycle owner ties the observer to the fragment's view, so it
        // stops when the view is destroyed. Calling this before the view exists throws.
        bottomInset.observe(viewLifecycleOwner, new BottomOffsetUpdater(paddingBottom, target));
    }

    public static final void putSizeInBundle(Bundle bundle, String key, Size size) {
        bundle.putSize(key, size);
    }

    public static final void putSizeFInBundle(Bundle bundle, String key, SizeF sizeF) {
        bundle.putSizeF(key, sizeF);
    }

    /**
     * True when rect holds rect2 shrunk by inset on every side. Example: rect2 (0, 0, 100, 100) with inset
     * = 10 tests (10, 10, 90, 90). A negative inset grows rect2 instead.
     */
    public static boolean containsInset(Rect rect, Rect rect2, int inset) {
        // Rect.contains with four sides is false when rect itself is empty. It is also false when
        // the shrunken rectangle reaches past any edge of rect.
        return rect.contains(rect2.left + inset, rect2.top + inset, rect2.right - inset, rect2.bottom - inset);
    }

    /**
     * Returns Unit when the view was detached. It returns null when the view had no ViewGroup
     * parent, for example a view not yet attached, so callers can tell whether a removal happened.
     */
    public static final Unit removeFromParent(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup == null) {
            return null;
        }
        viewGroup.removeView(view);
        return Unit.INSTANCE;
    }

    public static final void removePreDrawListener(View view, ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
        Intrinsics.checkNotNullParameter(onPreDrawListener, "onPreDrawListener");
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws when a listener is removed, so a dead
        // observer is skipped.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
        }
    }

    /**
     * Calls setText only when the shown text would actually change. This avoids needless relayout
     * and the selection reset that setText causes.
     */
    public static void setTextIfChanged(TextView textView, String text) {
        CharSequence current = textView.getText();
        // Returns at once when both refer to the same object, or when clearing text that is
        // already empty.
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if ((Object) text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if ((text == null) == (current == null)) {
            if (text == null) {
                return;
            }
            int length = text.length();
            // Compares character by character when the lengths match. For example, "cat" against a
            // view showing "cat" scans all 3 characters and returns; "cat" against "car" stops at
            // index 2 and falls through to setText.
            if (length == current.length()) {
                int i = 0;
                while (i < length && text.charAt(i) == current.charAt(i)) {
                    i++;
                }
                if (i >= length) {
                    return;
                }
            }
        }
        // Lengths differ or a character differs, so the view is updated.
        textView.setText(text);
    }

    public static final void postDeferredRemoval(View view) {
        if (view == null) {
            return;
        }
        // Runs the action on the main thread on a later loop pass, after the current work
        // finishes. A null view posts nothing.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new VisibilityAction(view, 2));
    }

    public static void logHomeTourSkip(int stepIndex, String tutorChar, String source) {
        Intrinsics.checkNotNullParameter(tutorChar, "tutorChar");
        Intrinsics.checkNotNullParameter(source, "source");
        logTourEvent(stepIndex, "home_tour_skip", tutorChar, source);
    }

    /**
     * Builds a message such as "a.txt -> b.txt: exists", or "a.txt: exists" when destination is
     * null.
     */
    public static final String describeFileError(File file, File destination, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (destination != null) {
            sb.append(" -> " + destination);
        }
        sb.append(": ".concat(reason));
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Adds view to viewGroup at index i, where -1 appends. It returns true only when the add
     * completed without throwing; any Throwable is swallowed and yields false.
     */
    public static final boolean tryAddView(int i, View view, ViewGroup.LayoutParams layoutParams, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Boolean added = null;
        try {
            // A view that already has a parent cannot be added again, so it is detached first,
            // even when the old parent is this same group.
            removeFromParent(view);
            if (layoutParams != null) {
                viewGroup.addView(view, i, layoutParams);
            } else {
                viewGroup.addView(view, i);
            }
            added = Boolean.TRUE;
        } catch (Throwable ignored) {
        }
        return Intrinsics.areEqual(added, Boolean.TRUE);
    }

    /**
     * Sends the event with three pairs: step_index as a decimal string, tutor_char, and source.
     * tutor_char is lowercased with Locale.ROOT so the same character name logs the same value
     * under every device locale.
     */
    public static void logTourEvent(int i, String eventName, String tutorChar, String source) {
        Object[] objArr = new Object[6];
        objArr[0] = "step_index";
        objArr[1] = String.valueOf(i);
        objArr[2] = "tutor_char";
        String strLowerCase = tutorChar.toLowerCase(Locale.ROOT);
        objArr[3] = strLowerCase;
        objArr[4] = "source";
        objArr[5] = source;
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        analytics.invoke(eventName, objArr);
    }

    public static boolean tryAddViewDefault(int i, View view, ViewGroup.LayoutParams layoutParams, ViewGroup viewGroup) {
        // The index passed in is not used: the view is always appended. When bit 4 of i is set the
        // layout params are dropped; for example, i = 4 adds with the group's default params.
        return tryAddView(-1, view, (i & 4) != 0 ? null : layoutParams, viewGroup);
    }

    /**
     * Only a RippleDrawable changes. Any other drawable, or null, is left as it is.
     */
    public static void setRippleColor(Drawable drawable, int color) {
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(ColorStateList.valueOf(color));
        }
    }

    public static void logHomeTourView(int i, String tutorChar, String source) {
        Intrinsics.checkNotNullParameter(tutorChar, "tutorChar");
        Intrinsics.checkNotNullParameter(source, "source");
        logTourEvent(i, "home_tour_view", tutorChar, source);
    }

    public static void logHomeTourBack(int i, String tutorChar, String source) {
        Intrinsics.checkNotNullParameter(tutorChar, "tutorChar");
        Intrinsics.checkNotNullParameter(source, "source");
        logTourEvent(i, "home_tour_back", tutorChar, source);
    }

    /**
     * Logs the completion event with the same three pairs as logTourEvent.
     */
    public static void logTourComplete(int stepIndex, String tutorChar, String source, String action) {
        Intrinsics.checkNotNullParameter(tutorChar, "tutorChar");
        Intrinsics.checkNotNullParameter(source, "source");
        Object[] objArr = new Object[6];
        objArr[0] = "step_index";
        objArr[1] = String.valueOf(stepIndex);
        objArr[2] = "tutor_char";
        String strLowerCase = tutorChar.toLowerCase(Locale.ROOT);
        objArr[3] = strLowerCase;
        objArr[4] = "source";
        objArr[5] = source;
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        ArrayList arrayListG0 = CollectionsKt.arrayListOf(objArr);
        // An action pair is appended only when action is non-null, so the event carries either 6
        // or 8 entries.
        if (action != null) {
            arrayListG0.addAll(CollectionsKt.listOf(new String[]{"action", action}));
        }
        analytics.invoke("home_tour_complete", arrayListG0.toArray(new Object[0]));
    }

    /**
     * Checks only the direct parent. A view nested deeper inside viewGroup gives false.
     */
    public static final boolean isChildOf(View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        return view.getParent() == viewGroup;
    }

    /**
     * Returns the view itself or the nearest ancestor whose id is the window's content id.
     */
    public static final View findContentRoot(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getId() == android.R.id.content) {
            return view;
        }
        View ancestor = null;
        // The loop updates ancestor before moving up, so the step to the next parent always reads
        // from the view just checked.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = ancestor.getParent()) {
            ancestor = (View) parent;
            Intrinsics.checkNotNullParameter(ancestor, "<this>");
            if (ancestor.getId() == android.R.id.content) {
                return ancestor;
            }
        }
        // When no ancestor has the content id, this is the topmost View ancestor. It is null when
        // the view has no View parent at all.
        return ancestor;
    }

    /**
     * Recursively unwraps ContextWrapper layers until an Activity appears. For example, a theme
     * wrapper around an Activity yields that Activity. A chain ending in a context that is not a
     * ContextWrapper yields null.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static final Rect getWindowBounds(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // The bounds are in window coordinates. A view at location (20, 100) that is 50 by 30
        // gives (20, 100, 70, 130).
        return new Rect(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * Returns a new list holding the given options, topped up to four with shuffled built-in words
     * whose quiz form differs from all existing ones. A null list starts empty, and a list of four
     * or more is returned as an unchanged copy.
     */
    public static ArrayList buildQuizOptions(Word word, List list) {
        if (list == null) {
            list = new ArrayList();
        }
        ArrayList arrayList = new ArrayList(list);
        if (arrayList.size() < 4) {
            // The target word's trimmed, lowercased quiz form goes first into the exclusion list.
            // An empty string stands in when there is no word or no quiz form.
            String quizWord = word != null && word.getWordForQuiz() != null ? word.getWordForQuiz().trim() : "";
            ArrayList arrayList2 = new ArrayList();
            // These lowercase forms are what each fallback word is checked against, so "Apple " in
            // the options excludes the built-in "apple".
            arrayList2.add(quizWord.toLowerCase());
            for (Object item : arrayList) {
                Word word2 = (Word) item;
                if (word2.getWordForQuiz() != null) {
                    arrayList2.add(word2.getWordForQuiz().trim().toLowerCase());
                }
            }
            // Stays "en" when reading preferences throws. Otherwise the user's native language
            // wins over the primary language whenever it is non-empty.
            String nativeLanguage = "en";
            try {
                AppPreferences appPreferencesInstance = AppPreferences.getInstance();
                nativeLanguage = appPreferencesInstance.getUserSetting() != null && !TextUtils.isEmpty(appPreferencesInstance.getUserSetting().getNativeLanguage()) ? appPreferencesInstance.getUserSetting().getNativeLanguage() : appPreferencesInstance.getPrimaryLanguage();
            } catch (Throwable ignored) {
            }
            // Only a "vi" language, in any case, selects the Vietnamese notes and examples. Every
            // other language gets the English texts.
            boolean zEqualsIgnoreCase = "vi".equalsIgnoreCase(nativeLanguage);
            ArrayList arrayList3 = new ArrayList();
            // The built-in words have ids -1 to -51, which cannot clash with the decimal ids of
            // stored words passed in through list.
            arrayList3.add(createWord(-1, "apple", zEqualsIgnoreCase ? "một loại quả tròn, vỏ đỏ hoặc xanh, ruột trắng" : "a round fruit with red or green skin and white flesh", zEqualsIgnoreCase ? "Cô ấy ăn một quả táo cho bữa sáng mỗi ngày." : "She ate an apple for breakfast every morning."));
            arrayList3.add(createWord(-2, "book", zEqualsIgnoreCase ? "tập hợp các trang in được đóng lại trong một bìa" : "a set of printed pages held together inside a cover", zEqualsIgnoreCase ? "Anh ấy để quên quyển sách trên bàn và không mang về nhà." : "He left his book on the desk and forgot to take it home."));
            arrayList3.add(createWord(-3, "car", zEqualsIgnoreCase ? "phương tiện đường bộ có động cơ, bốn bánh và chỗ ngồi cho vài người" : "a road vehicle with an engine, four wheels, and seats for a few people", zEqualsIgnoreCase ? "Họ lái xe hơi đi xuyên cả nước trong ba ngày." : "They drove the car across the country in three days."));
            arrayList3.add(createWord(-4, "door", zEqualsIgnoreCase ? "tấm gỗ hoặc kim loại phẳng dùng để đóng mở lối ra vào" : "a flat piece of wood or metal that opens and closes an entrance", zEqualsIgnoreCase ? "Vui lòng đóng cửa nhẹ nhàng khi bạn rời phòng." : "Please close the door quietly when you leave the room."));
            arrayList3.add(createWord(-5, "egg", zEqualsIgnoreCase ? "vật hình bầu dục có vỏ cứng do chim mái đẻ ra" : "an oval object with a hard shell laid by a female bird", zEqualsIgnoreCase ? "Cô ấy đập một quả trứng vào chảo nóng và chiên lên." : "She cracked an egg into the hot pan and fried it."));
            arrayList3.add(createWord(-6, "fire", zEqualsIgnoreCase ? "nhiệt, ánh sáng và ngọn lửa tạo ra khi vật gì đó cháy" : "the heat, light, and flames produced when something burns", zEqualsIgnoreCase ? "Họ ngồi quanh đống lửa để giữ ấm trong đêm lạnh." : "They sat around the fire to keep warm on the cold night."));
            arrayList3.add(createWord(-7, "gold", zEqualsIgnoreCase ? "kim loại màu vàng quý giá dùng làm trang sức và tiền xu" : "a valuable yellow metal used to make jewellery and coins", zEqualsIgnoreCase ? "Chiếc nhẫn được làm hoàn toàn bằng vàng nguyên chất, nặng mười gam." : "The ring was made of solid gold and weighed ten grams."));
            arrayList3.add(createWord(-8, "hand", zEqualsIgnoreCase ? "phần cơ thể ở cuối cánh tay, bao gồm cả các ngón" : "the part of the body at the end of the arm, including the fingers", zEqualsIgnoreCase ? "Cô ấy giơ tay lên để trả lời câu hỏi của giáo viên." : "She raised her hand to answer the teacher's question."));
            arrayList3.add(createWord(-9, "ice", zEqualsIgnoreCase ? "nước đã đóng băng và trở thành thể rắn" : "water that has frozen and become solid", zEqualsIgnoreCase ? "Anh ấy bỏ vài viên đá vào ly để làm mát đồ uống." : "He put some ice in his glass to cool the drink down."));
            arrayList3.add(createWord(-10, "job", zEqualsIgnoreCase ? "công việc một người làm thường xuyên để kiếm tiền" : "the work that a person does regularly to earn money", zEqualsIgnoreCase ? "Cô ấy bắt đầu một công việc mới ở bệnh viện vào thứ Hai tuần trước." : "She started a new job at the hospital last Monday."));
            arrayList3.add(createWord(-11, "key", zEqualsIgnoreCase ? "vật nhỏ bằng kim loại dùng để mở khóa hoặc khởi động động cơ" : "a small metal object used to open a lock or start an engine", zEqualsIgnoreCase ? "Anh ấy quên chìa khóa và không thể vào nhà được." : "He forgot his key and could not get into the house."));
            arrayList3.add(createWord(-12, "lamp", zEqualsIgnoreCase ? "thiết bị tạo ra ánh sáng bằng điện hoặc dầu" : "a device that produces light using electricity or oil", zEqualsIgnoreCase ? "Cô ấy bật đèn cạnh giường để đọc sách vào ban đêm." : "She turned on the lamp beside her bed to read at night."));
            arrayList3.add(createWord(-13, "milk", zEqualsIgnoreCase ? "chất lỏng màu trắng do động vật cái có vú tạo ra để nuôi con" : "a white liquid produced by female mammals as food for their young", zEqualsIgnoreCase ? "Anh ấy rót một ly sữa lạnh để uống cùng với bánh quy." : "He poured a glass of cold milk to drink with his cookies."));
            arrayList3.add(createWord(-14, "name", zEqualsIgnoreCase ? "từ hoặc nhóm từ dùng để gọi một người hay một vật" : "the word or words by which a person or thing is known", zEqualsIgnoreCase ? "Bạn có thể viết tên và số điện thoại vào tờ đơn này không?" : "Could you write your name and phone number on this form?"));
            arrayList3.add(createWord(-15, "oil", zEqualsIgnoreCase ? "chất lỏng đặc dùng làm nhiên liệu hoặc để nấu ăn" : "a thick liquid used as fuel or for cooking food", zEqualsIgnoreCase ? "Cô ấy đun nóng ít dầu trong chảo trước khi cho hành vào." : "She heated some oil in the pan before adding the onions."));
            arrayList3.add(createWord(-16, "pen", zEqualsIgnoreCase ? "vật mảnh dùng để viết bằng mực" : "a thin object used for writing with ink", zEqualsIgnoreCase ? "Anh ấy ký vào lá thư bằng một chiếc bút mực xanh lấy ra từ túi áo." : "He signed the letter with a blue pen from his pocket."));
            arrayList3.add(createWord(-17, "queen", zEqualsIgnoreCase ? "nữ hoàng của một đất nước hoặc vợ của vua" : "the female ruler of a country or the wife of a king", zEqualsIgnoreCase ? "Nữ hoàng vẫy tay chào đám đông từ ban công cung điện." : "The queen waved to the crowd from the balcony of the palace."));
            arrayList3.add(createWord(-18, "road", zEqualsIgnoreCase ? "bề mặt dài và phẳng được xây dựng cho phương tiện di chuyển" : "a long flat surface built for vehicles to travel on", zEqualsIgnoreCase ? "Họ đi bộ dọc theo con đường yên tĩnh cho tới khi đến ngôi làng." : "They walked along the quiet road until they reached the village."));
            arrayList3.add(createWord(-19, "salt", zEqualsIgnoreCase ? "chất màu trắng dùng để tạo vị và bảo quản thức ăn" : "a white substance used to flavour and preserve food", zEqualsIgnoreCase ? "Cho tôi xin muối — món súp này cần thêm chút vị nữa." : "Please pass the salt — this soup needs a little more flavour."));
            arrayList3.add(createWord(-20, "tree", zEqualsIgnoreCase ? "cây cao có thân gỗ dày và cành nhánh" : "a tall plant with a thick wooden stem and branches", zEqualsIgnoreCase ? "Bọn trẻ trèo lên cây to trong vườn mỗi buổi chiều." : "The children climbed the big tree in the garden every afternoon."));
            arrayList3.add(createWord(-21, "umbrella", zEqualsIgnoreCase ? "vật cầm trên đầu để che mưa" : "a device held above your head to protect you from rain", zEqualsIgnoreCase ? "Cô ấy cầm theo ô trước khi ra ngoài vì trời có vẻ sắp mưa." : "She grabbed her umbrella before going out because it looked like rain."));
            arrayList3.add(createWord(-22, "village", zEqualsIgnoreCase ? "nhóm nhỏ các ngôi nhà ở vùng nông thôn" : "a small group of houses in the countryside", zEqualsIgnoreCase ? "Anh ấy lớn lên ở một ngôi làng yên bình và sau đó chuyển ra thành phố." : "He grew up in a quiet village and later moved to the city."));
            arrayList3.add(createWord(-23, "water", zEqualsIgnoreCase ? "chất lỏng trong suốt, không màu, không vị, không mùi mà mọi sinh vật cần" : "a clear liquid with no colour, taste, or smell that all living things need", zEqualsIgnoreCase ? "Cô ấy uống cạn một ly nước sau khi chạy buổi sáng." : "She drank a full glass of water after her morning run."));
            arrayList3.add(createWord(-24, "box", zEqualsIgnoreCase ? "vật chứa có các mặt phẳng, thường làm bằng bìa cứng hoặc gỗ" : "a container with flat sides usually made of cardboard or wood", zEqualsIgnoreCase ? "Anh ấy xếp toàn bộ sách cũ vào một chiếc thùng các-tông lớn." : "He packed all his old books into a large cardboard box."));
            arrayList3.add(createWord(-25, "year", zEqualsIgnoreCase ? "khoảng thời gian mười hai tháng" : "a period of twelve months", zEqualsIgnoreCase ? "Họ đã sống trong cùng một ngôi nhà hơn hai mươi năm." : "They have lived in the same house for more than twenty years."));
            arrayList3.add(createWord(-26, "zero", zEqualsIgnoreCase ? "số 0; không có gì" : "the number 0; nothing", zEqualsIgnoreCase ? "Nhiệt độ ngoài trời tụt xuống không độ vào đêm qua." : "The temperature outside dropped to zero degrees last night."));
            arrayList3.add(createWord(-27, "arm", zEqualsIgnoreCase ? "phần cơ thể giữa vai và bàn tay" : "the part of the body between the shoulder and the hand", zEqualsIgnoreCase ? "Cô ấy bị gãy tay khi ngã xe đạp vào mùa hè năm ngoái." : "She broke her arm when she fell off the bicycle last summer."));
            arrayList3.add(createWord(-28, "bag", zEqualsIgnoreCase ? "vật chứa làm bằng giấy, nhựa hoặc vải dùng để mang đồ" : "a container made of paper, plastic, or cloth used to carry things", zEqualsIgnoreCase ? "Anh ấy cho hàng tạp hóa vào túi tái sử dụng tại quầy thanh toán." : "He put the groceries into a reusable bag at the checkout."));
            arrayList3.add(createWord(-29, "cake", zEqualsIgnoreCase ? "món nướng ngọt làm từ bột, trứng, đường và bơ" : "a sweet baked food made from flour, eggs, sugar, and butter", zEqualsIgnoreCase ? "Họ nướng một chiếc bánh sô-cô-la cho tiệc sinh nhật của cô ấy." : "They baked a chocolate cake for her birthday party."));
            arrayList3.add(createWord(-30, "desk", zEqualsIgnoreCase ? "đồ nội thất có mặt phẳng dùng để làm việc hoặc viết" : "a piece of furniture with a flat top used for working or writing", zEqualsIgnoreCase ? "Máy tính và sách của cô ấy bày khắp chiếc bàn làm việc lớn." : "Her computer and books were spread across the large desk."));
            arrayList3.add(createWord(-31, "eye", zEqualsIgnoreCase ? "bộ phận trên mặt mà bạn dùng để nhìn" : "the organ in the face that you use to see", zEqualsIgnoreCase ? "Cô ấy có đôi mắt xanh sáng rất dễ nhận ra giữa đám đông." : "She has bright blue eyes that are easy to notice in a crowd."));
            arrayList3.add(createWord(-32, "face", zEqualsIgnoreCase ? "phần trước của đầu, gồm mắt, mũi và miệng" : "the front part of the head with the eyes, nose, and mouth", zEqualsIgnoreCase ? "Anh ấy rửa mặt bằng nước lạnh để tỉnh ngủ." : "He washed his face with cold water to wake himself up."));
            arrayList3.add(createWord(-33, "game", zEqualsIgnoreCase ? "hoạt động giải trí, có luật chơi và thường có người thắng người thua" : "an activity done for fun, with rules and often winners and losers", zEqualsIgnoreCase ? "Bọn trẻ chơi cờ cùng nhau sau bữa tối." : "The children played a board game together after dinner."));
            arrayList3.add(createWord(-34, "hat", zEqualsIgnoreCase ? "vật dùng đội trên đầu" : "a covering worn on the head", zEqualsIgnoreCase ? "Cô ấy đội mũ rộng vành để che đầu khỏi nắng." : "She wore a wide-brimmed hat to protect her head from the sun."));
            arrayList3.add(createWord(-35, "iron", zEqualsIgnoreCase ? "kim loại nặng màu xám dùng trong xây dựng và sản xuất" : "a heavy grey metal used in building and manufacturing", zEqualsIgnoreCase ? "Cây cầu cũ được xây dựng bằng những dầm sắt nguyên khối." : "The old bridge was built with large beams of solid iron."));
            arrayList3.add(createWord(-36, "juice", zEqualsIgnoreCase ? "chất lỏng vắt ra từ trái cây hoặc rau củ" : "the liquid obtained by squeezing fruit or vegetables", zEqualsIgnoreCase ? "Cô ấy uống một ly nước cam tươi mỗi sáng." : "She drank a glass of fresh orange juice every morning."));
            arrayList3.add(createWord(-37, "knife", zEqualsIgnoreCase ? "dụng cụ sắc có cán dùng để cắt" : "a sharp tool with a handle used for cutting", zEqualsIgnoreCase ? "Anh ấy dùng dao sắc để cắt bánh mì thành lát mỏng." : "He used a sharp knife to slice the bread into thin pieces."));
            arrayList3.add(createWord(-38, "leaf", zEqualsIgnoreCase ? "phần phẳng màu xanh mọc trên cây" : "a flat green part that grows on a plant or tree", zEqualsIgnoreCase ? "Một chiếc lá vàng đơn độc rơi từ trên cây xuống lối đi trong vườn." : "A single yellow leaf fell from the tree onto the garden path."));
            arrayList3.add(createWord(-39, "moon", zEqualsIgnoreCase ? "thiên thể tròn lớn quay quanh Trái Đất và phát sáng vào ban đêm" : "the large round object that orbits the Earth and shines at night", zEqualsIgnoreCase ? "Trăng tròn và sáng đủ để chiếu rõ cả cánh đồng." : "The moon was full and bright enough to light up the whole field."));
            arrayList3.add(createWord(-40, "nose", zEqualsIgnoreCase ? "phần trên khuôn mặt dùng để thở và ngửi" : "the part of the face used for breathing and smelling", zEqualsIgnoreCase ? "Anh ấy xì mũi vào khăn giấy sau khi hắt hơi vài lần." : "He blew his nose into a tissue after sneezing several times."));
            arrayList3.add(createWord(-41, "oven", zEqualsIgnoreCase ? "khoang kín trong bếp dùng để nướng hoặc quay thức ăn" : "a closed space in a cooker used for baking or roasting food", zEqualsIgnoreCase ? "Cô ấy làm nóng lò trước khi cho bánh pizza vào." : "She preheated the oven before putting the pizza inside."));
            arrayList3.add(createWord(-42, "park", zEqualsIgnoreCase ? "khu công cộng rộng có cỏ và cây cối để mọi người vui chơi" : "a large public area with grass and trees for people to enjoy", zEqualsIgnoreCase ? "Họ dắt chó đi dạo dài trong công viên mỗi Chủ nhật." : "They took the dog for a long walk through the park every Sunday."));
            arrayList3.add(createWord(-43, "rice", zEqualsIgnoreCase ? "hạt nhỏ màu trắng hoặc nâu, nấu chín để ăn" : "small white or brown grains cooked and eaten as food", zEqualsIgnoreCase ? "Cô ấy nấu một nồi cơm lớn để ăn với cà ri rau." : "She cooked a large pot of rice to go with the vegetable curry."));
            arrayList3.add(createWord(-44, "ship", zEqualsIgnoreCase ? "phương tiện lớn di chuyển trên mặt nước" : "a large vehicle that travels on water", zEqualsIgnoreCase ? "Tàu hàng cập cảng sau hai tuần lênh đênh trên biển." : "The cargo ship arrived at the port after two weeks at sea."));
            arrayList3.add(createWord(-45, "table", zEqualsIgnoreCase ? "đồ nội thất có mặt phẳng và chân" : "a piece of furniture with a flat top and legs", zEqualsIgnoreCase ? "Họ ngồi quanh chiếc bàn gỗ lớn và cùng nhau dùng bữa." : "They sat around the large wooden table and shared a meal."));
            arrayList3.add(createWord(-46, "uncle", zEqualsIgnoreCase ? "anh hoặc em trai của mẹ hoặc bố bạn" : "the brother of your mother or father", zEqualsIgnoreCase ? "Chú của cô ấy về thăm từ nước ngoài và mang quà cho mọi người." : "Her uncle visited from abroad and brought gifts for everyone."));
            arrayList3.add(createWord(-47, "voice", zEqualsIgnoreCase ? "âm thanh phát ra từ cổ họng và miệng khi nói hoặc hát" : "the sound produced in the throat and mouth when speaking or singing", zEqualsIgnoreCase ? "Cô ấy có giọng hát rất hay và đã hát nhẹ nhàng tại buổi hòa nhạc." : "She had a beautiful voice and sang softly at the concert."));
            arrayList3.add(createWord(-48, "wall", zEqualsIgnoreCase ? "bề mặt thẳng đứng tạo thành một phần của phòng hoặc tòa nhà" : "a vertical surface that forms part of a room or building", zEqualsIgnoreCase ? "Anh ấy treo một bức tranh lớn lên bức tường phía trên lò sưởi." : "He hung a large painting on the wall above the fireplace."));
            arrayList3.add(createWord(-49, "yard", zEqualsIgnoreCase ? "khoảng sân ngoài trời cạnh tòa nhà, thường có rào quanh" : "an outdoor area next to a building, usually enclosed", zEqualsIgnoreCase ? "Bọn trẻ chơi đùa ngoài sân trong khi bố mẹ nấu bữa tối." : "The children played games in the yard while their parents cooked dinner."));
            arrayList3.add(createWord(-50, "zone", zEqualsIgnoreCase ? "khu vực có mục đích hoặc đặc điểm riêng" : "an area with a particular purpose or quality", zEqualsIgnoreCase ? "Cấm đỗ xe trong khu vực này từ 8 giờ sáng đến 6 giờ chiều." : "Parking is not allowed in this zone between 8 am and 6 pm."));
            arrayList3.add(createWord(-51, "bridge", zEqualsIgnoreCase ? "công trình bắc qua sông hoặc đường để người và xe có thể đi qua" : "a structure built over a river or road so that people or vehicles can cross", zEqualsIgnoreCase ? "Họ đi bộ qua cây cầu đá cũ bắc ngang con sông." : "They walked across the old stone bridge that spanned the river."));
            ArrayList arrayList4 = new ArrayList();
            for (Object item : arrayList3) {
                Word word3 = (Word) item;
                // A fallback word whose quiz form is null is compared as an empty string.
                if (!arrayList2.contains(word3.getWordForQuiz() != null ? word3.getWordForQuiz().trim().toLowerCase() : "")) {
                    arrayList4.add(word3);
                }
            }
            // Shuffling before taking the first entries makes each call pick a random set of
            // fallback words.
            Collections.shuffle(arrayList4);
            // The number still missing. With 1 given option, 3 fallback words are added; the loop
            // also stops if fewer candidates remain.
            int size = 4 - arrayList.size();
            for (int i = 0; i < size && i < arrayList4.size(); i++) {
                arrayList.add((Word) arrayList4.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Asks the input method to hide the keyboard for the window the view belongs to. The flag 0
     * adds no extra conditions.
     */
    public static void hideKeyboard(View paramView) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("KEYBOARD");
        logger.d("hideKeyboard");
        ((InputMethodManager) paramView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard for the activity's focused view. A null activity only logs.
     */
    public static void hideSoftKeyboard(FragmentActivity activity) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("KEYBOARD");
        logger.d("hideSoftKeyboard");
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        // With no focused view, or a focused view not yet attached to a window, there is no token
        // to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Same setup as applyBottomBarPadding, but the streak button's bottom margin is what the
     * updater receives, so its layout params must support margins.
     */
    public static final void alignStreakButton(HomeFragment homeFragment, StreakFloatButtonView streakFloatButtonView) {
        Intrinsics.checkNotNullParameter(streakFloatButtonView, "target");
        FragmentActivity activity = homeFragment.getActivity();
        BottomBarHost host = activity instanceof BottomBarHost ? (BottomBarHost) activity : null;
        if (host == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = streakFloatButtonView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // With layout params that carry no margins there is nothing to adjust, so no observer is
        // registered.
        if (marginLayoutParams == null) {
            return;
        }
        // The margin is captured once; later inset updates are handed this original value, not one
        // adjusted by an earlier update.
        int i = marginLayoutParams.bottomMargin;
        LiveData<Integer> bottomInset = host.getTabBarOverlay().getBottomSpaceState();
        LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
        // The observation ends with the fragment's view lifecycle, so the observer does not
        // outlive the view.
        bottomInset.observe(viewLifecycleOwner, new BottomOffsetUpdater(streakFloatButtonView, i));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so no check happens at runtime and the checked exception
        // passes through callers that do not declare it. The RuntimeException return type lets
        // callers write a throw statement around the call.
        throw (T) thrown;
    }
    /**
     * The pool the widget draws from. Without Pro or a trial it is the free 10-word pool over all
     * words; otherwise the chosen size, and the ids of the chosen sets (null when none is chosen).
     * The priority is free to choose.
     */
    public static WidgetPoolSettings buildPoolSettings(WidgetData data, boolean paid) {
        // The chosen size and sets are ignored here. The 10-word pool keeps only the data's
        // priority.
        if (!paid) {
            return new WidgetPoolSettings(10, data.priority, null);
        }
        // The linked set keeps the order in which ids first appear and drops ids shared by sets.
        // For sets A with ids [1, 2] and B with ids [2, 3], the result is [1, 2, 3].
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        for (String set : data.selectedSets) {
            java.util.List<String> setIds = data.selectedSetIds.get(set);
            // A set name with no id list stands for itself, so its name is added as a single id.
            ids.addAll(setIds != null ? setIds : java.util.Collections.singletonList(set));
        }
        // An empty result, including chosen sets whose id lists are all empty, becomes null.
        return new WidgetPoolSettings(data.poolSize, data.priority, ids.isEmpty() ? null : ids);
    }

    /**
     * The choose-definition options: the word and up to three other words (other ids), in random
     * order, so the right one is not always first.
     */
    public static ArrayList buildSuggestions(Word word, List sameWords) {
        // The word, when present, takes one of the four slots; with a null word, up to four other
        // words fill the list.
        ArrayList options = new ArrayList();
        if (word != null) {
            options.add(word);
        }
        for (Object item : sameWords) {
            Word other = (Word) item;
            // Checked before each add, so the list never grows past four. With a word and five
            // others, the word and the first three others are kept.
            if (options.size() >= 4) {
                break;
            }
            // Compares ids, not text, so a different entry with the same spelling can still appear
            // as an option.
            if (word == null || !TextUtils.equals(word.getId(), other.getId())) {
                options.add(other);
            }
        }
        // Shuffles the whole list, target word included, so its position varies from call to call.
        Collections.shuffle(options);
        return options;
    }

    /**
     * Returns an in-app URL action only for links on one fixed host whose path starts with
     * "/open". Every other link, including one that fails to parse, becomes a browser action.
     */
    public static NotificationActions resolveDeepLink(String link) {
        Object objH;
        try {
            objH = new URI(link);
        } catch (Throwable th) {
            objH = ResultKt.createFailure(th);
        }
        // A parse failure is kept as a Result failure and then turned into a null URI, so it takes
        // the browser branch instead of throwing.
        URI uri = (URI) (objH instanceof Result.Failure ? null : objH);
        // The host compare ignores case, so the host in upper case still matches. A URI without a
        // host gives null and does not match.
        if (StringsKt.equals(uri != null ? uri.getHost() : null, "4englishapp.com", true)) {
            if (uri != null) {
                String path = uri.getPath();
                // The path prefix is case-sensitive. "/open/lesson" matches, "/Open" does not, and
                // so does "/openings", since only the prefix is checked.
                if (path != null && StringsKt.startsWith(path, "/open", false)) {
                    return new UrlAction(link);
                }
            }
        }
        return new BrowserAction(link);
    }
}
