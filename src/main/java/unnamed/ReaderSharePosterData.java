/*
 * An immutable value holding what a shared poster shows for one article: heading, labels, article
 * id, title and translation, thumbnail URL, a word list and a block list. withBlocks copies it
 * with new blocks. equals compares all ten fields null-safely, and hashCode and toString fold in
 * the same fields in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderSharePosterData {
    /**
     * Required non-null by the constructor and by withBlocks.
     */
    public final String articleId;
    /**
     * Not checked by the constructor, but withBlocks requires a non-null list.
     */
    public final List blocks;
    public final String heading;
    public final String kicker;
    public final String thumbUrl;
    /**
     * Required non-null by the constructor and by withBlocks.
     */
    public final String title;
    public final String topicLine;
    public final String translatedTitle;
    public final String vocabLabel;
    public final List words;

    /**
     * Only articleId and title are passed to Intrinsics.checkNotNullParameter by name; the other arguments are stored
     * unchecked.
     */
    public ReaderSharePosterData(String heading, String vocabLabel, String kicker, String articleId, String topicLine, String title, String translatedTitle, String thumbUrl, List words, List blocks) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.heading = heading;
        this.vocabLabel = vocabLabel;
        this.kicker = kicker;
        this.articleId = articleId;
        this.topicLine = topicLine;
        this.title = title;
        this.translatedTitle = translatedTitle;
        this.thumbUrl = thumbUrl;
        this.words = words;
        this.blocks = blocks;
    }

    /**
     * Copies the other nine fields from the given instance and leaves that instance unchanged.
     * Unlike the constructor, this also rejects a null blocks list.
     */
    public static ReaderSharePosterData withBlocks(ReaderSharePosterData readerSharePosterData, List blocks) {
        String heading = readerSharePosterData.heading;
        String vocabLabel = readerSharePosterData.vocabLabel;
        String kicker = readerSharePosterData.kicker;
        String articleId = readerSharePosterData.articleId;
        String topicLine = readerSharePosterData.topicLine;
        String title = readerSharePosterData.title;
        String translatedTitle = readerSharePosterData.translatedTitle;
        String thumbUrl = readerSharePosterData.thumbUrl;
        List words = readerSharePosterData.words;
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        return new ReaderSharePosterData(heading, vocabLabel, kicker, articleId, topicLine, title, translatedTitle, thumbUrl, words, blocks);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here means exactly the same type.
        if (!(obj instanceof ReaderSharePosterData)) {
            return false;
        }
        ReaderSharePosterData readerSharePosterData = (ReaderSharePosterData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each field
        // is compared by value.
        if (!Intrinsics.areEqual(this.heading, readerSharePosterData.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vocabLabel, readerSharePosterData.vocabLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kicker, readerSharePosterData.kicker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleId, readerSharePosterData.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicLine, readerSharePosterData.topicLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, readerSharePosterData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translatedTitle, readerSharePosterData.translatedTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, readerSharePosterData.thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, readerSharePosterData.words)) {
            return false;
        }
        return Intrinsics.areEqual(this.blocks, readerSharePosterData.blocks);
    }

    @Override
    public final int hashCode() {
        // blocks is dereferenced directly, so hashCode throws NullPointerException
        // when it is null. heading, topicLine, translatedTitle and thumbUrl add 0 when null.
        int hash = StringBuilders.hashStep(StringBuilders.hashStep(StringBuilders.hashStep((this.heading == null ? 0 : this.heading.hashCode()) * 31, 31, this.vocabLabel), 31, this.kicker), 31, this.articleId);
        String topicLine = this.topicLine;
        // Each step multiplies the running hash by 31 before adding the next field, in the field
        // order used by equals.
        int hashWithTitle = StringBuilders.hashStep((hash + (topicLine == null ? 0 : topicLine.hashCode())) * 31, 31, this.title);
        String translatedTitle = this.translatedTitle;
        int hashWithTranslation = (hashWithTitle + (translatedTitle == null ? 0 : translatedTitle.hashCode())) * 31;
        String thumbUrl = this.thumbUrl;
        return this.blocks.hashCode() + HashUtils.hashStep((hashWithTranslation + (thumbUrl != null ? thumbUrl.hashCode() : 0)) * 31, 31, this.words);
    }

    @Override
    public final String toString() {
        // Output lists each field as name=value in constructor order, for example
        // ReaderSharePosterData(heading=..., ..., words=[...], blocks=[...]).
        StringBuilder builder = StringBuilders.startBuilder("ReaderSharePosterData(heading=", this.heading, ", vocabLabel=", this.vocabLabel, ", kicker=");
        StringBuilders.appendPair(builder, this.kicker, ", articleId=", this.articleId, ", topicLine=");
        StringBuilders.appendPair(builder, this.topicLine, ", title=", this.title, ", translatedTitle=");
        StringBuilders.appendPair(builder, this.translatedTitle, ", thumbUrl=", this.thumbUrl, ", words=");
        builder.append(this.words);
        builder.append(", blocks=");
        builder.append(this.blocks);
        builder.append(")");
        return builder.toString();
    }
}
