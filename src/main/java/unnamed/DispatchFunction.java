/*
 * One Function2 whose $arity field selects one of many unrelated two-argument operations. Some
 * cases log analytics events and return Unit. Others pair their inputs, join two lists, sum two
 * counts, add a string to a set or copy ReaderTextSettings with one value changed. Each case casts
 * both arguments to the types it expects, so a caller must pass the pair that matches the code it
 * built the function with.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements kotlin.jvm.functions.Function2 {
    /**
     * A case selector rather than an argument count. Any value not listed, 0 and 1 included, takes
     * the default set-pairing branch.
     */
    public final int $arity;

    public DispatchFunction(int arity) {
        this.$arity = arity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Returned by every case that acts only by side effect.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.$arity) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to DispatchFunctionCases.
            case 2:
                String str = (String) obj;
                Object[] objArr = (Object[]) obj2;
                Intrinsics.checkNotNullParameter(str, "event");
                Intrinsics.checkNotNullParameter(objArr, "params");
                try {
                    // The params array is copied before being passed on as varargs, so the logger
                    // receives its own array.
                    Analytics4.logAnalyticsEvent(str, Arrays.copyOf(objArr, objArr.length));
                } catch (Throwable th) {
                    // The failure goes to AppUtils5.wrapFailure and its result is ignored. Unless
                    // that call throws, the case still returns Unit.
                    AppUtils5.wrapFailure(th);
                }
                return unitValue;
            case 3:
                String str2 = (String) obj;
                Object[] objArr2 = (Object[]) obj2;
                Intrinsics.checkNotNullParameter(str2, "event");
                Intrinsics.checkNotNullParameter(objArr2, "params");
                try {
                    Analytics4.logAnalyticsEvent(str2, Arrays.copyOf(objArr2, objArr2.length));
                } catch (Throwable th2) {
                    AppUtils5.wrapFailure(th2);
                }
                return unitValue;
            case 4:
                IeltsTestDetailEntity ieltsTestDetailEntity = (IeltsTestDetailEntity) obj;
                IeltsAttemptEntity ieltsAttempt = (IeltsAttemptEntity) obj2;
                Intrinsics.checkNotNullParameter(ieltsTestDetailEntity, "detail");
                Intrinsics.checkNotNullParameter(ieltsAttempt, "attempt");
                // Pairs the test taken from the detail entity with the attempt, in that order.
                return new Pair(ieltsTestDetailEntity.getTest(), ieltsAttempt);
            case 5:
                OnboardingStep onboardingStep = (OnboardingStep) obj;
                String answerId = (String) obj2;
                Intrinsics.checkNotNullParameter(onboardingStep, "step");
                Intrinsics.checkNotNullParameter(answerId, "id");
                try {
                    // Params alternate key and value. Step index 3 with answer "b" logs step_index
                    // "3" and answer_id "b".
                    Analytics4.logAnalyticsEvent("onb_answer", "step_index", String.valueOf(onboardingStep.index), "answer_id", answerId);
                } catch (Throwable th3) {
                    AppUtils5.wrapFailure(th3);
                }
                return unitValue;
            case 6:
                String str5 = (String) obj;
                Object[] objArr3 = (Object[]) obj2;
                Intrinsics.checkNotNullParameter(str5, "event");
                Intrinsics.checkNotNullParameter(objArr3, "params");
                try {
                    Analytics4.logAnalyticsEvent(str5, Arrays.copyOf(objArr3, objArr3.length));
                } catch (Throwable th4) {
                    AppUtils5.wrapFailure(th4);
                }
                return unitValue;
            case 7:
                Throwable error = (Throwable) obj;
                Integer attempt = (Integer) obj2;
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(attempt, "attempt");
                return new Pair(error, attempt);
            case 8:
                List list = (List) obj;
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(list, "subs");
                Intrinsics.checkNotNullParameter(list2, "inapps");
                // In-app items come first, then subscriptions, in a new list: inapps [a] and subs
                // [b, c] give [a, b, c].
                return CollectionsKt.plus(list2, list);
            case 9:
                ReaderTextSettings readerTextSettings = (ReaderTextSettings) obj;
                // Unboxing throws NullPointerException if the new size is null; only the settings
                // object is checked by name.
                int fontSize = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(readerTextSettings, "current");
                // Only the font size changes; 10 and 11 below change only the line height and only the word spacing.
                return readerTextSettings.copy(fontSize, readerTextSettings.getLineHeight(), readerTextSettings.getWordSpacing());
            case 10:
                ReaderTextSettings readerTextSettings2 = (ReaderTextSettings) obj;
                int lineHeight = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(readerTextSettings2, "current");
                return readerTextSettings2.copy(readerTextSettings2.getFontSize(), lineHeight, readerTextSettings2.getWordSpacing());
            case 11:
                ReaderTextSettings readerTextSettings3 = (ReaderTextSettings) obj;
                int wordSpacing = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(readerTextSettings3, "current");
                return readerTextSettings3.copy(readerTextSettings3.getFontSize(), readerTextSettings3.getLineHeight(), wordSpacing);
            case 12:
                Integer total = (Integer) obj;
                Integer granted = (Integer) obj2;
                Intrinsics.checkNotNullParameter(total, "total");
                Intrinsics.checkNotNullParameter(granted, "granted");
                // Plain int sum: total 5 and granted 2 give 7, and large values wrap on overflow.
                return Integer.valueOf(granted.intValue() + total.intValue());
            case 13:
                ((HashSet) obj).add((String) obj2);
                return unitValue;
            default:
                // Pairs the two sets in argument order, the set named u first and the set named a
                // second.
                Set set = (Set) obj;
                Set set2 = (Set) obj2;
                Intrinsics.checkNotNullParameter(set, "u");
                Intrinsics.checkNotNullParameter(set2, "a");
                return new Pair(set, set2);
        }
    }
}
