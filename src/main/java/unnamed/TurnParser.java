package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads one free talk turn's stream (ActionCallback4 kind 16 parses each frame with it): enabled is set once the
 * stream's last frame (done, error or a whole body) has come; parseTurn reads the turn's result. The result's keys
 * follow FreeTalkTurnResult's field names (a guess where the stream does not show them).
 */
public final class TurnParser {
    public boolean enabled;

    public static FreeTalkTurnResult parseTurn(JsonWrapper json) {
        Intrinsics.checkNotNullParameter(json, "json");
        JsonWrapper replyJson = json.getObject("reply");
        FreeTalkReply reply = AssessmentParser.parseAudioLine(replyJson != null ? replyJson : json);
        if (reply == null) {
            throw new AiTutorHttpException(-1, "CLIENT_RETRYABLE", null, null, "FreeTalk: unparseable turn");
        }
        JsonWrapper turn = json.getObject("turn");
        JsonWrapper source = turn != null ? turn : json;
        String turnId = source.getPrimitiveString("turnId", "id");
        String transcript = source.getNonBlankString("transcript", "text");
        Integer done = json.getInteger("missionsDone");
        Integer total = json.getInteger("missionsTotal");
        Boolean understood = json.getBoolean("understood");
        return new FreeTalkTurnResult(turnId != null ? turnId : "", transcript != null ? transcript : "", source.getNonBlankString("language"),
                reply, json.getStrings("completedMissionIds"), done != null ? done : 0, total != null ? total : 0,
                understood == null || understood, CompletionReason.Companion.from(json.getPrimitiveString("end", "endReason")),
                Boolean.TRUE.equals(json.getBoolean("showP11")), Boolean.TRUE.equals(json.getBoolean("sessionEnded")),
                Boolean.TRUE.equals(json.getBoolean("hasSummary")), Boolean.TRUE.equals(json.getBoolean("speakLocked")));
    }
}
