/*
 * Converts nullable wire DTOs for a speaking practice session into entities: it fills in defaults
 * for missing scalars and drops records that lack a required id or text. toSessionEntity is the
 * entry point. It maps each turn and the current turn through toTurn, which in turn uses
 * toAttachment, toCueCard, toClip and notes. It maps the result through toLegacyResult, which
 * reads the newer block through toV2 only when the payload version is at least 2. The static
 * helpers keep no shared state. Every list is rebuilt with rejected entries left out, so output
 * positions need not match input positions. partMap and toIntMap turn string-keyed maps into
 * integer-keyed maps.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Maps IELTS speaking wire DTOs to entities. Records without their required fields are skipped;
 * blank optional strings decode as null.
 */
public final class SpeakingDtoMapper {
    public final DtoMapper mapper = new DtoMapper(0);

    // region scalars

    private static String wireString(String raw) {
        // The raw string is returned unchanged unless it is null or fails the StringsKt.isBlank check, in
        // which case the result is null.
        if (raw == null || StringsKt.isBlank(raw)) return null;
        return raw;
    }

    /**
     * Unlike the other record mappers here, this one accepts a null dto. That lets callers pass
     * optional clip fields straight in and get null back for absent or empty clips.
     */
    public static IeltsSpeakingClipEntity toClip(IeltsSpeakingClipDto dto) {
        String text = dto == null ? null : dto.getText();
        // Missing text becomes "" so that the StringsKt.isBlank check gets a non-null string.
        if (text == null) text = "";
        // The audio URL goes through wireString, so a blank URL counts as absent when the drop
        // rule below is checked.
        String audioUrl = dto == null ? null : wireString(dto.getAudioUrl());
        // A clip is dropped only when its text fails the StringsKt.isBlank check and it has no audio URL.
        // Either one alone keeps the clip. A null dto also yields null.
        if (StringsKt.isBlank(text) && audioUrl == null) return null;
        // Text is kept exactly as received, even when it is blank, as long as an audio URL exists.
        // For example, text "  " with audio URL "a.mp3" yields a clip whose text is "  ".
        return new IeltsSpeakingClipEntity(text, audioUrl);
    }

    /**
     * The dto must be non-null, since getLabelVi is called on it directly. The label is the only
     * required field; a missing key or placeholder becomes "".
     */
    private static SpeakingNote toNote(IeltsSpeakingNoteDto dto) {
        String labelVi = dto.getLabelVi();
        if (labelVi == null || StringsKt.isBlank(labelVi)) return null;
        String key = dto.getKey();
        if (key == null) key = "";
        String placeholderVi = dto.getPlaceholderVi();
        if (placeholderVi == null) placeholderVi = "";
        return new SpeakingNote(key, labelVi, placeholderVi);
    }

    public static ArrayList notes(List list) {
        // A null list is treated as CollectionsKt.emptyList(). Entries that toNote rejects are left out, so the result
        // may be shorter than the input.
        if (list == null) list = CollectionsKt.emptyList();
        ArrayList result = new ArrayList();
        // The enhanced for loop casts each element to IeltsSpeakingNoteDto, so an element of
        // another type throws ClassCastException.
        for (IeltsSpeakingNoteDto dto : (List<IeltsSpeakingNoteDto>) list) {
            SpeakingNote note = toNote(dto);
            if (note != null) result.add(note);
        }
        return result;
    }

    /**
     * The note text is required and a null or blank one rejects the entry, while a missing title
     * becomes "". The dto itself must be non-null.
     */
    private static TitledNoteEntity toTitledNote(IeltsTitledNoteDto dto) {
        String note = dto.getNote();
        if (note == null || StringsKt.isBlank(note)) return null;
        String title = dto.getTitle();
        if (title == null) title = "";
        return new TitledNoteEntity(note, title);
    }

    /**
     * Follows the same pattern as notes: a null list yields an empty result and rejected entries
     * are skipped. The result can therefore be shorter than the input.
     */
    public static ArrayList titledNotes(List list) {
        if (list == null) list = CollectionsKt.emptyList();
        ArrayList result = new ArrayList();
        for (IeltsTitledNoteDto dto : (List<IeltsTitledNoteDto>) list) {
            TitledNoteEntity note = toTitledNote(dto);
            if (note != null) result.add(note);
        }
        return result;
    }

    /**
     * Builds a map keyed by part number, 1 to 3, from string keys that may carry a "part" prefix.
     * For example, {"part2": x, "3": y, "part4": z, "intro": w} becomes {2: transform(x), 3:
     * transform(y)}. removePrefix strips only a leading "part", so bare digits work too.
     */
    public static Map partMap(Map rawMap, Function1 transform) {
        // A null input map is treated as empty, so the result is then an empty map rather than
        // null.
        Map map = rawMap == null ? kotlin.collections.MapsKt.emptyMap() : rawMap;
        ArrayList entries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String keyStr = (String) entry.getKey();
            Object value = entry.getValue();
            // A key is kept only when StringsKt.toIntOrNull returns a part number from 1 to 3. Other numbers and
            // null results are dropped.
            Integer partNum = StringsKt.toIntOrNull(StringsKt.removePrefix(keyStr, "part"));
            Pair pair = null;
            if (partNum != null) {
                if (1 <= partNum && partNum < 4) {
                    // A null value is kept as a null entry under its part number, and transform is
                    // not invoked for it.
                    Object transformed = value == null ? null : transform.invoke(value);
                    pair = new Pair(partNum, transformed);
                }
            }
            if (pair != null) entries.add(pair);
        }
        // When two keys give the same number, such as "part1" and "1", toMap keeps whichever pair
        // came later in entry-set iteration.
        return kotlin.collections.MapsKt.toMap(entries);
    }

    /**
     * The map must be non-null, and every value must be a Number or the cast throws. Keys for
     * which StringsKt.toIntOrNull returns null are dropped.
     */
    public static Map toIntMap(Map map) {
        // Unlike partMap, no "part" prefix is stripped and no range is checked. For example, "2"
        // maps to 2 and "-1" maps to -1, while "part2" is dropped.
        ArrayList entries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String keyStr = (String) entry.getKey();
            // intValue truncates fractional values, so 2.7 becomes 2. A null value also throws
            // here, because the cast yields null and intValue is then called on it.
            int value = ((Number) entry.getValue()).intValue();
            Integer partNum = StringsKt.toIntOrNull(keyStr);
            Pair pair = null;
            if (partNum != null) pair = new Pair(partNum, value);
            if (pair != null) entries.add(pair);
        }
        return kotlin.collections.MapsKt.toMap(entries);
    }

    // endregion

    // region answer / job

    public static IeltsSpeakingAnswer toAttachment(IeltsSpeakingAnswerDto dto) {
        // A null dto throws here instead of returning null, so callers mapping lists must not pass
        // null elements.
        Intrinsics.checkNotNullParameter(dto, "dto");
        String id = dto.getId();
        // An answer without an id or with a blank id maps to null, and the list builders then skip
        // it.
        if (id == null || StringsKt.isBlank(id)) return null;
        String turnId = dto.getTurnId();
        if (turnId == null) turnId = "";
        String transcript = dto.getTranscript();
        if (transcript == null) transcript = "";
        Double duration = dto.getDurationSec();
        // A missing duration becomes 0.0 and a missing typed flag becomes false. A missing turn id
        // or transcript becomes "".
        double durationSec = duration == null ? 0.0 : duration;
        Boolean typedRaw = dto.getTyped();
        boolean typed = typedRaw == null ? false : typedRaw;
        // Both optional strings pass through wireString, so blank values are stored as null.
        String audioUrl = wireString(dto.getAudioUrl());
        String reaskReason = wireString(dto.getReaskReason());
        // unanswered is true only when Intrinsics.areEqual matches the wire value against Boolean.TRUE, so null
        // counts as false.
        boolean unanswered = Intrinsics.areEqual(dto.getUnanswered(), Boolean.TRUE);
        return new IeltsSpeakingAnswer(id, turnId, transcript, durationSec, typed, audioUrl, reaskReason, unanswered);
    }

    /**
     * One past speaking session of a test (its history or a summary's last attempt). A session
     * without an id maps to null; a missing count or creation time becomes 0.
     */
    public static Attachment mapAttachment(IeltsSpeakingHistoryDto dto) {
        // The dto must be non-null, since its getters are called directly.
        String id = dto.getId();
        if (id == null || StringsKt.isBlank(id)) return null;
        Integer answered = dto.getAnsweredCount();
        Long createdAt = dto.getCreatedAt();
        // The status is decoded through SessionStatus.Companion.fromApi, and a blank band becomes
        // null. finishedAt is passed through as received and may be null.
        return new Attachment(id, SessionStatus.Companion.fromApi(dto.getStatus()), wireString(dto.getBand()),
                answered == null ? 0 : answered, createdAt == null ? 0L : createdAt, dto.getFinishedAt());
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to SpeakingDtoMapperCases.

    // endregion

    // region turns

    private static IeltsSpeakingCueCardEntity toCueCard(IeltsSpeakingCueCardDto dto) {
        // A missing cue card text becomes "". The dto is non-null here because toTurn only calls
        // this method after a null check.
        String cueCard = dto.getCueCard();
        if (cueCard == null) cueCard = "";
        ArrayList bullets = new ArrayList();
        List bulletsRaw = dto.getBullets();
        if (bulletsRaw == null) bulletsRaw = CollectionsKt.emptyList();
        for (Object value : bulletsRaw) {
            // Each bullet must be a String or the cast throws. Bullets that fail the StringsKt.isBlank check
            // are dropped.
            if (!StringsKt.isBlank((String) value)) bullets.add(value);
        }
        // Notes go through the shared notes helper, so entries without a label are dropped.
        ArrayList notes = notes(dto.getNotes());
        // The preparation and speaking times stay nullable, with no default applied.
        Integer prepSec = dto.getPrepSec();
        Integer speakSec = dto.getSpeakSec();
        // Both clips go through toClip, which returns null for an absent clip or one with neither
        // text nor audio.
        IeltsSpeakingClipEntity startClip = toClip(dto.getStartClip());
        IeltsSpeakingClipEntity stopClip = toClip(dto.getStopClip());
        return new IeltsSpeakingCueCardEntity(cueCard, bullets, notes, prepSec, speakSec, startClip, stopClip);
    }

    /**
     * Maps one wire turn. The id is required; every other field has a default or stays nullable.
     * toSessionEntity calls this for listed turns and for the current turn alike.
     */
    public static IeltsSpeakingTurn toTurn(IeltsSpeakingTurnDto dto) {
        // turns without an id are skipped
        String id = dto.getId();
        if (id == null || StringsKt.isBlank(id)) return null;

        // The answers list serves as the attempts list only when at least two answers survive
        // mapping. For example, three dtos with one lacking an id give two attempts, while two
        // dtos with one lacking an id give none.
        List answersDto = dto.getAnswers();
        if (answersDto == null) answersDto = CollectionsKt.emptyList();
        ArrayList answers = new ArrayList();
        for (IeltsSpeakingAnswerDto answerDto : (List<IeltsSpeakingAnswerDto>) answersDto) {
            IeltsSpeakingAnswer answer = toAttachment(answerDto);
            if (answer != null) answers.add(answer);
        }

        Integer partNum = dto.getPart();
        // A missing part number becomes 0, which is outside the 1 to 3 range used elsewhere.
        int part = partNum == null ? 0 : partNum;

        // The kind is decoded through TurnKind.Companion.fromApi for storage. The pending check
        // below compares the raw wire string instead.
        TurnKind kind = TurnKind.Companion.fromApi(dto.getKind());

        String text = dto.getText();
        if (text == null) text = "";
        String audioUrl = wireString(dto.getAudioUrl());
        String seedId = wireString(dto.getSeedId());
        Boolean hasSample = dto.getHasSample();
        boolean hasSampleBool = hasSample == null ? false : hasSample;

        IeltsSpeakingCueCardEntity cueCard = null;
        IeltsSpeakingCueCardDto cueDto = dto.getCueCard();
        if (cueDto != null) cueCard = toCueCard(cueDto);

        IeltsSpeakingAnswer answer = null;
        IeltsSpeakingAnswerDto answerDto = dto.getAnswer();
        // A single answer without an id maps to null, just as inside the answers list.
        if (answerDto != null) answer = toAttachment(answerDto);

        // a single answer is not treated as a list of attempts
        List attemptList = answers.size() > 1 ? answers : CollectionsKt.emptyList();

        // A turn counts as pending when either the status string is "pending" or the raw kind
        // equals TurnKind.PENDING's API value. Either one is enough.
        boolean isPending = Intrinsics.areEqual(dto.getStatus(), "pending")
                || Intrinsics.areEqual(dto.getKind(), TurnKind.PENDING.getApiValue());

        List clipsDto = dto.getClips();
        if (clipsDto == null) clipsDto = CollectionsKt.emptyList();
        ArrayList clips = new ArrayList();
        // Clip elements go through toClip. A null element or an empty clip therefore yields null
        // and is skipped instead of throwing.
        for (IeltsSpeakingClipDto clipDto : (List<IeltsSpeakingClipDto>) clipsDto) {
            IeltsSpeakingClipEntity clip = toClip(clipDto);
            if (clip != null) clips.add(clip);
        }

        Integer limitRaw = dto.getAnswerLimitSec();
        // Zero and negative limits are treated as no limit. For example, 0 or -5 becomes null,
        // while 45 stays 45.
        Integer answerLimitSec = (limitRaw == null || limitRaw <= 0) ? null : limitRaw;
        String source = wireString(dto.getSource());
        Boolean micOpen = dto.getMicOpen();
        // The microphone and rephrase flags default to true when missing, while the other boolean
        // flags in this file default to false.
        boolean micOpenBool = micOpen == null ? true : micOpen;
        Boolean reph = dto.getRephraseAvailable();
        boolean rephraseAvailable = reph == null ? true : reph;
        List toolsStr = dto.getTools();
        if (toolsStr == null) toolsStr = CollectionsKt.emptyList();
        ArrayList tools = new ArrayList();
        for (Object toolStr : toolsStr) {
            // Each tool must be a String or the cast throws. Blank tool names are dropped.
            if (!StringsKt.isBlank((String) toolStr)) tools.add(toolStr);
        }
        // The filler clip is null when absent or when it has neither text nor audio.
        IeltsSpeakingClipEntity filler = toClip(dto.getFiller());

        return new IeltsSpeakingTurn(id, part, kind, text, audioUrl, seedId, hasSampleBool, cueCard, answer,
                attemptList, isPending, clips, source, answerLimitSec, micOpenBool, rephraseAvailable,
                tools, filler);
    }

    // endregion

    // region result v1

    private static ArrayList mapCriteria(IeltsSpeakingResultDto dto) {
        return Converter3.mapTokens(dto.getCriteria());
    }

    private static IeltsSpeakingMetricsEntity toMetrics(IeltsSpeakingResultDto dto) {
        IeltsSpeakingMetricsDto metrics = dto.getMetrics();
        // A result without a metrics block gets the shared EMPTY instance instead of a new entity
        // with zero fields.
        if (metrics == null) return IeltsSpeakingMetricsEntity.Companion.getEMPTY();
        Integer fillersRaw = metrics.getFillers();
        // Each missing count defaults to 0, and a missing bullet-covered flag defaults to false.
        int fillers = fillersRaw != null ? fillersRaw : 0;
        Integer longPausesRaw = metrics.getLongPauses();
        int longPauses = longPausesRaw != null ? longPausesRaw : 0;
        Integer oneClauseRaw = metrics.getOneClauseSentences();
        int oneClauseSentences = oneClauseRaw != null ? oneClauseRaw : 0;
        Integer repeatedRaw = metrics.getRepeatedPhrases();
        int repeatedPhrases = repeatedRaw != null ? repeatedRaw : 0;
        Boolean bulletCoveredRaw = metrics.getPart2LastBulletCovered();
        boolean part2LastBulletCovered = bulletCoveredRaw != null ? bulletCoveredRaw : false;
        Integer totalSpeakingRaw = metrics.getTotalSpeakingSec();
        int totalSpeakingSec = totalSpeakingRaw != null ? totalSpeakingRaw : 0;
        Integer clarifyRaw = metrics.getClarifyCount();
        int clarifyCount = clarifyRaw != null ? clarifyRaw : 0;
        Integer promptedRaw = metrics.getPromptedCount();
        int promptedCount = promptedRaw != null ? promptedRaw : 0;
        Integer unansweredRaw = metrics.getUnansweredCount();
        int unansweredCount = unansweredRaw != null ? unansweredRaw : 0;
        // older payloads only carry long pauses
        Integer pausesOver3sRaw = metrics.getPausesOver3s();
        // For example, if pausesOver3s is null and longPauses is 4, then pausesOver3s becomes 4.
        // If both are null it becomes 0.
        if (pausesOver3sRaw == null) pausesOver3sRaw = metrics.getLongPauses();
        int pausesOver3s = pausesOver3sRaw != null ? pausesOver3sRaw : 0;
        Double voicedRaw = metrics.getVoicedSec();
        double voicedSec;
        // voicedSec falls back to the integer totalSpeakingSec, widened to double. For example, a
        // missing voicedSec with totalSpeakingSec 120 gives 120.0.
        if (voicedRaw != null) {
            voicedSec = voicedRaw;
        } else {
            Integer speakingSec = metrics.getTotalSpeakingSec();
            voicedSec = speakingSec != null ? speakingSec : 0;
        }
        // The speech rate is the only metric left nullable, with no 0 default.
        Integer speechRateWpm = metrics.getSpeechRateWpm();
        return new IeltsSpeakingMetricsEntity(fillers, longPauses, oneClauseSentences, repeatedPhrases,
                part2LastBulletCovered, totalSpeakingSec, clarifyCount, promptedCount, unansweredCount,
                pausesOver3s, voicedSec, speechRateWpm);
    }

    private static ArrayList transcript(IeltsSpeakingResultDto dto) {
        // Builds the transcript lines. Lines without an id are skipped, and each mark is checked
        // against its own line's text before it is kept.
        List items = dto.getTranscript();
        if (items == null) items = CollectionsKt.emptyList();
        ArrayList result = new ArrayList();
        for (TranscriptLineDto line : (List<TranscriptLineDto>) items) {
            String text = line.getText();
            // The text is defaulted first because its length bounds the mark indexes checked
            // below.
            if (text == null) text = "";
            String id = line.getId();
            if (id == null) continue;
            Integer partRaw = line.getPart();
            int partNum = partRaw != null ? partRaw : 0;
            String speaker = line.getSpeaker();
            if (speaker == null) speaker = "";
            String role = line.getRole();
            if (role == null) role = "";
            List marks = line.getMarks();
            if (marks == null) marks = CollectionsKt.emptyList();
            ArrayList markList = new ArrayList();
            for (TranscriptMarkDto markDto : (List<TranscriptMarkDto>) marks) {
                TranscriptMark mark = null;
                Integer start = markDto.getStartIndex();
                if (start != null) {
                    int startIndex = start;
                    Integer end = markDto.getEndIndex();
                    if (end != null) {
                        int endIndex = end;
                        ApiCategory kind = ApiCategory.Companion.fromApi(markDto.getKind());
                        // an empty span is allowed only for pauses
                        boolean pauseException = kind == ApiCategory.PAUSE;
                        // Marks are checked against the text, treating the end index as exclusive.
                        // With the text "hello" (length 5), a span of 0 to 5 is kept and 4 to 2 is
                        // dropped. A span of 3 to 6 is dropped because it runs past the end. A
                        // span of 2 to 2 is kept only for a PAUSE kind. Marks missing either index
                        // are dropped as well.
                        if (startIndex >= 0 && endIndex <= text.length() && endIndex >= startIndex
                                && (endIndex != startIndex || pauseException)) {
                            Double score = markDto.getScore();
                            String note = markDto.getNote();
                            // The score stays nullable, while a missing note becomes "".
                            mark = new TranscriptMark(startIndex, endIndex, kind, score, note == null ? "" : note);
                        }
                    }
                }
                if (mark != null) markList.add(mark);
            }
            // sortedWith returns a new list, so the stored order comes from the comparator and not
            // from the wire order.
            List marksFinal = CollectionsKt.sortedWith(markList, new KindComparator(19));
            Boolean finalRaw = line.isFinal();
            // isFinal defaults to true when missing, while isFiller and isPrompted default to
            // false.
            boolean isFinal = finalRaw != null ? finalRaw : true;
            Boolean fillerRaw = line.isFiller();
            boolean isFiller = fillerRaw != null ? fillerRaw : false;
            Boolean promptedRaw = line.isPrompted();
            boolean isPrompted = promptedRaw != null ? promptedRaw : false;
            String audioUrl = wireString(line.getAudioUrl());
            String clipUrl = wireString(line.getClipUrl());
            Long offsetRaw = line.getOffsetMs();
            // A missing offset becomes 0. Both URLs pass through wireString, so blank URLs become
            // null.
            long offsetMs = offsetRaw != null ? offsetRaw : 0L;
            IeltsSpeakingTranscriptItemEntity finalLine = new IeltsSpeakingTranscriptItemEntity(id, partNum, speaker, role, text, marksFinal,
                    isFinal, isFiller, isPrompted, audioUrl, clipUrl, offsetMs);
            result.add(finalLine);
        }
        return result;
    }

    private static ArrayList compare(IeltsSpeakingResultDto dto) {
        List items = dto.getCompare();
        if (items == null) items = CollectionsKt.emptyList();
        ArrayList result = new ArrayList();
        // Each entry must have improved text from upgradedAnswer or, failing that, the band-8
        // answer. Otherwise it is skipped.
        for (IeltsSpeakingCompareDto compareDto : (List<IeltsSpeakingCompareDto>) items) {
            String upgraded = compareDto.getUpgradedAnswer();
            // The band-8 answer is used only when upgradedAnswer is null. A present upgradedAnswer
            // that fails the StringsKt.isBlank check drops the entry without trying band-8.
            if (upgraded == null) upgraded = compareDto.getBand8Answer(); // fall back to the band-8 answer
            if (upgraded == null || StringsKt.isBlank(upgraded)) continue;
            String turnId = compareDto.getTurnId();
            // Missing text fields become "". The band and model fields below go through
            // wireString, so blank values become null.
            if (turnId == null) turnId = "";
            String question = compareDto.getQuestion();
            if (question == null) question = "";
            String userAnswer = compareDto.getUserAnswer();
            if (userAnswer == null) userAnswer = "";
            String explanation = compareDto.getExplanation();
            if (explanation == null) explanation = "";
            String targetBand = wireString(compareDto.getTargetBand());
            String seedModel = wireString(compareDto.getSeedModel());
            String seedModelBand = wireString(compareDto.getSeedModelBand());
            ArrayList bold = new ArrayList();
            List boldRaw = compareDto.getBold();
            if (boldRaw == null) boldRaw = CollectionsKt.emptyList();
            for (Object value : boldRaw) {
                // Each bold entry must be a String or the cast throws. Blank entries are dropped.
                if (!StringsKt.isBlank((String) value)) bold.add(value);
            }
            result.add(new IeltsSpeakingCompareEntity(turnId, question, userAnswer, upgraded, explanation,
                    targetBand, seedModel, seedModelBand, bold));
        }
        return result;
    }

    private static IeltsSpeakingResult2 toLegacyResult(IeltsSpeakingResultDto dto) {
        // Assembles the result from the helper mappers above. Every missing flag defaults to
        // false, and the answered count defaults to 0.
        Boolean lockedRaw = dto.getLocked();
        boolean locked = lockedRaw != null ? lockedRaw : false;
        String band = wireString(dto.getBand());
        Double rawScore = dto.getRawScore();
        ArrayList criteria = mapCriteria(dto);
        IeltsSpeakingMetricsEntity metrics = toMetrics(dto);
        ArrayList transcript = transcript(dto);
        ArrayList compare = compare(dto);
        IeltsFeedback feedback = Converter3.mapFilters(dto.getFeedback());
        Integer answeredRaw = dto.getAnsweredCount();
        int answeredCount = answeredRaw != null ? answeredRaw : 0;
        Integer totalRaw = dto.getTotalCount();
        // A missing total count defaults to 18, the same default toSessionEntity uses for the
        // planned count.
        int totalCount = totalRaw != null ? totalRaw : 18;
        Boolean endedEarly = dto.getEndedEarly();
        boolean endedEarlyState = endedEarly != null ? endedEarly : false;
        Boolean pronMissing = dto.getPronunciationMissing();
        boolean pronunciationMissing = pronMissing != null ? pronMissing : false;
        Boolean sampleShort = dto.getSampleTooShort();
        boolean sampleTooShort = sampleShort != null ? sampleShort : false;
        // the v2 block is only read from version 2 on
        Integer version = dto.getVersion();
        // A missing version counts as 1, so v2 stays null. For example, version 2 or 3 calls toV2,
        // while null or 1 does not.
        IeltsSpeakingResultV2Entity v2 = (version != null ? version : 1) >= 2 ? toV2(dto) : null;
        return new IeltsSpeakingResult2(
                locked,
                band,
                rawScore,
                criteria,
                metrics,
                transcript,
                compare,
                feedback,
                answeredCount,
                totalCount,
                endedEarlyState,
                pronunciationMissing,
                sampleTooShort,
                v2
        );
    }

    // endregion

    // region result v2

    private static List dualParts(List list) {
        // A null list becomes an empty list, so the result is never null.
        if (list == null) list = CollectionsKt.emptyList();
        ArrayList filtered = new ArrayList();
        for (Object element : list) {
            // Each element must be a Number or the cast throws. Only parts 1 to 3 are kept before
            // the list goes to CollectionsKt.
            int partNum = ((Number) element).intValue();
            if (1 <= partNum && partNum < 4) filtered.add(element);
        }
        // Duplicates are removed and the parts are put in ascending order. For example, [3, 1, 3,
        // 5] filters to [3, 1, 3], distinct gives [3, 1], and sorted gives [1, 3].
        return CollectionsKt.sorted(CollectionsKt.distinct(filtered));
    }

    private static IeltsSpeakingPronunciationEntity toPronunciation(IeltsSpeakingPronunciationDto dto) {
        // An absent pronunciation block maps to null and not to an empty entity.
        if (dto == null) return null;
        String band = wireString(dto.getBand());
        Double coverageRaw = dto.getCoverageSec();
        double coverageSec = coverageRaw == null ? 0.0 : coverageRaw;
        // Per-part values are keyed by part number through partMap, so only keys from 1 to 3
        // survive.
        Map pronPartMap = partMap(dto.getByPart(), new ResultMapper2(3));
        List wordsRaw = dto.getWords();
        if (wordsRaw == null) wordsRaw = CollectionsKt.emptyList();
        ArrayList words = new ArrayList();
        for (IeltsSpeakingPronunciationWordDto wordDto : (List<IeltsSpeakingPronunciationWordDto>) wordsRaw) {
            String word = wordDto.getWord();
            // Words that fail the StringsKt.isBlank check are skipped.
            if (word == null || StringsKt.isBlank(word)) continue;
            Integer partNum = wordDto.getPart();
            // A missing part becomes 0 and a missing offset or duration becomes 0. Accuracy stays
            // nullable.
            int part = partNum == null ? 0 : partNum;
            String turnId = wireString(wordDto.getTurnId());
            Long offsetMs = wordDto.getOffsetMs();
            long offset = offsetMs == null ? 0L : offsetMs;
            Long durationMs = wordDto.getDurationMs();
            long duration = durationMs == null ? 0L : durationMs;
            Integer accuracy = wordDto.getAccuracy();
            Integer count = wordDto.getCount();
            // A missing count defaults to 1, unlike the other numeric fields here, which default
            // to 0.
            int wordCount = count == null ? 1 : count;
            String phoneme = wireString(wordDto.getPhoneme());
            words.add(new IeltsSpeakingPronunciationWordEntity(word, part, turnId, offset, duration, accuracy, wordCount, phoneme));
        }
        return new IeltsSpeakingPronunciationEntity(band, coverageSec, pronPartMap, words);
    }

    private static IeltsSpeakingPart2ResultEntity toPart2(IeltsSpeakingPart2ResultDto dto) {
        if (dto == null) return null;
        // Both bullet lists pass through unfiltered, unlike the string lists elsewhere in this
        // file, which drop blank entries.
        List bulletsCovered = dto.getBulletsCovered();
        if (bulletsCovered == null) bulletsCovered = CollectionsKt.emptyList();
        List bulletLabels = dto.getBulletLabels();
        if (bulletLabels == null) bulletLabels = CollectionsKt.emptyList();
        Boolean offTopicRaw = dto.getOffTopic();
        boolean offTopic = offTopicRaw != null ? offTopicRaw : false;
        String summary = dto.getSummary();
        // A missing summary becomes "", and missing flags become false.
        if (summary == null) summary = "";
        Boolean extendRaw = dto.getExtendPromptUsed();
        boolean extendPromptUsed = extendRaw != null ? extendRaw : false;
        return new IeltsSpeakingPart2ResultEntity(bulletsCovered, bulletLabels, offTopic, summary, extendPromptUsed);
    }

    private static ArrayList priorities(IeltsSpeakingResultDto dto) {
        List items = dto.getPriorities();
        if (items == null) items = CollectionsKt.emptyList();
        ArrayList result = new ArrayList();
        for (IeltsSpeakingPriorityDto priorityDto : (List<IeltsSpeakingPriorityDto>) items) {
            String improved = priorityDto.getImproved();
            // A priority without improved text, or with blank improved text, is skipped entirely.
            if (improved == null || StringsKt.isBlank(improved)) continue;
            String criterion = priorityDto.getCriterion();
            if (criterion == null) criterion = "";
            // the part number is read from the digits of the part label
            String partStr = priorityDto.getPart();
            // Digits are collected from the label and then parsed, with no range check. For
            // example, "Part 2" gives 2, "P2a3" gives 23, and a label with no digits gives "" and
            // so 0. A digit run too long for an int also parses to null and so gives 0.
            int partInt = 0;
            if (partStr != null) {
                StringBuilder digits = new StringBuilder();
                int length = partStr.length();
                for (int i = 0; i < length; i++) {
                    char c = partStr.charAt(i);
                    if (Character.isDigit(c)) digits.append(c);
                }
                Integer parsedPart = StringsKt.toIntOrNull(digits.toString());
                partInt = parsedPart == null ? 0 : parsedPart;
            }
            String turnId = priorityDto.getTurnId();
            // A turn id that fails the StringsKt.isBlank check is stored as null, not as an empty string.
            if (turnId == null || StringsKt.isBlank(turnId)) turnId = null;
            String quote = priorityDto.getQuote();
            // Missing text fields become "", missing offset and duration become 0, and a blank
            // audio URL becomes null.
            if (quote == null) quote = "";
            String why = priorityDto.getWhy();
            if (why == null) why = "";
            String practice = priorityDto.getPractice();
            if (practice == null) practice = "";
            String check = priorityDto.getCheck();
            if (check == null) check = "";
            Long offsetMs = priorityDto.getOffsetMs();
            long offsetMsValue = offsetMs == null ? 0L : offsetMs;
            Long durationMs = priorityDto.getDurationMs();
            long durationMsValue = durationMs == null ? 0L : durationMs;
            String audioUrl = wireString(priorityDto.getAudioUrl());
            result.add(new IeltsSpeakingPriorityEntity(criterion, partInt, turnId, quote, why, improved, practice, check, offsetMsValue, durationMsValue, audioUrl));
        }
        return result;
    }

    private static IeltsSpeakingNextStepsEntity toNextSteps(IeltsSpeakingNextStepsDto dto) {
        // An absent next-steps block maps to null. The retry part stays nullable, with no default.
        if (dto == null) return null;
        String guideTab = wireString(dto.getGuideTab());
        String weakest = wireString(dto.getWeakestCriterion());
        Integer retry = dto.getRetryPart();
        List phrasesRaw = dto.getPhrases();
        if (phrasesRaw == null) phrasesRaw = CollectionsKt.emptyList();
        ArrayList phrases = new ArrayList();
        for (Object value : phrasesRaw) {
            // Each phrase must be a String or the cast throws. Blank phrases are dropped.
            if (!StringsKt.isBlank((String) value)) phrases.add(value);
        }
        return new IeltsSpeakingNextStepsEntity(guideTab, weakest, retry, phrases);
    }

    private static IeltsSpeakingResultV2Entity toV2(IeltsSpeakingResultDto dto) {
        // toLegacyResult calls this only when the version is at least 2. The statuses are decoded
        // through their fromApi companions.
        SpeakingFeedbackStatus feedbackStatus = SpeakingFeedbackStatus.Companion.fromApi(dto.getFeedbackStatus());
        OverallStatus overallStatus = OverallStatus.Companion.fromApi(dto.getOverallStatus());
        // Both part lists pass through dualParts, so they hold only distinct parts 1 to 3 in
        // ascending order.
        List partsDone = dualParts(dto.getPartsDone());
        List missingParts = dualParts(dto.getMissingParts());
        Boolean reliableRaw = dto.getOverallReliable();
        boolean overallReliable = reliableRaw != null ? reliableRaw : false;
        String targetBand = wireString(dto.getTargetBand());
        // Bands and arrows are keyed by part number through partMap, each with its own
        // ResultMapper2 transform.
        Map partBands = partMap(dto.getPartBands(), new ResultMapper2(1));
        Map partArrows = partMap(dto.getPartArrows(), new ResultMapper2(2));
        IeltsSpeakingPronunciationEntity pronunciation = toPronunciation(dto.getPronunciation());
        Boolean partialRaw = dto.getPronunciationPartial();
        // A missing partial flag is false. The pronunciation, part 2 and next-steps blocks may
        // each be null.
        boolean pronunciationPartial = partialRaw != null ? partialRaw : false;
        IeltsSpeakingPart2ResultEntity part2 = toPart2(dto.getPart2());
        ArrayList priorities = priorities(dto);
        IeltsSpeakingNextStepsEntity nextSteps = toNextSteps(dto.getNextSteps());
        return new IeltsSpeakingResultV2Entity(feedbackStatus, overallStatus, partsDone, missingParts, overallReliable, targetBand, partBands, partArrows, pronunciation, pronunciationPartial, part2, priorities, nextSteps);
    }

    // endregion

    // region session

    public static IeltsSpeakingSeedEntity toSeed(SectionDto dto) {
        // The dto must be non-null, since getId is called on it directly.
        String id = dto.getId();
        // A seed needs both an id and a question, or it maps to null.
        if (id == null || StringsKt.isBlank(id)) return null;
        String title = dto.getQuestion();
        if (title == null || StringsKt.isBlank(title)) return null;
        String subtitle = dto.getVi();
        // Each optional text becomes "" when missing. The wire fields vi, rephrase, hint and model
        // fill the entity's subtitle, description, hint and footer in that order.
        if (subtitle == null) subtitle = "";
        String description = dto.getRephrase();
        if (description == null) description = "";
        String hint = dto.getHint();
        if (hint == null) hint = "";
        String footer = dto.getModel();
        if (footer == null) footer = "";
        List itemsRaw = dto.getBold();
        if (itemsRaw == null) itemsRaw = CollectionsKt.emptyList();
        ArrayList items = new ArrayList();
        for (Object value : itemsRaw) {
            // Each bold entry must be a String or the cast throws. Blank entries are dropped, and
            // the survivors become the seed's items.
            if (!StringsKt.isBlank((String) value)) items.add(value);
        }
        return new IeltsSpeakingSeedEntity(id, title, subtitle, description, hint, footer, items);
    }

    public final IeltsSpeakingSessionEntity toSessionEntity(IeltsSpeakingSessionDto dto) throws IOException {
        // A missing dto or a session without an id maps to null.
        if (dto == null) return null;
        String id = dto.getId();
        if (id == null || StringsKt.isBlank(id)) return null;

        List turnsRaw = dto.getTurns();
        if (turnsRaw == null) turnsRaw = CollectionsKt.emptyList();
        ArrayList turns = new ArrayList();
        // Turns that toTurn rejects for lacking an id are left out of the list.
        for (IeltsSpeakingTurnDto turnDto : (List<IeltsSpeakingTurnDto>) turnsRaw) {
            IeltsSpeakingTurn turn = toTurn(turnDto);
            if (turn != null) turns.add(turn);
        }

        IeltsSpeakingTurn currentTurn = null;
        IeltsSpeakingTurnDto currentDto = dto.getCurrentTurn();
        // The current turn is mapped separately. It stays null when absent or when it has no id.
        if (currentDto != null) currentTurn = toTurn(currentDto);

        String testId = dto.getTestId();
        if (testId == null) testId = "";

        SessionStatus status = SessionStatus.Companion.fromApi(dto.getStatus());
        // The status and stage are decoded through their fromApi companions, and a missing part
        // becomes 0.
        SpeakingPart stage = SpeakingPart.Companion.fromApi(dto.getStage());

        Integer partNum = dto.getPart();
        int part = partNum == null ? 0 : partNum;

        String userName = dto.getUserName();
        // A user name that fails the StringsKt.isBlank check is stored as null.
        if (userName == null || StringsKt.isBlank(userName)) userName = null;

        Long createdAt = dto.getCreatedAt();
        // A missing creation time becomes 0, while finishedAt stays nullable.
        long createdAtLong = createdAt == null ? 0L : createdAt;
        Long finishedAt = dto.getFinishedAt();
        Boolean endedEarly = dto.getEndedEarly();
        boolean endedEarlyBool = endedEarly == null ? false : endedEarly;
        Integer answeredCount = dto.getAnsweredCount();
        int answered = answeredCount == null ? 0 : answeredCount;
        Integer totalCount = dto.getPlannedCount();
        // A missing planned count defaults to 18, the same default toLegacyResult uses for its
        // total count.
        int total = totalCount == null ? 18 : totalCount;

        Map rephraseLeftRaw = dto.getRephraseLeft();
        Map rephrase = null;
        // The rephrase map stays null when absent instead of becoming empty. toIntMap throws when
        // any value is not a Number.
        if (rephraseLeftRaw != null) {
            rephrase = toIntMap(rephraseLeftRaw);
        }

        // append the current turn unless a turn with the same id is already listed
        List allTurns = turns;
        if (currentTurn != null) {
            boolean contains = false;
            // Turns are matched by id with a linear scan. For example, with turns [t1, t2], a
            // current turn t2 leaves the list unchanged, while t3 gives the new list [t1, t2, t3].
            // The current turn is also stored separately either way.
            for (Object t : turns) {
                if (Intrinsics.areEqual(((IeltsSpeakingTurn) t).getId(), currentTurn.getId())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) allTurns = CollectionsKt.plus(turns, currentTurn);
        }

        IeltsSpeakingResult2 result = null;
        IeltsSpeakingResultDto resultDto = dto.getResult();
        // The result is mapped only when present, and it includes its newer block only for version
        // 2 and above.
        if (resultDto != null) result = toLegacyResult(resultDto);

        String errorMessage = wireString(dto.getErrorMessage());
        Integer engineVersion = dto.getEngineVersion();
        // A missing engine version defaults to 1, and a blank error message becomes null.
        int engineVersionInt = engineVersion == null ? 1 : engineVersion;

        Map elapsed = dto.getElapsedMs();
        // Only the "part1" and "part3" entries are read from the elapsed map, and each is passed
        // on unconverted. A missing map or key gives 0, and a value that is not a Long throws on
        // the cast.
        Long part1Sec = elapsed != null ? (Long) elapsed.get("part1") : null;
        long part1Sec2 = part1Sec == null ? 0L : part1Sec;

        elapsed = dto.getElapsedMs();
        Long part3Sec = elapsed != null ? (Long) elapsed.get("part3") : null;
        long part3Sec2 = part3Sec == null ? 0L : part3Sec;

        Boolean paused = dto.getPaused();
        boolean pausedBool = paused == null ? false : paused;

        Map quotaMap = dto.getQuota();
        QuotaItemDto hint = quotaMap != null ? (QuotaItemDto) quotaMap.get("ieltsSpeakingHint") : null;
        IeltsQuotaItem quota = hint != null ? QuotaMapper.toDomain(hint) : null;

        String endReason = wireString(dto.getEndReason());
        Boolean refunded = dto.getRefunded();
        // A missing refunded flag is false, and a blank end reason becomes null.
        boolean refundedBool = refunded == null ? false : refunded;

        return new IeltsSpeakingSessionEntity(id, testId, status, stage, part, userName, createdAtLong, finishedAt,
                endedEarlyBool, answered, total, rephrase, currentTurn, allTurns, result, errorMessage,
                engineVersionInt, part1Sec2, part3Sec2, pausedBool, quota, endReason, refundedBool);
    }

    // endregion
}
