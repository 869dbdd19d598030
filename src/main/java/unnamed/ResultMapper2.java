/*
 * One Function1 that holds many small callbacks, chosen by the caseId fixed at construction.
 * invoke switches on it, casts its input to the type that branch expects, and returns a mapped
 * value, a Boolean, a Pair, a File or Unit. Branches cover logging failures, normalising
 * speaking-result data, building text and colour pairs, and clearing a cache table. Any caseId
 * without its own label runs the default branch, which logs a listening response. Every throwable
 * from a branch, checked or not, is rethrown unchanged, so callers see the branch's own exception.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.Pair;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ListeningListPack;
import com.evvotec.englisheveryday.entities.ListeningPack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultMapper2 implements Function1 {
    /**
     * Chooses the branch on every call. A non-null input of a type other than the one its branch
     * casts to fails with ClassCastException.
     */
    public final int caseId;

    public ResultMapper2(int caseId) {
        this.caseId = caseId;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        try {
            int caseId = this.caseId;
            // Default colour for the count pairs built in branches 4 and 5. It is replaced only
            // when the count is above zero.
            int colorId = R.color.reading_text_primary;
            // Shared scratch values: str and obj stay null and flag stays false unless a branch
            // sets them, which branches 1, 3, 8 and the default rely on.
            String str = null;
            Object obj = null;
            boolean flag = false;
            switch (caseId) {
            // Kinds 6, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to ResultMapper2Cases.
            // Kinds 17, 18, 19, 26: no caller builds them and they name classes that no file of the tree declares; moved to ResultMapper2Cases.
                // SDK code, moved to ResultMapper2SdkCases.
                case 23:
                    // Returns Unit without reading the input.
                    return kotlin.Unit.INSTANCE;
                default: {
                    // Default branch: logs the response code, then the whole pack, then the sizes
                    // of its learning and completed lists, and returns Unit.
                    ListeningResponse it = (ListeningResponse) input;
                    Timber.Forest logger = Timber.Forest;
                    logger.d(HashUtils.formatCode(it.getCode(), "ListeningRepository: API SUCCESS - response code = "));
                    logger.d("ListeningRepository: listeningListPack = " + it.getListeningListPack());
                    ListeningListPack listeningListPack = it.getListeningListPack();
                    List<ListeningPack> learningPacks;
                    Integer learningCount;
                    // A missing pack or list leaves the count null, so the log line reads null
                    // instead of failing. The completed count below follows the same rule through
                    // obj.
                    if (listeningListPack != null && (learningPacks = listeningListPack.getLearningPacks()) != null) {
                        learningCount = Integer.valueOf(learningPacks.size());
                    } else {
                        learningCount = null;
                    }
                    logger.d("ListeningRepository: learningPacks size = " + learningCount);
                    ListeningListPack completedListPack = it.getListeningListPack();
                    if (completedListPack != null) {
                        List<ListeningPack> completedPacks = completedListPack.getCompletedPacks();
                        if (completedPacks != null) {
                            obj = Integer.valueOf(completedPacks.size());
                        }
                    }
                    logger.d("ListeningRepository: completedPacks size = " + obj);
                    return kotlin.Unit.INSTANCE;
                }
                case 0: {
                    Throwable error = (Throwable) input;
                    Timber.Forest.e(error, "flush ielts speaking abandons failed");
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    PartBand band = (PartBand) input;
                    // Kotlin's checkNotNullParameter throws NullPointerException on a null input.
                    // The same guard opens most branches below.
                    Intrinsics.checkNotNullParameter(band, "b");
                    String fluency = band.getFluency();
                    // Blank strings are normalised to null, so the entity never holds
                    // whitespace-only scores. For example, a fluency of three spaces becomes null.
                    if (fluency == null || StringsKt.isBlank(fluency)) {
                        fluency = null;
                    }
                    String lexical = band.getLexical();
                    if (lexical == null || StringsKt.isBlank(lexical)) {
                        lexical = null;
                    }
                    String grammar = band.getGrammar();
                    // grammar reaches the entity through str, which stays null when grammar is
                    // null or blank.
                    if (grammar != null && !StringsKt.isBlank(grammar)) {
                        str = grammar;
                        obj = str;
                    }
                    Map details = band.getDetails();
                    // A missing details map becomes an empty map, so the entity always receives a
                    // non-null map.
                    if (details == null) {
                        details = MapsKt.emptyMap();
                    }
                    return new PartBand2(fluency, lexical, str, details);
                }
                case 2: {
                    Map<String, String> map = (Map) input;
                    Intrinsics.checkNotNullParameter(map, "arrows");
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        ApiDirection apiDirection = ApiDirection.Companion.fromApi(value);
                        // Entries whose value fromApi maps to null are dropped. For example, if
                        // only one of two arrow values is recognised, the result map holds one
                        // entry.
                        Pair intPair = apiDirection != null ? new Pair(key, apiDirection) : null;
                        if (intPair != null) {
                            arrayList.add(intPair);
                        }
                    }
                    // The keys come from a map and so are already unique, which means toMap keeps
                    // every collected pair.
                    return MapsKt.toMap(arrayList);
                }
                case 3: {
                    IeltsSpeakingPronunciationPartDto part = (IeltsSpeakingPronunciationPartDto) input;
                    Intrinsics.checkNotNullParameter(part, "it");
                    String band = part.getBand();
                    // A blank band becomes null, and a missing coverage becomes 0.0.
                    if (band != null && !StringsKt.isBlank(band)) {
                        str = band;
                        obj = str;
                    }
                    Double coverage = part.getCoverageSec();
                    return new IeltsSpeakingPronunciationPartEntity(str, coverage != null ? coverage.doubleValue() : 0.0d);
                }
                case 4: {
                    // Turns a count into a label and colour: 0 gives ("0", reading_text_primary)
                    // and 3 gives ("3", reading_feedback_bad_fg). Zero and negative counts keep
                    // the primary colour.
                    int errors = ((Integer) input).intValue();
                    List criteriaKeys = SpeakingResultFragment.CRITERIA_KEYS;
                    String text = String.valueOf(errors);
                    if (errors > 0) {
                        colorId = R.color.reading_feedback_bad_fg;
                    }
                    return new Pair(text, colorId);
                }
                case 5: {
                    // Same count-to-pair mapping as branch 4.
                    int errors = ((Integer) input).intValue();
                    String text = String.valueOf(errors);
                    if (errors > 0) {
                        colorId = R.color.reading_feedback_bad_fg;
                    }
                    return new Pair(text, colorId);
                }
                case 7: {
                    Throwable error = (Throwable) input;
                    Timber.Forest.e(error, "poll ielts speaking feedback failed");
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    IeltsSpeakingSessionEntity session = (IeltsSpeakingSessionEntity) input;
                    Intrinsics.checkNotNullParameter(session, "it");
                    // Returns false only while the session has a v2 result whose feedback is still
                    // pending. A missing result or a missing v2 gives true.
                    IeltsSpeakingResult2 result = session.getResult();
                    if (result != null) {
                        IeltsSpeakingResultV2Entity v2 = result.getV2();
                        if (v2 != null && v2.getFeedbackPending()) {
                            flag = true;
                        }
                    }
                    return Boolean.valueOf(!flag);
                }
                case 9: {
                    Throwable error = (Throwable) input;
                    Set<String> errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                    Timber.Forest.e(error, "pause ielts speaking failed");
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    IeltsMiniSession session = (IeltsMiniSession) input;
                    Set<String> errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                    Intrinsics.checkNotNullParameter(session, "it");
                    // Returns true when the session reports a refunded interruption.
                    return Boolean.valueOf(session.isRefundedInterruption());
                }
                case 11: {
                    Throwable error = (Throwable) input;
                    Set<String> errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                    Timber.Forest.e(error, "refetch ielts speaking session failed");
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    Throwable error = (Throwable) input;
                    Set<String> errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                    Timber.Forest.e(error, "flush ielts speaking abandons failed");
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    Throwable error = (Throwable) input;
                    Set<String> errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                    Timber.Forest.e(error, "abandon ielts speaking session failed");
                    return kotlin.Unit.INSTANCE;
                }
                case 14: {
                    IeltsSpeakingSessionEntity session = (IeltsSpeakingSessionEntity) input;
                    Set<String> errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                    // Returns Unit for any session.
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    Throwable error = (Throwable) input;
                    Timber.Forest.e(error, "ielts timer");
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    IeltsVocabEntity vocab = (IeltsVocabEntity) input;
                    Intrinsics.checkNotNullParameter(vocab, "it");
                    // Returns an empty string for any non-null vocab entry.
                    return "";
                }
                case 20: {
                    String path = (String) input;
                    Intrinsics.checkNotNullParameter(path, "it");
                    // Only wraps the path; nothing on disk is checked or created.
                    return new File(path);
                }
                case 24: {
                    SQLiteConnection transaction = (SQLiteConnection) input;
                    // Deletes every row of cache_learn_settings on the given connection and
                    // returns null. The finally block closes the statement even when step throws.
                    SQLiteStatement statement = transaction.prepare("DELETE FROM cache_learn_settings");
                    try {
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    WordFragment segment = (WordFragment) input;
                    Intrinsics.checkNotNullParameter(segment, "it");
                    // Maps a word fragment to its text.
                    return segment.getText();
                }
                case 27: {
                    ListeningResponse response = (ListeningResponse) input;
                    Intrinsics.checkNotNullParameter(response, "response");
                    ListeningListPack listeningListPack = response.getListeningListPack();
                    // A missing pack becomes an error, which reaches the caller as a plain
                    // Exception through the catch below.
                    if (listeningListPack != null) {
                        return listeningListPack;
                    }
                    throw new Exception("Listening topics data is null");
                }
                case 28: {
                    Throwable error = (Throwable) input;
                    Timber.Forest logger = Timber.Forest;
                    logger.e(error, "ListeningRepository: YouTube API FAILED");
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Covers every branch, including the null guards. sneakyThrow never returns; the throw
            // keyword here only tells the compiler that this path ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked, and the same throwable
        // object propagates with its own stack trace. The compiler accepts the call because T is
        // inferred as an unchecked type.
        throw (T) thrown;
    }
}
