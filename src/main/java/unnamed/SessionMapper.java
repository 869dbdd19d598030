package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the parse: 0 builds a history review, 1 a session start, any other value a
 * scenario. Each case throws the error from createUnparseableError when its required fields are
 * missing.
 */
public final class SessionMapper
        implements Function1 {

    public final int kind;
    public final RemoteSessionClient owner;

    public SessionMapper(RemoteSessionClient remoteSessionClient, int n) {
        this.kind = n;
        owner = remoteSessionClient;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to SessionMapperCases.
            case 1: {
                JsonWrapper json = (JsonWrapper) p0;
                AssessmentParser assessmentParser = AssessmentParser.INSTANCE;
                // Unlike the history review, only the "sessionId" key is read here.
                String sessionId = json.getPrimitiveString("sessionId");
                FreeTalkSessionStart sessionStart;
                JsonWrapper opening;
                FreeTalkReply openingReply;
                // The session id, an opening object and a parsable opening line are all required.
                // Any one missing makes the start unparseable.
                if (sessionId != null && (opening = json.getObject("opening")) != null && (openingReply = AssessmentParser.parseAudioLine(opening)) != null) {
                    ArrayList missions = AssessmentParser.parseChecklist(json.getObjects("missions"));
                    String titleValue = json.getNonBlankString("title");
                    String title = titleValue == null ? "" : titleValue;
                    String aiRoleValue = json.getNonBlankString("aiRole");
                    String aiRole = aiRoleValue == null ? "" : aiRoleValue;
                    String userRoleValue = json.getNonBlankString("userRole");
                    String userRole = userRoleValue == null ? "" : userRoleValue;
                    Integer missionsTotalValue = json.getInteger("missionsTotal");
                    // The total defaults to the number of parsed missions.
                    int missionsTotal = missionsTotalValue != null ? missionsTotalValue.intValue() : missions.size();
                    sessionStart = new FreeTalkSessionStart(sessionId, title, aiRole, userRole, missions, missionsTotal, openingReply);
                } else {
                    sessionStart = null;
                }
                if (sessionStart == null) {
                    throw RemoteSessionClient.createUnparseableError("session");
                }
                return sessionStart;
            }
            default: {
                JsonWrapper json = (JsonWrapper) p0;
                AssessmentParser assessmentParser = AssessmentParser.INSTANCE;
                String scenarioId = json.getPrimitiveString("scenarioId");
                FreeTalkScenario freeTalkScenario;
                String title;
                // A scenario needs both an id and a non-blank title.
                if (scenarioId != null && (title = json.getNonBlankString("title")) != null) {
                    JsonWrapper difficulty = json.getObject("difficulty");
                    if (difficulty == null) {
                        JsonObject emptyDifficulty = new JsonObject();
                        difficulty = new JsonWrapper(emptyDifficulty);
                    }
                    String topic = json.getNonBlankString("topic");
                    String aiRoleValue = json.getNonBlankString("aiRole");
                    String aiRole = aiRoleValue == null ? "" : aiRoleValue;
                    String userRoleValue = json.getNonBlankString("userRole");
                    String userRole = userRoleValue == null ? "" : userRoleValue;
                    String keyValue = difficulty.getNonBlankString("key");
                    // A missing difficulty key falls back to the wire value of RECOMMENDED.
                    String key = keyValue == null ? Difficulty2.RECOMMENDED.getWire() : keyValue;
                    String level = difficulty.getNonBlankString("level", "cefr");
                    // maxTurns stays null when absent.
                    Integer maxTurns = difficulty.getInteger("maxTurns");
                    FreeTalkDifficulty freeTalkDifficulty = new FreeTalkDifficulty(key, level, maxTurns);
                    ArrayList missions = AssessmentParser.parseChecklist(json.getObjects("missions"));
                    freeTalkScenario = new FreeTalkScenario(scenarioId, title, topic, aiRole, userRole, freeTalkDifficulty, missions);
                } else {
                    freeTalkScenario = null;
                }
                if (freeTalkScenario == null) {
                    throw RemoteSessionClient.createUnparseableError("scenario");
                }
                return freeTalkScenario;
            }
        }
    }
}
