/*
 * Each mapper first passes the response code and error fields to checkError, so an error code wins
 * over any payload problem. It then checks the required fields, fills defaults for optional ones
 * and drops blank strings from lists. When the required fields are absent it throws
 * NetworkException(url). Every throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonObject;

/**
 * Turns API responses into units and sessions. A response with a nonzero code raises
 * IeltsException. A payload missing a required field raises NetworkException carrying the request
 * url.
 */
public final class ResponseMapper2 {
    public final IeltsMiniApi api;
    public final StoreHolder mapper;

    public ResponseMapper2(IeltsMiniApi api, StoreHolder mapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.api = api;
        this.mapper = mapper;
    }

    /**
     * Code 0 returns normally. Any other code raises IeltsException, with a null or blank detail
     * or hint passed on as null; the catch rethrows the same throwable unchanged.
     */
    public static void checkError(int code, String errorText, String detail, String hint, Integer limit) {
        try {
            if (code != 0) {
                throw new IeltsException(code, errorText, detail == null || StringsKt.isBlank(detail) ? null : detail, hint == null || StringsKt.isBlank(hint) ? null : hint, false, limit, 48);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final IeltsMiniUnit mapSummary(ApiResponse3 response, String url) {
        try {
            int code = response.getCode();
            IeltsMiniUnitDto data = response.getData();
            String reason = data != null ? data.getReason() : null;
            String message = response.getMessage5();
            IeltsMiniUnitDto data2 = response.getData();
            // Here the url fills the errorText slot, the dto's reason goes to detail, the
            // top-level message to hint and the dto's limit to limit; a missing dto leaves reason
            // and limit null.
            checkError(code, url, reason, message, data2 != null ? data2.getLimit() : null);
            IeltsMiniUnitDto dto = response.getData();
            String sessionId;
            // A null dto and a blank session id both give a null sessionId.
            if (dto == null || (sessionId = dto.getSessionId()) == null || StringsKt.isBlank(sessionId)) {
                sessionId = null;
            }
            IeltsMiniUnit unit = null;
            String drawId = dto != null ? dto.getDrawId() : null;
            if (drawId == null || StringsKt.isBlank(drawId)) {
                // Without a draw id the unit is still accepted when a session id is present.
                drawId = sessionId != null ? "" : null;
            }
            // drawId is null only when both the draw id and the session id are missing or blank;
            // unit then stays null and NetworkException follows.
            if (drawId != null) {
                // dto cannot be null here, because a non-null drawId can only come from a non-null
                // dto.
                String unitKey = dto.getUnitKey();
                // unitKey and testId must both be non-blank; if either is not, unit stays null.
                if (unitKey != null && !StringsKt.isBlank(unitKey)) {
                    String testId = dto.getTestId();
                    if (testId != null && !StringsKt.isBlank(testId)) {
                        SkillType skill = SkillType.Companion.of(dto.getSkill());
                        Integer unitIndex = dto.getUnitIndex();
                        // A missing unitIndex becomes 1, tag and title become "", and durationSec
                        // becomes 0, while the question range, the question count and minWords
                        // stay nullable.
                        int unitIndexValue = unitIndex != null ? unitIndex.intValue() : 1;
                        String tag = dto.getTag();
                        if (tag == null) {
                            tag = "";
                        }
                        String title = dto.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        Integer durationSec = dto.getDurationSec();
                        int durationSecValue = durationSec != null ? durationSec.intValue() : 0;
                        Integer questionFrom = dto.getQuestionFrom();
                        Integer questionTo = dto.getQuestionTo();
                        Integer questionCount = dto.getQuestionCount();
                        Integer minWords = dto.getMinWords();
                        IeltsMiniIntroDto introDto = dto.getIntro();
                        IeltsMiniIntro intro;
                        // Each intro list becomes empty when null and loses its blank entries. For
                        // chips [" ", "A"], null sections and null tips, the intro holds chips
                        // ["A"] and two empty lists.
                        if (introDto != null) {
                            Iterable empty = CollectionsKt.emptyList();
                            Iterable<String> chips = introDto.getChips();
                            if (chips == null) {
                                chips = empty;
                            }
                            ArrayList<String> chipList = new ArrayList<>();
                            for (String chip : chips) {
                                if (!StringsKt.isBlank(chip)) {
                                    chipList.add(chip);
                                }
                            }
                            Iterable<IeltsMiniIntroSectionDto> sectionDtos = introDto.getSections();
                            if (sectionDtos == null) {
                                sectionDtos = empty;
                            }
                            ArrayList<IeltsMiniIntroSection> sections = new ArrayList<>();
                            for (IeltsMiniIntroSectionDto sectionDto : sectionDtos) {
                                String heading = sectionDto.getH();
                                // A section with a null or blank heading is dropped whole, along
                                // with its lines.
                                if (heading != null && !StringsKt.isBlank(heading)) {
                                    Iterable<String> lines = sectionDto.getLines();
                                    if (lines == null) {
                                        lines = empty;
                                    }
                                    ArrayList<String> lineList = new ArrayList<>();
                                    for (String line : lines) {
                                        if (!StringsKt.isBlank(line)) {
                                            lineList.add(line);
                                        }
                                    }
                                    sections.add(new IeltsMiniIntroSection(heading, lineList));
                                }
                            }
                            Iterable<String> tips = introDto.getTips();
                            if (tips == null) {
                                tips = empty;
                            }
                            ArrayList<String> tipList = new ArrayList<>();
                            for (String tip : tips) {
                                if (!StringsKt.isBlank(tip)) {
                                    tipList.add(tip);
                                }
                            }
                            intro = new IeltsMiniIntro(chipList, sections, tipList);
                            // An intro whose isEmpty reports true is stored as null.
                            if (intro.isEmpty()) {
                                intro = null;
                            }
                        } else {
                            intro = null;
                        }
                        Long startedAt = dto.getStartedAt();
                        String refId = dto.getRefId();
                        // A blank refId is stored as null.
                        String refIdOrNull = refId != null && !StringsKt.isBlank(refId) ? refId : null;
                        // drawId may be "" here when only the session id was present.
                        unit = new IeltsMiniUnit(drawId, sessionId, unitKey, skill, testId, unitIndexValue, tag, title, durationSecValue, questionFrom, questionTo, questionCount, minWords, intro, startedAt, refIdOrNull);
                    }
                }
            }
            if (unit == null) {
                throw new NetworkException(url);
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only a non-blank session id is required. status, unitKey, testId, tag and title default to "",
     * unitIndex defaults to 1 and startedAt defaults to 0.
     */
    public final IeltsMiniSession mapDetails(ApiResponse2 response, String url) {
        try {
            int code = response.getCode();
            IeltsMiniSessionDto data = response.getData();
            // Unlike mapSummary, detail comes from the dto's detail field and no limit is passed;
            // the url again fills the errorText slot.
            checkError(code, url, data != null ? data.getDetail() : null, response.getMessage(), null);
            IeltsMiniSessionDto dto = response.getData();
            IeltsMiniSession session = null;
            if (dto != null) {
                String sessionId = dto.getSessionId();
                // A null dto or a blank session id leaves session null, which ends in
                // NetworkException.
                if (sessionId != null && !StringsKt.isBlank(sessionId)) {
                    SkillType skill = SkillType.Companion.of(dto.getSkill());
                    Iterable empty = CollectionsKt.emptyList();
                    String status = dto.getStatus();
                    if (status == null) {
                        status = "";
                    }
                    String unitKey = dto.getUnitKey();
                    if (unitKey == null) {
                        unitKey = "";
                    }
                    String testId = dto.getTestId();
                    if (testId == null) {
                        testId = "";
                    }
                    Integer unitIndex = dto.getUnitIndex();
                    int unitIndexValue = unitIndex != null ? unitIndex.intValue() : 1;
                    String tag = dto.getTag();
                    if (tag == null) {
                        tag = "";
                    }
                    String title = dto.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    Double band = dto.getBand();
                    Integer correct = dto.getCorrect();
                    Integer total = dto.getTotal();
                    Integer durationMin = dto.getDurationMin();
                    Long startedAt = dto.getStartedAt();
                    // startedAt defaults to 0L, but submittedAt, band, correct, total and
                    // durationMin stay nullable.
                    long startedAtValue = startedAt != null ? startedAt.longValue() : 0L;
                    Long submittedAt = dto.getSubmittedAt();
                    Iterable<String> words = dto.getLookedWords();
                    if (words == null) {
                        words = empty;
                    }
                    // Blank looked-up words are dropped, and a null list gives an empty one.
                    ArrayList<String> wordList = new ArrayList<>();
                    for (String word : words) {
                        if (!StringsKt.isBlank(word)) {
                            wordList.add(word);
                        }
                    }
                    String refId = dto.getRefId();
                    // A blank refId becomes null, as in mapSummary.
                    if (refId == null || StringsKt.isBlank(refId)) {
                        refId = null;
                    }
                    String bandRangeText = dto.getBandRangeText();
                    IeltsAttemptEntity document;
                    // Only reading and listening sessions carry a document.
                    if (skill != SkillType.READING && skill != SkillType.LISTENING) {
                        document = null;
                    } else {
                        String documentSkill = dto.getSkill();
                        // The question count comes from total and falls back to the number of
                        // questions. It stays null if both are absent.
                        Integer questionCount = dto.getTotal();
                        if (questionCount == null) {
                            List questions = dto.getQuestions();
                            questionCount = questions != null ? Integer.valueOf(questions.size()) : null;
                        }
                        // RangeFormatter turns the band into text for the document, while the
                        // session still receives the band as a number.
                        String scoreText = RangeFormatter.INSTANCE.text(dto.getBand());
                        Number minutes = dto.getDurationMin();
                        // Minutes become seconds, so 20 gives 1200; a null duration stays null.
                        Integer durationSeconds = minutes != null ? Integer.valueOf(minutes.intValue() * 60) : null;
                        Long documentEndedAt = dto.getSubmittedAt();
                        List<IeltsQuestionReviewDto> questions = dto.getQuestions();
                        List<IeltsStat> byType = dto.getByType();
                        IeltsFeedbackDto feedback = dto.getFeedback();
                        // History is read as the document's own copy. Entries without a session id
                        // are skipped.
                        Iterable<IeltsMiniAttemptDto> attemptDtos = dto.getHistory();
                        if (attemptDtos == null) {
                            attemptDtos = empty;
                        }
                        ArrayList<IeltsAttemptHistory> attemptHistory = new ArrayList<>();
                        for (IeltsMiniAttemptDto attemptDto : attemptDtos) {
                            String attemptId = attemptDto.getSessionId();
                            if (attemptId != null && !StringsKt.isBlank(attemptId)) {
                                Integer attemptCorrect = attemptDto.getCorrect();
                                String bandText = RangeFormatter.INSTANCE.text(attemptDto.getBand());
                                Number durationMinValue = attemptDto.getDurationMin();
                                // Each history entry converts its own minutes to seconds the same
                                // way and formats its own band.
                                Integer attemptSeconds = durationMinValue != null ? Integer.valueOf(durationMinValue.intValue() * 60) : null;
                                Long attemptSubmittedAt = attemptDto.getSubmittedAt();
                                // The two Boolean arguments are TRUE and FALSE for every entry.
                                attemptHistory.add(new IeltsAttemptHistory(attemptId, attemptCorrect, bandText, Boolean.TRUE, Boolean.FALSE, attemptSeconds, attemptSubmittedAt));
                            }
                        }
                        List<IeltsVocabDto> vocab = dto.getVocab();
                        IeltsAttemptDto documentDto = new IeltsAttemptDto(sessionId, testId, documentSkill, title, correct, questionCount, scoreText, durationSeconds, null, null, documentEndedAt, questions, byType, null, attemptHistory, vocab, null, null, feedback);
                        document = DocumentDtoMapper.toDocumentModel(documentDto);
                    }
                    // The vocab list that went raw into the document is read again here to build
                    // the session's own items.
                    Iterable<IeltsVocabDto> vocabDtos = dto.getVocab();
                    if (vocabDtos == null) {
                        vocabDtos = empty;
                    }
                    // Each vocab dto is mapped through DocumentDtoMapper.toVocabItem and any null
                    // result is dropped; a null element in the list fails the not-null check and
                    // throws.
                    ArrayList<VocabItem> vocabItems = new ArrayList<>();
                    for (IeltsVocabDto vocabDto : vocabDtos) {
                        Intrinsics.checkNotNullParameter(vocabDto, "dto");
                        VocabItem vocabItem = DocumentDtoMapper.toVocabItem(vocabDto);
                        if (vocabItem != null) {
                            vocabItems.add(vocabItem);
                        }
                    }
                    Iterable<IeltsVocabDto> extraVocabDtos = dto.getSuggestedPhrases();
                    if (extraVocabDtos == null) {
                        extraVocabDtos = empty;
                    }
                    // Suggested phrases go through the same mapping into a separate list.
                    ArrayList<VocabItem> extraVocabItems = new ArrayList<>();
                    for (IeltsVocabDto vocabDto : extraVocabDtos) {
                        Intrinsics.checkNotNullParameter(vocabDto, "dto");
                        VocabItem vocabItem = DocumentDtoMapper.toVocabItem(vocabDto);
                        if (vocabItem != null) {
                            extraVocabItems.add(vocabItem);
                        }
                    }
                    // Only an explicit true counts as refunded; null gives false.
                    boolean refunded = Intrinsics.areEqual(dto.getRefunded(), Boolean.TRUE);
                    session = new IeltsMiniSession(sessionId, skill, unitKey, testId, unitIndexValue, tag, title, refId, startedAtValue, durationMin, submittedAt, band, correct, total, bandRangeText, wordList, vocabItems, extraVocabItems, document, status, refunded);
                }
            }
            if (session == null) {
                throw new NetworkException(url);
            }
            return session;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
