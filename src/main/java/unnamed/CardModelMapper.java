/*
 * Converts one ReadingArticleDto into a ReadingArticleEntity for the mapper framework: mapFrom
 * only casts and delegates to mapCard, which builds the entity in a single constructor call. Null
 * lists turn into one shared empty list, and the translated title, audio URL and excerpt
 * translations become null when blank. Highlights without a standard, vocab without a word,
 * excerpts with empty content and related cards that map to null are dropped rather than failing
 * the card. Sections and poster excerpts come out sorted by their order value.
 */
package unnamed;

import app.mapping.ObservableMapper;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Collections;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardModelMapper extends ObservableMapper {
    public final CardMapper cardMapper;

    public CardModelMapper(CardMapper cardMapper) {
        super();
        this.cardMapper = cardMapper;
    }

    @Override
    public final Object mapFrom(Object from) {
        return mapCard((ReadingArticleDto) from);
    }

    public final ReadingArticleEntity mapCard(ReadingArticleDto from) {
        // Id and title fall back to the empty string, so the entity never receives null for
        // either.
        String safeArticleId = from.getId();
        if (safeArticleId == null) {
            safeArticleId = "";
        }
        String title = from.getTitle();
        String safeTitle = title == null ? "" : title;
        String translatedTitle = from.getTranslatedTitle();
        String normalizedTranslatedTitle;
        // Whitespace-only translations collapse to null: "  Hola " becomes "Hola", while "   "
        // trims to length 0 and becomes null.
        if (translatedTitle == null || (normalizedTranslatedTitle = StringsKt.trim(translatedTitle).toString()) == null
                || normalizedTranslatedTitle.length() <= 0) {
            normalizedTranslatedTitle = null;
        }
        Integer readingType = from.getReadingType();
        String thumb = from.getThumb();
        String topic = from.getTopic();
        List topicList = from.getTopics();
        // One immutable empty list serves as the fallback for every absent list below, so the
        // entity may hold the same instance in several places.
        List empty = Collections.emptyList();
        List topics = topicList == null ? empty : topicList;
        String level = from.getLevel();
        String levelLabel = from.getLevelLabel();
        Integer readingTimeMinutes = from.getReadingTimeMinutes();
        String sourceName = from.getSourceName();
        String sourceUrl = from.getSourceUrl();
        // With status "DONE" the URL is kept untrimmed; status "done" or null, or a blank URL,
        // yields null because the status match is exact and case-sensitive.
        String normalizedAudioUrl = from.getAudioUrl();
        // The audio is only exposed once its processing is finished
        if (normalizedAudioUrl == null || StringsKt.isBlank(normalizedAudioUrl)
                || !Intrinsics.areEqual(from.getAudioStatus(), "DONE")) {
            normalizedAudioUrl = null;
        }

        Iterable sectionDtos = from.getSections();
        if (sectionDtos == null) {
            sectionDtos = empty;
        }
        // Presized to the source size when it is a collection, otherwise to 10.
        ArrayList sectionEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionDtos, 10));
        Iterator iterator = sectionDtos.iterator();
        while (iterator.hasNext()) {
            ReadingSectionDto section = (ReadingSectionDto) iterator.next();
            Integer position = section.getOrder();
            // A missing order becomes 0. The flag comes from comparing the section type with
            // "IMAGE", ignoring case.
            sectionEntities.add(new ReadingSectionEntity(position != null ? position.intValue() : 0,
                    StringsKt.equals(section.getSectionType(), "IMAGE", true), section.getContent(),
                    section.getTranslatedContent(), section.getSrc(), section.getAlt()));
        }
        // sortedWith is stable, so sections sharing an order keep their DTO order; orders [2,
        // missing, 1] come out as [0, 1, 2], with the missing one first.
        List sections = CollectionsKt.sortedWith(sectionEntities, Comparator.comparingInt(ReadingSectionEntity::getOrder));

        Iterable highlightDtos = from.getHighlightStandardWords();
        Iterable highlightSource = highlightDtos == null ? empty : highlightDtos;
        ArrayList<ExampleSentence> highlightStandardWords = new ArrayList<>();
        for (ReadingHighlightStandardDto highlight : (Iterable<ReadingHighlightStandardDto>) highlightSource) {
            String standard = highlight.getStandard();
            ExampleSentence highlightStandardWord;
            // A highlight counts only with a non-blank standard; null words become the shared
            // empty list.
            if (standard != null && !StringsKt.isBlank(standard)) {
                List words = highlight.getWords();
                highlightStandardWord = new ExampleSentence(standard, words == null ? empty : words);
            } else {
                highlightStandardWord = null;
            }
            if (highlightStandardWord != null) {
                highlightStandardWords.add(highlightStandardWord);
            }
        }

        Iterable vocabDtos = from.getSuggestedVocab();
        Iterable vocabSource = vocabDtos == null ? empty : vocabDtos;
        ArrayList<SuggestedVocabEntity> suggestedVocabEntities = new ArrayList<>();
        for (ReadingSuggestedVocabDto vocabDto : (Iterable<ReadingSuggestedVocabDto>) vocabSource) {
            String word = vocabDto.getWord();
            SuggestedVocabEntity vocab;
            // Vocab without a word is dropped.
            if (word != null && !StringsKt.isBlank(word)) {
                String mean = vocabDto.getMean();
                String wordType = vocabDto.getWordType();
                String ipa = vocabDto.getIpa();
                Iterable forms = vocabDto.getSurfaceForms();
                if (forms == null) {
                    forms = empty;
                }
                // Surface forms are trimmed first and then filtered, so [" run ", "  ", "ran"]
                // ends as ["run", "ran"].
                ArrayList trimmedForms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forms, 10));
                for (String form : (Iterable<String>) forms) {
                    trimmedForms.add(StringsKt.trim(form).toString());
                }
                ArrayList surfaceForms = new ArrayList<>();
                for (Object form : trimmedForms) {
                    if (((String) form).length() > 0) {
                        surfaceForms.add(form);
                    }
                }
                // The word is kept untrimmed; mean, word type and IPA pass through as given, null
                // included.
                vocab = new SuggestedVocabEntity(word, mean, wordType, ipa, surfaceForms);
            } else {
                vocab = null;
            }
            if (vocab != null) {
                suggestedVocabEntities.add(vocab);
            }
        }

        String hook = from.getHook();
        String hookTranslated = from.getHookTranslated();
        String takeaway = from.getTakeaway();
        String takeawayTranslated = from.getTakeawayTranslated();
        Iterable excerptDtos = from.getPosterExcerpts();
        Iterable excerptSource = excerptDtos == null ? empty : excerptDtos;
        ArrayList posterExcerptEntities = new ArrayList<>();
        for (ReadingPosterExcerpt excerpt : (Iterable<ReadingPosterExcerpt>) excerptSource) {
            String content = excerpt.getContent();
            PosterExcerptEntity posterExcerpt = null;
            if (content != null) {
                // Content is stored trimmed and must be non-empty after trimming; a null order
                // sorts as 0 and a blank translation becomes null, as for the title.
                String excerptContent = StringsKt.trim(content).toString();
                if (excerptContent.length() > 0) {
                    Integer order = excerpt.getOrder();
                    int orderVal = order != null ? order : 0;
                    String translatedContent = excerpt.getTranslatedContent();
                    String normalizedExcerptTranslatedContent;
                    if (translatedContent == null
                            || (normalizedExcerptTranslatedContent = StringsKt.trim(translatedContent).toString()) == null
                            || normalizedExcerptTranslatedContent.length() <= 0) {
                        normalizedExcerptTranslatedContent = null;
                    }
                    posterExcerpt = new PosterExcerptEntity(orderVal, excerptContent, normalizedExcerptTranslatedContent);
                }
            }
            if (posterExcerpt != null) {
                posterExcerptEntities.add(posterExcerpt);
            }
        }
        // Stable sort again, so excerpts with equal orders keep their input order.
        List posterExcerpts = CollectionsKt.sortedWith(posterExcerptEntities, Comparator.comparingInt(PosterExcerptEntity::getOrder));

        // Only an explicit true marks the card favorited; null counts as false.
        boolean favorited = Intrinsics.areEqual(from.getFavorited(), Boolean.TRUE);
        Iterable relatedDtos = from.getRelated();
        Iterable relatedSource = relatedDtos == null ? empty : relatedDtos;
        ArrayList<ReadingCard> relatedArticles = new ArrayList<>();
        for (ReadingCardDto card : (Iterable<ReadingCardDto>) relatedSource) {
            // Related cards for which the static mapper returns null are skipped.
            ReadingCard relatedArticle = CardMapper.toRelatedArticle(card);
            if (relatedArticle != null) {
                relatedArticles.add(relatedArticle);
            }
        }
        // Argument order must match the entity constructor exactly; many neighbours are same-typed
        // strings, so a swap would still compile.
        return new ReadingArticleEntity(safeArticleId, safeTitle, normalizedTranslatedTitle, readingType, thumb, topic,
                topics, level, levelLabel, readingTimeMinutes, sourceName, sourceUrl, normalizedAudioUrl, sections,
                highlightStandardWords, suggestedVocabEntities, hook, hookTranslated, takeaway, takeawayTranslated,
                posterExcerpts, favorited, relatedArticles);
    }
}
