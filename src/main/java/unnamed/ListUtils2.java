/*
 * Static helpers with no shared mutable state, plus four abstract methods that subclasses must
 * implement. The helpers cover several areas: copying a vocabulary Word's fields into its backend
 * fields, mapping speaking-session responses to domain models, coloring and binding score widgets,
 * building Opus and MediaFormat codec data, comparing numbers and extracting bits, and checks that
 * throw the standard exceptions. Several helpers feed each other: toSessionSummary uses
 * toSpeakLevels, both binders pick colors through scoreColor, and the range checks build their
 * text with emptyRangeMessage. No call order is required, and the only static field is a single
 * instance created when the class loads.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContainer;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptLevelResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptLevelsResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptScoresResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryTurnResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakLevels;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakScores;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummaryTurn;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.enums.EnumEntries;

public abstract class ListUtils2 {

    // Static members that nothing in the tree references and that name classes no file declares: moved to ListUtils2Cases.
    // So are sessionStore, getDeviceInfo and isTerminal (no reader; SessionStore, DeviceInfo, Skipped, Attempt are declared nowhere).
    // So are parseOrNull and decodeBitstream (a consent string's flag fields): no caller by these names; the one under another
    // class name is an ad SDK privacy-settings lazy that nothing builds.
    // So is deleteDownloadedPack: its callers use the pack-list twin app.vocab.sync.SelveBexDownloader.downloadPack (one copy).

    public ListUtils2() {}

    public ListUtils2(int ignored) {}

    /**
     * Removes every key in the "ielts_first_time_hints" preferences file, so all first-time hints
     * show again. apply() updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public static void clearFirstTimeHints(HostActivity activity) {
        SharedPreferences prefs = activity.getApplicationContext()
                .getSharedPreferences("ielts_first_time_hints", Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    /**
     * One shared instance, created at class initialization and never replaced, because the field
     * is final.
     */
    public final static DefaultHolder defaultHolder = new DefaultHolder();

    /**
     * Overwrites src's backend word, audio and phonetics with backend's values, even null ones.
     * Note and example are only filled into src when src's own value is empty and backend has one,
     * so a user's text is never replaced.
     */
    public static final void copyBackendFields(Word src, Word backend) {
        src.setBackendWord(backend.getWord());
        if (TextUtils.isEmpty(src.getNote()) && !TextUtils.isEmpty(backend.getNote())) {
            src.setNote(backend.getNote());
        }

        if (TextUtils.isEmpty(src.getExample()) && !TextUtils.isEmpty(backend.getExample())) {
            src.setExample(backend.getExample());
        }
        src.setBackendUsAudio(backend.getUsAudio());
        src.setBackendUkAudio(backend.getUkAudio());
        src.setBackendUsPhonetics(backend.getUsPhonetics());
        src.setBackendUkPhonetics(backend.getUkPhonetics());

        // The backend example and example word are copied only when non-empty, so an existing
        // backend value on src survives an empty incoming one.
        if (!TextUtils.isEmpty(backend.getExample())) {
            src.setBackendExample(backend.getExample());
        }
        if (!TextUtils.isEmpty(backend.getExampleWord())) {
            src.setBackendExampleWord(backend.getExampleWord());
        }
        // The localized note prefers backend's own backend-localized note; an empty one counts as
        // absent and falls back to getLocalizeNote. If both are empty, src keeps what it had.
        String backendNote = backend.getBackendLocalizeNote();
        if (backendNote == null || backendNote.length() <= 0) backendNote = null;
        if (backendNote == null) {
            backendNote = backend.getLocalizeNote();
        }
        if (!TextUtils.isEmpty(backendNote)) {
            src.setBackendLocalizeNote(backendNote);
        }
        // Same fallback as the note: the backend-localized example first, then the plain localized
        // example, and src is left unchanged if both are empty.
        String backendExample = backend.getBackendLocalizeExample();
        if (backendExample == null || backendExample.length() <= 0) backendExample = null;
        if (backendExample == null) {
            backendExample = backend.getLocalizeExample();
        }
        if (!TextUtils.isEmpty(backendExample)) {
            src.setBackendLocalizeExample(backendExample);
        }
    }

    /**
     * Index of the highest set bit. For 8, numberOfLeadingZeros is 28, so the result is 3. 0 gives
     * -1, and any negative value gives 31.
     */
    public static final int floorLog2(int arg) {
        return 31 - Integer.numberOfLeadingZeros(arg);
    }

    /**
     * Keeps, in input order, each Word that is not marked skip-learn and has a non-empty quiz
     * word. A null list gives an empty list, and any element that is not a Word throws
     * ClassCastException.
     */
    public static final ArrayList filterQuizWords(ArrayList src) {
        ArrayList result = new ArrayList();
        if (src != null) {
            Iterator it = src.iterator();
            while (it.hasNext()) {
                Object entry = it.next();
                if (!((Word) entry).isSkipLearn()) {
                    String quizWord = ((Word) entry).getWordForQuiz();
                    if (quizWord == null || quizWord.length() == 0) {
                        continue;
                    }
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /**
     * Orders a double against a long. NaN and anything below the long range count as smaller, and
     * values at or above 2^63 count as larger. In between, the truncated values decide first. For
     * 2.5 against 2, both truncate to 2, so compareDoubles(2.5, 2.0) breaks the tie and returns 1.
     */
    public static int compareDoubleToLong(double lhs, long rhs) {
        if (Double.isNaN(lhs)) return -1;
        if (lhs < -9.223372036854776E18d) return -1;
        if (lhs >= 9.223372036854776E18d) return 1;
        int byWide = Long.compare((long) lhs, rhs);
        if (byWide != 0) return byWide;
        return compareDoubles(lhs, rhs);
    }

    /**
     * Unlike the plain operators, this gives NaN a fixed place. A NaN lhs against a number returns
     * -1, a number against a NaN rhs returns 1, and two NaNs return 0, so NaN sorts below every
     * number. -0.0 and 0.0 compare equal.
     */
    public static int compareDoubles(double lhs, double rhs) {
        if (lhs < rhs) return -1;
        if (lhs > rhs) return 1;
        if (lhs == rhs) return 0;
        if (!Double.isNaN(rhs)) return -1;
        if (!Double.isNaN(lhs)) return 1;
        return 0;
    }

    /**
     * Builds a map from each exercise type to its localized name, plus four fixed labels. NONE
     * gets no entry, so lookups for it return null. Any constant not handled in the switch throws
     * NoWhenBranchMatchedException, so a new ExerciseType needs its own case here.
     */
    public static TutorHistoryLabels createTutorStrings(Context context) {
        EnumEntries entries = ExerciseType.getEntries();
        ArrayList prettyNames = new ArrayList();
        for (ExerciseType mode : (Iterable<ExerciseType>) entries) {
            Integer resId = null;
            switch (mode) {
                case NONE:
                    break;
                case SHADOWING:
                    resId = R.string.tutor_mode_name_shadowing;
                    break;
                case FREETALK:
                    resId = R.string.tutor_mode_name_freetalk;
                    break;
                case VOCAB:
                    resId = R.string.tutor_mode_name_vocab;
                    break;
                case GRAMMAR:
                    resId = R.string.tutor_mode_name_grammar;
                    break;
                case CONTENT:
                    resId = R.string.tutor_mode_name_content;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Pair pair = null;
            if (resId != null) {
                String name = context.getString(resId.intValue());
                pair = new Pair(mode, name);
            }
            if (pair != null) {
                prettyNames.add(pair);
            }
        }
        Map map = MapsKt.toMap(prettyNames);
        String orderLabel = context.getString(R.string.tutor_history_more_questions);
        String freeTalkOrderLabel = context.getString(R.string.tutor_ft_goals_count);
        String todayLabel = context.getString(R.string.tutor_ft_today);
        String yesterdayLabel = context.getString(R.string.tutor_ft_yesterday);
        return new TutorHistoryLabels(orderLabel, freeTalkOrderLabel, todayLabel, yesterdayLabel, map);
    }

    // Duration of an Opus packet in microseconds, from its TOC byte and the byte after it
    public static long opusPacketDurationUs(byte toc, byte byteVal2) {
        // The raw TOC is masked to 0..255 before shifting. Without the mask, a byte such as 0xF8
        // would sign-extend and give a negative config.
        int rawTocByte = toc & 255;
        int frameCountPerPacket = toc & 3;
        // The low two bits give the frame count: 0 means one frame, 1 or 2 mean two frames, and 3
        // means the count is in the low six bits of the next byte.
        int frameCount = frameCountPerPacket != 0 ? (frameCountPerPacket == 1 || frameCountPerPacket == 2) ? 2 : byteVal2 & 63 : 1;
        int config = rawTocByte >> 3;
        int i = config & 3;
        // The upper five bits select the frame length. Configs 16 and up use 2500 µs shifted by
        // the low two bits; 12 to 15 use 10 or 20 ms; below 12, the low two bits pick 10, 20, 40
        // or 60 ms. For example, TOC 11 with a next byte of 4 gives config 1, four frames of 20000
        // µs, so 80000 µs.
        int frameDurationUs = config >= 16 ? 2500 << i
                : config >= 12 ? 10000 << (config & 1)
                : i == 3 ? 60000 : 10000 << i;
        return ((long) frameCount) * frameDurationUs;
    }

    /**
     * Returns the TypedValue type of the attribute at index 0 only, so callers must pass an array
     * whose first slot is the attribute they mean.
     */
    public static int getAttributeType(TypedArray typedArray) {
        return typedArray.getType(0);
    }

    /**
     * Fills a word's backend fields from its own values. Word, audio and phonetics are always
     * copied, while example, example word and the localized texts are copied only when non-empty.
     * A null word does nothing.
     */
    public static final void copyOwnBackendFields(Word word) {
        if (word != null) {
            word.setBackendWord(word.getWord());
            word.setBackendUsAudio(word.getUsAudio());
            word.setBackendUkAudio(word.getUkAudio());
            word.setBackendUsPhonetics(word.getUsPhonetics());
            word.setBackendUkPhonetics(word.getUkPhonetics());
            if (!TextUtils.isEmpty(word.getExample())) {
                word.setBackendExample(word.getExample());
            }
            if (!TextUtils.isEmpty(word.getExampleWord())) {
                word.setBackendExampleWord(word.getExampleWord());
            }
            if (!TextUtils.isEmpty(word.getLocalizeNote())) {
                word.setBackendLocalizeNote(word.getLocalizeNote());
            }
            if (!TextUtils.isEmpty(word.getLocalizeExample())) {
                word.setBackendLocalizeExample(word.getLocalizeExample());
            }
        }
    }

    /**
     * Depth-first search that returns the first visible view whose on-screen rectangle intersects
     * rect. A parent that intersects is returned before its children are checked. rect2 serves
     * only as the output buffer for getGlobalVisibleRect, and its contents after the call are not
     * meaningful.
     */
    public static View findVisibleView(View view, Rect rect, Rect rect2) {
        // A fully transparent view is treated as invisible along with its
        // whole subtree.
        if (view.getVisibility() == View.VISIBLE && !(view.getAlpha() <= 0.0f)) {
            if (view.getGlobalVisibleRect(rect2) && Rect.intersects(rect2, rect)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are searched only when the group does not clip them, since only then
                // can a child draw outside a parent that failed the intersection test.
                if (!viewGroup.getClipChildren()) {
                    int i = 0;
                    for (int childCount = viewGroup.getChildCount(); i < childCount; childCount = childCount) {
                        View child = viewGroup.getChildAt(i);
                        View findVisibleView = findVisibleView(child, rect, rect2);
                        if (findVisibleView != null) return findVisibleView;
                        i++;
                    }
                }
            }
        }
        return null;
    }

    public static void invalidateOutline(ActionBarContainer actionBarContainer) {
        actionBarContainer.invalidateOutline();
    }

    /**
     * Maps a session response to the domain summary. Turns keep the response's order, and each
     * turn carries its own scores and levels whenever the response has them.
     */
    public static SpeakSessionSummary toSessionSummary(SpeakSessionSummaryResponse speakSessionSummaryResponse) {
        SpeakScores speakScores;
        SpeakLevels speakLevels;
        String sessionId = speakSessionSummaryResponse.getSessionId();
        String title = speakSessionSummaryResponse.getTitle();
        String mode = speakSessionSummaryResponse.getMode();
        SpeakAttemptScoresResponse scores = speakSessionSummaryResponse.getScores();
        // Session-level scores and levels are dropped when no turn is eligible, even if the
        // response contains them. With an eligible count of 0, both are null.
        if (scores != null && speakSessionSummaryResponse.getEligibleTurnCount() > 0) {
            speakScores = new SpeakScores(scores.getPronunciation(), scores.getFluency(), scores.getProsody());
        } else {
            speakScores = null;
        }
        SpeakAttemptLevelsResponse levels = speakSessionSummaryResponse.getLevels();
        if (levels != null && speakSessionSummaryResponse.getEligibleTurnCount() > 0) {
            speakLevels = toSpeakLevels(levels);
        } else {
            speakLevels = null;
        }
        List<SpeakSessionSummaryTurnResponse> list = speakSessionSummaryResponse.getTurns();
        Iterable iterable = list;
        ArrayList<SpeakSessionSummaryTurn> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            SpeakSessionSummaryTurnResponse turnResponse = (SpeakSessionSummaryTurnResponse) obj;
            String turnId = turnResponse.getTurnId();
            final int order = turnResponse.getOrder();
            String label = turnResponse.getLabel();
            String expectedText = turnResponse.getExpectedText();
            final String status = turnResponse.getStatus();
            final String statusLabel = turnResponse.getStatusLabel();
            final int validAttemptCount = turnResponse.getValidAttemptCount();
            SpeakScores scores2 = null;
            SpeakAttemptScoresResponse turnScores = turnResponse.getScores();
            if (turnScores != null) {
                scores2 = new SpeakScores(turnScores.getPronunciation(), turnScores.getFluency(), turnScores.getProsody());
            }
            SpeakLevels speakLevels2 = null;
            SpeakAttemptLevelsResponse levels2 = turnResponse.getLevels();
            if (levels2 != null) {
                speakLevels2 = toSpeakLevels(levels2);
            }
            arrayList.add(new SpeakSessionSummaryTurn(turnId, order, label, expectedText, status, statusLabel, validAttemptCount, scores2, speakLevels2));
        }
        List newList = arrayList;
        int eligibleTurnCount = speakSessionSummaryResponse.getEligibleTurnCount();
        int totalTurnCount = speakSessionSummaryResponse.getTotalTurnCount();
        int totalRetryCount = speakSessionSummaryResponse.getTotalRetryCount();
        return new SpeakSessionSummary(sessionId, title, mode, speakScores, speakLevels, newList, eligibleTurnCount, totalTurnCount, totalRetryCount);
    }

    /**
     * Returns null when no change is needed: below Android 12, when the weight adjustment is
     * undefined (Integer.MAX_VALUE) or 0, or when there is no typeface. Otherwise it adds the
     * adjustment and clamps the result to 1..1000. Weight 400 with +300 gives 700; weight 900 with
     * +300 is clamped to 1000.
     */
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        return Typeface.create(typeface, RangesKt.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
    }

    /**
     * -1 marks an unset value, so the key is left out of the format rather than set to -1.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * Passes the test under the argument key "test", so the fragment must read it back with that
     * exact key.
     */
    public static IeltsWritingGuideFragment newTestFragment(IeltsWritingTestEntity test) {
        IeltsWritingGuideFragment fragment = new IeltsWritingGuideFragment();
        Bundle args = new Bundle();
        args.putSerializable("test", test);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps each byte array, without copying it, and stores it under a key built by
     * HashUtils.appendIndex from the list index and the "csd-" prefix, in list order.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(HashUtils.appendIndex(i, "csd-"), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    // Top n bits of value; 0 when n is 0
    public static final int extractBits(int value, int n) {
        // The mask -n >> 31 is all ones for n from 1 to 31 and zero for n = 0. Java reduces the
        // shift count mod 32, so for n = 0 the shift is by 0 and only the zero mask yields 0. For
        // value 0xF0000000 and n = 4, the result is 15.
        return (value >>> (32 - n)) & (-n >> 31);
    }

    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A null message becomes the text "null" through String.valueOf.
     */
    public static void checkArgumentWithMessage(String errorMessage, boolean predicate) {
        if (!predicate) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Each of the three levels is reduced to its code, and a missing level becomes a null code,
     * not an error.
     */
    public static SpeakLevels toSpeakLevels(SpeakAttemptLevelsResponse response) {
        SpeakAttemptLevelResponse pronunciationLevel = response.getPronunciation();
        SpeakAttemptLevelResponse fluencyLevel = response.getFluency();
        SpeakAttemptLevelResponse prosodyLevel = response.getProsody();
        return new SpeakLevels(pronunciationLevel != null ? pronunciationLevel.getCode() : null, fluencyLevel != null ? fluencyLevel.getCode() : null, prosodyLevel != null ? prosodyLevel.getCode() : null);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same as checkArgumentWithMessage, but throws the checked ValidationException, so callers
     * must declare or catch it.
     */
    public static void checkOrThrowValidation(String errorMessage, boolean predicate) throws ValidationException {
        if (!predicate) {
            throw new ValidationException(errorMessage);
        }
    }

    /**
     * 80 and above use the high color, 60 to 79 the mid color, and anything lower the low color. A
     * score of 75 gets the mid color.
     */
    public static int scoreColor(int score, Context context) {
        int color = context.getColor(score >= 80 ? R.color.speak_score_high_fg : score >= 60 ? R.color.speak_score_mid_fg : R.color.speak_score_low_fg);
        return color;
    }

    /**
     * Valid indices are 0 to size - 1, so a size of 0 rejects every index.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * The half-open bracket shows that end is excluded, so start = 5 and end = 5 reads "Random
     * range is empty: [5, 5).".
     */
    public static final String emptyRangeMessage(Number number, Number number2) {
        StringBuilder sb = new StringBuilder();
        sb.append("Random range is empty: [");
        sb.append(number);
        sb.append(", ");
        sb.append(number2);
        sb.append(").");
        return sb.toString();
    }

    /**
     * An empty range (end not greater than start) throws IllegalArgumentException, so a range such
     * as (5, 5) or (6, 5) is refused.
     */
    public static final void checkIntRange(int start, int end) {
        if (end <= start) {
            String emptyMessage = emptyRangeMessage(start, end);
            throw new IllegalArgumentException(emptyMessage.toString());
        }
    }

    public static final void checkLongRange(long start, long end) {
        if (end <= start) {
            String emptyMessage = emptyRangeMessage(start, end);
            throw new IllegalArgumentException(emptyMessage.toString());
        }
    }

    public static void checkState(boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNullState(Object obj) {
        if (obj == null) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNullStateWithMessage(Object obj, String errorMessage) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Bytes 10 and 11 hold the pre-skip sample count in little-endian order, at 48 kHz. 312
     * samples give 312 × 10^9 / 48000 = 6,500,000 ns. The header must be at least 12 bytes long,
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static ArrayList buildOpusCodecData(byte[] bArr) {
        long opusPreSkipNs = (((long) (bArr[10] & 255)) | ((long) ((bArr[11] & 255) << 8))) * 1000000000 / 48000;
        ArrayList arrayList = new ArrayList(3);
        // The header array itself is the first entry, not a copy. It is followed by two 8-byte
        // native-order longs: the pre-skip in nanoseconds and 80 ms written as 80,000,000 ns.
        arrayList.add(bArr);
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(opusPreSkipNs).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return arrayList;
    }

    /**
     * Label, bar and percent text share one color from scoreColor, so the bar tint always matches
     * the value text.
     */
    public static void bindProgressRow(BaseMetricBinding baseMetricBinding, int labelResId, int value) {
        Context context = baseMetricBinding.getRoot().getContext();
        baseMetricBinding.tvMetricLabel.setText(labelResId);
        baseMetricBinding.barMetric.setProgress(value);
        int color = scoreColor(value, context);
        baseMetricBinding.tvMetricValue.setText(context.getString(R.string.reader_practice_percent_format, value));
        baseMetricBinding.tvMetricValue.setTextColor(color);
        baseMetricBinding.barMetric.setProgressTintList(ColorStateList.valueOf(color));
    }

    /**
     * A null score shows an en dash, an empty ring and the tertiary color. Otherwise the ring,
     * percent text and color all follow the score through scoreColor.
     */
    public static void bindScoreRing(CircleProgressBar scoreRing, TextView scoreText, Integer score) {
        if (score == null) {
            scoreRing.setColor(scoreRing.getContext().getColor(R.color.reading_text_tertiary));
            scoreRing.setProgress(0);
            scoreText.setText("\u2013");
            scoreText.setTextColor(scoreRing.getContext().getColor(R.color.reading_text_tertiary));
        } else {
            int color = scoreColor(score, scoreRing.getContext());
            scoreRing.setColor(color);
            scoreRing.setProgress(score.intValue());
            scoreText.setText(scoreRing.getContext().getString(R.string.reader_practice_percent_format, score));
            scoreText.setTextColor(color);
        }
    }

    /**
     * Subclasses implement these four. withAnnotation returns a ListUtils2, so its calls can be
     * chained.
     */
    public abstract boolean matchesAnnotation(Annotation annotation);

    public abstract ListUtils2 withAnnotation(Annotation annotation);


    public abstract ObjectHolder getPrimaryValue();

    public abstract AnnotationMap getPrimaryLayout();
}
