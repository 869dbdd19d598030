/*
 * Turns one int, fixed at construction, into one of several unrelated one-argument operations that
 * invoke selects with a switch. The operations are: parsing JSON bodies into mission badge and
 * daily mission models, native ad cleanup and main-thread posting, schedule slot predicates,
 * notification API calls through a Hilt entry point, SQLite reads and sync-queue resets on a
 * connection, and error handlers. Branches share no state. Each branch casts obj to the type it
 * expects, so a caller must pair each kind with the matching argument type or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Pair;

import timber.log.Timber;
import kotlin.text.StringsKt;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AppOpenRequest;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.QueuedEvent;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch invoke runs; any value without its own case, such as 4 or 9, reaches the
     * default branch, which expects a Throwable.
     */
    public final int kind;

    public ActionDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
        // Kinds 25, 26: no caller builds them; no construction in the build or the group passes them; moved to ActionDispatcher2Cases.
            // Kinds 4, 9, 18, 20, 22, 23, 24, 28: no caller builds them and they name classes that no file of the tree declares; moved to ActionDispatcher2Cases.
            case 0:
                JsonObject badgeBody = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(badgeBody, "body");
                JsonObject badgeData = JsonCodec.optObject(badgeBody, "data");
                // A missing data object yields totalSets 0, the CollectionsKt.emptyList() badge list and merged false
                // instead of failing.
                if (badgeData == null) {
                    badgeData = new JsonObject();
                }
                // An absent totalSets, where optInteger returns null, becomes 0.
                Integer badgeTotalSets = JsonCodec.optInteger(badgeData, "totalSets");
                int badgeTotalSetsValue = badgeTotalSets != null ? badgeTotalSets.intValue() : 0;
                JsonElement badgesElement = badgeData.get("badges");
                // A badges value that is present but not a JSON array is treated like an absent
                // one and ends up as the empty list.
                JsonArray badgesArray = badgesElement instanceof JsonArray ? (JsonArray) badgesElement : null;
                List badges = null;
                if (badgesArray != null) {
                    ArrayList parsedBadges = new ArrayList();
                    for (JsonElement element : badgesArray.asList()) {
                        // Elements that are not objects, or that parseAchievement rejects, are dropped
                        // without error.
                        JsonObject badgeObject = element instanceof JsonObject ? (JsonObject) element : null;
                        MissionBadge badge = badgeObject != null ? JsonCodec.parseAchievement(badgeObject) : null;
                        if (badge != null) {
                            parsedBadges.add(badge);
                        }
                    }
                    badges = parsedBadges;
                }
                if (badges == null) {
                    badges = CollectionsKt.emptyList();
                }
                Boolean badgeMerged = JsonCodec.optBoolean(badgeData, "merged");
                // merged defaults to false when optBoolean returns null.
                return new MissionBadgeList(badgeTotalSetsValue, badges, badgeMerged != null ? badgeMerged.booleanValue() : false);
            case 1:
                JsonObject body = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(body, "body");
                // Unlike the badge branch, a missing data object or setId is not defaulted: both
                // fall through to the IllegalStateException at the end of this case.
                JsonObject missionData = JsonCodec.optObject(body, "data");
                if (missionData != null) {
                    String setId = JsonCodec.optString(missionData, "setId");
                    if (setId != null) {
                        JsonElement missionsElement = missionData.get("missions");
                        JsonArray missionsArray = missionsElement instanceof JsonArray ? (JsonArray) missionsElement : null;
                        List missions = null;
                        if (missionsArray != null) {
                            ArrayList parsedMissions = new ArrayList();
                            for (JsonElement element : missionsArray.asList()) {
                                JsonObject missionObject = element instanceof JsonObject ? (JsonObject) element : null;
                                MissionItem missionItem = null;
                                if (missionObject != null) {
                                    String missionId = JsonCodec.optString(missionObject, "id");
                                    if (missionId != null) {
                                        // A mission is kept only when it has an id and both its
                                        // type and feature map through fromWire to non-null
                                        // values; otherwise it is dropped without error.
                                        WireType wireType = WireType.Companion.fromWire(JsonCodec.optString(missionObject, "type"));
                                        if (wireType != null) {
                                            MissionType missionType = MissionType.Companion.fromWire(JsonCodec.optString(missionObject, "feature"));
                                            if (missionType != null) {
                                                Integer target = JsonCodec.optInteger(missionObject, "target");
                                                // target defaults to 1 and is clamped to at least 1:
                                                // 0 or -4 become 1 and 5 stays 5. progress defaults
                                                // to 0 and done to false, with no clamping.
                                                int targetValue = target != null ? target.intValue() : 1;
                                                Integer progress = JsonCodec.optInteger(missionObject, "progress");
                                                Boolean done = JsonCodec.optBoolean(missionObject, "done");
                                                missionItem = new MissionItem(missionId, wireType, missionType, targetValue < 1 ? 1 : targetValue, progress != null ? progress.intValue() : 0, done != null ? done.booleanValue() : false);
                                            }
                                        }
                                    }
                                }
                                if (missionItem != null) {
                                    parsedMissions.add(missionItem);
                                }
                            }
                            missions = parsedMissions;
                        }
                        if (missions == null) {
                            missions = CollectionsKt.emptyList();
                        }
                        // studyPlanType is passed on exactly as fromWire returns it, so it may be
                        // null; stage and totalSets default to 0 and completedOn may stay null.
                        StudyPlanType studyPlanType = StudyPlanType.Companion.fromWire(JsonCodec.optString(missionData, "phase"));
                        Integer stage = JsonCodec.optInteger(missionData, "stage");
                        int stageValue = stage != null ? stage.intValue() : 0;
                        String completedOn = JsonCodec.optString(missionData, "completedOn");
                        Integer totalSets = JsonCodec.optInteger(missionData, "totalSets");
                        int totalSetsValue = totalSets != null ? totalSets.intValue() : 0;
                        Integer practiceTarget = JsonCodec.optInteger(missionData, "practiceTarget");
                        int practiceTargetValue;
                        // practiceTarget falls back to 3 when absent or not positive: 0 or -1 give
                        // 3, while 4 stays 4.
                        if (practiceTarget == null) {
                            practiceTargetValue = 3;
                        } else {
                            int rawPracticeTarget = practiceTarget.intValue();
                            practiceTarget = rawPracticeTarget > 0 ? practiceTarget : null;
                            if (practiceTarget != null) {
                                practiceTargetValue = practiceTarget.intValue();
                            } else {
                                practiceTargetValue = 3;
                            }
                        }
                        JsonElement skippedElement = missionData.get("skippedStages");
                        JsonArray skippedArray = skippedElement instanceof JsonArray ? (JsonArray) skippedElement : null;
                        ArrayList<Integer> skippedStages = null;
                        // skippedStages stays null when the key is absent or not an array, unlike
                        // missions, which fall back to CollectionsKt.emptyList().
                        if (skippedArray != null) {
                            skippedStages = new ArrayList<>();
                            for (JsonElement element : skippedArray.asList()) {
                                // Elements that are not integers are skipped.
                                Object stageResult;
                                try {
                                    // A getAsInt failure is captured as a Result.Failure and
                                    // mapped to null, so one bad element does not abort the parse;
                                    // for [1, "2", "x"] Gson reads the numeric string and the
                                    // result is [1, 2].
                                    stageResult = element.getAsInt();
                                } catch (Throwable e) {
                                    stageResult = ResultKt.createFailure(e);
                                }
                                if (stageResult instanceof Result.Failure) {
                                    stageResult = null;
                                }
                                Integer skippedStage = (Integer) stageResult;
                                if (skippedStage != null) {
                                    skippedStages.add(skippedStage);
                                }
                            }
                        }
                        Boolean merged = JsonCodec.optBoolean(missionData, "merged");
                        return new MissionToday(setId, studyPlanType, stageValue, completedOn, totalSetsValue, practiceTargetValue, missions, skippedStages, merged != null ? merged.booleanValue() : false);
                    }
                }
                throw new IllegalStateException("mission today: no data");
            case 2:
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                // Releases the ad's resources and returns Unit.
                nativeAd.destroy();
                return kotlin.Unit.INSTANCE;
            case 3:
                Runnable runnable = (Runnable) obj;
                Intrinsics.checkNotNullParameter(runnable, "it");
                // Hands the runnable to NativeAdPool's shared mainHandler instead of running it on
                // the calling thread.
                NativeAdPool.mainHandler.post(runnable);
                return kotlin.Unit.INSTANCE;
            case 5:
                ScheduleSlot idSlot = (ScheduleSlot) obj;
                Intrinsics.checkNotNullParameter(idSlot, "it");
                String slotId = idSlot.getSlotId();
                // True only for a non-null slotId with at least one non-whitespace character:
                // null, "" and "  " give false, "a1" gives true.
                boolean blank;
                if (slotId != null) {
                    blank = StringsKt.isBlank(slotId);
                } else {
                    blank = true;
                }
                return Boolean.valueOf(true ^ blank);
            case 6:
                ScheduleSlot executorSlot = (ScheduleSlot) obj;
                Intrinsics.checkNotNullParameter(executorSlot, "it");
                // Inverts Intrinsics.areEqual(executor, "be"), so slots with that executor give false.
                return Boolean.valueOf(true ^ Intrinsics.areEqual(executorSlot.getExecutor(), "be"));
            case 7:
                AppOpenRequest openRequest = (AppOpenRequest) obj;
                Intrinsics.checkNotNullParameter(openRequest, "it");
                // Looks up NotiApiEntryPoint from App.instance on every call and casts it to
                // AppComponentImpl to reach notiApiProvider; the branch returns whatever
                // reportAppOpen returns.
                App openApp = App.instance;
                Intrinsics.checkNotNullExpressionValue(openApp, "get(...)");
                return ((AppComponentImpl) EntryPointAccessors.fromApplication(openApp, NotiApiEntryPoint.class)).notiApiProvider.get().reportAppOpen(openRequest);
            case 8:
                // The Unit argument is only null-checked; every call asks getSchedule for 7.
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                App scheduleApp = App.instance;
                Intrinsics.checkNotNullExpressionValue(scheduleApp, "get(...)");
                return ((AppComponentImpl) EntryPointAccessors.fromApplication(scheduleApp, NotiApiEntryPoint.class)).notiApiProvider.get().getSchedule(7);
            case 10:
                // An aggregate with no GROUP BY yields one row even for an empty table, and
                // COALESCE turns the NULL sum into 0, so an empty table gives count 0 and
                // signature 0; the count is narrowed to int.
                SQLiteStatement signatureStatement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) AS cnt, COALESCE(SUM(updatedAt),0) AS sig FROM cache_pack_word");
                try {
                    if (signatureStatement.step()) {
                        return new TableSignature((int) signatureStatement.getLong(0), signatureStatement.getLong(1));
                    }
                    return null;
                } finally {
                    signatureStatement.close();
                }
            case 11:
                // deletedLocal is the literal 0 in the query, so every PackEntry gets false as its
                // third argument; NULL id or firebaseId columns become null.
                SQLiteStatement packEntryStatement = ((SQLiteConnection) obj).prepare("SELECT id, firebaseId, 0 AS deletedLocal FROM cache_pack_word");
                try {
                    ArrayList packEntries = new ArrayList();
                    while (packEntryStatement.step()) {
                        packEntries.add(new PackEntry(packEntryStatement.isNull(0) ? null : packEntryStatement.getText(0), packEntryStatement.isNull(1) ? null : packEntryStatement.getText(1), ((int) packEntryStatement.getLong(2)) != 0));
                    }
                    return packEntries;
                } finally {
                    packEntryStatement.close();
                }
            case 12:
                SQLiteConnection failedConnection = (SQLiteConnection) obj;
                // Only failed rows whose failKind is 'transient' are reset; other failed rows keep
                // their status, retry count and next attempt time.
                SQLiteStatement failedStatement = failedConnection.prepare("UPDATE sync_pending_op SET status='pending', retryCount=0, nextAttemptAt=0 WHERE status='failed' AND failKind='transient'");
                try {
                    failedStatement.step();
                    // The change count is read after step has run the UPDATE and before the
                    // finally closes the statement.
                    return SQLiteConnectionUtil.getTotalChangedRows(failedConnection);
                } finally {
                    failedStatement.close();
                }
            case 13:
                SQLiteConnection inflightConnection = (SQLiteConnection) obj;
                // Moves inflight rows back to pending and leaves retryCount and nextAttemptAt
                // unchanged.
                SQLiteStatement inflightStatement = inflightConnection.prepare("UPDATE sync_pending_op SET status='pending' WHERE status='inflight'");
                try {
                    inflightStatement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(inflightConnection);
                } finally {
                    inflightStatement.close();
                }
            case 14:
                SQLiteConnection retryConnection = (SQLiteConnection) obj;
                // Wider than the kind 12 reset because it also covers pending rows and a NULL
                // failKind. A failed row with NULL failKind is reset here but not there, and a
                // failed row with any other non-NULL failKind is reset by neither.
                SQLiteStatement retryStatement = retryConnection.prepare("UPDATE sync_pending_op SET status='pending', retryCount=0, nextAttemptAt=0 WHERE status IN ('pending','failed') AND (failKind='transient' OR failKind IS NULL)");
                try {
                    retryStatement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(retryConnection);
                } finally {
                    retryStatement.close();
                }
            case 15:
                CampaignPopupItem popupItem = (CampaignPopupItem) obj;
                Intrinsics.checkNotNullParameter(popupItem, "it");
                return new CampaignPopupWrapper(popupItem);
            case 16:
                Throwable ignoredError = (Throwable) obj;
                // Discards the error without logging and returns Unit.
                return kotlin.Unit.INSTANCE;
            case 17:
                Throwable refreshError = (Throwable) obj;
                // Logs the failure first, then clears QuizVocabQuota through reset.
                Timber.Forest.e(refreshError, "quiz vocab usage refresh failed", new Object[0]);
                QuizVocabQuota.reset();
                return kotlin.Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked. 2147418112 + 65536 equals 2^31, so any draw
                // below the bound plus the offset still fits in an int.
                return Integer.valueOf(RandomSource.IMPL.nextIntBound(2147418112) + 65536);
            case 21:
                // A plain null test that returns true only for a null argument; no null check runs
                // here that could throw.
                return Boolean.valueOf(obj == null);
            case 27:
                SQLiteStatement streakStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM cache_streak WHERE deletedLocal=0");
                try {
                    // Column indexes are resolved by name once, before the loop, so the column
                    // order of SELECT * does not matter. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read, and the finally still
                    // closes the statement.
                    int streakIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(streakStatement, "id");
                    int streakPayloadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(streakStatement, "payloadJson");
                    int streakUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(streakStatement, "updatedAt");
                    int pendingSyncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(streakStatement, "pendingSync");
                    int deletedLocalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(streakStatement, "deletedLocal");
                    int streakLastSyncedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(streakStatement, "lastSyncedAt");
                    ArrayList streaks = new ArrayList();
                    while (streakStatement.step()) {
                        // Because of the deletedLocal=0 filter, the fifth argument is false for
                        // every returned row; the integer flags map to true for any non-zero
                        // value.
                        streaks.add(new StreakCacheEntity(streakStatement.isNull(streakIdIndex) ? null : streakStatement.getText(streakIdIndex), streakStatement.isNull(streakPayloadIndex) ? null : streakStatement.getText(streakPayloadIndex), streakStatement.getLong(streakUpdatedAtIndex), ((int) streakStatement.getLong(pendingSyncIndex)) != 0, ((int) streakStatement.getLong(deletedLocalIndex)) != 0, streakStatement.getLong(streakLastSyncedAtIndex)));
                    }
                    return streaks;
                } finally {
                    streakStatement.close();
                }
            default:
                // Each kind without its own case lands here and casts obj to Throwable.
                Throwable syncError = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                // tag is set right before the e call, so the SYNC_DEBUG tag applies to this log
                // line.
                logger.tag("SYNC_DEBUG");
                logger.e(syncError, "reconcile learn_settings failed", new Object[0]);
                return kotlin.Unit.INSTANCE;
        }
    }
}
