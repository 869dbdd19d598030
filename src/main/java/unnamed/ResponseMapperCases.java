package unnamed;

/** Kinds 2, 10, 15 of {@link ResponseMapper}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResponseMapperCases {
    // from ResponseMapper, public final Object invoke(...)
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 2: {
                    AttemptResponse res3 = (AttemptResponse) obj;
                    int code = res3.getCode();
                    String subject = this.subject;
                    String path = StringUtils.concat("tests/", subject, "/attempts");
                    ApiResponseParser.checkResponse$default(this.client, code, path, null, null, 60);
                    IeltsAttemptDto data4 = res3.getData();
                    IeltsAttemptEntity documentModel = DocumentDtoMapper.toDocumentModel(data4);
                    if (documentModel != null) {
                        return documentModel;
                    }
                    throw new NetworkException(StringConcat.concat("attempt of ", subject));
                }
                case 10: {
                    AttemptResponse res5 = (AttemptResponse) obj;
                    int code = res5.getCode();
                    String subject = this.subject;
                    // Same mapping as case 2, but the subject goes directly under attempts/ rather
                    // than under a test.
                    String path = StringConcat.concat("attempts/", subject);
                    ApiResponseParser.checkResponse$default(this.client, code, path, null, null, 60);
                    IeltsAttemptDto data9 = res5.getData();
                    IeltsAttemptEntity documentModel2 = DocumentDtoMapper.toDocumentModel(data9);
                    if (documentModel2 != null) {
                        return documentModel2;
                    }
                    throw new NetworkException(StringConcat.concat("attempt ", subject));
                }
                case 15: {
                    ResponseWithData res7 = (ResponseWithData) obj;
                    int code = res7.getCode();
                    String subject = this.subject;
                    ApiResponseParser.checkResponse$default(this.client, code, "tests/".concat(subject), null, null, 60);
                    IeltsWritingTestDetailDto data11 = res7.getData();
                    IeltsWritingSection ieltsWritingSection = null;
                    if (data11 != null) {
                        IeltsWritingTestDto test3 = data11.getTest();
                        if (test3 != null) {
                            String id2 = test3.getId();
                            if (id2 != null) {
                                // A blank id is treated like a missing one, and either way the
                                // call fails with "writing test <subject>".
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
                                    String str15 = topicsVi2 != null ? topicsVi2 : "";
                                    Integer durationSec = test3.getDurationSec();
                                    // Duration falls back to 3600 seconds, that is one hour, when
                                    // the payload omits it.
                                    int intValue3 = durationSec != null ? durationSec.intValue() : 3600;
                                    Boolean ready2 = test3.getReady();
                                    boolean booleanValue2 = ready2 != null ? ready2.booleanValue() : false;
                                    Iterable writingTasks = test3.getWritingTasks();
                                    // One shared empty list stands in for every absent collection
                                    // in this case. It is only iterated or passed on, never added
                                    // to.
                                    Iterable empty = EmptyListHolder.INSTANCE;
                                    if (writingTasks == null) {
                                        writingTasks = empty;
                                    }
                                    ArrayList arrayList9 = new ArrayList<>();
                                    for (IeltsWritingTaskDto ieltsWritingTaskDto : (Iterable<IeltsWritingTaskDto>) writingTasks) {
                                        Integer index = ieltsWritingTaskDto.getIndex();
                                        IeltsWritingTaskEntity ieltsWritingTask;
                                        // A task without an index is dropped entirely. The index
                                        // also drives the default tag and the default word count.
                                        if (index != null) {
                                            int taskIndex = index;
                                            String tag = ieltsWritingTaskDto.getTag();
                                            if (tag == null) {
                                                // The fallback tag is built from the index, so two
                                                // tasks with the same index and no tag get the same
                                                // tag.
                                                tag = HashUtils.concatInt(taskIndex, "Task ");
                                            }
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
                                            // Weight is 1 unless the payload supplies one.
                                            int weight = 1;
                                            // Defaults when minWords is absent: index 1 gives 150,
                                            // any other index gives 250. For example, index 2
                                            // gives 250, and so do index 0 and index 3.
                                            int minWordCount = minWords != null ? minWords.intValue()
                                                    : taskIndex == 1 ? 150 : 250;
                                            Integer suggestedSec = ieltsWritingTaskDto.getSuggestedSec();
                                            int suggestedSeconds = suggestedSec != null ? suggestedSec.intValue() : 0;
                                            Integer weightValue = ieltsWritingTaskDto.getWeight();
                                            if (weightValue != null) {
                                                weight = weightValue;
                                            }
                                            String imageUrl = ieltsWritingTaskDto.getImageUrl();
                                            // A blank image URL is normalised to null, so
                                            // consumers only need to test for null.
                                            String image = imageUrl != null && !StringsKt.isBlank(imageUrl) ? imageUrl : null;
                                            WritingSampleDto sampleDto = ieltsWritingTaskDto.getSample();
                                            WritingSample sample;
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
                                                    // IGNORED_LINE_PATTERN. If no paragraph survives,
                                                    // the sample becomes null and its count and
                                                    // annotations are discarded with it.
                                                    if (!StringsKt.isBlank(text) && !Converter3.IGNORED_LINE_PATTERN.matches(StringsKt.trim(text).toString())) {
                                                        paragraphList.add(paragraph);
                                                    }
                                                }
                                                if (paragraphList.isEmpty()) {
                                                    sample = null;
                                                } else {
                                                    Integer count = sampleDto.getCount();
                                                    // The count is taken as given, defaulting to 0. It
                                                    // is not derived from the number of paragraphs kept.
                                                    int sampleCount = count != null ? count.intValue() : 0;
                                                    Iterable annotations = sampleDto.getAnnotations();
                                                    if (annotations == null) {
                                                        annotations = empty;
                                                    }
                                                    ArrayList<Annotation> annotationList = new ArrayList<>();
                                                    for (AnnotationDto annotationDto : (Iterable<AnnotationDto>) annotations) {
                                                        String annotationText = annotationDto.getText();
                                                        Annotation annotation;
                                                        // Annotations need non-blank text. A missing label
                                                        // becomes an empty string.
                                                        if (annotationText != null && !StringsKt.isBlank(annotationText)) {
                                                            String label = annotationDto.getLabel();
                                                            if (label == null) {
                                                                label = "";
                                                            }
                                                            annotation = new Annotation(label, annotationText);
                                                        } else {
                                                            annotation = null;
                                                        }
                                                        if (annotation != null) {
                                                            annotationList.add(annotation);
                                                        }
                                                    }
                                                    sample = new WritingSample(sampleCount, paragraphList, annotationList);
                                                }
                                            } else {
                                                sample = null;
                                            }
                                            Iterable outline = ieltsWritingTaskDto.getOutline();
                                            // A missing outline, hint, self-check or language-bank
                                            // list is treated as empty.
                                            if (outline == null) {
                                                outline = empty;
                                            }
                                            ArrayList<OutlineItem> outlineList = new ArrayList<>();
                                            for (OutlineItemDto outlineItemDto : (Iterable<OutlineItemDto>) outline) {
                                                String outlineText = outlineItemDto.getText();
                                                OutlineItem outlineItem;
                                                // Outline items need non-blank text. Label and note
                                                // default to empty strings.
                                                if (outlineText != null && !StringsKt.isBlank(outlineText)) {
                                                    String label = outlineItemDto.getLabel();
                                                    if (label == null) {
                                                        label = "";
                                                    }
                                                    String note = outlineItemDto.getNote();
                                                    if (note == null) {
                                                        note = "";
                                                    }
                                                    outlineItem = new OutlineItem(label, outlineText, note);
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
                                                // A language-bank group with no non-blank phrases is
                                                // dropped rather than kept with an empty list.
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
                                            ArrayList mistakes = Converter3.mapTokens(guide != null ? guide.getMistakes() : null);
                                            IeltsWritingGuideDto guide2 = ieltsWritingTaskDto.getGuide();
                                            ArrayList techniques = Converter3.mapTokens(guide2 != null ? guide2.getTechniques() : null);
                                            IeltsWritingGuide writingGuide = new IeltsWritingGuide(mistakes, techniques);
                                            ieltsWritingTask = new IeltsWritingTaskEntity(taskIndex, tag, kind, kindLabel, taskTitleVi, prompt, instructionList, minWordCount, suggestedSeconds, weight, image,
                                                    sample, outlineList, hintList, selfCheckList, bankGroups, writingGuide);
                                        } else {
                                            ieltsWritingTask = null;
                                        }
                                        if (ieltsWritingTask != null) {
                                            arrayList9.add(ieltsWritingTask);
                                        }
                                    }
                                    // Tasks are sorted after filtering, so their final order comes
                                    // from the comparator, not from the payload order.
                                    List sortedTasks = CollectionsKt.sortedWith(arrayList9, new KindComparator(24));
                                    Iterable vocab = test3.getVocab();
                                    if (vocab == null) {
                                        vocab = empty;
                                    }
                                    ArrayList<VocabItem> vocabList = new ArrayList<>();
                                    for (VocabItemDto vocabItemDto : (Iterable<VocabItemDto>) vocab) {
                                        VocabItem vocabItem = VocabItemMapper.map(vocabItemDto);
                                        if (vocabItem != null) {
                                            vocabList.add(vocabItem);
                                        }
                                    }
                                    IeltsWritingTestEntity ieltsTest = new IeltsWritingTestEntity(id2, intValue2, title2, str15, intValue3, booleanValue2, sortedTasks, vocabList);
                                    Iterable history3 = data11.getHistory();
                                    if (history3 == null) {
                                        history3 = empty;
                                    }
                                    ArrayList arrayList10 = new ArrayList<>();
                                    for (IeltsWritingHistoryDto historyDto : (Iterable<IeltsWritingHistoryDto>) history3) {
                                        IeltsWritingHistory mapSummary = Converter3.mapSummary(historyDto);
                                        if (mapSummary != null) {
                                            arrayList10.add(mapSummary);
                                        }
                                    }
                                    ieltsWritingSection = new IeltsWritingSection(ieltsTest, CollectionsKt.toList(arrayList10));
                                }
                            }
                        }
                    }
                    // Null here means there was no data, no test, or the id was null or blank.
                    if (ieltsWritingSection == null) {
                        throw new NetworkException("writing test ".concat(subject));
                    }
                    return ieltsWritingSection;
                }
            }
    }
}
