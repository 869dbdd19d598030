package unnamed;

import io.reactivex.rxjava3.core.Single;

import androidx.sqlite.SQLiteStatement;

import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Cases 6, 8, 9, 10, 15, 16 and 17 of {@link SyncTaskFunction}: no construction in the tree passes them (the tree builds
 * 0, 4, 11 to 14, 18 to 22 and 24 to 29), and they name classes that no file of the tree declares (an ads SDK's timeout config,
 * IntArrayList, ApiCallMapper, the vocab practice parser's AccessResultType/ApiJsonNode). Kept as they stood; left out of the build. */
final class SyncTaskFunctionCases {
    // from SyncTaskFunction, public final Object invoke(Object obj)
    public final Object invoke(Object obj) {
        Object apply;
        switch (this.caseId) {
            case 6:
                return TimeoutConfigurations.a((JSONObject) obj);
            case 8:
                SQLiteStatement sqlStatement2 = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement2, "statement");
                IntArrayList intArrayList = new IntArrayList();
                while (sqlStatement2.step()) {
                    // The long is narrowed to int, so values outside the int range wrap around.
                    intArrayList.add((int) sqlStatement2.getLong(0));
                }
                return AppUtils5.nonEmptyOrEmpty(intArrayList);
            case 9:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th5, "t");
                // Cases 9 and 11 map a throwable to an error result in the same way.
                return Single.error(ApiCallMapper.toApiError(th5));
            case 10:
                TutorEnvelope tutorEnvelope = (TutorEnvelope) obj;
                Intrinsics.checkNotNullParameter(tutorEnvelope, "env");
                return ApiCallMapper.fromEnvelope(tutorEnvelope);
            case 15:
                AccessResultType accessResultType = (AccessResultType) obj;
                // The input is ignored; the result is always Unit.
                return Unit.INSTANCE;
            case 16:
                ApiJsonNode apiJsonNode = (ApiJsonNode) obj;
                Intrinsics.checkNotNullParameter(apiJsonNode, "it");
                JsonObjectValue objectNode = apiJsonNode.jsonObject;
                Intrinsics.checkNotNullParameter(objectNode, "obj");
                ApiJsonNode apiJsonNode2 = new ApiJsonNode(objectNode);
                Integer value = apiJsonNode2.getInteger("eligibleCount");
                // A missing eligibleCount or learnedCount reads as 0, and a missing firstPractice
                // as false.
                int intValue = value != null ? value.intValue() : 0;
                Integer value2 = apiJsonNode2.getInteger("learnedCount");
                int intValue2 = value2 != null ? value2.intValue() : 0;
                Boolean value3 = apiJsonNode2.getBoolean("firstPractice");
                return new AccessResultType(intValue, intValue2, value3 != null ? value3.booleanValue() : false, apiJsonNode2.getNonBlankString("reason"), VocabPracticeParser.toLockState(apiJsonNode2.getObject("quota")));
            case 17:
                Throwable th7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th7, "t");
                apply = Single.error(VocabPracticeParser.toPracticeFailure(th7));
                return apply;
            default:
                return null;
        }
    }
}
