/*
 * Wraps one highlight and an action code so that the highlight can be sent later as a push/pull
 * sync task. When called, it reads the current user id, builds a payload, and asks the
 * repository's sync engine for a task in the "highlights" collection. The record id joins that
 * user id with the highlight's UUID.
 */
package unnamed;

import com.folioreader.model.HighlightImpl;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.sync.dto.HighlightDeleteDto;

import java.util.Map;
import java.util.concurrent.Callable;

public final class HighlightSyncTask implements Callable {
    public final int action;
    public final HighlightBackendRepo repository;
    public final HighlightImpl highlight;

    public HighlightSyncTask(HighlightBackendRepo highlightBackendRepo, HighlightImpl rawData, int self) {
        this.action = self;
        this.repository = highlightBackendRepo;
        this.highlight = rawData;
    }

    @Override
    public final Object call() {
        // Fallback for a missing UUID, so a null UUID is never passed to composeHighlightId.
        String str2 = "";
        // action 0 saves the highlight, any other value deletes it
        switch (this.action) {
            case 0: {
                // The user id is read once per call, so the payload and the record id use the same
                // user.
                String userId = UserSession.getUserId();
                Map g = HighlightMapper.toPushDto(this.highlight, userId);
                SyncManager syncEngine = this.repository.syncEngine;
                String str = this.highlight.getUUID();
                String id = str != null ? str : str2;
                return syncEngine.createPushPullTask("highlights", "save", HighlightMapper.composeHighlightId(userId, id), g);
            }
            default: {
                String userId2 = UserSession.getUserId();
                Gson gson = HighlightMapper.GSON;
                String str4 = this.highlight.getUUID();
                if (str4 == null) {
                    str4 = "";
                }
                // The delete payload holds both the composed id and the bare UUID, and is turned
                // into a map for the task.
                HighlightDeleteDto data = new HighlightDeleteDto(HighlightMapper.composeHighlightId(userId2, str4), str4);
                Map deleteMap = HighlightMapper.toNonNullMap(data);
                SyncManager syncEngine = this.repository.syncEngine;
                String str3 = this.highlight.getUUID();
                return syncEngine.createPushPullTask(
                        "highlights",
                        "delete",
                        HighlightMapper.composeHighlightId(userId2, str3 != null ? str3 : str2),
                        deleteMap
                );
            }
        }
    }
}
