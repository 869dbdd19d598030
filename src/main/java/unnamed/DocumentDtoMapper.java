package unnamed;

import app.mapping.ObservableMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Through ObservableMapper this class is used as a mapper whose mapFrom yields a test entity; all
 * other conversions are static and need no instance.
 */
public final class DocumentDtoMapper extends ObservableMapper {
   public final DtoMapper requestLimiter;
   public final SpeakingDtoMapper responseCache;

   public DocumentDtoMapper() {
      this.requestLimiter = new DtoMapper(0);
      this.responseCache = new SpeakingDtoMapper();
   }

   /**
    * Returns null when the whole attempt is unusable, meaning the dto is null or its id is null or
    * blank; otherwise every field gets a value, lists become empty rather than null, and nested
    * entries missing a key are skipped rather than failing the attempt.
    */
   public static final IeltsAttemptEntity toDocumentModel(IeltsAttemptDto dto) {
      if (dto == null) {
         return null;
      }

      String id = dto.getId();
      if (id == null) {
         return null;
      }

      // A blank id such as "  " is treated like a missing one, so the attempt is dropped instead
      // of being stored under an empty key.
      if (StringsKt.isBlank((CharSequence)id)) {
         id = null;
      }

      if (id == null) {
         return null;
      }

      String testId = dto.getTestId();
      if (testId == null) {
         testId = "";
      }

      SkillType skill = SkillType.Companion.of(dto.getSkill());
      String sTitle = dto.getTitle();
      if (sTitle == null) {
         sTitle = "";
      }

      Integer correctCountValue = dto.getCorrectCount();
      int correctCount = correctCountValue != null ? correctCountValue : 0;
      Integer totalValue = dto.getTotal();
      // A missing total defaults to 40, while the per-type and per-section stats built by
      // toCoordinateModel default their total to 0.
      int sTotal = totalValue != null ? totalValue : 40;
      String sBand = dto.getBand();
      if (sBand == null) {
         sBand = "";
      }

      Integer timeUsedValue = dto.getTimeUsedSec();
      int sTime = timeUsedValue != null ? timeUsedValue : 0;
      Boolean timeUpValue = dto.getTimeUp();
      boolean sTimeUp = timeUpValue != null ? timeUpValue : false;
      Boolean countedValue = dto.getCounted();
      // Attempts count by default: only an explicit false from the API marks one as not counted,
      // and toEntryModel applies the same rule to history rows.
      boolean sCounted = countedValue != null ? countedValue : true;
      Long finishedValue = dto.getFinishedAt();
      // A missing finish time becomes 0L, so a caller cannot tell it apart from a genuine zero
      // timestamp.
      long sFinished = finishedValue != null ? finishedValue : 0L;

      List<IeltsQuestionReviewDto> questionDtos = dto.getQuestions();
      if (questionDtos == null) {
         questionDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsQuestionReviewEntity> reviews = new ArrayList<>();
      // Reviews without a question number are skipped entirely, since the number is the one field
      // with no default; every other field falls back to 0, false, "" or null.
      for (IeltsQuestionReviewDto it : questionDtos) {
         Integer numberValue = it.getNumber();
         if (numberValue == null) {
            continue;
         }

         int number = numberValue;
         Integer sectionValue = it.getSection();
         int section = sectionValue != null ? sectionValue : 0;
         // The raw type string is resolved by IeltsQuestionType.Companion.fromApi, and the same
         // resolver is used for questions in toDetailModel.
         IeltsQuestionType type = IeltsQuestionType.Companion.fromApi(it.getType());
         String typeLabel = it.getTypeLabel();
         if (typeLabel == null) {
            typeLabel = "";
         }

         String text = it.getText();
         if (text == null) {
            text = "";
         }

         List<IeltsOptionDto> optionDtos = it.getOptions();
         if (optionDtos == null) {
            optionDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsOptionEntity> options = new ArrayList<>();
         // Options go through toTagModel, which returns null for a null or blank key, so such
         // options vanish instead of producing entries with an empty key.
         for (IeltsOptionDto optionDto : optionDtos) {
            IeltsOptionEntity option = toTagModel(optionDto);
            if (option != null) {
               options.add(option);
            }
         }

         String yourAnswer = it.getYourAnswer();
         // A blank answer becomes null so that "not answered" has one representation; a non-blank
         // answer keeps its surrounding whitespace, while the correct answer falls back to ""
         // rather than null.
         if (yourAnswer != null && StringsKt.isBlank((CharSequence)yourAnswer)) {
            yourAnswer = null;
         }

         String correctAnswer = it.getCorrectAnswer();
         if (correctAnswer == null) {
            correctAnswer = "";
         }

         String correctAnswerText = it.getCorrectAnswerText();
         if (correctAnswerText == null) {
            correctAnswerText = "";
         }

         Boolean correctValue = it.getCorrect();
         boolean correct = correctValue != null ? correctValue : false;
         String explanation = it.getExplanation();
         if (explanation == null) {
            explanation = "";
         }

         String evidence = it.getEvidence();
         if (evidence == null) {
            evidence = "";
         }

         String trap = it.getTrap();
         if (trap == null) {
            trap = "";
         }

         Double replayAtSec = it.getReplayAtSec();
         // The flag is true only when the reason is exactly "word_limit_exceeded"
         // (case-sensitive); any other reason, or a null one, gives false.
         boolean wordLimitExceeded = Intrinsics.areEqual(it.getReason(), "word_limit_exceeded");
         Integer wordLimit = it.getWordLimit();
         // A limit of 0 or below is treated as no limit at all, so the entity only ever holds a
         // positive value or null; toDetailModel applies the same rule to group word limits.
         if (wordLimit == null || wordLimit <= 0) {
            wordLimit = null;
         }

         Map<String, String> explanationMap = it.getOptionExplanations();
         if (explanationMap == null) {
            explanationMap = MapsKt.emptyMap();
         }

         // keep only entries with a non-blank key and value, trimmed
         ArrayList<Pair<String, String>> explanationPairs = new ArrayList<>();
         // For example {" A ": " fits the date ", "B": "  "} yields only the pair ("A", "fits the
         // date"); a null value or a blank key or value drops the entry.
         for (Map.Entry<String, String> entry : explanationMap.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            if (!StringsKt.isBlank((CharSequence)k) && v != null && !StringsKt.isBlank((CharSequence)v)) {
               explanationPairs.add(new Pair<>(StringsKt.trim((CharSequence)k).toString(), StringsKt.trim((CharSequence)v).toString()));
            }
         }

         // Keys that become equal after trimming, such as "A" and " A", collapse into one entry;
         // toMap keeps the value of the pair that came later in the source map's iteration order.
         Map<String, String> optionExplanations = MapsKt.toMap(explanationPairs);
         // Trap kind and missing info are trimmed, unlike explanation, evidence and trap, which
         // are stored exactly as sent.
         String trapKind = it.getTrapKind();
         if (trapKind != null) {
            trapKind = StringsKt.trim((CharSequence)trapKind).toString();
         } else {
            trapKind = "";
         }

         String missingInfo = it.getMissingInfo();
         if (missingInfo != null) {
            missingInfo = StringsKt.trim((CharSequence)missingInfo).toString();
         } else {
            missingInfo = "";
         }

         reviews.add(new IeltsQuestionReviewEntity(number, section, type, typeLabel, text, options, yourAnswer, correctAnswer, correctAnswerText, correct, explanation, evidence, trap, replayAtSec, wordLimitExceeded, wordLimit, optionExplanations, trapKind, missingInfo));
      }

      // Reviews are reordered with KindComparator(13) before being stored, so the entity's order
      // need not match the API's order.
      List sortedReviews = CollectionsKt.sortedWith(reviews, new KindComparator(13));

      List<IeltsStat> byTypeDtos = dto.getByType();
      if (byTypeDtos == null) {
         byTypeDtos = CollectionsKt.emptyList();
      }

      // collectionSizeOrDefault presizes the list to the source size, since every stat maps to
      // exactly one entity and none are filtered out.
      ArrayList<IeltsStatEntity> byType = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(byTypeDtos, 10));
      for (IeltsStat it : byTypeDtos) {
         // Stats are never dropped: a stat with no label, correct count or total still yields an
         // entry with "", 0 and 0.
         byType.add(toCoordinateModel(it));
      }

      List<IeltsStat> bySectionDtos = dto.getBySection();
      if (bySectionDtos == null) {
         bySectionDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsStatEntity> bySection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bySectionDtos, 10));
      for (IeltsStat it : bySectionDtos) {
         bySection.add(toCoordinateModel(it));
      }

      List<IeltsAttemptHistory> historyDtos = dto.getHistory();
      if (historyDtos == null) {
         historyDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsAttemptHistoryEntity> history = new ArrayList<>();
      // History rows go through toEntryModel, which returns null for a missing or blank id, so
      // only rows with a usable id are kept.
      for (IeltsAttemptHistory it : historyDtos) {
         IeltsAttemptHistoryEntity entry = toEntryModel(it);
         if (entry != null) {
            history.add(entry);
         }
      }

      List<IeltsVocabDto> vocabDtos = dto.getVocab();
      if (vocabDtos == null) {
         vocabDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsVocabEntity> vocab = new ArrayList<>();
      for (IeltsVocabDto it : vocabDtos) {
         // Each vocab element is checked for null before conversion, so a null element makes the
         // whole conversion throw instead of being skipped.
         Intrinsics.checkNotNullParameter(it, "dto");
         // Attempt vocabulary is built by Converter3.toVocab, whereas toDetailModel uses
         // toVocabItem; entries for which the converter returns null are left out.
         IeltsVocabEntity v = Converter3.toVocab(it);
         if (v != null) {
            vocab.add(v);
         }
      }

      List<String> lookedWordDtos = dto.getLookedWords();
      if (lookedWordDtos == null) {
         lookedWordDtos = CollectionsKt.emptyList();
      }

      ArrayList<String> lookedWords = new ArrayList<>();
      // Words are trimmed and empty results dropped, so ["  apple ", " ", "pear"] becomes
      // ["apple", "pear"].
      for (String it : lookedWordDtos) {
         String word = StringsKt.trim((CharSequence)it).toString();
         if (word.length() <= 0) {
            word = null;
         }

         if (word != null) {
            lookedWords.add(word);
         }
      }

      Integer durationMin = dto.getDurationMin();
      // A duration of 0 or below becomes null, so a stored duration is always a positive number of
      // minutes.
      if (durationMin == null || durationMin <= 0) {
         durationMin = null;
      }

      IeltsFeedbackDto feedback = dto.getFeedback();
      String feedbackText = null;
      // Feedback text is trimmed when present; a missing feedback object or a missing text both
      // end up as "".
      if (feedback != null) {
         String rawText = feedback.getText();
         if (rawText != null) {
            feedbackText = StringsKt.trim((CharSequence)rawText).toString();
         }
      }

      if (feedbackText == null) {
         feedbackText = "";
      }

      // The arguments are positional, so reordering the entity's constructor parameters would
      // silently swap equally typed values such as correctCount, sTotal and sTime.
      return new IeltsAttemptEntity(id, testId, skill, sTitle, correctCount, sTotal, sBand, sTime, sTimeUp, sCounted, sFinished, sortedReviews, byType, bySection, history, vocab, lookedWords, durationMin, feedbackText);
   }

   public static final IeltsAttemptHistoryEntity toEntryModel(IeltsAttemptHistory dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      String id = dto.getId();
      if (id == null) {
         return null;
      }

      // Blankness is checked after the null check, so an id of "" and an id of "   " are both
      // rejected.
      if (StringsKt.isBlank((CharSequence)id)) {
         id = null;
      }

      if (id == null) {
         return null;
      }

      Integer correctCountValue = dto.getCorrectCount();
      int correctCount = correctCountValue != null ? correctCountValue : 0;
      String band = dto.getBand();
      if (band == null) {
         band = "";
      }

      Boolean countedValue = dto.getCounted();
      boolean counted = countedValue != null ? countedValue : true;
      Boolean timeUpValue = dto.getTimeUp();
      boolean timeUp = timeUpValue != null ? timeUpValue : false;
      Integer timeUsedValue = dto.getTimeUsedSec();
      int timeUsed = timeUsedValue != null ? timeUsedValue : 0;
      Long finishedValue = dto.getFinishedAt();
      long finished = finishedValue != null ? finishedValue : 0L;
      return new IeltsAttemptHistoryEntity(id, correctCount, band, counted, timeUp, timeUsed, finished);
   }

   /**
    * A vocabulary entry of a reading or listening test: its word and meaning (the Vietnamese text when the entry has
    * no meaning). An entry without a word maps to null.
    */
   public static final VocabItem toVocabItem(IeltsVocabDto dto) {
      String word = dto.getWord();
      if (word == null || StringsKt.isBlank(word)) {
         return null;
      }
      String meaning = dto.getMeaning();
      // When the meaning is null the Vietnamese text is used instead, and when both are null the
      // item is built with a null meaning.
      return new VocabItem(word, meaning != null ? meaning : dto.getVi());
   }

   /**
    * Builds the full test; unlike the other builders it never returns null and keeps a missing id
    * as "", so a test without an id still maps to an entity.
    */
   public static final IeltsTestEntity toDetailModel(IeltsTestDto from) {
      Intrinsics.checkNotNullParameter(from, "from");
      String id = from.getId();
      if (id == null) {
         id = "";
      }

      SkillType skill = SkillType.Companion.of(from.getSkill());
      Integer numberValue = from.getNumber();
      int number = numberValue != null ? numberValue : 0;
      String title = from.getTitle();
      if (title == null) {
         title = "";
      }

      String topicsVi = from.getTopicsVi();
      if (topicsVi == null) {
         topicsVi = "";
      }

      String questionTypes = from.getQuestionTypes();
      if (questionTypes == null) {
         questionTypes = "";
      }

      Integer durationValue = from.getDurationSec();
      int durationSec = durationValue != null ? durationValue : 0;
      Integer transferValue = from.getTransferSec();
      int transferSec = transferValue != null ? transferValue : 0;

      List<IeltsSectionDto> sectionDtos = from.getSections();
      if (sectionDtos == null) {
         sectionDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsSection> sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionDtos, 10));
      // position counts every section in list order and is used as the index only when the dto
      // gives none; for sections whose indexes are [null, 5, null] the resulting indexes are 0, 5
      // and 2.
      int position = 0;
      for (IeltsSectionDto dto : sectionDtos) {
         // an index sent by the API takes precedence over the list position
         int idx = position;
         Integer indexValue = dto.getIndex();
         if (indexValue != null) {
            // position is still incremented for sections that carry their own index, so a sent
            // index does not shift the fallback numbers of later sections.
            idx = indexValue;
         }

         String tag = dto.getTag();
         if (tag == null) {
            tag = "";
         }

         String sTitle = dto.getTitle();
         if (sTitle == null) {
            sTitle = "";
         }

         String sSub = dto.getSubtitle();
         if (sSub == null) {
            sSub = "";
         }

         String sTopic = dto.getTopicVi();
         if (sTopic == null) {
            sTopic = "";
         }

         Integer questionFromValue = dto.getQuestionFrom();
         int questionFrom = questionFromValue != null ? questionFromValue : 0;
         Integer questionToValue = dto.getQuestionTo();
         int questionTo = questionToValue != null ? questionToValue : 0;
         Integer suggestedMinutes = dto.getSuggestedMinutes();
         Boolean labelledValue = dto.getLabelled();
         boolean labelled = labelledValue != null ? labelledValue : false;

         List<IeltsParagraphDto> paragraphDtos = dto.getParagraphs();
         if (paragraphDtos == null) {
            paragraphDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsParagraphEntity> paragraphs = new ArrayList<>();
         // Paragraphs with null or blank text are skipped; kept text is not trimmed.
         for (IeltsParagraphDto it : paragraphDtos) {
            String paragraphText = it.getText();
            if (paragraphText == null || StringsKt.isBlank((CharSequence)paragraphText)) {
               continue;
            }

            String label = it.getLabel();
            // A blank label becomes null, so a paragraph has either a real label or none.
            if (label == null || StringsKt.isBlank((CharSequence)label)) {
               label = null;
            }

            paragraphs.add(new IeltsParagraphEntity(label, paragraphText));
         }

         String sIntro = dto.getIntro();
         if (sIntro == null) {
            sIntro = "";
         }

         List<IeltsTurnDto> turnDtos = dto.getTranscript();
         if (turnDtos == null) {
            turnDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsTurnEntity> transcript = new ArrayList<>();
         // Transcript turns without text are dropped; the speaker defaults to "", and the start
         // time is passed on as sent, even when it is null.
         for (IeltsTurnDto it : turnDtos) {
            String turnText = it.getText();
            if (turnText == null || StringsKt.isBlank((CharSequence)turnText)) {
               continue;
            }

            String speaker = it.getSpeaker();
            transcript.add(new IeltsTurnEntity(speaker != null ? speaker : "", turnText, it.getStartSec()));
         }

         String sAudio = dto.getAudioUrl();
         if (sAudio == null) {
            sAudio = "";
         }

         Integer audioDurationValue = dto.getAudioDurationSec();
         int audioDuration = audioDurationValue != null ? audioDurationValue : 0;

         List<IeltsGlossaryDto> glossaryDtos = dto.getGlossary();
         if (glossaryDtos == null) {
            glossaryDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsGlossary> glossary = new ArrayList<>();
         // Glossary terms and definitions are trimmed; an entry whose term is missing or empty
         // after trimming is skipped, while a missing definition becomes "".
         for (IeltsGlossaryDto it : glossaryDtos) {
            String term = it.getTerm();
            if (term != null) {
               term = StringsKt.trim((CharSequence)term).toString();
            } else {
               term = null;
            }

            if (term == null) {
               term = "";
            }

            // Because trimming happens first, a term of only spaces has length 0 here and is
            // skipped.
            if (term.length() == 0) {
               continue;
            }

            String definition = it.getDefinition();
            if (definition != null) {
               definition = StringsKt.trim((CharSequence)definition).toString();
            } else {
               definition = null;
            }

            if (definition == null) {
               definition = "";
            }

            glossary.add(new IeltsGlossary(term, definition));
         }

         sections.add(new IeltsSection(idx, tag, sTitle, sSub, sTopic, questionFrom, questionTo, suggestedMinutes, labelled, paragraphs, sIntro, transcript, sAudio, audioDuration, glossary));
         position++;
      }

      List<IeltsGroupDto> groupDtos = from.getGroups();
      if (groupDtos == null) {
         groupDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsGroup> groups = new ArrayList<>();
      // Groups with a null or blank id are dropped, since questions refer to their group by this
      // id.
      for (IeltsGroupDto dto : groupDtos) {
         String gId = dto.getId();
         if (gId == null || StringsKt.isBlank((CharSequence)gId)) {
            continue;
         }

         Integer sectionValue = dto.getSection();
         int gSec = sectionValue != null ? sectionValue : 0;
         String gHead = dto.getHeading();
         if (gHead == null) {
            gHead = "";
         }

         List<String> instructionDtos = dto.getInstructions();
         if (instructionDtos == null) {
            instructionDtos = CollectionsKt.emptyList();
         }

         ArrayList<String> instructions = new ArrayList<>();
         // Blank instruction lines are removed; the remaining lines keep their original whitespace
         // and order.
         for (String it : instructionDtos) {
            if (!StringsKt.isBlank((CharSequence)it)) {
               instructions.add(it);
            }
         }

         GroupKind gKind = GroupKind.Companion.fromApi(dto.getKind());
         // Question numbers are passed through as sent, with only a null list replaced by an empty
         // one.
         List questionNumbers = dto.getQuestionNumbers();
         if (questionNumbers == null) {
            questionNumbers = CollectionsKt.emptyList();
         }

         String legendTitle = dto.getLegendTitle();
         if (legendTitle == null) {
            legendTitle = "";
         }

         List<IeltsOptionDto> legendDtos = dto.getLegend();
         if (legendDtos == null) {
            legendDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsOptionEntity> legend = new ArrayList<>();
         for (IeltsOptionDto it : legendDtos) {
            IeltsOptionEntity option = toTagModel(it);
            if (option != null) {
               legend.add(option);
            }
         }

         String bodyTitle = dto.getBodyTitle();
         if (bodyTitle == null) {
            bodyTitle = "";
         }

         List header = dto.getHeader();
         if (header == null) {
            header = CollectionsKt.emptyList();
         }

         List<List<IeltsCellDto>> rowDtos = dto.getRows();
         if (rowDtos == null) {
            rowDtos = CollectionsKt.emptyList();
         }

         ArrayList<List<IeltsCellEntity>> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowDtos, 10));
         // Each table row keeps its size and order; every cell's segments go through toPartModels,
         // and a missing example flag means false.
         for (List<IeltsCellDto> row : rowDtos) {
            ArrayList<IeltsCellEntity> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(row, 10));
            for (IeltsCellDto cell : row) {
               Boolean example = cell.getExample();
               cells.add(new IeltsCellEntity(toPartModels(cell.getSegments()), example != null ? example : false));
            }

            rows.add(cells);
         }

         List<IeltsBlockDto> blockDtos = dto.getBlocks();
         if (blockDtos == null) {
            blockDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsBlock> blocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockDtos, 10));
         // Each block item is a segment list converted by toPartModels, so the gap and text rules
         // for cells apply to block items as well.
         for (IeltsBlockDto bDto : blockDtos) {
            String blockHeading = bDto.getHeading();
            if (blockHeading == null) {
               blockHeading = "";
            }

            List<List<SpeakingSegmentDto>> itemDtos = bDto.getItems();
            if (itemDtos == null) {
               itemDtos = CollectionsKt.emptyList();
            }

            ArrayList<List<SpeakingSegment>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemDtos, 10));
            for (List<SpeakingSegmentDto> it : itemDtos) {
               items.add(toPartModels(it));
            }

            blocks.add(new IeltsBlock(blockHeading, items));
         }

         // Group-level segments use the same conversion, so a null segment list yields an empty
         // list.
         ArrayList<SpeakingSegment> segments = toPartModels(dto.getSegments());
         String planText = dto.getPlanText();
         if (planText == null) {
            planText = "";
         }

         Boolean anyOrderValue = dto.getAnyOrder();
         boolean anyOrder = anyOrderValue != null ? anyOrderValue : false;
         String taskType = dto.getTaskType();
         // Blank task types and image URLs become null, so either one is a real value or absent,
         // never "".
         if (taskType == null || StringsKt.isBlank((CharSequence)taskType)) {
            taskType = null;
         }

         Boolean optionReuse = dto.getOptionReuse();
         String imageUrl = dto.getImageUrl();
         if (imageUrl == null || StringsKt.isBlank((CharSequence)imageUrl)) {
            imageUrl = null;
         }

         Integer wordLimit = dto.getWordLimit();
         if (wordLimit == null || wordLimit <= 0) {
            wordLimit = null;
         }

         // numberAllowed is true only for an explicit TRUE, while optionReuse stays nullable and
         // is passed on unchanged.
         boolean numberAllowed = Intrinsics.areEqual(dto.getNumberAllowed(), Boolean.TRUE);
         groups.add(new IeltsGroup(gId, gSec, gHead, instructions, gKind, questionNumbers, legendTitle, legend, bodyTitle, header, rows, blocks, segments, planText, anyOrder, taskType, optionReuse, imageUrl, wordLimit, numberAllowed));
      }

      List<IeltsQuestionDto> questionDtos = from.getQuestions();
      if (questionDtos == null) {
         questionDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsQuestion2> questionList = new ArrayList<>();
      // Questions without a number are skipped; a missing section defaults to 0 and a missing
      // group id to "".
      for (IeltsQuestionDto it : questionDtos) {
         Integer questionNumber = it.getNumber();
         if (questionNumber == null) {
            continue;
         }

         Integer questionSectionValue = it.getSection();
         int questionSection = questionSectionValue != null ? questionSectionValue : 0;
         String groupId = it.getGroup();
         if (groupId == null) {
            groupId = "";
         }

         IeltsQuestionType questionType = IeltsQuestionType.Companion.fromApi(it.getType());
         String typeLabel = it.getTypeLabel();
         if (typeLabel == null) {
            typeLabel = "";
         }

         String questionText = it.getText();
         if (questionText == null) {
            questionText = "";
         }

         List<IeltsOptionDto> optionDtos = it.getOptions();
         if (optionDtos == null) {
            optionDtos = CollectionsKt.emptyList();
         }

         ArrayList<IeltsOptionEntity> options = new ArrayList<>();
         for (IeltsOptionDto optionDto : optionDtos) {
            IeltsOptionEntity option = toTagModel(optionDto);
            if (option != null) {
               options.add(option);
            }
         }

         questionList.add(new IeltsQuestion2(questionNumber, questionSection, groupId, questionType, typeLabel, questionText, options));
      }

      // Questions are reordered with KindComparator(14) before being stored in the test entity.
      List questions = CollectionsKt.sortedWith(questionList, new KindComparator(14));

      List<IeltsBand> bandDtos = from.getBands();
      if (bandDtos == null) {
         bandDtos = CollectionsKt.emptyList();
      }

      ArrayList<IeltsBandEntity> bands = new ArrayList<>();
      // Band thresholds without a minimum are skipped; a missing band label becomes "".
      for (IeltsBand it : bandDtos) {
         Integer minValue = it.getMin();
         if (minValue == null) {
            continue;
         }

         int min = minValue;
         String band = it.getBand();
         bands.add(new IeltsBandEntity(min, band != null ? band : ""));
      }

      List<String> ruleDtos = from.getMarkingRules();
      if (ruleDtos == null) {
         ruleDtos = CollectionsKt.emptyList();
      }

      ArrayList<String> markingRules = new ArrayList<>();
      // Blank marking rules are dropped; the rest are kept untrimmed.
      for (String it : ruleDtos) {
         if (!StringsKt.isBlank((CharSequence)it)) {
            markingRules.add(it);
         }
      }

      List<IeltsVocabDto> vocabDtos = from.getVocab();
      if (vocabDtos == null) {
         vocabDtos = CollectionsKt.emptyList();
      }

      ArrayList<VocabItem> vocab = new ArrayList<>();
      // Test vocabulary uses toVocabItem, so entries without a word are skipped; a null element
      // makes the check before the call throw.
      for (IeltsVocabDto it : vocabDtos) {
         Intrinsics.checkNotNullParameter(it, "dto");
         VocabItem item = toVocabItem(it);
         if (item != null) {
            vocab.add(item);
         }
      }

      return new IeltsTestEntity(id, skill, number, title, topicsVi, questionTypes, durationSec, transferSec, sections, groups, questions, bands, markingRules, vocab);
   }

   /**
    * Maps an option to an entity, or to null when its key is null or blank; all three builders
    * that take options drop those nulls.
    */
   public static final IeltsOptionEntity toTagModel(IeltsOptionDto o) {
      String key = o.getKey();
      IeltsOptionEntity option = null;
      if (key != null) {
         if (StringsKt.isBlank((CharSequence)key)) {
            key = null;
         }

         if (key != null) {
            String text = o.getText();
            // Only the key is validated; missing text becomes "", and present text is stored
            // untrimmed.
            option = new IeltsOptionEntity(key, text == null ? "" : text);
         }
      }

      return option;
   }

   /**
    * A null list yields an empty list; each segment becomes a Gap when a gap value is present,
    * otherwise a Text when text is present, and a segment with neither is dropped.
    */
   public static final ArrayList<SpeakingSegment> toPartModels(List<SpeakingSegmentDto> list) {
      List<SpeakingSegmentDto> source = list == null ? CollectionsKt.emptyList() : list;
      ArrayList<SpeakingSegment> parts = new ArrayList<>();
      for (SpeakingSegmentDto it : source) {
         SpeakingSegment part;
         // The gap is checked first, so a segment that carries both a gap and text becomes a Gap
         // and its text is ignored.
         if (it.getGap() != null) {
            part = new SpeakingSegment.Gap(it.getGap());
         } else if (it.getText() != null) {
            part = new SpeakingSegment.Text(it.getText());
         } else {
            part = null;
         }

         if (part != null) {
            parts.add(part);
         }
      }

      return parts;
   }

   /**
    * Always returns an entity; a missing label becomes "", and a missing correct count or total
    * becomes 0.
    */
   public static final IeltsStatEntity toCoordinateModel(IeltsStat stat) {
      String label = stat.getLabel();
      if (label == null) {
         label = "";
      }

      Integer correctValue = stat.getCorrect();
      int correct = correctValue != null ? correctValue : 0;
      Integer totalValue = stat.getTotal();
      int total = totalValue != null ? totalValue : 0;
      return new IeltsStatEntity(label, correct, total);
   }

   public static final IeltsTestSummaryEntity toSummaryModel(IeltsTestSummaryDto dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      String id = dto.getId();
      if (id == null) {
         return null;
      }

      if (StringsKt.isBlank((CharSequence)id)) {
         id = null;
      }

      if (id == null) {
         return null;
      }

      SkillType skill = SkillType.Companion.of(dto.getSkill());
      Integer numberValue = dto.getNumber();
      int number = numberValue != null ? numberValue : 0;
      String title = dto.getTitle();
      if (title == null) {
         title = "";
      }

      String topicsVi = dto.getTopicsVi();
      if (topicsVi == null) {
         topicsVi = "";
      }

      Integer questionCountValue = dto.getQuestionCount();
      int questionCount = questionCountValue != null ? questionCountValue : 40;
      Integer durationValue = dto.getDurationSec();
      int durationSec = durationValue != null ? durationValue : 0;
      Integer transferValue = dto.getTransferSec();
      int transferSec = transferValue != null ? transferValue : 0;
      Boolean readyValue = dto.getReady();
      boolean ready = readyValue != null ? readyValue : false;
      IeltsAttemptHistory lastAttemptDto = dto.getLastAttempt();
      // A last attempt whose id is blank maps to null through toEntryModel, the same result as
      // having no last attempt at all.
      IeltsAttemptHistoryEntity lastAttempt = lastAttemptDto != null ? toEntryModel(lastAttemptDto) : null;
      Integer attemptCountValue = dto.getAttemptCount();
      int attemptCount = attemptCountValue != null ? attemptCountValue : 0;
      return new IeltsTestSummaryEntity(id, skill, number, title, topicsVi, questionCount, durationSec, transferSec, ready, lastAttempt, attemptCount);
   }

   /**
    * Expects an IeltsTestDto: any other type makes the cast throw, and a null source is rejected
    * by the null check at the start of toDetailModel.
    */
   @Override
   public final Object mapFrom(Object source) {
      return toDetailModel((IeltsTestDto) source);
   }
}
