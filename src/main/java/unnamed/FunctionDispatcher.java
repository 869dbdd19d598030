/*
 * Provides a single Function1 whose invoke behaviour is fixed by the label given at construction.
 * The labels cover several jobs: reading the first row of a cache table into an entity (23),
 * mapping an API response envelope to usage data (24) or to an ad-reward result (25), testing
 * whether a held reference is gone (28), and returning a user source's turn (default). Several
 * other labels check or cast their argument and return Unit. Each case casts the argument to the
 * type it expects, so a wrong argument type throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.text.StringsKt;

import android.content.ComponentName;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Class FunctionDispatcher: the label selects which small function invoke() performs.
public final class FunctionDispatcher implements Function1 {

    public final int label;

    public FunctionDispatcher(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(final Object object) {

        final FeatureUsage[] resultHolder = new FeatureUsage[]{null};

        Object returnValue;
        String logSender = null;

        switch (this.label) {
        // Kinds 19: no caller builds them; built only by a left-out kotlinx-serialization descriptor builder; moved to FunctionDispatcherCases.
        // Kinds 1, 17, 18, 22: no caller builds them; no construction in the build or the group passes them; moved to FunctionDispatcherCases.
        // Kinds 13, 14, 15, 16, 21: no caller builds them and they name classes that no file of the tree declares; moved to FunctionDispatcherCases.
        // Kinds 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12: no caller builds them; they build QueryFunction's expression kinds (a Firestore SDK's expression functions on MutableDocument/FirestoreValue, which no file declares; Firestore is a stand-in here); moved to FunctionDispatcherCases.

            case 0: {

                // The cast still runs, so a non-Boolean argument throws, even though the value is
                // ignored.
                final Boolean accepted = (Boolean) object;
                returnValue = kotlin.Unit.INSTANCE;
                break;

            }

            case 20: {

                final String message = (String) object;
                Intrinsics.checkNotNullParameter(message, "");
                returnValue = kotlin.Unit.INSTANCE;
                break;

            }

            case 23: {

                final SQLiteConnection database = (SQLiteConnection) object;

                final String sql =
                        "SELECT * FROM cache_dictionary_prefs LIMIT 1";

                // The column indices are resolved before stepping, so a missing column fails
                // before any row is read.
                final SQLiteStatement statement = database.prepare(sql);

                try {

                    final int snapshotColumn =
                            AppHelpers.requireColumnIndex(statement, "id");

                    final int payloadColumn =
                            AppHelpers.requireColumnIndex(statement, "payloadJson");

                    final int updatedAtColumn =
                            AppHelpers.requireColumnIndex(statement, "updatedAt");

                    final int lastSyncedColumn =
                            AppHelpers.requireColumnIndex(statement, "lastSyncedAt");

                    // Only the first row is used, and an empty table yields null.
                    if (statement.step()) {

                        final String snapshot =
                                statement.isNull(snapshotColumn)
                                        ? null
                                        : statement.getText(snapshotColumn);

                        final String payloadJson =
                                statement.isNull(payloadColumn)
                                        ? null
                                        : statement.getText(payloadColumn);

                        final long updatedAt =
                                statement.getLong(updatedAtColumn);

                        final long lastSyncedAt =
                                statement.getLong(lastSyncedColumn);

                        // The constructor takes the timestamps first, in a different order from
                        // the column reads.
                        returnValue = new DictionaryPrefsCacheEntity(
                                updatedAt,
                                lastSyncedAt,
                                snapshot,
                                payloadJson);

                    } else {

                        returnValue = null;

                    }

                } finally {

                    // Closing in finally releases the statement even when a read throws.
                    statement.close();

                }

                break;

            }

            case 24: {

                final DataEnvelope res =
                        (DataEnvelope) object;

                Intrinsics.checkNotNullParameter(res, "res");
                final FeatureUsageDataDto data = res.getData();

                FeatureUsageItemDto item = null;

                if (data != null) {
                    item = data.getUsage();
                }

                // The precedence is (code not 0 and not 2) or no usage. For example, code 2 with
                // usage succeeds, code 0 without usage throws, and code 1 always throws.
                if (res.getCode() != 0 && res.getCode() != 2 || item == null) {
                    throw new exception.ApiException(res.getCode(), "consume");
                }

                returnValue = new FeatureUsage(
                        item.getUsed() != null ? (item.getUsed()) : 0,
                        (item.getRemaining() != null ? item.getRemaining() : 0),
                        java.lang.Boolean.TRUE.equals(item.getUnlimited()),
                        java.lang.Boolean.TRUE.equals(item.getAdAvailable()),
                        item.getReason());

                break;

            }

            case 25: {

                final DataEnvelope res =
                        (DataEnvelope) object;

                Intrinsics.checkNotNullParameter(res, "res");

                // Codes 0 and 2 are both accepted here, but only code 0 sets didEnd.
                if (res.getCode() != 0 && res.getCode() != 2) {
                    throw new exception.ApiException(res.getCode(), "ad-reward");
                }

                boolean didEnd = false;

                if (res.getCode() == 0) {
                    didEnd = true;
                }

                String reason = null;

                final FeatureUsageDataDto dataDto = res.getData();
                if (dataDto != null) {
                    reason = dataDto.getReason();
                }

                if (reason != null && !StringsKt.isBlank(reason)) {
                    // A blank reason is stored as null, so the result carries either a non-blank
                    // reason or null.
                    logSender = reason;
                } else {
                    logSender = null;
                }

                final FeatureUsageDataDto retryDto = res.getData();

                final Long retryAfterMs = retryDto != null
                        ? retryDto.getRetryAfterMs()
                        : null;

                final FeatureUsageDataDto usageDto = res.getData();

                final FeatureUsageItemDto itemDto =
                        usageDto != null ? usageDto.getUsage() : null;

                // Unlike label 24, a missing usage is allowed here and passes through as null.
                if (itemDto != null) {
                    resultHolder[0] = new FeatureUsage(
                            itemDto.getUsed() != null ? itemDto.getUsed() : 0,
                            itemDto.getRemaining() != null ? itemDto.getRemaining() : 0,
                            java.lang.Boolean.TRUE.equals(itemDto.getUnlimited()),
                            java.lang.Boolean.TRUE.equals(itemDto.getAdAvailable()),
                            itemDto.getReason());
                } else {
                    resultHolder[0] = null;
                }

                returnValue = new FeatureAdRewardResult(didEnd, logSender, retryAfterMs, resultHolder[0]);
                break;

            }

            case 26: {

                // The throwable is only cast; nothing is done with it.
                final Throwable throwable = (Throwable) object;
                final int flag = FloatingTabTutorView.DEFAULT_FLAG;
                returnValue = kotlin.Unit.INSTANCE;
                break;

            }

            case 27: {

                final String message = (String) object;
                returnValue = FreeTalkActivity.defaultCode;
                // Throws on a null message before the concatenation.
                Intrinsics.checkNotNullParameter(message, "");
                returnValue = "".concat(message);
                break;

            }

            case 28: {

                final AudioRef contextRef = (AudioRef) object;

                Intrinsics.checkNotNullParameter(contextRef, "");

                // Returns TRUE once viewRef.get() returns null, and FALSE while the referent is
                // still present.
                returnValue = (contextRef.viewRef.get() == null)
                        ? java.lang.Boolean.TRUE
                        : java.lang.Boolean.FALSE;

                break;

            }

            default: {

                // Every label without its own case ends here and expects a UserSource.
                final UserSource userTurn =
                        (UserSource) object;

                Intrinsics.checkNotNullParameter(userTurn, "");
                returnValue = userTurn.turn;
                break;

            }

        }

        return returnValue;
    }

}
