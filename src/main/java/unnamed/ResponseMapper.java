/*
 * Turns one decoded API response into a domain object, with the endpoint picked by the kind fixed
 * at construction. invoke casts the response to that endpoint's response type, builds a request
 * path from subject, and hands the status code and path to the ApiResponseParser in client,
 * through either parseResponse or a throwIfError call made before any payload is read. For tests,
 * writing attempts and speaking answers, the result is built here from DTOs with helpers from
 * DocumentDtoMapper, SpeakingDtoMapper and Converter3, dropping blank or incomplete entries and
 * filling defaults. When nothing usable comes out, a NetworkException naming the subject or path
 * is thrown, and any throwable leaving the switch passes through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import unnamed.HashUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the raw Kotlin Function1, so invoke takes and returns Object. Each caller must know
 * which result type its kind yields, for example an IeltsTestDetailEntity for kind 0 or an
 * AnswerResult for kind 6, and cast it.
 */
public final class ResponseMapper implements Function1 {
    // Selects which endpoint's response this instance maps.
    public final int kind;
    /**
     * Shared by every branch. It receives the code and path for the error check, maps the whole
     * response in the delegating speaking kinds, and lends its speakingMapper to kind 6.
     */
    public final ApiResponseParser client;
    /**
     * Goes into every request path and most NetworkException messages. For example, subject "abc"
     * gives the path "speaking-sessions/abc/pause" for kind 7 and the message "writing test abc"
     * for kind 15. It is never checked for null or blank before it is concatenated.
     */
    public final String subject;

    /**
     * Stores the three values as given. Any int is accepted, and a kind with no matching case is
     * handled by the default branch of invoke.
     */
    public ResponseMapper(ApiResponseParser apiResponseParser, String subject, int kind) {
        this.kind = kind;
        this.client = apiResponseParser;
        this.subject = subject;
    }

    /**
     * Fixes kind to 6, the branch that maps the "speaking-sessions/<subject>/answers" response
     * into an AnswerResult, so that caller passes no number.
     */
    public ResponseMapper(String subject, ApiResponseParser apiResponseParser) {
        this.kind = 6;
        this.subject = subject;
        this.client = apiResponseParser;
    }

    /**
     * Every branch starts with an unchecked cast of response. A response of the wrong type throws
     * ClassCastException, which leaves through the same catch as everything else.
     */
    @Override
    public final Object invoke(Object response) {
        // The try covers the whole switch, so NetworkException, ClassCastException and anything
        // thrown by the parser or mappers all reach sneakyThrow and are rethrown as they are, not
        // wrapped.
        try {
            // Each case returns or throws, so nothing falls through to the next case and no code
            // runs after the switch.
            switch (this.kind) {
                // Kinds 2, 10: no caller builds them and they name classes that no file of the tree declares; moved to ResponseMapperCases.
                case 0: {
                    TestResponse res = (TestResponse) response;
                    int code = res.getCode();
                    String subject = this.subject;
                    String path = "tests/" + subject;
                    // The status check comes before getData, so an error code stops the call
                    // before any mapping. Here only code and path are passed, with null reason and
                    // message. With subject "t1" the path is "tests/t1".
                    ApiResponseParser.throwIfError$default(this.client, code, path, null, null, 60);
                    IeltsTestDetailDto data = res.getData();
                    IeltsTestDetailEntity ieltsTestData = null;
                    // Three guards in turn: data present, test present, and test id non-null and
                    // non-blank. If any fails, ieltsTestData stays null and the NetworkException
                    // below is thrown.
                    if (data != null) {
                        IeltsTestDto test = data.getTest();
                        if (test != null) {
                            String id = test.getId();
                            if (id != null && !StringsKt.isBlank(id)) {
                                // The test is converted only after its id has passed the blank
                                // check, so toDetailModel never sees a test without a usable id.
                                IeltsTestEntity detailModel = DocumentDtoMapper.toDetailModel(test);
                                Iterable history = data.getHistory();
                                // A missing history list counts as no attempts, so a test with no
                                // history still maps, with an empty history list.
                                if (history == null) {
                                    history = CollectionsKt.emptyList();
                                }
                                ArrayList arrayList = new ArrayList<>();
                                // History entries that toEntryModel maps to null are skipped, and
                                // the rest keep their payload order.
                                for (IeltsAttemptHistory entry : (Iterable<IeltsAttemptHistory>) history) {
                                    IeltsAttemptHistoryEntity entryModel = DocumentDtoMapper.toEntryModel(entry);
                                    if (entryModel != null) {
                                        arrayList.add(entryModel);
                                    }
                                }
                                // CollectionsKt.toList copies the mutable buffer into a new list
                                // before it is stored in the entity.
                                ieltsTestData = new IeltsTestDetailEntity(detailModel, CollectionsKt.toList(arrayList));
                            }
                        }
                    }
                    if (ieltsTestData != null) {
                        return ieltsTestData;
                    }
                    // Reached for a null payload, a null test, or a null or blank id. For subject
                    // "t1" the message is "test t1".
                    throw new NetworkException("test " + subject);
                }
                case 1: {
                    ApiResponse5 res2 = (ApiResponse5) response;
                    int code = res2.getCode();
                    String subject = this.subject;
                    // The path built here is used only in the error check. A failure message comes
                    // from whatever throwIfError builds from it.
                    String concat = "writing-attempts/".concat(subject);
                    IeltsWritingAttemptDto data2 = res2.getData();
                    // The payload's reason and the response message are read before the check so
                    // that throwIfError can use them. When data is null the reason is null.
                    String reason = data2 != null ? data2.getReason() : null;
                    String message = res2.getMessage7();
                    ApiResponseParser.throwIfError$default(this.client, code, concat, reason, message, 48);
                    IeltsWritingAttemptDto data3 = res2.getData();
                    // data3 may be null at this point. A null lesson from toLesson turns into a
                    // NetworkException "writing attempt <subject>".
                    IeltsWritingAttemptEntity lesson = Converter3.toLesson(data3);
                    if (lesson != null) {
                        return lesson;
                    }
                    throw new NetworkException("writing attempt ".concat(subject));
                }
                case 3: {
                    SpeakingResultResponse it2 = (SpeakingResultResponse) response;
                    String path = "speaking-sessions/" + this.subject + "/unlock-band";
                    // The speaking branches with this shape differ only in the path suffix. The
                    // status check and the mapping of the SpeakingResultResponse are left to
                    // parseResponse, whose result is returned as is.
                    return this.client.parseResponse(it2, path);
                }
                case 4: {
                    SpeakingResultResponse it3 = (SpeakingResultResponse) response;
                    String path = "speaking-sessions/" + this.subject + "/feedback/retry";
                    return this.client.parseResponse(it3, path);
                }
                case 5: {
                    SpeakingResultResponse it4 = (SpeakingResultResponse) response;
                    String path = "speaking-sessions/" + this.subject + "/resume";
                    return this.client.parseResponse(it4, path);
                }
                case 6: {
                    ApiResponse4 res4 = (ApiResponse4) response;
                    // The path serves both the error check and the NetworkException message below.
                    String path = "speaking-sessions/" + this.subject + "/answers";
                    int code = res4.getCode();
                    ErrorPayload data5 = res4.getData();
                    IeltsSpeakingAnswer answer = null;
                    Object result = null;
                    // Reason, detail and locked are each read through a separate null check on
                    // getData, so a response without data still gives the check the code, path and
                    // message with the other three null.
                    String reason = data5 != null ? data5.getReason() : null;
                    String message = res4.getMessage();
                    ErrorPayload data6 = res4.getData();
                    String detail = data6 != null ? data6.getDetail() : null;
                    ErrorPayload data7 = res4.getData();
                    Boolean locked = data7 != null ? data7.getLocked() : null;
                    ApiResponseParser apiResponseParser2 = this.client;
                    // Unlike the other branches, this calls the static throwIfError directly,
                    // passing the detail and locked flag as well as reason and message.
                    ApiResponseParser.throwIfError(code, path, reason, message, detail, locked);
                    // The instance mapper converts the session, while the answer goes through the
                    // static toAttachment.
                    SpeakingDtoMapper responseCache = apiResponseParser2.speakingMapper;
                    ErrorPayload data8 = res4.getData();
                    IeltsSpeakingSessionDto sessionDto;
                    if (data8 != null) {
                        sessionDto = data8.getSession();
                    } else {
                        sessionDto = null;
                    }
                    // The session is mapped even when data8 is null, in which case toSessionEntity
                    // receives null.
                    IeltsSpeakingSessionEntity sessionData = responseCache.toSessionEntity(sessionDto);
                    if (sessionData != null) {
                        if (data8 != null) {
                            IeltsSpeakingAnswerDto answerDto = data8.getAnswer();
                            if (answerDto != null) {
                                // The answer is built only when the session mapped and the payload
                                // carries an answer DTO.
                                answer = SpeakingDtoMapper.toAttachment(answerDto);
                                result = answer;
                            }
                        }
                        // Whenever the session maps, the result is an AnswerResult. Its
                        // answer is null when the payload has no answer or none could be built, so
                        // the earlier assignment of answer to result never survives.
                        result = new AnswerResult(answer, sessionData);
                    }
                    // result is null only when the session did not map, so a missing session, not
                    // a missing answer, is what fails this call.
                    if (result == null) {
                        throw new NetworkException(path);
                    }
                    return result;
                }
                case 7: {
                    SpeakingResultResponse it5 = (SpeakingResultResponse) response;
                    String path = "speaking-sessions/" + this.subject + "/pause";
                    return this.client.parseResponse(it5, path);
                }
                case 8: {
                    SpeakingResultResponse it6 = (SpeakingResultResponse) response;
                    // This path puts subject after "tests/", so here subject names a test rather
                    // than a session.
                    String path = "tests/" + this.subject + "/speaking-sessions";
                    return this.client.parseResponse(it6, path);
                }
                case 9: {
                    SpeakingResultResponse it7 = (SpeakingResultResponse) response;
                    String path = "speaking-sessions/" + this.subject + "/regrade";
                    return this.client.parseResponse(it7, path);
                }
                case 11: {
                    SpeakingResultResponse it8 = (SpeakingResultResponse) response;
                    // Like the other delegating speaking branches, the path ends in the action
                    // suffix, for example "speaking-sessions/s9/finish" for subject "s9".
                    String path = "speaking-sessions/" + this.subject + "/finish";
                    return this.client.parseResponse(it8, path);
                }
                case 12: {
                    SpeakingResultResponse it9 = (SpeakingResultResponse) response;
                    String path = "speaking-sessions/" + this.subject + "/abandon";
                    return this.client.parseResponse(it9, path);
                }
                case 13: {
                    TestDetailResponse res6 = (TestDetailResponse) response;
                    int code = res6.getCode();
                    String subject = this.subject;
                    // Error check first, with only code and the "tests/<subject>" path. The
                    // speaking test detail is read only after it returns.
                    ApiResponseParser.throwIfError$default(this.client, code, "tests/".concat(subject), null, null, 60);
                    IeltsSpeakingTestDetailDto data10 = res6.getData();
                    TestSession testSession = null;
                    if (data10 != null) {
                        IeltsSpeakingTestDto test2 = data10.getTest();
                        if (test2 != null) {
                            String testId = test2.getId();
                            if (testId != null) {
                                // A blank id is treated the same as a missing one. Turning it into
                                // null lets the single null check below cover both cases.
                                if (StringsKt.isBlank(testId)) {
                                    testId = null;
                                }
                                if (testId != null) {
                                    Integer number2 = test2.getNumber();
                                    // A missing number becomes 0 and a missing title becomes the
                                    // empty string, so a test with only an id still maps.
                                    int intValue = number2 != null ? number2.intValue() : 0;
                                    String title = test2.getTitle();
                                    if (title == null) {
                                        title = "";
                                    }
                                    Boolean ready = test2.getReady();
                                    // A missing ready flag counts as false.
                                    boolean booleanValue = ready != null ? ready.booleanValue() : false;
                                    SpeakingSection speaking = test2.getSpeaking();
                                    String intro = speaking != null ? speaking.getIntro() : null;
                                    if (intro == null) {
                                        intro = "";
                                    }
                                    IeltsSpeakingPart1Container part1 = speaking != null ? speaking.getPart1() : null;
                                    Iterable topics = part1 != null ? part1.getTopics() : null;
                                    // One empty list serves as the default for every absent list
                                    // in this branch, both for Iterables that are looped over and
                                    // for discussionDirections, which is stored as is.
                                    List empty = CollectionsKt.emptyList();
                                    if (topics == null) {
                                        topics = empty;
                                    }
                                    ArrayList<IeltsSpeakingTopicEntity> arrayList = new ArrayList<>();
                                    // Part 1 topics are read from speaking.part1.topics. If
                                    // speaking or part1 is absent, the topic list is empty.
                                    for (IeltsSpeakingPart1TopicDto ieltsSpeakingPart1TopicDto : (Iterable<IeltsSpeakingPart1TopicDto>) topics) {
                                        Iterable seeds = ieltsSpeakingPart1TopicDto.getSeeds();
                                        if (seeds == null) {
                                            seeds = empty;
                                        }
                                        ArrayList<IeltsSpeakingSeedEntity> arrayList2 = new ArrayList<>();
                                        for (SectionDto sectionDto : (Iterable<SectionDto>) seeds) {
                                            IeltsSpeakingSeedEntity section = SpeakingDtoMapper.toSeed(sectionDto);
                                            if (section != null) {
                                                arrayList2.add(section);
                                            }
                                        }
                                        IeltsSpeakingTopicEntity part1Topic;
                                        // A topic whose seeds all map to null, or that has no
                                        // seeds, is dropped whole. For example, a topic with two
                                        // seeds that both fail toSeed is skipped, while a topic
                                        // with one good seed is kept with null title fields set to
                                        // "".
                                        if (arrayList2.isEmpty()) {
                                            part1Topic = null;
                                        } else {
                                            String topicTitle = ieltsSpeakingPart1TopicDto.getTitle();
                                            if (topicTitle == null) {
                                                topicTitle = "";
                                            }
                                            String topicTitleVi = ieltsSpeakingPart1TopicDto.getTitleVi();
                                            if (topicTitleVi == null) {
                                                topicTitleVi = "";
                                            }
                                            String key = ieltsSpeakingPart1TopicDto.getKey();
                                            if (key == null) {
                                                key = "";
                                            }
                                            part1Topic = new IeltsSpeakingTopicEntity(key, topicTitle, topicTitleVi, arrayList2);
                                        }
                                        if (part1Topic != null) {
                                            arrayList.add(part1Topic);
                                        }
                                    }
                                    IeltsSpeakingPart2Entity part2Content = null;
                                    // Part 2 exists only when it is present and its cue card is
                                    // non-blank. A part 2 with an empty cue card leaves
                                    // part2Content null even if its other fields are filled.
                                    IeltsSpeakingPart2Dto part22 = speaking != null ? speaking.getPart2() : null;
                                    if (part22 != null) {
                                        String cueCard = part22.getCueCard();
                                        if (cueCard != null && !StringsKt.isBlank(cueCard)) {
                                            String topic = part22.getTopic();
                                            if (topic == null) {
                                                topic = "";
                                            }
                                            String cueCardVi = part22.getCueCardVi();
                                            if (cueCardVi == null) {
                                                cueCardVi = "";
                                            }
                                            Iterable bullets = part22.getBullets();
                                            if (bullets == null) {
                                                bullets = empty;
                                            }
                                            ArrayList bulletList = new ArrayList<>();
                                            // Blank bullets are removed and the rest keep their
                                            // order. For example, ["a", " ", "b"] becomes ["a",
                                            // "b"].
                                            for (Object bullet : bullets) {
                                                if (!StringsKt.isBlank((String) bullet)) {
                                                    bulletList.add(bullet);
                                                }
                                            }
                                            // The notes are passed to SpeakingDtoMapper.notes as
                                            // they come, null included.
                                            ArrayList notes = SpeakingDtoMapper.notes(part22.getNotes());
                                            String hint = part22.getHint();
                                            if (hint == null) {
                                                hint = "";
                                            }
                                            IeltsSpeakingPart2ModelDto model = part22.getModel();
                                            IeltsSpeakingPart2Entity2 part2Model = null;
                                            if (model != null) {
                                                Iterable paragraphs = model.getParagraphs();
                                                if (paragraphs == null) {
                                                    paragraphs = empty;
                                                }
                                                ArrayList paragraphList = new ArrayList<>();
                                                for (Object paragraph : paragraphs) {
                                                    if (!StringsKt.isBlank((String) paragraph)) {
                                                        paragraphList.add(paragraph);
                                                    }
                                                }
                                                // The model answer is kept only if at least one
                                                // paragraph is non-blank. Its bold list is passed
                                                // through without filtering.
                                                if (!paragraphList.isEmpty()) {
                                                    List items2 = model.getBold();
                                                    if (items2 == null) {
                                                        items2 = empty;
                                                    }
                                                    part2Model = new IeltsSpeakingPart2Entity2(paragraphList, items2);
                                                }
                                            }
                                            // Follow-up seeds are converted like part 1 seeds, and
                                            // entries that map to null are dropped. Unlike topics,
                                            // part 2 is kept even when none survive.
                                            Iterable followUpSeeds = part22.getFollowUpSeeds();
                                            if (followUpSeeds == null) {
                                                followUpSeeds = empty;
                                            }
                                            ArrayList<IeltsSpeakingSeedEntity> followUpSections = new ArrayList<>();
                                            for (SectionDto sectionDto : (Iterable<SectionDto>) followUpSeeds) {
                                                IeltsSpeakingSeedEntity section = SpeakingDtoMapper.toSeed(sectionDto);
                                                if (section != null) {
                                                    followUpSections.add(section);
                                                }
                                            }
                                            part2Content = new IeltsSpeakingPart2Entity(topic, cueCard, cueCardVi, bulletList, notes, hint, part2Model, followUpSections);
                                        }
                                    }
                                    IeltsSpeakingPart3Dto part32 = speaking != null ? speaking.getPart3() : null;
                                    IeltsSpeakingPart3Entity part3Content;
                                    // Part 3 needs nothing but presence. Every absent field gets
                                    // an empty default, so an empty part 3 object still yields a
                                    // part3Content.
                                    if (part32 != null) {
                                        String part3Topic = part32.getTopic();
                                        if (part3Topic == null) {
                                            part3Topic = "";
                                        }
                                        String part3TitleVi = part32.getTitleVi();
                                        if (part3TitleVi == null) {
                                            part3TitleVi = "";
                                        }
                                        List discussionDirections = part32.getDiscussionDirections();
                                        if (discussionDirections == null) {
                                            discussionDirections = empty;
                                        }
                                        Iterable seedQuestions = part32.getSeedQuestions();
                                        if (seedQuestions == null) {
                                            seedQuestions = empty;
                                        }
                                        ArrayList<IeltsSpeakingSeedEntity> seedSections = new ArrayList<>();
                                        // Seed questions go through the same toSeed conversion as
                                        // part 1 and part 2 seeds, keeping only non-null results.
                                        for (SectionDto sectionDto : (Iterable<SectionDto>) seedQuestions) {
                                            IeltsSpeakingSeedEntity section = SpeakingDtoMapper.toSeed(sectionDto);
                                            if (section != null) {
                                                seedSections.add(section);
                                            }
                                        }
                                        part3Content = new IeltsSpeakingPart3Entity(part3Topic, part3TitleVi, discussionDirections, seedSections);
                                    } else {
                                        part3Content = null;
                                    }
                                    // Labels come as a String-to-String map. An absent map becomes
                                    // an empty one, so the loop below simply adds nothing.
                                    Map labels = speaking != null ? speaking.getLabels() : null;
                                    if (labels == null) {
                                        labels = MapsKt.emptyMap();
                                    }
                                    ArrayList arrayList3 = new ArrayList<>();
                                    // A label entry survives only if its key gives a non-null
                                    // Integer from toIntOrNull and its value is not blank. For
                                    // example, key "1" with value "   " is dropped.
                                    for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                                        String labelKey = (String) entry.getKey();
                                        String labelText = (String) entry.getValue();
                                        Integer parseIntOrNull = StringsKt.toIntOrNull(labelKey);
                                        Pair keyValuePair = (parseIntOrNull == null || StringsKt.isBlank(labelText)) ? null : new Pair(parseIntOrNull, labelText);
                                        if (keyValuePair != null) {
                                            arrayList3.add(keyValuePair);
                                        }
                                    }
                                    // Keys that parse to the same number collide. For example, "1"
                                    // and "01" both give 1, and toMap keeps the pair added last,
                                    // which depends on the entry set's iteration order.
                                    Map map = MapsKt.toMap(arrayList3);
                                    Iterable phraseGroups = speaking != null ? speaking.getPhraseGroups() : null;
                                    if (phraseGroups == null) {
                                        phraseGroups = empty;
                                    }
                                    ArrayList<IeltsSpeakingPhraseGroupEntity> arrayList4 = new ArrayList<>();
                                    for (IeltsSpeakingPhraseGroupDto phraseGroupDto : (Iterable<IeltsSpeakingPhraseGroupDto>) phraseGroups) {
                                        Iterable rows = phraseGroupDto.getRows();
                                        if (rows == null) {
                                            rows = empty;
                                        }
                                        ArrayList<SampleRow> arrayList5 = new ArrayList<>();
                                        // Each row is a list of cells. Cell 0 is the phrase and
                                        // must be non-blank, cell 1 is the explanation and
                                        // defaults to "", and later cells are ignored. For
                                        // example, ["hit the books"] becomes a SampleRow with an
                                        // empty explanation, and [] is dropped.
                                        for (List cells : (Iterable<List>) rows) {
                                            String phrase = (String) CollectionsKt.getOrNull(cells, 0);
                                            SampleRow sampleRow;
                                            if (phrase != null && !StringsKt.isBlank(phrase)) {
                                                String explanation = (String) CollectionsKt.getOrNull(cells, 1);
                                                if (explanation == null) {
                                                    explanation = "";
                                                }
                                                sampleRow = new SampleRow(phrase, explanation);
                                            } else {
                                                sampleRow = null;
                                            }
                                            if (sampleRow != null) {
                                                arrayList5.add(sampleRow);
                                            }
                                        }
                                        IeltsSpeakingPhraseGroupEntity sampleGroup;
                                        // Like part 1 topics, a phrase group with no surviving
                                        // rows is dropped, and a kept group's null title becomes
                                        // "".
                                        if (arrayList5.isEmpty()) {
                                            sampleGroup = null;
                                        } else {
                                            String groupTitle = phraseGroupDto.getTitle();
                                            if (groupTitle == null) {
                                                groupTitle = "";
                                            }
                                            sampleGroup = new IeltsSpeakingPhraseGroupEntity(groupTitle, arrayList5);
                                        }
                                        if (sampleGroup != null) {
                                            arrayList4.add(sampleGroup);
                                        }
                                    }
                                    // getGuide is read again for each guide field. With no
                                    // speaking section or no guide, titledNotes receives null for
                                    // each of the three note lists.
                                    IeltsSpeakingGuideDto guide = speaking != null ? speaking.getGuide() : null;
                                    ArrayList list = SpeakingDtoMapper.titledNotes(guide != null ? guide.getTechniquesPart3() : null);
                                    IeltsSpeakingGuideDto guide2 = speaking != null ? speaking.getGuide() : null;
                                    ArrayList list2 = SpeakingDtoMapper.titledNotes(guide2 != null ? guide2.getPronunciation() : null);
                                    IeltsSpeakingGuideDto guide3 = speaking != null ? speaking.getGuide() : null;
                                    ArrayList list3 = SpeakingDtoMapper.titledNotes(guide3 != null ? guide3.getMistakes() : null);
                                    IeltsSpeakingGuideDto guide4 = speaking != null ? speaking.getGuide() : null;
                                    Iterable selfCheck = guide4 != null ? guide4.getSelfCheck() : null;
                                    if (selfCheck == null) {
                                        selfCheck = empty;
                                    }
                                    ArrayList arrayList6 = new ArrayList<>();
                                    // Self-check and part 2 preparation lines keep only non-blank
                                    // strings, in payload order.
                                    for (Object next : selfCheck) {
                                        if (!StringsKt.isBlank((String) next)) {
                                            arrayList6.add(next);
                                        }
                                    }
                                    IeltsSpeakingGuideDto guide5 = speaking != null ? speaking.getGuide() : null;
                                    // Despite its name, this variable holds the part 2 preparation
                                    // lines from the guide, not pronunciation notes.
                                    Iterable pronunciation = guide5 != null ? guide5.getPart2Prep() : null;
                                    if (pronunciation == null) {
                                        pronunciation = empty;
                                    }
                                    ArrayList arrayList7 = new ArrayList<>();
                                    for (Object next2 : pronunciation) {
                                        if (!StringsKt.isBlank((String) next2)) {
                                            arrayList7.add(next2);
                                        }
                                    }
                                    // The guide entity is always built, even when every guide list
                                    // is empty.
                                    IeltsSpeakingGuideEntity guideEntity = new IeltsSpeakingGuideEntity(list, list2, list3, arrayList6, arrayList7);
                                    // The content entity is always built once the id is valid.
                                    // Missing parts stay null, missing lists stay empty, and intro
                                    // defaults to "".
                                    IeltsSpeakingContentEntity content = new IeltsSpeakingContentEntity(intro, arrayList, part2Content, part3Content, map, arrayList4, guideEntity);
                                    SpeakingTest speakingTestSpec = new SpeakingTest(testId, intValue, title, booleanValue, content);
                                    List history2 = data10.getHistory();
                                    if (history2 == null) {
                                        history2 = empty;
                                    }
                                    ArrayList arrayList8 = new ArrayList<>();
                                    // History entries that mapAttachment maps to null are dropped,
                                    // and the rest are copied into a new list for the TestSession.
                                    Iterator it16 = history2.iterator();
                                    while (it16.hasNext()) {
                                        Attachment attachment = SpeakingDtoMapper.mapAttachment((IeltsSpeakingHistoryDto) it16.next());
                                        if (attachment != null) {
                                            arrayList8.add(attachment);
                                        }
                                    }
                                    testSession = new TestSession(speakingTestSpec, CollectionsKt.toList(arrayList8));
                                }
                            }
                        }
                    }
                    // A null testSession means no data, no test, or a null or blank id. Problems
                    // below the test, such as empty sections, never cause this exception.
                    if (testSession != null) {
                        return testSession;
                    }
                    throw new NetworkException("speaking test ".concat(subject));
                }
                case 14: {
                    SpeakingResultResponse it17 = (SpeakingResultResponse) response;
                    // With no suffix, the path is just "speaking-sessions/<subject>".
                    String path = "speaking-sessions/" + this.subject;
                    return this.client.parseResponse(it17, path);
                }
                case 15: {
                    ResponseWithData res7 = (ResponseWithData) response;
                    int code = res7.getCode();
                    String subject = this.subject;
                    // The error check runs before the writing test detail is read, as in kinds 0
                    // and 13.
                    ApiResponseParser.throwIfError$default(this.client, code, "tests/".concat(subject), null, null, 60);
                    IeltsWritingTestDetailDto data11 = res7.getData();
                    IeltsWritingTestDetailEntity ieltsWritingSection = null;
                    if (data11 != null) {
                        IeltsWritingTestDto test3 = data11.getTest();
                        if (test3 != null) {
                            String id2 = test3.getId();
                            if (id2 != null) {
                                if (StringsKt.isBlank(id2)) {
                                    id2 = null;
                                }
                                if (id2 != null) {
                                    Integer number3 = test3.getNumber();
                                    int intValue2 = number3 != null ? number3.intValue() : 0;
                                    String title2 = test3.getTitle();
                                    if (title2 == null) {
                                        title2 = "";
                                    }
                                    String topicsVi2 = test3.getTopicsVi();
                                    String topicsVi = topicsVi2 != null ? topicsVi2 : "";
                                    Integer durationSec = test3.getDurationSec();
                                    // A missing duration defaults to 3600 seconds, a missing
                                    // number to 0, and a missing ready flag to false.
                                    int intValue3 = durationSec != null ? durationSec.intValue() : 3600;
                                    Boolean ready2 = test3.getReady();
                                    boolean booleanValue2 = ready2 != null ? ready2.booleanValue() : false;
                                    Iterable writingTasks = test3.getWritingTasks();
                                    Iterable empty = CollectionsKt.emptyList();
                                    if (writingTasks == null) {
                                        writingTasks = empty;
                                    }
                                    ArrayList arrayList9 = new ArrayList<>();
                                    // A task without an index maps to null and is left out, since
                                    // the index drives both the tag and the word-count default
                                    // below.
                                    for (IeltsWritingTaskDto ieltsWritingTaskDto : (Iterable<IeltsWritingTaskDto>) writingTasks) {
                                        Integer index = ieltsWritingTaskDto.getIndex();
                                        IeltsWritingTaskEntity ieltsWritingTask;
                                        if (index != null) {
                                            int taskIndex = index;
                                            String tag = ieltsWritingTaskDto.getTag();
                                            if (tag == null) {
                                                // When the tag is absent, one is made from the index
                                                // and the "Task " text through HashUtils.concatInt.
                                                tag = HashUtils.concatInt(taskIndex, "Task ");
                                            }
                                            // This local kind shadows the field of the same name.
                                            // The field is not read again in this branch, so a
                                            // later use of the field here needs this.kind.
                                            String kind = ieltsWritingTaskDto.getKind();
                                            if (kind == null) {
                                                kind = "";
                                            }
                                            String kindLabel = ieltsWritingTaskDto.getKindLabel();
                                            if (kindLabel == null) {
                                                kindLabel = "";
                                            }
                                            String taskTitleVi = ieltsWritingTaskDto.getTitleVi();
                                            if (taskTitleVi == null) {
                                                taskTitleVi = "";
                                            }
                                            String prompt = ieltsWritingTaskDto.getPrompt();
                                            if (prompt == null) {
                                                prompt = "";
                                            }
                                            Iterable instructions = ieltsWritingTaskDto.getInstructions();
                                            if (instructions == null) {
                                                instructions = empty;
                                            }
                                            ArrayList instructionList = new ArrayList<>();
                                            for (Object instruction : instructions) {
                                                if (!StringsKt.isBlank((String) instruction)) {
                                                    instructionList.add(instruction);
                                                }
                                            }
                                            Integer minWords = ieltsWritingTaskDto.getMinWords();
                                            int weight = 1;
                                            // An explicit minWords wins. Otherwise task index 1
                                            // gets 150 and every other index gets 250, so a task
                                            // with index 2 and no minWords gets 250.
                                            int minWordCount = minWords != null ? minWords.intValue()
                                                    : taskIndex == 1 ? 150 : 250;
                                            Integer suggestedSec = ieltsWritingTaskDto.getSuggestedSec();
                                            // A missing suggested time becomes 0 and a missing
                                            // weight keeps the starting value 1.
                                            int suggestedSeconds = suggestedSec != null ? suggestedSec.intValue() : 0;
                                            Integer weightValue = ieltsWritingTaskDto.getWeight();
                                            if (weightValue != null) {
                                                weight = weightValue;
                                            }
                                            String imageUrl = ieltsWritingTaskDto.getImageUrl();
                                            // A blank image URL is stored as null, not as a blank
                                            // string.
                                            String image = imageUrl != null && !StringsKt.isBlank(imageUrl) ? imageUrl : null;
                                            IeltsWritingSampleDto sampleDto = ieltsWritingTaskDto.getSample();
                                            IeltsWritingSampleEntity sample;
                                            if (sampleDto != null) {
                                                Iterable paragraphs = sampleDto.getParagraphs();
                                                if (paragraphs == null) {
                                                    paragraphs = empty;
                                                }
                                                ArrayList paragraphList = new ArrayList<>();
                                                for (Object paragraph : paragraphs) {
                                                    String text = (String) paragraph;
                                                    // A sample paragraph is kept only if it is not blank
                                                    // and its trimmed text does not match
                                                    // DASH_PATTERN. If no paragraph survives,
                                                    // the sample becomes null and its count and
                                                    // annotations are discarded with it.
                                                    if (!StringsKt.isBlank(text) && !Converter3.DASH_PATTERN.matches(StringsKt.trim(text).toString())) {
                                                        paragraphList.add(paragraph);
                                                    }
                                                }
                                                if (paragraphList.isEmpty()) {
                                                    sample = null;
                                                } else {
                                                    Integer count = sampleDto.getWords();
                                                    // A missing word count in a kept sample becomes 0.
                                                    int sampleCount = count != null ? count.intValue() : 0;
                                                    Iterable annotations = sampleDto.getWhyBand8();
                                                    if (annotations == null) {
                                                        annotations = empty;
                                                    }
                                                    ArrayList<IeltsCriterionNote> annotationList = new ArrayList<>();
                                                    for (IeltsWritingNoteDto annotationDto : (Iterable<IeltsWritingNoteDto>) annotations) {
                                                        String annotationText = annotationDto.getNote();
                                                        IeltsCriterionNote annotation;
                                                        // Annotations need a non-blank note. A missing
                                                        // criterion becomes an empty string.
                                                        if (annotationText != null && !StringsKt.isBlank(annotationText)) {
                                                            String label = annotationDto.getCriterion();
                                                            if (label == null) {
                                                                label = "";
                                                            }
                                                            annotation = new IeltsCriterionNote(label, annotationText);
                                                        } else {
                                                            annotation = null;
                                                        }
                                                        if (annotation != null) {
                                                            annotationList.add(annotation);
                                                        }
                                                    }
                                                    sample = new IeltsWritingSampleEntity(sampleCount, paragraphList, annotationList);
                                                }
                                            } else {
                                                sample = null;
                                            }
                                            // Outline items without a label are dropped. This is
                                            // the only list here whose entries are filtered on one
                                            // field and get defaults for the others.
                                            Iterable outline = ieltsWritingTaskDto.getOutline();
                                            if (outline == null) {
                                                outline = empty;
                                            }
                                            ArrayList<IeltsWritingOutlineEntity> outlineList = new ArrayList<>();
                                            for (IeltsWritingOutlineDto outlineItemDto : (Iterable<IeltsWritingOutlineDto>) outline) {
                                                String outlineText = outlineItemDto.getLabel();
                                                IeltsWritingOutlineEntity outlineItem;
                                                // Outline items need a non-blank label. Key and
                                                // placeholder default to empty strings.
                                                if (outlineText != null && !StringsKt.isBlank(outlineText)) {
                                                    String label = outlineItemDto.getKey();
                                                    if (label == null) {
                                                        label = "";
                                                    }
                                                    String note = outlineItemDto.getPlaceholder();
                                                    if (note == null) {
                                                        note = "";
                                                    }
                                                    outlineItem = new IeltsWritingOutlineEntity(label, outlineText, note);
                                                } else {
                                                    outlineItem = null;
                                                }
                                                if (outlineItem != null) {
                                                    outlineList.add(outlineItem);
                                                }
                                            }
                                            Iterable hints = ieltsWritingTaskDto.getHints();
                                            if (hints == null) {
                                                hints = empty;
                                            }
                                            ArrayList hintList = new ArrayList<>();
                                            // Hints and self-check lines keep only non-blank
                                            // strings, in payload order.
                                            for (Object hint : hints) {
                                                if (!StringsKt.isBlank((String) hint)) {
                                                    hintList.add(hint);
                                                }
                                            }
                                            Iterable selfCheck = ieltsWritingTaskDto.getSelfCheck();
                                            if (selfCheck == null) {
                                                selfCheck = empty;
                                            }
                                            ArrayList selfCheckList = new ArrayList<>();
                                            for (Object check : selfCheck) {
                                                if (!StringsKt.isBlank((String) check)) {
                                                    selfCheckList.add(check);
                                                }
                                            }
                                            Iterable languageBank = ieltsWritingTaskDto.getLanguageBank();
                                            if (languageBank == null) {
                                                languageBank = empty;
                                            }
                                            ArrayList<LanguageBankGroup> bankGroups = new ArrayList<>();
                                            // A phrase group keeps only its non-blank phrases and
                                            // is dropped when none remain. A kept group's null
                                            // section title becomes "".
                                            for (IeltsWritingPhraseGroupDto groupDto : (Iterable<IeltsWritingPhraseGroupDto>) languageBank) {
                                                Iterable phrases = groupDto.getPhrases();
                                                if (phrases == null) {
                                                    phrases = empty;
                                                }
                                                ArrayList phraseList = new ArrayList<>();
                                                for (Object phrase : phrases) {
                                                    if (!StringsKt.isBlank((String) phrase)) {
                                                        phraseList.add(phrase);
                                                    }
                                                }
                                                LanguageBankGroup bankGroup;
                                                if (phraseList.isEmpty()) {
                                                    bankGroup = null;
                                                } else {
                                                    String groupTitle = groupDto.getSection();
                                                    if (groupTitle == null) {
                                                        groupTitle = "";
                                                    }
                                                    bankGroup = new LanguageBankGroup(groupTitle, phraseList);
                                                }
                                                if (bankGroup != null) {
                                                    bankGroups.add(bankGroup);
                                                }
                                            }
                                            IeltsWritingGuideDto guide = ieltsWritingTaskDto.getGuide();
                                            // getGuide is read twice. When it is null, mapTokens
                                            // receives null for both mistakes and techniques, and
                                            // the IeltsWritingGuide is still built.
                                            ArrayList mistakes = Converter3.mapTokens(guide != null ? guide.getMistakes() : null);
                                            IeltsWritingGuideDto guide2 = ieltsWritingTaskDto.getGuide();
                                            ArrayList techniques = Converter3.mapTokens(guide2 != null ? guide2.getTechniques() : null);
                                            IeltsWritingGuide writingGuide = new IeltsWritingGuide(mistakes, techniques);
                                            // Every list given to the task entity is freshly built
                                            // in this loop pass, so tasks share no mutable lists.
                                            ieltsWritingTask = new IeltsWritingTaskEntity(taskIndex, tag, kind, kindLabel, taskTitleVi, prompt, instructionList, minWordCount, suggestedSeconds, weight, image,
                                                    sample, outlineList, hintList, selfCheckList, bankGroups, writingGuide);
                                        } else {
                                            ieltsWritingTask = null;
                                        }
                                        if (ieltsWritingTask != null) {
                                            arrayList9.add(ieltsWritingTask);
                                        }
                                    }
                                    // sortedWith returns a new sorted list and leaves arrayList9
                                    // unchanged. KindComparator(24) decides the order, and tasks
                                    // it ranks equal keep their payload order because the sort is
                                    // stable.
                                    List sortedTasks = CollectionsKt.sortedWith(arrayList9, new KindComparator(24));
                                    Iterable vocab = test3.getVocab();
                                    if (vocab == null) {
                                        vocab = empty;
                                    }
                                    ArrayList<IeltsVocabEntity> vocabList = new ArrayList<>();
                                    // Vocabulary entries that toVocab maps to null are dropped.
                                    for (IeltsVocabDto vocabItemDto : (Iterable<IeltsVocabDto>) vocab) {
                                        IeltsVocabEntity vocabItem = Converter3.toVocab(vocabItemDto);
                                        if (vocabItem != null) {
                                            vocabList.add(vocabItem);
                                        }
                                    }
                                    // The test entity gets the sorted tasks, not arrayList9.
                                    IeltsWritingTestEntity ieltsTest = new IeltsWritingTestEntity(id2, intValue2, title2, topicsVi, intValue3, booleanValue2, sortedTasks, vocabList);
                                    Iterable history3 = data11.getHistory();
                                    if (history3 == null) {
                                        history3 = empty;
                                    }
                                    ArrayList arrayList10 = new ArrayList<>();
                                    // History entries that mapSummary maps to null are dropped,
                                    // and the rest are copied into a new list for the detail
                                    // entity.
                                    for (IeltsWritingHistoryDto historyDto : (Iterable<IeltsWritingHistoryDto>) history3) {
                                        IeltsWritingHistory mapSummary = Converter3.mapSummary(historyDto);
                                        if (mapSummary != null) {
                                            arrayList10.add(mapSummary);
                                        }
                                    }
                                    ieltsWritingSection = new IeltsWritingTestDetailEntity(ieltsTest, CollectionsKt.toList(arrayList10));
                                }
                            }
                        }
                    }
                    // Thrown for a null payload, a null test, or a null or blank id. For subject
                    // "w2" the message is "writing test w2".
                    if (ieltsWritingSection == null) {
                        throw new NetworkException("writing test ".concat(subject));
                    }
                    return ieltsWritingSection;
                }
                case 16: {
                    ApiResponse5 res8 = (ApiResponse5) response;
                    int code = res8.getCode();
                    String subject = this.subject;
                    // Same flow as kind 1, differing only in the regrade path used for the error
                    // check.
                    String m = StringUtils.concat("writing-attempts/", subject, "/regrade");
                    IeltsWritingAttemptDto data12 = res8.getData();
                    String reason2 = data12 != null ? data12.getReason() : null;
                    String message = res8.getMessage7();
                    ApiResponseParser.throwIfError$default(this.client, code, m, reason2, message, 48);
                    IeltsWritingAttemptDto data13 = res8.getData();
                    IeltsWritingAttemptEntity lesson2 = Converter3.toLesson(data13);
                    if (lesson2 != null) {
                        return lesson2;
                    }
                    // Uses the same message as kind 1, so the message alone does not tell a failed
                    // regrade from a failed attempt fetch.
                    throw new NetworkException("writing attempt ".concat(subject));
                }
                default: {
                    // Every kind without its own case reaches this branch, including kinds 2 and
                    // 10 and any negative or larger value. It treats the response as a writing
                    // attempt created under a test.
                    ApiResponse5 res9 = (ApiResponse5) response;
                    int code = res9.getCode();
                    String subject = this.subject;
                    String path = StringUtils.concat("tests/", subject, "/writing-attempts");
                    IeltsWritingAttemptDto data14 = res9.getData();
                    String reason3 = data14 != null ? data14.getReason() : null;
                    String message = res9.getMessage7();
                    ApiResponseParser.throwIfError$default(this.client, code, path, reason3, message, 48);
                    IeltsWritingAttemptDto data15 = res9.getData();
                    IeltsWritingAttemptEntity lesson3 = Converter3.toLesson(data15);
                    if (lesson3 != null) {
                        return lesson3;
                    }
                    // This message reads "writing attempt of <subject>", unlike the wording of
                    // kinds 1 and 16.
                    throw new NetworkException("writing attempt of " + subject);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It is there so
            // the compiler treats the catch block as ending abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the original throwable
        // propagates unchanged. At the call site T is inferred as RuntimeException, which is why
        // invoke declares no checked exceptions.
        throw (T) thrown;
    }
}
