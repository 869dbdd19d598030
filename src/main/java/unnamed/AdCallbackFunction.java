/*
 * One Function1 class stands in for 24 separate one-argument lambdas: each shared constant fixes
 * an index when it is built, and invoke switches on that index to run the matching body. Indexes 0
 * to 6 call one AdProcessCallback method on the argument and return Unit. Index 7 turns a
 * broken-creative result into a nested protobuf Value. The rest split "key=value" lines, read
 * fields from wrapper objects, format map entries, convert strings, or return fixed values.
 * Callers choose behaviour only by which constant they pass, so the constants and the switch cases
 * must stay in step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;
import android.view.View;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import io.bidmachine.AdProcessCallback;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.util.bytes.TaggedValue;

/**
 * Extends Kotlin's Lambda with arity 1, so any constant can be passed where a Kotlin one-argument
 * function is expected.
 */
public final class AdCallbackFunction extends Lambda implements Function1 {

    /**
     * Each PROCESS_ constant forwards one lifecycle call to the AdProcessCallback it is given and
     * returns Unit.
     */
    public final static AdCallbackFunction PROCESS_CLOSED = new AdCallbackFunction(1, 0);
    public final static AdCallbackFunction PROCESS_DESTROY = new AdCallbackFunction(1, 1);
    public final static AdCallbackFunction PROCESS_EXPIRED = new AdCallbackFunction(1, 2);
    public final static AdCallbackFunction PROCESS_FILL_AD = new AdCallbackFunction(1, 3);
    public final static AdCallbackFunction PROCESS_FINISHED = new AdCallbackFunction(1, 4);
    public final static AdCallbackFunction PROCESS_LOAD_SUCCESS = new AdCallbackFunction(1, 5);
    public final static AdCallbackFunction PROCESS_SHOWN = new AdCallbackFunction(1, 6);

    /**
     * Constants 7 to 23 are unrelated helpers; every constant uses arity 1, and only the index
     * decides which body runs.
     */
    public final static AdCallbackFunction BROKEN_CREATIVE_ALGORITHM = new AdCallbackFunction(1, 7);
    /**
     * CONSUME_FLOAT_A and CONSUME_FLOAT_B ignore their Number and return Unit, so they work as
     * no-op handlers.
     */
    public final static AdCallbackFunction CONSUME_FLOAT_A = new AdCallbackFunction(1, 8);
    public final static AdCallbackFunction CONSUME_FLOAT_B = new AdCallbackFunction(1, 9);
    public final static AdCallbackFunction PARSE_KEY_VALUE_LINE = new AdCallbackFunction(1, 10);
    public final static AdCallbackFunction TRANSFORM_STRING_C = new AdCallbackFunction(1, 11);
    public final static AdCallbackFunction TRANSFORM_STRING_H = new AdCallbackFunction(1, 12);
    public final static AdCallbackFunction ENTRY_TO_STRING = new AdCallbackFunction(1, 13);
    public final static AdCallbackFunction EXTRACT_FIELD_B = new AdCallbackFunction(1, 14);
    public final static AdCallbackFunction EXTRACT_FIELD_E = new AdCallbackFunction(1, 15);
    public final static AdCallbackFunction EXTRACT_FIELD_B2 = new AdCallbackFunction(1, 16);
    public final static AdCallbackFunction ENTRY_KEY_CONVERT = new AdCallbackFunction(1, 17);
    public final static AdCallbackFunction RETURN_EMPTY_STRING = new AdCallbackFunction(1, 18);
    public final static AdCallbackFunction ALWAYS_TRUE_RESOURCE = new AdCallbackFunction(1, 19);
    public final static AdCallbackFunction ALWAYS_FALSE_RESOURCE = new AdCallbackFunction(1, 20);
    public final static AdCallbackFunction IS_WF_VIEW = new AdCallbackFunction(1, 21);
    public final static AdCallbackFunction ALWAYS_TRUE_ENTRY = new AdCallbackFunction(1, 22);
    public final static AdCallbackFunction CONSUME_THROWABLE = new AdCallbackFunction(1, 23);

    /**
     * Fixed per instance; any value that matches no case, including 23, reaches the default
     * branch.
     */
    public final int index;

    public AdCallbackFunction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type it expects, so passing the wrong kind of argument to a
        // constant throws ClassCastException before the null check runs.
        switch (index) {
            case 0:
                AdProcessCallback it0 = (AdProcessCallback) obj;
                // A null callback makes checkNotNullParameter throw, naming the parameter "it".
                Intrinsics.checkNotNullParameter(it0, "it");
                it0.processClosed();
                return kotlin.Unit.INSTANCE;
            case 1:
                AdProcessCallback it1 = (AdProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it1, "it");
                it1.processDestroy();
                return kotlin.Unit.INSTANCE;
            case 2:
                AdProcessCallback it2 = (AdProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.processExpired();
                return kotlin.Unit.INSTANCE;
            case 3:
                AdProcessCallback it3 = (AdProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                it3.processFillAd();
                return kotlin.Unit.INSTANCE;
            case 4:
                AdProcessCallback it4 = (AdProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                it4.processFinished();
                return kotlin.Unit.INSTANCE;
            case 5:
                AdProcessCallback it5 = (AdProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                it5.processLoadSuccess();
                return kotlin.Unit.INSTANCE;
            case 6:
                AdProcessCallback it6 = (AdProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                it6.processShown();
                return kotlin.Unit.INSTANCE;
            case 7:
                // Builds a nested struct, inner {name, weight, threshold} from the algorithm and
                // outer {algorithm, result, duration}, then returns the outer struct as a Value.
                OffsetPosition it7 = (OffsetPosition) obj;
                Intrinsics.checkNotNullParameter(it7, "brokenCreativeAlgorithmResult");
                AdAlgorithm algorithm = it7.algorithm;
                Struct.Builder newBuilder = Struct.newBuilder();
                Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
                FlowBuilders.putString(newBuilder, "name", algorithm.type.name);
                FlowBuilders.putNumber(newBuilder, "weight", algorithm.weight);
                FlowBuilders.putNumber(newBuilder, "threshold", algorithm.threshold);

                Struct build = newBuilder.build();
                Intrinsics.checkNotNullExpressionValue(build, "brokenCreativeAlgorithmR\u2026build()\n                }");
                Struct.Builder newBuilder2 = Struct.newBuilder();
                Intrinsics.checkNotNullExpressionValue(newBuilder2, "newBuilder()");
                // A Struct can only be stored as a field of another Struct once it is wrapped in a
                // Value.
                Value.Builder protoValueBuilder = Value.newBuilder().setStructValue(build);
                Intrinsics.checkNotNullExpressionValue(protoValueBuilder, "newBuilder()\n        .setStructValue(this)");
                Value build2 = protoValueBuilder.build();
                Intrinsics.checkNotNullExpressionValue(build2, "toProtoValueBuilder().build()");

                newBuilder2.putFields("algorithm", build2);
                // The boolean is stored as a number, so broken=true gives "result": 1 and false
                // gives 0.
                FlowBuilders.putNumber(newBuilder2, "result", it7.broken ? 1 : 0);
                FlowBuilders.putNumber(newBuilder2, "duration", it7.duration);

                return FlowBuilders.toValue(newBuilder2);
            case 8:
                Number it8 = (Number) obj;
                return kotlin.Unit.INSTANCE;
            case 9:
                Number it9 = (Number) obj;
                return kotlin.Unit.INSTANCE;
            case 10:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // Only the first '=' counts, so "a=b=c" splits into ("a", "b=c").
                int indexOfFirst$default = StringsKt.indexOf(line, '=', 0, false);
                Pair intPair = null;
                // A line with no '=' returns null instead of a pair, so callers must handle null.
                // "=x" gives ("", "x") and "k=" gives ("k", "").
                if (indexOfFirst$default >= 0) {
                    String substring = line.substring(0, indexOfFirst$default);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    String substring2 = line.substring(indexOfFirst$default + 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                    intPair = new Pair(substring, substring2);
                }
                return intPair;
            case 11:
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return ConfigValues.of(it11);
            case 12:
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return Base64Codec.decode(it12);
            case 13:
                Map.Entry<EntryKey, Object> entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Object value = entry.getValue();
                String valueOf;
                // The count check skips the separator before the first element, so {1, -2} gives
                // "[1, -2]" and an empty array gives "[]".
                if (value instanceof byte[]) {
                    // Byte arrays are printed as "[1, 2, 3]".
                    byte[] bytes = (byte[]) value;
                    StringBuilder joined = new StringBuilder();
                    joined.append("[");
                    int count = 0;
                    for (byte b : bytes) {
                        if (++count > 1) {
                            joined.append(", ");
                        }
                        joined.append(String.valueOf(b));
                    }
                    joined.append("]");
                    valueOf = joined.toString();
                } else {
                    // Any other value goes through String.valueOf, so a null value prints as
                    // "null".
                    valueOf = String.valueOf(entry.getValue());
                }
                StringBuilder sb = new StringBuilder("  ");
                // The builder already holds two leading spaces, and Helpers.appendThree combines
                // it with the key name, " = " and the value text.
                return Helpers.appendThree(entry.getKey().name, " = ", sb, valueOf);
            case 14:
                WrappedItem it14 = (WrappedItem) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                // Reads the value through one extra inner layer, unlike cases 15 and 16, which
                // read it directly.
                return it14.inner.value;
            case 15:
                ValueItem it15 = (ValueItem) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                return it15.value;
            case 16:
                TaggedValue it16 = (TaggedValue) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                return it16.value;
            case 17:
                KeyedEntry entry2 = (KeyedEntry) obj;
                Intrinsics.checkNotNullParameter(entry2, "entry");
                Converter converter = Converters.DEFAULT;
                // Only the entry's key is converted; its value is not used.
                return TutorUtils.convert(entry2.key);
            case 18:
                Number it18 = (Number) obj;
                return "";
            case 19:
                Resources resources = (Resources) obj;
                // Cases 19 and 20 use the Resources argument only for the null check and return a
                // constant true or false.
                Intrinsics.checkNotNullParameter(resources, "<anonymous parameter 0>");
                return Boolean.TRUE;
            case 20:
                Resources resources2 = (Resources) obj;
                Intrinsics.checkNotNullParameter(resources2, "<anonymous parameter 0>");
                return Boolean.FALSE;
            case 21:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // True for a TargetView or any subclass of it, false for every other view.
                return Boolean.valueOf(view instanceof TargetView);
            case 22:
                KeyedEntry entry3 = (KeyedEntry) obj;
                Intrinsics.checkNotNullParameter(entry3, "it");
                // Accepts every non-null entry.
                return Boolean.TRUE;
            default:
                // Ignores the throwable and returns Unit.
                Throwable it23 = (Throwable) obj;
                return kotlin.Unit.INSTANCE;
        }
    }
}
