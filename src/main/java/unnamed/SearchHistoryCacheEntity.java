/*
 * Immutable record of one search history entry and its timestamps, compared, hashed and printed
 * over all nine fields. Only mean may be null; the constructor rejects null for id, word,
 * sourceLang and lookupWord. withLastSyncedAt is the only way to get a changed value: it copies
 * every field and replaces lastSyncedAt, so a synced copy no longer equals its source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryCacheEntity
{
    public final String id;
    public final String word;
    public final String mean;
    public final String sourceLang;
    public final String lookupWord;
    public final int searchType;
    public final long time;
    public final long updatedAt;
    public final long lastSyncedAt;
    
    /**
     * Each check throws on null before any field is set; entryId is checked with an empty
     * parameter name, so its message names no parameter.
     */
    public SearchHistoryCacheEntity(final String entryId, final String word, final String mean, final String sourceLang, final String lookupWord, final int searchType, final long time, final long updatedAt, final long lastSyncedAt) {
        Intrinsics.checkNotNullParameter(entryId, "");
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(lookupWord, "lookupWord");
        this.id = entryId;
        this.word = word;
        this.mean = mean;
        this.sourceLang = sourceLang;
        this.lookupWord = lookupWord;
        this.searchType = searchType;
        this.time = time;
        this.updatedAt = updatedAt;
        this.lastSyncedAt = lastSyncedAt;
    }
    
    /**
     * The source must be non-null, since its fields are read directly. Example: an entry with
     * lastSyncedAt 0 copied with 1000 matches in the first eight fields but not the ninth, so
     * equals returns false.
     */
    public static SearchHistoryCacheEntity withLastSyncedAt(final SearchHistoryCacheEntity searchHistoryCacheEntity, final long lastSyncedAt) {
        final String id = searchHistoryCacheEntity.id;
        final String word = searchHistoryCacheEntity.word;
        final String mean = searchHistoryCacheEntity.mean;
        final String sourceLang = searchHistoryCacheEntity.sourceLang;
        final String lookupWord = searchHistoryCacheEntity.lookupWord;
        final int searchType = searchHistoryCacheEntity.searchType;
        final long time = searchHistoryCacheEntity.time;
        final long updatedAt = searchHistoryCacheEntity.updatedAt;
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        Intrinsics.checkNotNullParameter(lookupWord, "lookupWord");
        return new SearchHistoryCacheEntity(id, word, mean, sourceLang, lookupWord, searchType, time, updatedAt, lastSyncedAt);
    }
    
    /**
     * Exposes id under the name entryId, which the constructor parameter uses.
     */
    public final String getEntryId() {
        return this.id;
    }
    
    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }
    
    public final String getLookupWord() {
        return this.lookupWord;
    }
    
    public final String getMean() {
        return this.mean;
    }
    
    /**
     * Anything that is not a SearchHistoryCacheEntity, null included, is unequal. Fields are
     * compared in declaration order and the first mismatch decides; areEqual treats two null means
     * as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchHistoryCacheEntity)) {
            return false;
        }
        final SearchHistoryCacheEntity searchHistoryCacheEntity = (SearchHistoryCacheEntity)o;
        int n;
        if (!Intrinsics.areEqual(this.id, searchHistoryCacheEntity.id)) {
            n = 0;
        }
        else if (!Intrinsics.areEqual(this.word, searchHistoryCacheEntity.word)) {
            n = 0;
        }
        else if (!Intrinsics.areEqual(this.mean, searchHistoryCacheEntity.mean)) {
            n = 0;
        }
        else if (!Intrinsics.areEqual(this.sourceLang, searchHistoryCacheEntity.sourceLang)) {
            n = 0;
        }
        else if (!Intrinsics.areEqual(this.lookupWord, searchHistoryCacheEntity.lookupWord)) {
            n = 0;
        }
        else if (this.searchType != searchHistoryCacheEntity.searchType) {
            n = 0;
        }
        else if (this.time != searchHistoryCacheEntity.time) {
            n = 0;
        }
        else if (this.updatedAt != searchHistoryCacheEntity.updatedAt) {
            n = 0;
        }
        else if (this.lastSyncedAt != searchHistoryCacheEntity.lastSyncedAt) {
            n = 0;
        }
        else {
            n = 1;
        }
        return n != 0;
    }
    
    public final int getSearchType() {
        return this.searchType;
    }
    
    public final String getSourceLang() {
        return this.sourceLang;
    }
    
    public final long getTime() {
        return this.time;
    }
    
    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31 through helper calls; a null
        // mean contributes 0, and lastSyncedAt's hash is added as the final step. Equal entities
        // hash alike because equals and hashCode use the same nine fields.
        final int hash = StringBuilders.addHash(this.id.hashCode() * 31, 31, this.word);
        final String mean = this.mean;
        final int hash2 = StringBuilders.addHash(StringBuilders.addHash((hash + (mean == null ? 0 : mean.hashCode())) * 31, 31, this.sourceLang), 31, this.lookupWord);
        final int hash3 = HashHelper.hashLong(HashHelper.hashLong(HashUtils.addIntHash(this.searchType, hash2, 31), 31, this.time), 31, this.updatedAt);
        return Long.hashCode(this.lastSyncedAt) + hash3;
    }
    
    public final long getUpdatedAt() {
        return this.updatedAt;
    }
    
    public final String getWord() {
        return this.word;
    }
    
    @Override
    public String toString() {
        // The text starts with SearchHistoryCacheEntity(id= and labels each field, such as word=,
        // mean= and sourceLang=, ending with the lastSyncedAt value and a closing parenthesis.
        final StringBuilder builder = StringBuilders.buildFields("SearchHistoryCacheEntity(id=", this.id, ", word=", this.word, ", mean=");
        StringBuilders.appendFields(builder, this.mean, ", sourceLang=", this.sourceLang, ", lookupWord=");
        StringBuilders.appendStringThenInt(this.searchType, this.lookupWord, ", searchType=", ", time=", builder);
        builder.append(this.time);
        CommonUtils2.appendWrapped(builder, ", updatedAt=", this.updatedAt, ", lastSyncedAt=");
        return builder.append(this.lastSyncedAt).append(")").toString();
    }
}
