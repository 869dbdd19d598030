/*
 * Stands in for the backend's IELTS test bank (the app's IeltsApi): the list of tests by skill with the
 * signed-in user's attempt counts and last attempts ("v1/ielts/tests"), and one test with its sections and the user's attempts at it
 * ("v1/ielts/tests/{testId}": test, history); a section's translation, line by line (a listening part's transcript turns,
 * a reading passage's paragraphs), each as DictRoutes' translation cache holds it, else from its glossary
 * (".../sections/{sectionIndex}/translation?lang="); a reading or listening attempt, marked against the test's answer key
 * ("v1/ielts/tests/{testId}/attempts": correct count, band from the test's bands, the questions with the user's and the
 * right answer, counts by type and by section), and a stored attempt again ("v1/ielts/attempts/{attemptId}"); a
 * writing attempt graded at once by the stand-in's rules (Rules.grade per task against its minimum words, the
 * test's band weighted by the tasks' weights: "v1/ielts/tests/{testId}/writing-attempts"), read again and regraded
 * ("v1/ielts/writing-attempts/{attemptId}", ".../regrade"); the user's finished mock tests in pages, with their skills' bands
 * ("v1/ielts/mock-attempts"), a
 * new mock test (POST: one test of each skill, in the app's order), a skill's finished attempt joined to it (".../{id}/parts":
 * the last one finishes it with the mean band), one mock test again and its cancel.
 * Data: seed-ielts.json, collection "ieltsTests" (one test a row, its "skill" reading, listening, writing or
 * speaking; the list shows a test without its sections; "answerKey", question number to answer, is this
 * stand-in's own and never sent; a writing test has "writingTasks"), "ieltsAttempts" (finished attempts, by user)
 * "ieltsWritingAttempts" (essays and their grades, by user) and "ieltsMockAttempts" (mock tests, by user).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IeltsRoutes {

    private IeltsRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ielts/tests", r -> {
            JsonObject user = r.userOrNull();
            JsonObject data = new JsonObject();
            for (String skill : new String[] {"reading", "listening", "writing", "speaking"}) {
                JsonArray tests = new JsonArray();
                for (JsonObject test : store.list("ieltsTests", t -> skill.equals(Store.text(t, "skill")))) {
                    JsonObject summary = test.deepCopy();
                    summary.remove("sections");
                    summary.remove("answerKey");
                    JsonArray attempts = new JsonArray();
                    if (user != null) {
                        store.list(attempts(test), a -> Store.text(test, "id").equals(Store.text(a, "testId"))
                                && Store.text(user, "userId").equals(Store.text(a, "userId"))).forEach(attempts::add);
                    }
                    summary.addProperty("attemptCount", attempts.size());
                    if (attempts.size() > 0) summary.add("lastAttempt", attempts.get(attempts.size() - 1));
                    tests.add(summary);
                }
                data.add(skill, tests);
            }
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ielts/tests/{testId}", r -> {
            JsonObject test = store.find("ieltsTests", r.path("testId"));
            if (test == null) throw BackendServer.error(404, 404, "No such test");
            JsonObject user = r.userOrNull();
            JsonArray history = new JsonArray();
            if (user != null) {
                store.list(attempts(test), a -> r.path("testId").equals(Store.text(a, "testId"))
                        && Store.text(user, "userId").equals(Store.text(a, "userId"))).forEach(a -> history.add(summary(a)));
            }
            JsonObject data = new JsonObject();
            JsonObject sent = test.deepCopy();
            sent.remove("answerKey");
            data.add("test", sent);
            data.add("history", history);
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ielts/tests/{testId}/sections/{sectionIndex}/translation", r -> {
            JsonObject test = store.find("ieltsTests", r.path("testId"));
            JsonObject section = null;
            if (test != null && test.has("sections")) {
                for (JsonElement e : test.getAsJsonArray("sections")) {
                    if (r.path("sectionIndex").equals(Store.text(e.getAsJsonObject(), "index"))) section = e.getAsJsonObject();
                }
            }
            if (section == null) throw BackendServer.error(404, 404, "No such section");
            String lang = r.query("lang", "vi");
            List<JsonObject> glossary = store.list("glossary", g -> "en".equalsIgnoreCase(Store.text(g, "source"))
                    && lang.equalsIgnoreCase(Store.text(g, "target")));
            // A listening part's transcript turn by turn, a reading passage paragraph by paragraph: each line as
            // DictRoutes' translation cache has it, else from the glossary.
            JsonArray texts = new JsonArray();
            for (JsonElement line : section.getAsJsonArray(section.has("transcript") ? "transcript" : "paragraphs")) {
                String text = Store.text(line.getAsJsonObject(), "text");
                String kept = DictRoutes.cached(store, text, "en", lang);
                texts.add(kept != null ? kept : DictRoutes.translate(glossary, text));
            }
            JsonObject data = new JsonObject();
            data.add("texts", texts);
            data.addProperty("source", "en");
            return BackendServer.ok(data);
        });
        s.route("POST", "v1/ielts/tests/{testId}/attempts", r -> {
            JsonObject test = store.find("ieltsTests", r.path("testId"));
            if (test == null) throw BackendServer.error(404, 404, "No such test");
            JsonObject user = r.user();
            JsonObject body = r.body();
            JsonObject answers = body.has("answers") && body.get("answers").isJsonObject()
                    ? body.getAsJsonObject("answers") : new JsonObject();
            JsonObject key = test.has("answerKey") ? test.getAsJsonObject("answerKey") : new JsonObject();
            JsonArray questions = new JsonArray();
            Map<String, int[]> byType = new LinkedHashMap<>();
            Map<String, int[]> bySection = new LinkedHashMap<>();
            int correct = 0;
            JsonArray all = test.has("questions") ? test.getAsJsonArray("questions") : new JsonArray();
            for (JsonElement e : all) {
                JsonObject q = e.getAsJsonObject();
                String number = Store.text(q, "number");
                String given = answers.has(number) && !answers.get(number).isJsonNull() ? answers.get(number).getAsString() : null;
                String right = key.has(number) ? key.get(number).getAsString() : "";
                boolean ok = given != null && given.trim().equalsIgnoreCase(right.trim());
                if (ok) correct++;
                JsonObject review = q.deepCopy();
                review.remove("group");
                review.addProperty("yourAnswer", given);
                review.addProperty("correctAnswer", right);
                review.addProperty("correctAnswerText", right);
                review.addProperty("correct", ok);
                questions.add(review);
                String type = Store.text(q, "typeLabel") != null ? Store.text(q, "typeLabel") : Store.text(q, "type");
                count(byType, type, ok);
                count(bySection, "Section " + (q.has("section") ? q.get("section").getAsInt() + 1 : 1), ok);
            }
            String band = "0";
            if (test.has("bands")) {
                for (JsonElement e : test.getAsJsonArray("bands")) {
                    JsonObject b = e.getAsJsonObject();
                    if (correct >= b.get("min").getAsInt()) { band = Store.text(b, "band"); break; }
                }
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("userId", Store.text(user, "userId"));
            attempt.addProperty("testId", Store.text(test, "id"));
            attempt.addProperty("skill", Store.text(test, "skill"));
            attempt.addProperty("title", Store.text(test, "title"));
            attempt.addProperty("correctCount", correct);
            attempt.addProperty("total", all.size());
            attempt.addProperty("band", band);
            attempt.add("timeUsedSec", body.get("timeUsedSec"));
            attempt.add("timeUp", body.get("timeUp"));
            attempt.add("counted", body.get("counted"));
            attempt.addProperty("finishedAt", System.currentTimeMillis());
            attempt.add("questions", questions);
            attempt.add("byType", stats(byType));
            attempt.add("bySection", stats(bySection));
            if (body.has("lookedWords")) attempt.add("lookedWords", body.get("lookedWords"));
            JsonObject stored = store.insert("ieltsAttempts", attempt);
            JsonArray history = new JsonArray();
            store.list("ieltsAttempts", a -> Store.text(test, "id").equals(Store.text(a, "testId"))
                    && Store.text(user, "userId").equals(Store.text(a, "userId"))).forEach(a -> history.add(summary(a)));
            stored.add("history", history);
            return BackendServer.ok(stored);
        });
        s.route("POST", "v1/ielts/tests/{testId}/writing-attempts", r -> {
            JsonObject test = store.find("ieltsTests", r.path("testId"));
            if (test == null || !test.has("writingTasks")) throw BackendServer.error(404, 404, "No such writing test");
            JsonObject user = r.user();
            JsonObject body = r.body();
            String clientId = Store.text(body, "clientSubmissionId");
            // A submission sent again (same client id) answers the attempt made the first time.
            for (JsonObject a : store.list("ieltsWritingAttempts", a -> clientId != null && clientId.equals(Store.text(a, "clientSubmissionId"))
                    && Store.text(user, "userId").equals(Store.text(a, "userId")))) {
                a.addProperty("reused", true);
                return BackendServer.ok(a);
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("userId", Store.text(user, "userId"));
            attempt.addProperty("testId", Store.text(test, "id"));
            attempt.addProperty("clientSubmissionId", clientId);
            attempt.addProperty("source", Store.text(body, "source"));
            attempt.add("essays", body.has("essays") ? body.get("essays") : new JsonObject());
            attempt.add("timeUsedSec", body.get("timeUsedSec"));
            attempt.add("timeUp", body.get("timeUp"));
            attempt.addProperty("createdAt", System.currentTimeMillis());
            grade(test, attempt);
            return BackendServer.ok(store.insert("ieltsWritingAttempts", attempt));
        });
        s.route("GET", "v1/ielts/writing-attempts/{attemptId}", r -> BackendServer.ok(ownWritingAttempt(store, r)));
        s.route("POST", "v1/ielts/writing-attempts/{attemptId}/regrade", r -> {
            JsonObject attempt = ownWritingAttempt(store, r);
            grade(store.find("ieltsTests", Store.text(attempt, "testId")), attempt);
            return BackendServer.ok(store.update("ieltsWritingAttempts", Store.text(attempt, "id"), attempt));
        });
        s.route("GET", "v1/ielts/mock-attempts", r -> {
            JsonObject user = r.user();
            int page = r.queryInt("page", 0);
            int size = Math.max(1, r.queryInt("size", 10));
            // The history: the user's finished mocks, each with its skills' bands (IeltsMockHistoryItem: skill to band).
            java.util.List<JsonObject> mine = store.list("ieltsMockAttempts", a -> Store.text(user, "userId").equals(Store.text(a, "userId"))
                    && "done".equals(Store.text(a, "status")));
            JsonArray items = new JsonArray();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                JsonObject item = mine.get(i).deepCopy();
                JsonObject bands = new JsonObject();
                for (JsonElement e : item.getAsJsonArray("results")) {
                    bands.addProperty(Store.text(e.getAsJsonObject(), "skill"), Store.text(e.getAsJsonObject(), "band"));
                }
                item.add("bands", bands);
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("hasMore", (page + 1) * size < mine.size());
            return BackendServer.ok(data);
        });
        // A new full mock test: one test of each skill, taken in the app's order (listening, reading, writing, speaking).
        s.route("POST", "v1/ielts/mock-attempts", r -> {
            JsonObject user = r.user();
            String client = r.field("clientRequestId");
            if (client != null) {
                JsonObject again = store.findBy("ieltsMockAttempts", "clientRequestId", client);
                if (again != null && Store.text(user, "userId").equals(Store.text(again, "userId"))) return BackendServer.ok(again);
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("userId", Store.text(user, "userId"));
            attempt.addProperty("clientRequestId", client);
            attempt.addProperty("status", "in_progress");
            JsonObject tests = new JsonObject();
            for (String skill : MOCK_ORDER) {
                java.util.List<JsonObject> of = store.list("ieltsTests", t -> skill.equals(Store.text(t, "skill")));
                if (of.isEmpty()) continue;
                JsonObject ref = new JsonObject();
                ref.addProperty("id", Store.text(of.get(0), "id"));
                ref.addProperty("title", Store.text(of.get(0), "title"));
                tests.add(skill, ref);
            }
            attempt.add("tests", tests);
            attempt.add("results", new JsonArray());
            attempt.addProperty("doneCount", 0);
            attempt.addProperty("nextSkill", MOCK_ORDER[0]);
            attempt.addProperty("createdAt", System.currentTimeMillis());
            return BackendServer.ok(store.insert("ieltsMockAttempts", attempt));
        });
        // A skill's finished attempt (refId) joins the mock; the last one finishes it with the mean band.
        s.route("POST", "v1/ielts/mock-attempts/{id}/parts", r -> {
            JsonObject attempt = ownMock(store, r);
            String skill = r.field("skill");
            String ref = r.field("refId");
            JsonObject done = store.find(attempts(skillTest(skill)), ref);
            if (done == null && "speaking".equals(skill)) done = store.find("ieltsSpeakingSessions", ref);
            JsonArray results = attempt.getAsJsonArray("results");
            JsonObject part = new JsonObject();
            part.addProperty("skill", skill);
            part.addProperty("refId", ref);
            part.addProperty("status", done == null ? "missing" : "done");
            part.addProperty("band", done == null ? null : Store.text(done, "band"));
            results.add(part);
            int count = results.size();
            attempt.addProperty("doneCount", count);
            if (count >= MOCK_ORDER.length) {
                double sum = 0;
                for (JsonElement e : results) {
                    String band = Store.text(e.getAsJsonObject(), "band");
                    sum += band == null ? 0 : Double.parseDouble(band);
                }
                attempt.addProperty("status", "done");
                attempt.addProperty("overallBand", String.valueOf(Math.round(sum / count * 2) / 2.0));
                attempt.addProperty("finishedAt", System.currentTimeMillis());
                attempt.addProperty("durationMin", (int) ((System.currentTimeMillis() - attempt.get("createdAt").getAsLong()) / 60000));
                attempt.add("nextSkill", null);
            } else {
                attempt.addProperty("nextSkill", MOCK_ORDER[count]);
            }
            return BackendServer.ok(store.update("ieltsMockAttempts", Store.text(attempt, "id"), attempt));
        });
        s.route("GET", "v1/ielts/mock-attempts/{id}", r -> BackendServer.ok(ownMock(store, r)));
        s.route("POST", "v1/ielts/mock-attempts/{id}/cancel", r -> {
            JsonObject attempt = ownMock(store, r);
            attempt.addProperty("status", "cancelled");
            return BackendServer.ok(store.update("ieltsMockAttempts", Store.text(attempt, "id"), attempt));
        });
        s.route("GET", "v1/ielts/attempts/{attemptId}", r -> {
            JsonObject attempt = store.find("ieltsAttempts", r.path("attemptId"));
            JsonObject user = r.user();
            if (attempt == null || !Store.text(user, "userId").equals(Store.text(attempt, "userId"))) {
                throw BackendServer.error(404, 404, "No such attempt");
            }
            return BackendServer.ok(attempt);
        });
    }

    /** The order a mock test takes the skills in (SkillType.ORDER). */
    static final String[] MOCK_ORDER = {"listening", "reading", "writing", "speaking"};

    private static JsonObject skillTest(String skill) {
        JsonObject t = new JsonObject();
        t.addProperty("skill", skill);
        return t;
    }

    private static JsonObject ownMock(Store store, BackendServer.Request r) {
        return owned(store, r, "ieltsMockAttempts", "id", "mock attempt");
    }

    /** The signed-in user's own item of a kind, by the path's id parameter; anyone else's or none is a 404. */
    static JsonObject owned(Store store, BackendServer.Request r, String kind, String idParam, String what) {
        JsonObject item = store.find(kind, r.path(idParam));
        if (item == null || !Store.text(r.user(), "userId").equals(Store.text(item, "userId"))) {
            throw BackendServer.error(404, 404, "No such " + what);
        }
        return item;
    }

    /** Where a test's attempts are kept: writing attempts hold essays and grades, the others marked answers. */
    private static String attempts(JsonObject test) {
        return "writing".equals(Store.text(test, "skill")) ? "ieltsWritingAttempts" : "ieltsAttempts";
    }

    /** Grades each task's essay by the stand-in's rules (Rules.grade against the task's minimum words). */
    private static void grade(JsonObject test, JsonObject attempt) {
        JsonObject essays = attempt.has("essays") ? attempt.getAsJsonObject("essays") : new JsonObject();
        JsonArray tasks = new JsonArray();
        double weighted = 0;
        double weights = 0;
        JsonArray strengths = new JsonArray();
        JsonArray improvements = new JsonArray();
        for (JsonElement e : test.getAsJsonArray("writingTasks")) {
            JsonObject task = e.getAsJsonObject();
            String index = Store.text(task, "index");
            String essay = essays.has(index) && !essays.get(index).isJsonNull() ? essays.get(index).getAsString() : "";
            int minWords = task.has("minWords") ? task.get("minWords").getAsInt() : 0;
            double weight = task.has("weight") ? task.get("weight").getAsDouble() : 1;
            JsonObject result = new JsonObject();
            result.addProperty("index", task.get("index").getAsInt());
            result.addProperty("essay", essay);
            result.addProperty("minWords", minWords);
            JsonObject g = Rules.grade(essay, minWords);
            boolean skipped = essay.isBlank();
            result.addProperty("skipped", skipped);
            result.add("wordCount", g.get("wordCount"));
            double band = skipped ? 0 : g.get("band").getAsDouble();
            result.addProperty("band", String.valueOf(band));
            result.addProperty("rawScore", band);
            JsonArray criteria = new JsonArray();
            String[][] names = {{"task", "Task achievement"}, {"coherence", "Coherence and cohesion"},
                    {"lexis", "Lexical resource"}, {"grammar", "Grammatical range and accuracy"}};
            JsonArray notes = g.getAsJsonArray("feedback");
            for (String[] n : names) {
                JsonObject c = new JsonObject();
                c.addProperty("key", n[0]);
                c.addProperty("name", n[1]);
                c.addProperty("band", String.valueOf(skipped ? 0 : g.getAsJsonObject("criteria").get(n[0]).getAsDouble()));
                c.addProperty("comment", notes.size() > 0 ? notes.get(0).getAsString() : "Clear and well organised.");
                criteria.add(c);
            }
            result.add("criteria", criteria);
            result.add("errors", new JsonArray());
            result.add("missing", new JsonArray());
            result.add("paragraphs", new JsonArray());
            tasks.add(result);
            notes.forEach(improvements::add);
            if (!skipped && notes.size() == 0) strengths.add(Store.text(task, "tag") + ": meets the length and links its ideas.");
            weighted += band * weight;
            weights += weight;
        }
        double band = weights == 0 ? 0 : Math.round(weighted / weights * 2) / 2.0;
        attempt.addProperty("status", "done");
        attempt.addProperty("band", String.valueOf(band));
        attempt.addProperty("rawScore", band);
        attempt.addProperty("finishedAt", System.currentTimeMillis());
        attempt.add("tasks", tasks);
        JsonObject feedback = new JsonObject();
        feedback.add("topStrengths", strengths);
        feedback.add("priorityImprovements", improvements);
        attempt.add("feedback", feedback);
    }

    private static JsonObject ownWritingAttempt(Store store, BackendServer.Request r) {
        return owned(store, r, "ieltsWritingAttempts", "attemptId", "attempt");
    }

    private static void count(Map<String, int[]> into, String label, boolean ok) {
        int[] c = into.computeIfAbsent(label, k -> new int[2]);
        if (ok) c[0]++;
        c[1]++;
    }

    private static JsonArray stats(Map<String, int[]> counts) {
        JsonArray out = new JsonArray();
        counts.forEach((label, c) -> {
            JsonObject stat = new JsonObject();
            stat.addProperty("label", label);
            stat.addProperty("correct", c[0]);
            stat.addProperty("total", c[1]);
            out.add(stat);
        });
        return out;
    }

    /** An attempt as the history lists show it. */
    private static JsonObject summary(JsonObject attempt) {
        JsonObject out = new JsonObject();
        for (String k : new String[] {"id", "status", "correctCount", "band", "counted", "timeUp", "timeUsedSec", "createdAt", "finishedAt"}) {
            if (attempt.has(k)) out.add(k, attempt.get(k));
        }
        return out;
    }
}
