/*
 * Holds the outcome of a save-words request: how many words were saved, which were not, and three
 * optional counts. Equality, hashing and text form all cover the same five fields, so two results
 * with equal values compare equal and hash alike.
 */
package unnamed;

import unnamed.HashUtils;
import unnamed.StringUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and set only in the constructor.
 */
public final class SaveWordsResult {

    /**
     * Số từ đã lưu thành công.
     */
    public final int savedCount;
    /**
     * Danh sách các từ không lưu được.
     */
    public final List notSaved;
    /**
     * Số lượng từ đã dùng.
     */
    public final Integer used;
    /**
     * Số lượng từ còn lại.
     */
    public final Integer remaining;
    /**
     * Giới hạn quota (nếu có).
     */
    public final Integer freeLimit;


    /**
     * notSaved must be non-null, while the three counts may be null.
     */
    public SaveWordsResult(int savedCount, List notSaved, Integer used, Integer remaining, Integer freeLimit) {
        Intrinsics.checkNotNullParameter(notSaved, "notSaved");
        this.savedCount = savedCount;
        this.notSaved = notSaved;
        this.used = used;
        this.remaining = remaining;
        this.freeLimit = freeLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveWordsResult)) {
            return false;
        }
        SaveWordsResult saveWordsResult = (SaveWordsResult) other;
        // savedCount is compared first as a primitive, and the rest use null-aware equality, so
        // two null counts match.
        if (this.savedCount != saveWordsResult.savedCount) {
            return false;
        }
        return Intrinsics.areEqual(this.notSaved, saveWordsResult.notSaved) && Intrinsics.areEqual(this.used, saveWordsResult.used) && Intrinsics.areEqual(this.remaining, saveWordsResult.remaining) && Intrinsics.areEqual(this.freeLimit, saveWordsResult.freeLimit);
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern over the fields in declaration order and counts each
        // null Integer as 0.
        int i = (HashUtils.combine(Integer.hashCode(this.savedCount) * 31, 31, this.notSaved) + (this.used == null ? 0 : this.used.hashCode())) * 31;
        Integer num = this.remaining;
        int hashCode = (i + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.freeLimit;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SaveWordsResult(savedCount=");
        builder.append(this.savedCount);
        builder.append(", notSaved=");
        builder.append(this.notSaved);
        builder.append(", used=");
        // The remaining labels and values are handed to the helpers in output order, ending with
        // the closing parenthesis.
        StringUtils.appendFields(builder, this.used, ", remaining=", this.remaining, ", freeLimit=");
        Integer num = this.freeLimit;
        return StringUtils.finish(builder, num, ")");
    }
}
