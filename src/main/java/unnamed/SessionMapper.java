/*
 * Turns JSON from a remote free-talk service into domain objects, with the constructor's kind
 * picking the result: 0 gives a history review, 1 gives a new session start and any other value
 * gives a scenario. Each branch reads fields through JsonWrapper and fills missing optional parts
 * with empty objects or empty strings. When a required field is absent the branch ends with a null
 * value, which is turned into an unparseable error from RemoteSessionClient and thrown.
 * Evaluations, checklists, opening audio lines and summaries are parsed by AssessmentParser.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SessionMapper
        implements Function1 {

    public final int kind;
    public final RemoteSessionClient owner;

    public SessionMapper(RemoteSessionClient remoteSessionClient, int kind) {
        this.kind = kind;
        owner = remoteSessionClient;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                JsonWrapper json = (JsonWrapper) p0;
                AssessmentParser assessmentParser = AssessmentParser.INSTANCE;
                // The session id is looked up under both "id" and "sessionId"; without one, no
                // review is built and a "history review" error is thrown at the end.
                String sessionId = json.getPrimitiveString("id", "sessionId");
                FreeTalkHistoryReview review;
                if (sessionId != null) {
                    JsonWrapper scenario = json.getObject("scenario");
                    // A missing scenario or result is replaced by an empty object, so the later
                    // lookups on them find nothing instead of needing their own null checks.
                    if (scenario == null) {
                        JsonObject emptyScenario = new JsonObject();
                        scenario = new JsonWrapper(emptyScenario);
                    }
                    JsonWrapper result = json.getObject("result");
                    if (result == null) {
                        JsonObject emptyResult = new JsonObject();
                        result = new JsonWrapper(emptyResult);
                    }
                    // Collects mission ids that any user turn reports as completed, with
                    // duplicates dropped, so the mission list built later can mark each mission
                    // done.
                    Set completedMissionIds = new LinkedHashSet<>();
                    ArrayList turns = new ArrayList<>();
                    // Turns without an id are skipped. A turn with role "user" becomes a
                    // UserSource, and a turn with any other role becomes a TutorTurn only when its
                    // text is non-blank.
                    for (JsonWrapper turn : json.getObjects("turns")) {
                        String turnId = turn.getPrimitiveString("id");
                        if (turnId == null) {
                            continue;
                        }
                        JsonWrapper data = turn.getObject("data");
                        if (data == null) {
                            JsonObject emptyData = new JsonObject();
                            data = new JsonWrapper(emptyData);
                        }
                        if (Intrinsics.areEqual(turn.getPrimitiveString("role"), "user")) {
                            Boolean validFlag = data.getBoolean("valid");
                            // A missing "valid" flag counts as true.
                            boolean valid = validFlag != null ? validFlag.booleanValue() : true;
                            completedMissionIds.addAll(data.getStrings("completedMissionIds"));
                            String text = turn.getNonBlankString("text");
                            String language = data.getNonBlankString("language");
                            JsonWrapper evaluation = data.getObject("evaluation");
                            JsonWrapper llm;
                            if (evaluation != null) {
                                llm = evaluation.getObject("llm");
                            } else {
                                llm = null;
                            }
                            JsonWrapper azure;
                            if (evaluation != null) {
                                azure = evaluation.getObject("azure");
                            } else {
                                azure = null;
                            }
                            EvaluationResult evaluationResult;
                            // An evaluation counts as finished only when an llm object exists and
                            // its status is not "pending"; a null llm status also passes, since it
                            // is not equal to "pending". Any other case gives the turn PENDING.
                            if (llm != null && !Intrinsics.areEqual(llm.getPrimitiveString("status"), "pending")) {
                                // Merge the LLM and Azure evaluations into one object before parsing
                                JsonObject merged = new JsonObject();
                                // The merged status is always "done" and carries the turn's valid
                                // flag. Example: an llm object with no status and no azure object
                                // give llmStatus "failed" and azureStatus "failed".
                                merged.addProperty("status", "done");
                                Boolean validValue = valid;
                                merged.addProperty("valid", validValue);
                                String llmStatus = llm.getPrimitiveString("status");
                                String azureStatus = "failed";
                                if (llmStatus == null) {
                                    llmStatus = "failed";
                                }
                                merged.addProperty("llmStatus", llmStatus);
                                if (azure != null) {
                                    String status = azure.getPrimitiveString("status");
                                    if (status != null) {
                                        azureStatus = status;
                                    }
                                }
                                merged.addProperty("azureStatus", azureStatus);
                                // Verdict keys are copied only from the llm object and score keys
                                // only from the azure object, and only when present, so a missing
                                // key stays missing in the merged JSON.
                                for (String key : (List<String>) AssessmentParser.VERDICT_KEYS) {
                                    JsonElement value = llm.jsonObject.get(key);
                                    if (value != null) {
                                        merged.add(key, value);
                                    }
                                }
                                for (String key : (List<String>) AssessmentParser.SCORE_KEYS) {
                                    if (azure != null) {
                                        JsonObject azureJson = azure.jsonObject;
                                        if (azureJson != null) {
                                            JsonElement value = azureJson.get(key);
                                            if (value != null) {
                                                merged.add(key, value);
                                            }
                                        }
                                    }
                                }
                                FreeTalkEvaluation details = AssessmentParser.parseResult(new JsonWrapper(merged));
                                evaluationResult = new EvaluatedFeedback(details);
                            } else {
                                evaluationResult = PendingEvaluation.PENDING;
                            }
                            // A review turn is a finished user turn; "valid" tells whether it was graded.
                            SessionTurn sessionTurn = new SessionTurn(turnId, text, ReplyKind.USER, TurnStatus.COMPLETED, evaluationResult, valid, true, false, false, CollectionsKt.emptyList(), null, turnId);
                            turns.add(new UserSource(sessionTurn));
                        } else {
                            String text = turn.getNonBlankString("text");
                            if (text != null) {
                                String translation = data.getNonBlankString("translation");
                                // Tutor audio is addressed by a path built from the session and
                                // turn ids; session "s1" and turn "t2" give
                                // .../sessions/s1/replies/t2/audio.
                                String audioPath = "/v1/ai-tutor/freetalk/sessions/" + sessionId + "/replies/" + turnId + "/audio";
                                FreeTalkReply reply = new FreeTalkReply(turnId, text, translation, audioPath);
                                String intentName = turn.getPrimitiveString("intent");
                                ReplyIntent replyIntent;
                                // A missing intent or any name other than "continue", "silent" or
                                // "opening" falls back to REPLY.
                                if (intentName != null) {
                                    switch (intentName) {
                                        case "continue":
                                            replyIntent = ReplyIntent.CONTINUE;
                                            break;
                                        case "silent":
                                            replyIntent = ReplyIntent.SILENT;
                                            break;
                                        case "opening":
                                            replyIntent = ReplyIntent.OPENING;
                                            break;
                                        default:
                                            replyIntent = ReplyIntent.REPLY;
                                            break;
                                    }
                                } else {
                                    replyIntent = ReplyIntent.REPLY;
                                }
                                ReplyContent replyContent = new ReplyContent(reply, replyIntent, false);
                                ArrayList sentences = data.getObjects("sentences");
                                ArrayList audioUrls = new ArrayList<>();
                                List sentenceAudio = audioUrls;
                                for (JsonWrapper sentence : (ArrayList<JsonWrapper>) sentences) {
                                    String audioUrl = sentence.getNonBlankString("audioUrl");
                                    if (audioUrl != null) {
                                        audioUrls.add(audioUrl);
                                    }
                                }
                                // Per-sentence audio is only used when every sentence has one
                                if (audioUrls.size() != sentences.size()) {
                                    sentenceAudio = CollectionsKt.emptyList();
                                }
                                ReplyContent withAudio = ReplyContent.copy(replyContent, null, null, false, false, false, sentenceAudio, null, 383);
                                turns.add(new TutorTurn(withAudio));
                            }
                        }
                    }
                    // Missions without an id or a non-blank label are dropped. A kept mission is
                    // done when its id was reported as completed by some user turn.
                    ArrayList missionObjects = scenario.getObjects("missions");
                    ArrayList<FreeTalkMission> missions = new ArrayList<>();
                    for (JsonWrapper missionJson : (ArrayList<JsonWrapper>) missionObjects) {
                        String missionId = missionJson.getPrimitiveString("id");
                        FreeTalkMission mission;
                        String label;
                        if (missionId != null && (label = missionJson.getNonBlankString("label")) != null) {
                            boolean done = completedMissionIds.contains(missionId);
                            mission = new FreeTalkMission(missionId, label, done);
                        } else {
                            mission = null;
                        }
                        if (mission != null) {
                            missions.add(mission);
                        }
                    }
                    // A summary is parsed only when the result has "missionsDone" and at least one
                    // of "scores", "commonMistakes" or a non-blank "comment"; otherwise it stays
                    // null.
                    FreeTalkSummary summary = result.getInteger("missionsDone") != null && (result.getObject("scores") != null
                            || result.getObject("commonMistakes") != null || result.getNonBlankString("comment") != null) ? AssessmentParser.parseMistakeReport(result) : null;
                    String scenarioId = scenario.getPrimitiveString("scenarioId");
                    String title = json.getNonBlankString("title");
                    // The title comes from the session JSON first, then from the scenario, and
                    // otherwise is an empty string.
                    if (title == null) {
                        title = scenario.getNonBlankString("title");
                        if (title == null) {
                            title = "";
                        }
                    }
                    String aiRoleValue = scenario.getNonBlankString("aiRole");
                    String aiRole = aiRoleValue == null ? "" : aiRoleValue;
                    String userRoleValue = scenario.getNonBlankString("userRole");
                    String userRole = userRoleValue == null ? "" : userRoleValue;
                    String voice = json.getNonBlankString("voice");
                    Integer missionsDoneValue = result.getInteger("missionsDone");
                    int missionsDone;
                    // A server-given "missionsDone" takes precedence; otherwise it is counted from
                    // the parsed missions. Example: missions that are done, not done and done,
                    // with no server value, give 2.
                    if (missionsDoneValue != null) {
                        missionsDone = missionsDoneValue;
                    } else if (missions.isEmpty()) {
                        missionsDone = 0;
                    } else {
                        // Count completed missions
                        missionsDone = 0;
                        for (FreeTalkMission mission : missions) {
                            // If the count ever becomes negative, throwCountOverflow raises an
                            // error.
                            if (mission.getDone() && ++missionsDone < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer missionsTotalValue = result.getInteger("missionsTotal");
                    // The fallback total is the number of missions that survived filtering, not
                    // the raw number of mission objects in the JSON.
                    int missionsTotal = missionsTotalValue != null ? missionsTotalValue.intValue() : missions.size();
                    review = new FreeTalkHistoryReview(sessionId, scenarioId, title, aiRole, userRole, voice, turns, missions, missionsDone, missionsTotal, summary);
                } else {
                    review = null;
                }
                if (review == null) {
                    throw RemoteSessionClient.createUnparseableError("history review");
                }
                return review;
            }
            case 1: {
                JsonWrapper json = (JsonWrapper) p0;
                AssessmentParser assessmentParser = AssessmentParser.INSTANCE;
                // Only "sessionId" is read here. The session also needs an "opening" object that
                // AssessmentParser can turn into a reply; if any of these is missing, a "session"
                // error is thrown.
                String sessionId = json.getPrimitiveString("sessionId");
                FreeTalkSessionStart sessionStart;
                JsonWrapper opening;
                FreeTalkReply openingReply;
                if (sessionId != null && (opening = json.getObject("opening")) != null && (openingReply = AssessmentParser.parseAudioLine(opening)) != null) {
                    ArrayList missions = AssessmentParser.parseChecklist(json.getObjects("missions"));
                    String titleValue = json.getNonBlankString("title");
                    // A missing title or role becomes an empty string, and missionsTotal falls
                    // back to the size of the parsed checklist.
                    String title = titleValue == null ? "" : titleValue;
                    String aiRoleValue = json.getNonBlankString("aiRole");
                    String aiRole = aiRoleValue == null ? "" : aiRoleValue;
                    String userRoleValue = json.getNonBlankString("userRole");
                    String userRole = userRoleValue == null ? "" : userRoleValue;
                    Integer missionsTotalValue = json.getInteger("missionsTotal");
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
                // A scenario requires both an id and a non-blank title; without them a "scenario"
                // error is thrown.
                String scenarioId = json.getPrimitiveString("scenarioId");
                FreeTalkScenario freeTalkScenario;
                String title;
                if (scenarioId != null && (title = json.getNonBlankString("title")) != null) {
                    JsonWrapper difficulty = json.getObject("difficulty");
                    // A missing difficulty becomes an empty object, so each of its fields falls
                    // back below.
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
                    // Without a difficulty key, the wire value of Difficulty.RECOMMENDED is used.
                    // The level is looked up under "level" and "cefr", and maxTurns may stay null.
                    String key = keyValue == null ? Difficulty.RECOMMENDED.getWire() : keyValue;
                    String level = difficulty.getNonBlankString("level", "cefr");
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
