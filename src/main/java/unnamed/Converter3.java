/*
 * Converts the IELTS writing API's DTOs into app entities: a graded attempt with its tasks,
 * criteria, errors, paragraphs and feedback, plus history rows, vocabulary entries, quota figures
 * and titled notes. Each mapper reads a DTO field by field and fills gaps with a neutral value: 0
 * or false for most numbers and flags, "" for most texts, and null for blank ids, bands and
 * messages. An entry missing the field that identifies it (id, task index, criterion key, error
 * span, note or word) is dropped or mapped to null, so one bad item does not fail the whole
 * mapping. toLesson calls mapTokens for each task's criteria and mapFilters for the feedback.
 * Every method is static and keeps no state between calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Converter3 {

    /**
     * Matches a whole string of one or more hyphens, en dashes, em dashes or whitespace
     * characters: " – " matches, "-a" and "" do not.
     */
    public static final kotlin.text.Regex DASH_PATTERN = new kotlin.text.Regex("^[-—–\\s]+$");

    public Converter3() {}

    /**
     * Maps an attempt DTO to an IeltsWritingAttemptEntity. Returns null for a null DTO or for a null or blank
     * attempt id.
     */
    public static IeltsWritingAttemptEntity toLesson(IeltsWritingAttemptDto ieltsWritingAttemptDto) {
        if (ieltsWritingAttemptDto == null) {
            return null;
        }

        // A missing id takes the final return null at the bottom; a blank id is turned into null
        // just below and returns early. Either way the whole attempt is dropped.
        String data = ieltsWritingAttemptDto.getId();

        if (data != null) {
            String charMatcher = data;
            // An id of only spaces counts as missing. A non-blank id is kept exactly as sent,
            // surrounding spaces included.
            if (StringsKt.isBlank(charMatcher)) {
                charMatcher = null;
            }

            String uid = charMatcher;
            if (uid == null) {
                return null;
            }

            // A missing test id becomes "", so the entity always carries a non-null test id.
            String testIdValue = ieltsWritingAttemptDto.getTestId();
            String testId;
            if (testIdValue != null) {
                testId = testIdValue;
            } else {
                testId = "";
            }

            GradingStatus status = GradingStatus.Companion.fromApi(ieltsWritingAttemptDto.getStatus());

            // Missing time used, time-up flag and creation time become 0, false and 0.
            Integer timeUsedValue = ieltsWritingAttemptDto.getTimeUsedSec();
            int timeUsedSec;
            if (timeUsedValue != null) {
                timeUsedSec = timeUsedValue.intValue();
            } else {
                timeUsedSec = 0;
            }

            Boolean bool = ieltsWritingAttemptDto.getTimeUp();
            boolean timeUp = false;
            if (bool != null) {
                timeUp = bool.booleanValue();
            }

            Long longValue = ieltsWritingAttemptDto.getCreatedAt();
            long createdAt = 0L;
            if (longValue != null) {
                createdAt = longValue.longValue();
            }

            // Finish time and raw score stay null when missing, unlike createdAt, so an unfinished
            // or ungraded attempt can be told apart from a zero value.
            Long finishedAt = ieltsWritingAttemptDto.getFinishedAt();

            // A blank band is treated like a missing one.
            String band = ieltsWritingAttemptDto.getBand();
            if (band == null || StringsKt.isBlank(band)) {
                band = null;
            }

            Double rawScore = ieltsWritingAttemptDto.getRawScore();

            // The same empty list is reused for every missing list below: tasks, errors, missing
            // points and paragraphs.
            Iterable emptyList = CollectionsKt.emptyList();
            Iterable tasks = ieltsWritingAttemptDto.getTasks();
            if (tasks == null) {
                tasks = emptyList;
            }

            // A task whose index is null yields no entity and is left out of tasksList.
            ArrayList tasksList = new ArrayList();
            for (Object next : tasks) {
                IeltsWritingTaskResultDto taskDto = (IeltsWritingTaskResultDto) next;
                IeltsWritingTaskResultEntity entity = null;

                Integer indexValue = taskDto.getIndex();
                if (indexValue != null) {
                    int index = indexValue.intValue();

                    String essay = taskDto.getEssay();
                    if (essay == null) {
                        essay = "";
                    }

                    Integer wordCountValue = taskDto.getWordCount();
                    int wordCount = wordCountValue != null ? wordCountValue.intValue() : 0;

                    // Without a server value, task 1 needs 150 words and any other index needs
                    // 250. For example, index 2 with no minimum gets 250, and index 1 gets 150.
                    Integer minWordsValue = taskDto.getMinWords();
                    int minWords;
                    if (minWordsValue != null) {
                        minWords = minWordsValue.intValue();
                    } else if (index != 1) {
                        minWords = 250;
                    } else {
                        minWords = 150;
                    }

                    Boolean bool2 = taskDto.getSkipped();
                    boolean skipped = false;
                    if (bool2 != null) {
                        skipped = bool2.booleanValue();
                    }

                    String band2 = taskDto.getBand();
                    if (band2 == null || StringsKt.isBlank(band2)) {
                        band2 = null;
                    }

                    Double rawScore2 = taskDto.getRawScore();

                    // Criteria go through mapTokens, which drops those with a missing or blank
                    // key.
                    ArrayList criteria = mapTokens(taskDto.getCriteria());

                    Iterable list = taskDto.getErrors();
                    if (list == null) {
                        list = emptyList;
                    }

                    // An error is kept only when both start and end are present and pass the span
                    // check below; otherwise item3 stays null and the error is skipped.
                    ArrayList errors = new ArrayList();
                    for (Object errorItem : list) {
                        IeltsWritingErrorDto errorDto = (IeltsWritingErrorDto) errorItem;
                        IeltsWritingErrorEntity item3 = null;

                        Integer startValue = errorDto.getStart();
                        if (startValue != null) {
                            int start = startValue.intValue();

                            Integer endValue = errorDto.getEnd();
                            if (endValue != null) {
                                int end = endValue.intValue();
                                // Only spans that lie inside the essay are kept
                                if (start >= 0 && end > start && end <= essay.length()) {

                                    Integer idValue = errorDto.getId();
                                    // An error without an id uses its start offset as its id, so
                                    // two id-less errors starting at the same offset get the same
                                    // id.
                                    int id = idValue != null ? idValue.intValue() : start;

                                    String criterion = errorDto.getCriterion();
                                    if (criterion == null) {
                                        criterion = "";
                                    }

                                    String quote = errorDto.getQuote();
                                    if (quote == null) {
                                        quote = essay.substring(start, end);
                                    }

                                    String correction = errorDto.getCorrection();
                                    if (correction == null) {
                                        correction = "";
                                    }

                                    String explanation = errorDto.getExplanation();
                                    if (explanation == null) {
                                        explanation = "";
                                    }

                                    item3 = new IeltsWritingErrorEntity(id, criterion, start, end, quote, correction, explanation);
                                }
                            }
                        }

                        if (item3 != null) {
                            errors.add(item3);
                        }
                    }
                    // The kept errors are reordered by KindComparator(25), so their order is that
                    // comparator's, not the server's.
                    List sortedErrors = CollectionsKt.sortedWith(errors, new KindComparator(25));

                    // Blank missing points are dropped and the rest keep their order.
                    Iterable list2 = taskDto.getMissing();
                    if (list2 == null) {
                        list2 = emptyList;
                    }
                    ArrayList missing = new ArrayList();
                    for (Object obj : list2) {
                        if (!StringsKt.isBlank((String) obj)) {
                            missing.add(obj);
                        }
                    }

                    Iterable aux = taskDto.getParagraphs();
                    if (aux == null) {
                        aux = emptyList;
                    }
                    // Sized to the paragraph count when it is known, else to 10.
                    ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(aux, 10));
                    int i = 0;
                    for (Object item : aux) {
                        // index2 is the paragraph's 1-based position, used as its index when the
                        // server sends none.
                        int index2 = i + 1;
                        // The counter only goes negative after int overflow; throwIndexOverflow
                        // throws, so the line after it does not run.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        IeltsWritingParagraphDto item2 = (IeltsWritingParagraphDto) item;

                        Integer value2 = item2.getIndex();
                        // Example: paragraphs sent as [index 3, no index, index 1] get indices 3,
                        // 2 (its position) and 1, and the sort below orders them 1, 2, 3.
                        int paragraphIndex = value2 != null ? value2.intValue() : index2;

                        // Role, verdict, comment and suggestion are each trimmed, and a missing
                        // one becomes "".
                        String trim = item2.getRole();
                        if (trim != null) {
                            trim = StringsKt.trim(trim).toString();
                        }
                        String role = trim == null ? "" : trim;

                        String trim2 = item2.getVerdict();
                        if (trim2 != null) {
                            trim2 = StringsKt.trim(trim2).toString();
                        }
                        String verdict = trim2 == null ? "" : trim2;

                        String trim3 = item2.getComment();
                        if (trim3 != null) {
                            trim3 = StringsKt.trim(trim3).toString();
                        }
                        String comment = trim3 == null ? "" : trim3;

                        String trim4 = item2.getSuggestion();
                        if (trim4 != null) {
                            trim4 = StringsKt.trim(trim4).toString();
                        }
                        String suggestion = trim4 == null ? "" : trim4;

                        items.add(new IeltsWritingParagraph(paragraphIndex, role, verdict, comment, suggestion));
                        i = index2;
                    }
                    // Paragraphs are sorted by their index, then by their position in the answer (the
                    // sort is stable).
                    List sortedParagraphs = CollectionsKt.sortedWith(items,
                            (leftParagraph, rightParagraph) -> Integer.compare(((IeltsWritingParagraph) leftParagraph).getIndex(), ((IeltsWritingParagraph) rightParagraph).getIndex()));
                    // The sorted paragraphs are copied into an ArrayList before the task entity is
                    // built.
                    ArrayList<IeltsWritingParagraph> destination = new ArrayList<>(sortedParagraphs);
                    entity = new IeltsWritingTaskResultEntity(index, essay, wordCount, minWords, skipped, band2, rawScore2, criteria, sortedErrors, missing, destination);
                }
                if (entity != null) {
                    tasksList.add(entity);
                }
            }
            // Tasks are put in KindComparator(23) order after the tasks without an index have been
            // dropped.
            List sortedTasks = CollectionsKt.sortedWith(tasksList, new KindComparator(23));

            // A null feedback DTO becomes IeltsFeedback.EMPTY, so the entity never holds null
            // feedback.
            IeltsFeedback feedback = mapFilters(ieltsWritingAttemptDto.getFeedback());

            // A blank message becomes null, and a missing one stays null.
            String errorMessage = ieltsWritingAttemptDto.getErrorMessage();
            if (errorMessage != null && StringsKt.isBlank(errorMessage)) {
                errorMessage = null;
            }

            Boolean reused = ieltsWritingAttemptDto.getReused();
            boolean reusedFlag = false;
            if (reused != null) {
                reusedFlag = reused.booleanValue();
            }

            // Example: reused true with 5000 keeps 5000; reused true with 0, or reused false or
            // null with any value, gives null.
            Long reusedFromCreatedAt = ieltsWritingAttemptDto.getReusedFromCreatedAt();
            if (reusedFromCreatedAt != null) {
                long reusedFromCreatedAt2 = reusedFromCreatedAt.longValue();
                // The timestamp only counts for reused attempts
                if (!Intrinsics.areEqual(ieltsWritingAttemptDto.getReused(), Boolean.TRUE) || reusedFromCreatedAt2 <= 0L) {
                    reusedFromCreatedAt = null;
                }
            }

            // All nested lists are already filtered and sorted when the entity is built.
            return new IeltsWritingAttemptEntity(uid, testId, status, timeUsedSec, timeUp, createdAt, finishedAt, band, rawScore, sortedTasks, feedback, errorMessage, reusedFlag, reusedFromCreatedAt);
        }

        // Reached only when the DTO's id is null.
        return null;
    }

    /**
     * Maps criteria and keeps only those with a non-blank key. A missing name takes the key: key
     * "TA" with no name gets name "TA". Missing band and comment become "", and blank strengths
     * and weaknesses are dropped, with order kept.
     */
    public static ArrayList mapTokens(List tokens) {
        Iterable emptyList = CollectionsKt.emptyList();
        List tokens2 = tokens == null ? (List) emptyList : tokens;

        ArrayList result = new ArrayList();

        for (Object element : tokens2) {
            IeltsCriterionDto item2 = (IeltsCriterionDto) element;
            IeltsCriterionEntity item = null;

            String key = item2.getKey();
            if (key != null) {
                if (StringsKt.isBlank(key)) {
                    key = null;
                }
                if (key != null) {
                    String name = item2.getName();
                    if (name == null) {
                        name = key;
                    }

                    String band = item2.getBand();
                    if (band == null) {
                        band = "";
                    }

                    String comment = item2.getComment();
                    if (comment == null) {
                        comment = "";
                    }

                    Iterable strengths = item2.getStrengths();
                    if (strengths == null) {
                        strengths = emptyList;
                    }
                    ArrayList strengths2 = new ArrayList();
                    for (Object strength : strengths) {
                        if (!StringsKt.isBlank((String) strength)) {
                            strengths2.add(strength);
                        }
                    }

                    Iterable weaknesses = item2.getWeaknesses();
                    if (weaknesses == null) {
                        weaknesses = emptyList;
                    }
                    ArrayList weaknesses2 = new ArrayList();
                    for (Object weakness : weaknesses) {
                        if (!StringsKt.isBlank((String) weakness)) {
                            weaknesses2.add(weakness);
                        }
                    }

                    item = new IeltsCriterionEntity(key, name, band, comment, strengths2, weaknesses2);
                }
            }
            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Null feedback gives IeltsFeedback.EMPTY. Otherwise blank strengths and blank priority
     * improvements are dropped from their lists, and the remaining items keep their order.
     */
    public static IeltsFeedback mapFilters(IeltsWritingFeedbackDto feedback) {

        if (feedback == null) {
            return IeltsFeedback.Companion.getEMPTY();
        }
        Iterable emptyList = CollectionsKt.emptyList();
        Iterable source = feedback.getTopStrengths();
        if (source == null) {
            source = emptyList;
        }

        ArrayList items = new ArrayList();
        for (Object element : source) {
            if (!StringsKt.isBlank((String) element)) {
                items.add(element);
            }
        }

        Iterable improvements = feedback.getPriorityImprovements();
        if (improvements == null) {
            improvements = emptyList;
        }
        ArrayList improvementItems = new ArrayList();
        for (Object element2 : improvements) {
            if (!StringsKt.isBlank((String) element2)) {
                improvementItems.add(element2);
            }
        }

        return new IeltsFeedback(items, improvementItems);
    }

    /**
     * dto must not be null, since its id is read first. A missing or blank id maps to null, and a
     * blank band becomes null.
     */
    public static IeltsWritingHistory mapSummary(IeltsWritingHistoryDto dto) {

        String attemptId = dto.getId();
        if (attemptId != null) {
            String trimmed = attemptId;
            if (StringsKt.isBlank(trimmed)) {
                trimmed = null;
            }
            String id = trimmed;
            if (id == null) {
                return null;
            }
            GradingStatus status = GradingStatus.Companion.fromApi(dto.getStatus());

            String bandRaw = dto.getBand();
            String band = (bandRaw != null && !StringsKt.isBlank(bandRaw)) ? bandRaw : null;
            Long finishedAt = dto.getFinishedAt();
            Long createdAt = dto.getCreatedAt();

            // Falls back to the finish time when no creation time is known
            long createdAtValue;
            if (createdAt != null) {
                createdAtValue = createdAt.longValue();
            } else {
                // Example: creation time null and finish time 9000 gives 9000; both null gives 0.
                Long finishedAt2 = dto.getFinishedAt();
                createdAtValue = finishedAt2 == null ? 0L : finishedAt2.longValue();
            }

            return new IeltsWritingHistory(id, status, band, finishedAt, createdAtValue);
        }
        return null;
    }

    /**
     * A vocabulary entry of a writing test. An entry without a word maps to null; other missing
     * texts become "".
     */
    public static IeltsVocabEntity toVocab(IeltsVocabDto dto) {
        // dto must not be null. A word of only spaces counts as no word. The section is passed
        // through unchanged.
        String word = dto.getWord();
        if (word == null || StringsKt.isBlank(word)) {
            return null;
        }
        String ipa = dto.getIpa();
        String pos = dto.getPos();
        String vi = dto.getVi();
        String example = dto.getExample();
        return new IeltsVocabEntity(word, ipa == null ? "" : ipa, pos == null ? "" : pos, vi == null ? "" : vi,
                example == null ? "" : example, dto.getSection());
    }

    /**
     * A null quota maps to null, unlike mapFilters, which returns an empty value. Each missing
     * field becomes 0 or false: freeLimit 3 with nothing else gives Quota(3, 0, false, 0, 0).
     */
    public static Quota mapStats(IeltsQuotaDto quota) {

        if (quota != null) {
            int freeLimit;
            int used;
            boolean master;
            int dailyLimit;
            int usedToday;

            Integer freeLimitValue = quota.getFreeLimit();
            if (freeLimitValue != null) freeLimit = freeLimitValue.intValue(); else freeLimit = 0;

            Integer usedValue = quota.getUsed();
            if (usedValue != null) used = usedValue.intValue(); else used = 0;

            Boolean masterValue = quota.getMaster();
            if (masterValue != null) master = masterValue.booleanValue(); else master = false;

            Integer dailyLimitValue = quota.getDailyLimit();
            if (dailyLimitValue != null) dailyLimit = dailyLimitValue.intValue(); else dailyLimit = 0;

            Integer usedTodayValue = quota.getUsedToday();
            if (usedTodayValue != null) usedToday = usedTodayValue.intValue(); else usedToday = 0;

            return new Quota(freeLimit, used, master, dailyLimit, usedToday);
        }

        return null;
    }

    /**
     * Keeps only notes whose text is non-blank, in their original order; a missing title becomes
     * "".
     */
    public static ArrayList mapLinks(List links) {

        List links2 = links == null ? CollectionsKt.emptyList() : links;

        ArrayList result = new ArrayList();

        for (Object element : links2) {
            IeltsTitledNoteDto item = (IeltsTitledNoteDto) element;
            TitledNoteEntity entity = null;
            String note = item.getNote();
            if (note != null) {
                if (StringsKt.isBlank(note)) {
                    note = null;
                }

                if (note != null) {
                    String title = item.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    entity = new TitledNoteEntity(note, title);
                }
            }

            if (entity != null) {
                result.add(entity);
            }
        }
        return result;
    }

    public Converter3(int i) {}
}
