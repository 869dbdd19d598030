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
     * A nonzero code always throws. Blank detail and hint are passed on as null. mapSummary passes
     * the url as errorText, the reason as detail and the message as hint.
     */
    public static void checkError(int code, String errorText, String detail, String hint, Integer limit) {
        try {
            if (code != 0) {
                throw new IeltsException(code, errorText, detail == null || StringsKt.isBlank(detail) ? null : detail, hint == null || StringsKt.isBlank(hint) ? null : hint, false, limit, 48);
            }
        } catch (Throwable thrown) {
            // The try/catch only rethrows, so callers receive the original throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Required fields are a non-blank drawId or sessionId, plus a non-blank unitKey and testId.
     * When present, unitIndex defaults to 1, duration defaults to 0, and tag and title default to
     * "".
     */
    public final IeltsMiniUnit mapSummary(ApiResponse3 response, String url) {
        try {
            int code = response.getCode();
            IeltsMiniUnitDto data = response.getData();
            String reason = data != null ? data.getReason() : null;
            String message = response.getMessage5();
            IeltsMiniUnitDto data2 = response.getData();
            checkError(code, url, reason, message, data2 != null ? data2.getLimit() : null);
            IeltsMiniUnitDto dto = response.getData();
            String sessionId;
            // A blank session id is treated the same as a missing one.
            if (dto == null || (sessionId = dto.getSessionId()) == null || StringsKt.isBlank(sessionId)) {
                sessionId = null;
            }
            IeltsMiniUnit unit = null;
            String drawId = dto != null ? dto.getDrawId() : null;
            if (drawId == null || StringsKt.isBlank(drawId)) {
                // Without a draw id the unit is still accepted when a session id is present.
                drawId = sessionId != null ? "" : null;
            }
            // An empty drawId here marks a unit known only by its session id. A null drawId leaves
            // unit null and ends in NetworkException.
            if (drawId != null) {
                String unitKey = dto.getUnitKey();
                if (unitKey != null && !StringsKt.isBlank(unitKey)) {
                    String testId = dto.getTestId();
                    if (testId != null && !StringsKt.isBlank(testId)) {
                        SkillType skill = SkillType.Companion.of(dto.getSkill());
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
                        Integer durationSec = dto.getDurationSec();
                        int durationSecValue = durationSec != null ? durationSec.intValue() : 0;
                        Integer questionFrom = dto.getQuestionFrom();
                        Integer questionTo = dto.getQuestionTo();
                        Integer questionCount = dto.getQuestionCount();
                        Integer minWords = dto.getMinWords();
                        IeltsMiniIntroDto introDto = dto.getIntro();
                        IeltsMiniIntro intro;
                        // Blank chips, lines and tips are dropped, as are sections without a
                        // heading. An intro with nothing left after filtering becomes null.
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
                            if (intro.isEmpty()) {
                                intro = null;
                            }
                        } else {
                            intro = null;
                        }
                        Long startedAt = dto.getStartedAt();
                        String refId = dto.getRefId();
                        // A blank ref id is stored as null rather than "".
                        String refIdOrNull = refId != null && !StringsKt.isBlank(refId) ? refId : null;
                        unit = new IeltsMiniUnit(drawId, sessionId, unitKey, skill, testId, unitIndexValue, tag, title, durationSecValue, questionFrom, questionTo, questionCount, minWords, intro, startedAt, refIdOrNull);
                    }
                }
            }
            // Any missing required field reaches this point and is reported as NetworkException,
            // not as an API error.
            if (unit == null) {
                throw new NetworkException(url);
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only a non-blank title is required. id, topic, level, prompt and note default to "", version
     * defaults to 1 and timestamp defaults to 0.
     */
    public final IeltsMiniSession mapDetails(ApiResponse2 response, String url) {
        try {
            int code = response.getCode();
            IeltsMiniSessionDto data = response.getData();
            checkError(code, url, data != null ? data.getDetail() : null, response.getMessage(), null);
            IeltsMiniSessionDto dto = response.getData();
            IeltsMiniSession session = null;
            if (dto != null) {
                String title = dto.getTitle();
                if (title != null && !StringsKt.isBlank(title)) {
                    SkillType skill = SkillType.Companion.of(dto.getSkill());
                    Iterable empty = CollectionsKt.emptyList();
                    Iterable<IeltsMiniAttemptDto> history = dto.getHistory();
                    if (history == null) {
                        history = empty;
                    }
                    ArrayList<IeltsMiniAttempt> attempts = new ArrayList<>();
                    // History entries without a session id are skipped. A missing submittedAt
                    // becomes 0.
                    for (IeltsMiniAttemptDto attemptDto : history) {
                        String attemptId = attemptDto.getSessionId();
                        if (attemptId != null && !StringsKt.isBlank(attemptId)) {
                            Long submittedAt = attemptDto.getSubmittedAt();
                            attempts.add(new IeltsMiniAttempt(attemptId, submittedAt != null ? submittedAt.longValue() : 0L, attemptDto.getCorrect(), attemptDto.getTotal(), attemptDto.getBand(), attemptDto.getDurationMin()));
                        }
                    }
                    String id = dto.getId();
                    if (id == null) {
                        id = "";
                    }
                    String topic = dto.getTopic();
                    if (topic == null) {
                        topic = "";
                    }
                    String level = dto.getLevel();
                    if (level == null) {
                        level = "";
                    }
                    Integer version = dto.getVersion();
                    int versionValue = version != null ? version.intValue() : 1;
                    String prompt = dto.getPrompt();
                    if (prompt == null) {
                        prompt = "";
                    }
                    String note = dto.getNote();
                    if (note == null) {
                        note = "";
                    }
                    Double score = dto.getScore();
                    Integer count = dto.getCount();
                    Integer maxScore = dto.getMaxScore();
                    Integer durationMinutes = dto.getDurationMinutes();
                    Long timestamp = dto.getTimestamp();
                    long timestampValue = timestamp != null ? timestamp.longValue() : 0L;
                    Long endedAt = dto.getEndedAt();
                    Iterable<String> words = dto.getWords();
                    if (words == null) {
                        words = empty;
                    }
                    ArrayList<String> wordList = new ArrayList<>();
                    for (String word : words) {
                        if (!StringsKt.isBlank(word)) {
                            wordList.add(word);
                        }
                    }
                    String tag = dto.getTag();
                    if (tag == null || StringsKt.isBlank(tag)) {
                        tag = null;
                    }
                    String description = dto.getDescription();
                    DocumentModel document;
                    // Only reading and listening sessions carry a document.
                    if (skill != SkillType.READING && skill != SkillType.LISTENING) {
                        document = null;
                    } else {
                        String documentLevel = dto.getLevel();
                        String documentSkill = dto.getSkill();
                        String documentNote = dto.getNote();
                        Integer documentCount = dto.getCount();
                        // The question count comes from maxScore and falls back to the number of
                        // questions. It stays null if both are absent.
                        Integer questionCount = dto.getMaxScore();
                        if (questionCount == null) {
                            List questions = dto.getQuestions();
                            questionCount = questions != null ? Integer.valueOf(questions.size()) : null;
                        }
                        String scoreText = RangeFormatter.INSTANCE.text(dto.getScore());
                        Number minutes = dto.getDurationMinutes();
                        // Minutes are converted to seconds after intValue truncation, so 20 gives
                        // 1200 and 1.5 gives 60.
                        Integer durationSeconds = minutes != null ? Integer.valueOf(minutes.intValue() * 60) : null;
                        Long documentEndedAt = dto.getEndedAt();
                        List questions = dto.getQuestions();
                        List answers = dto.getAnswers();
                        JsonObject extras = dto.getExtras();
                        // History is read a second time so the document gets its own copy. Entries
                        // are filtered by session id the same way as above.
                        Iterable<IeltsMiniAttemptDto> attemptDtos = dto.getHistory();
                        if (attemptDtos == null) {
                            attemptDtos = empty;
                        }
                        ArrayList<IeltsAttemptHistory> attemptHistory = new ArrayList<>();
                        for (IeltsMiniAttemptDto attemptDto : attemptDtos) {
                            String attemptId = attemptDto.getSessionId();
                            if (attemptId != null && !StringsKt.isBlank(attemptId)) {
                                Integer correct = attemptDto.getCorrect();
                                String bandText = RangeFormatter.INSTANCE.text(attemptDto.getBand());
                                Number durationMin = attemptDto.getDurationMin();
                                Integer attemptSeconds = durationMin != null ? Integer.valueOf(durationMin.intValue() * 60) : null;
                                Long submittedAt = attemptDto.getSubmittedAt();
                                attemptHistory.add(new IeltsAttemptHistory(attemptId, correct, bandText, Boolean.TRUE, Boolean.FALSE, attemptSeconds, submittedAt));
                            }
                        }
                        List vocab = dto.getVocab();
                        DocumentDto documentDto = new DocumentDto(title, documentLevel, documentSkill, documentNote, documentCount, questionCount, scoreText, durationSeconds, documentEndedAt, questions, answers, attemptHistory, vocab, extras, 196608);
                        document = DocumentDtoMapper.toDocumentModel(documentDto);
                    }
                    Iterable<IeltsVocabDto> vocabDtos = dto.getVocab();
                    if (vocabDtos == null) {
                        vocabDtos = empty;
                    }
                    ArrayList<VocabItem> vocabItems = new ArrayList<>();
                    // Vocab entries that toVocabItem maps to null are dropped.
                    for (IeltsVocabDto vocabDto : vocabDtos) {
                        Intrinsics.checkNotNullParameter(vocabDto, "dto");
                        VocabItem vocabItem = DocumentDtoMapper.toVocabItem(vocabDto);
                        if (vocabItem != null) {
                            vocabItems.add(vocabItem);
                        }
                    }
                    Iterable<IeltsVocabDto> extraVocabDtos = dto.getExtraVocab();
                    if (extraVocabDtos == null) {
                        extraVocabDtos = empty;
                    }
                    ArrayList<VocabItem> extraVocabItems = new ArrayList<>();
                    for (IeltsVocabDto vocabDto : extraVocabDtos) {
                        Intrinsics.checkNotNullParameter(vocabDto, "dto");
                        VocabItem vocabItem = DocumentDtoMapper.toVocabItem(vocabDto);
                        if (vocabItem != null) {
                            extraVocabItems.add(vocabItem);
                        }
                    }
                    // Only an explicit true counts as finished; null gives false.
                    boolean finished = Intrinsics.areEqual(dto.getFinished(), Boolean.TRUE);
                    String comment = dto.getComment();
                    if (comment == null || StringsKt.isBlank(comment)) {
                        comment = null;
                    }
                    Double average = dto.getAverage();
                    Double standardScore = dto.getStandardScore();
                    session = new IeltsMiniSession(title, id, topic, skill, level, versionValue, prompt, note, score, count, maxScore, durationMinutes, timestampValue, endedAt, wordList, tag, description, attempts, document, vocabItems, extraVocabItems, finished, comment, average, standardScore);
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
