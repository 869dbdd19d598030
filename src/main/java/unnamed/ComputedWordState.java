/*
 * Holds one immutable snapshot of word-study data: a WordState plus flags, counts, word lists,
 * level counts and totals. All values are fixed at construction. equals compares every field one
 * by one. hashCode folds those same fields, in order, into one int. toString prints them as
 * name=value pairs in declaration order.
 */
package unnamed;

import unnamed.HashUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComputedWordState {
    public final WordState wordState;
    public final boolean hasAny;
    public final boolean canLearn;
    public final boolean hasNew;
    public final boolean hasStudied;
    public final StateBase cardState;
    public final int validWordCount;
    public final int validUnstartedCount;
    /**
     * dueWords is the only list kept with its List type; unstartedWords, allWords and wordsWithSrs
     * are stored as Object, so a reader must cast them back before using list operations.
     */
    public final List dueWords;
    public final Object unstartedWords;
    public final Object allWords;
    public final Object wordsWithSrs;
    public final LevelCounts levelCounts;
    public final int learnedCount;
    public final int total;

    public ComputedWordState(
            WordState wordState,
            boolean hasAny,
            boolean canLearn,
            boolean hasNew,
            boolean hasStudied,
            StateBase cardState,
            int validWordCount,
            int validUnstartedCount,
            List dueWords,
            List unstartedWords,
            List allWords,
            List wordsWithSrs,
            LevelCounts levelCounts,
            int learnedCount,
            int total
    ) {
        // Only dueWords is null-checked at construction; passing null for it throws immediately,
        // with the parameter name in the message.
        Intrinsics.checkNotNullParameter(dueWords, "dueWords");
        this.wordState = wordState;
        this.hasAny = hasAny;
        this.canLearn = canLearn;
        this.hasNew = hasNew;
        this.hasStudied = hasStudied;
        this.cardState = cardState;
        this.validWordCount = validWordCount;
        this.validUnstartedCount = validUnstartedCount;
        this.dueWords = dueWords;
        this.unstartedWords = unstartedWords;
        this.allWords = allWords;
        this.wordsWithSrs = wordsWithSrs;
        this.levelCounts = levelCounts;
        this.learnedCount = learnedCount;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComputedWordState)) return false;
        ComputedWordState that = (ComputedWordState) other;
        // dueWords is compared with Intrinsics.areEqual, which accepts null on either side, while
        // every other reference field is compared by calling equals on this object's own value;
        // primitives use ==.
        return this.wordState.equals(that.wordState)
                && this.hasAny == that.hasAny
                && this.canLearn == that.canLearn
                && this.hasNew == that.hasNew
                && this.hasStudied == that.hasStudied
                && this.cardState.equals(that.cardState)
                && this.validWordCount == that.validWordCount
                && this.validUnstartedCount == that.validUnstartedCount
                && Intrinsics.areEqual(this.dueWords, that.dueWords)
                && this.unstartedWords.equals(that.unstartedWords)
                && this.allWords.equals(that.allWords)
                && this.wordsWithSrs.equals(that.wordsWithSrs)
                && this.levelCounts.equals(that.levelCounts)
                && this.learnedCount == that.learnedCount
                && this.total == that.total;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares also goes into the hash, which keeps equal objects
        // hashing equal. Each step passes its result and the multiplier 31 on to the next helper,
        // so the hash depends on field order as well as values.
        int result = this.wordState.hashCode();
        int result2 = BooleanHashHelper.combine(result * 31, 31, this.hasAny);
        int result3 = BooleanHashHelper.combine(result2, 31, this.canLearn);
        int result4 = BooleanHashHelper.combine(result3, 31, this.hasNew);
        int result5 = BooleanHashHelper.combine(result4, 31, this.hasStudied);
        int result6 = (this.cardState.hashCode() + result5) * 31;
        int result8 = HashUtils.combine(this.validWordCount, result6, 31);
        int result9 = HashUtils.combine(this.validUnstartedCount, result8, 31);
        int result11 = HashUtils.combine(result9, 31, this.dueWords);
        int result12 = HashCombiner.combine(result11, 31, this.unstartedWords);
        int result13 = HashCombiner.combine(result12, 31, this.allWords);
        int result14 = HashCombiner.combine(result13, 31, this.wordsWithSrs);
        int result15 = (this.levelCounts.hashCode() + result14) * 31;
        // total is added last with no further multiply by 31, after learnedCount has been combined
        // into the running result.
        return Integer.hashCode(this.total) + HashUtils.combine(this.learnedCount, result15, 31);
    }

    @Override
    public final String toString() {
        // Each label is appended just before its value; the FlagAppender and StringUtils2 calls
        // are also given the labels of the following fields, so the output keeps the declared
        // field order.
        StringBuilder sb = new StringBuilder("ComputedWordState(wordState=");
        sb.append(this.wordState);
        sb.append(", hasAny=");
        sb.append(this.hasAny);
        sb.append(", canLearn=");
        FlagAppender.appendFlags(sb, this.canLearn, ", hasNew=", this.hasNew, ", hasStudied=");
        sb.append(this.hasStudied);
        sb.append(", cardState=");
        sb.append(this.cardState);
        sb.append(", validWordCount=");
        // The ", dueWords=" label goes into this helper call, which is why dueWords is appended
        // directly afterwards with no label of its own.
        StringUtils2.appendCounts(this.validWordCount, this.validUnstartedCount, ", validUnstartedCount=", ", dueWords=", sb);
        sb.append(this.dueWords);
        sb.append(", unstartedWords=");
        sb.append(this.unstartedWords);
        sb.append(", allWords=");
        sb.append(this.allWords);
        sb.append(", wordsWithSrs=");
        sb.append(this.wordsWithSrs);
        sb.append(", levelCounts=");
        sb.append(this.levelCounts);
        sb.append(", learnedCount=");
        sb.append(this.learnedCount);
        sb.append(", total=");
        // The closing parenthesis is passed to the helper together with total, and the helper's
        // return value is the finished string.
        return StringUtils2.appendAndFinish(this.total, ")", sb);
    }
}
