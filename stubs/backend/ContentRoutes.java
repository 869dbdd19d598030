/*
 * Stands in for the backend's classic content lists (the app's ApiService and ContentApi): news by
 * category ("v4/news": newsCategories, each a WebsiteCategories with its news), the bilingual
 * editor's choice ("v2/editornewscategories", the same shape, its categories under audioNewsCategories), one news article ("v3/news/{id}",
 * also a story of a story pack, a podcast of the listening screen or an article of the reading service (seed-reading.json),
 * and records the read in the asking device's history, NewsHistoryRoutes),
 * the news topics ("v2/topics/": groupTopics, and favoritedTopics, the topics offered as favourites),
 * the signed-in user's favourite topics (PUT "v2/users/me/favoritetopics" adds "topicUniqueName",
 * DELETE clears them),
 * blogs ("v1/blogs", data.blogs), short writers ("v1/shortwriters", data.shortWriters, by name), a writer's short
 * writings ("v1/shortwritings?shortWriterId=": data.shortWriter and data.shortWritings, paged, newest first, each with
 * its "writer"),
 * the newspapers ("v2/websites/": groupWebsites, each website with its categories, the news categories that name it
 * as their "website"), news lists ("v1/news": searchMode 2 by website and category, the editor's too, 1 by websites and topics, 5 by a
 * word; "v4/news/topic" by topic; data.news, paged, newest first),
 * stories ("v1/chemstories" by tab: 0 those without a video, 2 those with one, 1 those read; as the
 * stories screen titles its pages; "v1/chemstories/{id}" one story; a signed-in user's PUT "v1/chemstories/{id}" marks it
 * read and PUT "v1/chemstories/{id}/questions/{questionId}" completes a quiz question, both per user, and the stories
 * read and questions completed show to that user),
 * story and exercise packs ("v1/storypacks", "v1/exercisepacks": data.learningPacks and
 * data.completedPacks; "v1/storypacks/{id}", "v1/exercisepacks/{id}": the pack with its
 * stories or exercises), one exercise ("v1/exercises/{id}", found in the packs), book categories ("v1/bookcategories", each
 * with its books), the books of a category
 * ("v1/books?category=", or with "title=" those whose title holds it: data.books), and a book's detail ("v2/books/{id}",
 * with the address of its file "v2/books/{id}/book.epub", an EPUB the stand-in makes of the book: a chapter of its
 * description and one of its excerpt).
 * Data: seed-content.json, collections "newsCategories" and "editorNewsCategories" (by
 * uniqueName), "websites" (by uniqueName), "websiteGroups" (displayName, websites: their uniqueNames), "topicGroups", "blogs", "shortWriters",
 * "shortWritings" (each names its writer in "writerId"), "chemStories", "storyPacks",
 * "exercisePacks", "bookCategories"; favourites in "favoriteTopics", one item per user and topic; stories read in
 * "chemStoryReads" (per user and story), quiz questions completed in "chemQuestionsDone" (per user, story and question).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

public final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v4/news", r -> BackendServer.ok(categories(store, "newsCategories")));
        // The editor's choice list reads its categories from audioNewsCategories (HomeFeedResponse.getEditorChoiceList).
        s.route("GET", "v2/editornewscategories", r -> {
            JsonObject data = new JsonObject();
            data.add("newsCategories", new JsonArray());
            data.add("audioNewsCategories", array(store.list("editorNewsCategories")));
            return BackendServer.ok(data);
        });
        s.route("GET", "v3/news/{id}", r -> {
            JsonObject news = findNews(store, r.path("id"));
            if (news == null) throw BackendServer.error(404, 404, "No such news");
            NewsHistoryRoutes.recordRead(store, r, news);
            return BackendServer.ok(news);
        });
        // favoritedTopics: the topics offered as favourites (every topic of the groups); the topic chooser
        // shows them as chips and keeps the user's pick on the device (guess from ChooseFavTopicActivity).
        s.route("GET", "v2/topics", r -> {
            JsonObject data = new JsonObject();
            data.add("groupTopics", array(store.list("topicGroups")));
            JsonArray offered = new JsonArray();
            for (JsonObject group : store.list("topicGroups")) offered.addAll(group.getAsJsonArray("topics"));
            data.add("favoritedTopics", offered);
            return BackendServer.ok(data);
        });
        s.route("PUT", "v2/users/me/favoritetopics", r -> {
            String userId = Store.text(r.user(), "userId");
            String name = r.field("topicUniqueName");
            if (name != null && store.find("favoriteTopics", userId + ":" + name) == null) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("favoriteId", userId + ":" + name);
                favorite.addProperty("userId", userId);
                favorite.addProperty("topic", name);
                store.insert("favoriteTopics", favorite);
            }
            return BackendServer.ok(null);
        });
        s.route("DELETE", "v2/users/me/favoritetopics", r -> {
            String userId = Store.text(r.user(), "userId");
            store.deleteAll("favoriteTopics", f -> userId.equals(Store.text(f, "userId")));
            return BackendServer.ok(null);
        });
        s.route("GET", "v1/blogs", r -> {
            JsonObject data = new JsonObject();
            data.add("blogs", array(page(store.list("blogs"), r)));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/shortwriters", r -> {
            String q = r.query("search", "").trim().toLowerCase(Locale.ROOT);
            JsonObject data = new JsonObject();
            data.add("shortWriters", array(page(store.list("shortWriters",
                    w -> String.valueOf(Store.text(w, "displayName")).toLowerCase(Locale.ROOT).contains(q)), r)));
            return BackendServer.ok(data);
        });
        // A writer's page (WriterDetailFragment): the writer and their writings, newest first; an unknown writer is a 404.
        s.route("GET", "v1/shortwritings", r -> {
            String writerId = r.query("shortWriterId", "");
            JsonObject writer = store.find("shortWriters", writerId);
            if (writer == null) throw BackendServer.error(404, 404, "No such writer");
            List<JsonObject> writings = store.list("shortWritings", w -> writerId.equals(Store.text(w, "writerId")));
            writings.sort((a, b) -> Long.compare(b.get("timeStamp").getAsLong(), a.get("timeStamp").getAsLong()));
            for (JsonObject writing : writings) writing.add("writer", writer);
            JsonObject data = new JsonObject();
            data.add("shortWriter", writer);
            data.add("shortWritings", array(page(writings, r)));
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/chemstories", r -> {
            int tab = r.queryInt("tab", 0);
            JsonObject user = r.userOrNull();
            List<JsonObject> stories = new java.util.ArrayList<>();
            for (JsonObject c : store.list("chemStories")) {
                JsonObject story = forUser(store, c, user);
                boolean video = Store.text(c, "videoUrl") != null && !Store.text(c, "videoUrl").isEmpty();
                if (tab == 1 ? story.get("read").getAsBoolean() : tab == 2 ? video : !video) stories.add(story);
            }
            return BackendServer.ok(array(page(stories, r)));
        });
        // One story (ChemStoryDetailActivity, ChemStoryPresenter, ChemVideoPlayerActivity): the stored story as the asking
        // user has it (read, questions completed), else 404.
        s.route("GET", "v1/chemstories/{id}", r -> BackendServer.ok(forUser(store, story(store, r.path("id")), r.userOrNull())));
        // Marking a story read (ChemStoryDetailActivity's mark-done button; ApiService names the PUT deleteChemStory): a
        // signed-in user's read story, kept as one item per user and story.
        s.route("PUT", "v1/chemstories/{id}", r -> {
            String userId = Store.text(r.user(), "userId");
            String id = story(store, r.path("id")).get("id").getAsString();
            if (store.find("chemStoryReads", userId + ":" + id) == null) {
                JsonObject read = new JsonObject();
                read.addProperty("readId", userId + ":" + id);
                read.addProperty("userId", userId);
                read.addProperty("storyId", id);
                store.insert("chemStoryReads", read);
            }
            return BackendServer.ok(null);
        });
        // A question of a story's quiz answered right (ChemQuizActivity, SubmitAnswerRequest): completed for the signed-in user.
        s.route("PUT", "v1/chemstories/{storyId}/questions/{questionId}", r -> {
            String userId = Store.text(r.user(), "userId");
            JsonObject story = story(store, r.path("storyId"));
            String questionId = r.path("questionId");
            boolean known = false;
            for (JsonElement q : questions(story)) known |= questionId.equals(Store.text(q.getAsJsonObject(), "id"));
            if (!known) throw BackendServer.error(404, 404, "No such question");
            String key = userId + ":" + story.get("id").getAsString() + ":" + questionId;
            if (store.find("chemQuestionsDone", key) == null) {
                JsonObject done = new JsonObject();
                done.addProperty("doneId", key);
                done.addProperty("userId", userId);
                done.addProperty("storyId", story.get("id").getAsString());
                done.addProperty("questionId", questionId);
                store.insert("chemQuestionsDone", done);
            }
            return BackendServer.ok(null);
        });
        s.route("GET", "v1/storypacks", r -> BackendServer.ok(packs(store.list("storyPacks"))));
        s.route("GET", "v1/storypacks/{id}", r -> {
            JsonObject pack = store.find("storyPacks", r.path("id"));
            if (pack == null) throw BackendServer.error(404, 404, "No such pack");
            return BackendServer.ok(pack);
        });
        s.route("GET", "v1/exercisepacks", r -> BackendServer.ok(packs(store.list("exercisePacks"))));
        s.route("GET", "v1/exercisepacks/{id}", r -> {
            JsonObject pack = store.find("exercisePacks", r.path("id"));
            if (pack == null) throw BackendServer.error(404, 404, "No such pack");
            return BackendServer.ok(pack);
        });
        // One exercise of a pack, as the exercise screen loads it in the chosen learn mode and level (the query's
        // learnMode and learnLevel: the stand-in keeps one version of each exercise).
        s.route("GET", "v1/exercises/{id}", r -> {
            for (JsonObject pack : store.list("exercisePacks")) {
                if (!pack.has("exercises")) continue;
                for (JsonElement exercise : pack.getAsJsonArray("exercises")) {
                    if (r.path("id").equals(Store.text(exercise.getAsJsonObject(), "id"))) return BackendServer.ok(exercise);
                }
            }
            throw BackendServer.error(404, 404, "No such exercise");
        });
        s.route("GET", "v1/bookcategories", r -> BackendServer.ok(array(store.list("bookCategories"))));
        // Books by category (BookCategoryListFragment: the category's uniqueName) or by a word of the title (the book search).
        s.route("GET", "v1/books", r -> {
            String category = r.query("category", null);
            String title = r.query("title", "").trim().toLowerCase(Locale.ROOT);
            JsonArray books = new JsonArray();
            for (JsonObject c : store.list("bookCategories", c -> category == null || category.equals(Store.text(c, "uniqueName")))) {
                for (JsonElement book : c.getAsJsonArray("books")) {
                    if (category != null || (!title.isEmpty()
                            && String.valueOf(Store.text(book.getAsJsonObject(), "title")).toLowerCase(Locale.ROOT).contains(title))) books.add(book);
                }
            }
            JsonObject data = new JsonObject();
            data.add("books", books);
            return BackendServer.ok(data);
        });
        // A book's detail (BookDetailFragment): the catalogue's book, with the address of its file, which the stand-in
        // makes itself (v2/books/{id}/book.epub: an EPUB of the book's title and description, and of its excerpt).
        s.route("GET", "v2/books/{id}", r -> {
            JsonObject book = book(store, r.path("id")).deepCopy();
            book.addProperty("url", s.url() + "v2/books/" + r.path("id") + "/book.epub");
            return BackendServer.ok(book);
        });
        s.route("GET", "v2/books/{id}/book.epub", r -> epub(book(store, r.path("id"))));
        // The newspapers (v2/websites/): each group lists its websites, each website its categories (the news
        // categories naming it as their website, without their news).
        s.route("GET", "v2/websites", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : store.list("websiteGroups")) {
                JsonObject out = group.deepCopy();
                JsonArray websites = new JsonArray();
                for (JsonElement name : group.getAsJsonArray("websites")) {
                    JsonObject site = store.find("websites", name.getAsString());
                    if (site == null) continue;
                    site = site.deepCopy();
                    JsonArray categories = new JsonArray();
                    for (JsonObject category : store.list("newsCategories", c -> site(c, name.getAsString()))) {
                        JsonObject tab = category.deepCopy();
                        tab.remove("news");
                        categories.add(tab);
                    }
                    site.add("categories", categories);
                    websites.add(site);
                }
                out.add("websites", websites);
                groups.add(out);
            }
            JsonObject data = new JsonObject();
            data.add("groupWebsites", groups);
            data.add("recentWebsites", new JsonArray());
            data.add("recommendTopics", new JsonArray());
            return BackendServer.ok(data);
        });
        // News lists (v1/news): searchMode 2 by website (and category; the editor's bilingual categories too, under their
        // website "english", which the bilingual lists ask for: all of them with audio=true, or one category), 1 by websites and topics (comma-separated;
        // empty means any), 5 by a word in the title or text; v4/news/topic by topic. Paged, newest first.
        s.route("GET", "v1/news", r -> {
            String mode = r.query("searchMode", "");
            List<JsonObject> found;
            if ("2".equals(mode)) {
                String website = r.query("website", "");
                String category = r.query("category", "");
                found = news(store, c -> site(c, website) && (category.isEmpty() || category.equals(Store.text(c, "uniqueName"))),
                        "newsCategories", "editorNewsCategories");
            } else if ("1".equals(mode)) {
                List<String> websites = names(r.query("websites", ""));
                List<String> topics = names(r.query("topics", ""));
                found = news(store, c -> (websites.isEmpty() || websites.contains(Store.text(c, "website")))
                        && (topics.isEmpty() || topics.contains(Store.text(c, "topic"))));
            } else if ("5".equals(mode)) {
                String word = r.query("word", "").trim().toLowerCase(Locale.ROOT);
                found = news(store, c -> true);
                found.removeIf(n -> word.isEmpty() || !(String.valueOf(Store.text(n, "rawTitle")) + " " + Store.text(n, "content"))
                        .toLowerCase(Locale.ROOT).contains(word));
            } else {
                throw BackendServer.error(400, 400, "Unknown searchMode");
            }
            return BackendServer.ok(newsPage(page(found, r)));
        });
        s.route("GET", "v4/news/topic", r -> {
            String topic = r.query("topic", "");
            return BackendServer.ok(newsPage(page(news(store, c -> topic.equals(Store.text(c, "topic"))), r)));
        });
    }

    /** Whether the news category belongs to the website. */
    private static boolean site(JsonObject category, String website) {
        return website.equals(Store.text(category, "website"));
    }

    private static List<String> names(String list) {
        List<String> names = new java.util.ArrayList<>();
        for (String name : list.split(",")) if (!name.trim().isEmpty()) names.add(name.trim());
        return names;
    }

    /** The news of the categories (of the collections named, else the news categories) that pass the test, newest first. */
    private static List<JsonObject> news(Store store, java.util.function.Predicate<JsonObject> categories, String... collections) {
        List<JsonObject> news = new java.util.ArrayList<>();
        for (String collection : collections.length == 0 ? new String[] {"newsCategories"} : collections) {
            for (JsonObject category : store.list(collection, categories)) {
                for (JsonElement item : category.getAsJsonArray("news")) news.add(item.getAsJsonObject());
            }
        }
        news.sort((a, b) -> Long.compare(b.get("timeStamp").getAsLong(), a.get("timeStamp").getAsLong()));
        return news;
    }

    private static JsonObject newsPage(List<JsonObject> news) {
        JsonObject data = new JsonObject();
        data.add("news", array(news));
        return data;
    }

    private static JsonObject categories(Store store, String collection) {
        JsonObject data = new JsonObject();
        data.add("newsCategories", array(store.list(collection)));
        data.add("audioNewsCategories", new JsonArray());
        return data;
    }

    /** Packs the user has finished ("completed": true) apart from those still being learnt. */
    private static JsonObject packs(List<JsonObject> all) {
        JsonArray learning = new JsonArray();
        JsonArray completed = new JsonArray();
        for (JsonObject pack : all) ("true".equals(Store.text(pack, "completed")) ? completed : learning).add(pack);
        JsonObject data = new JsonObject();
        data.add("learningPacks", learning);
        data.add("completedPacks", completed);
        return data;
    }

    /** A news article of the news or editor's choice categories by its id, or null. */
    static JsonObject findNews(Store store, String id) {
        for (String collection : new String[] {"newsCategories", "editorNewsCategories"}) {
            for (JsonObject category : store.list(collection)) {
                for (JsonElement news : category.getAsJsonArray("news")) {
                    if (id.equals(Store.text(news.getAsJsonObject(), "id"))) return news.getAsJsonObject();
                }
            }
        }
        // The story packs' stories (StoryPackDetailFragment) open on the same news page.
        for (JsonObject pack : store.list("storyPacks")) {
            if (!pack.has("stories")) continue;
            for (JsonElement story : pack.getAsJsonArray("stories")) {
                if (id.equals(Store.text(story.getAsJsonObject(), "id"))) return story.getAsJsonObject();
            }
        }
        // The listening screen's podcasts (seed-listening.json) and the reading service's articles (seed-reading.json; the
        // reading hub opens its cards by the same id) open on the same news page.
        JsonObject podcast = store.findBy("podcasts", "id", id);
        return podcast != null ? podcast : store.find("readingArticles", id);
    }

    /** A book of the catalogue (the books of "bookCategories") by its bookId, else 404. */
    private static JsonObject book(Store store, String id) {
        for (JsonObject category : store.list("bookCategories")) {
            for (JsonElement book : category.getAsJsonArray("books")) {
                if (id.equals(Store.text(book.getAsJsonObject(), "bookId"))) return book.getAsJsonObject();
            }
        }
        throw BackendServer.error(404, 404, "No such book");
    }

    /**
     * An EPUB (the mimetype entry first and stored, the container, the package, the chapters) of a book: a chapter of its
     * title and description and, when the book has an excerpt, a second chapter of the excerpt.
     */
    private static byte[] epub(JsonObject book) throws java.io.IOException {
        String title = Store.text(book, "title"), text = Store.text(book, "desc"), excerpt = Store.text(book, "excerpt");
        boolean two = excerpt != null && !excerpt.isEmpty();
        String[][] entries = {
                {"mimetype", "application/epub+zip"},
                {"META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                        + "<rootfiles><rootfile full-path=\"book.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>"},
                {"book.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                        + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title + "</dc:title><dc:identifier id=\"id\">"
                        + Store.text(book, "bookId") + "</dc:identifier></metadata><manifest><item id=\"c1\" href=\"c1.xhtml\" "
                        + "media-type=\"application/xhtml+xml\"/>" + (two ? "<item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>" : "")
                        + "</manifest><spine><itemref idref=\"c1\"/>" + (two ? "<itemref idref=\"c2\"/>" : "") + "</spine></package>"},
                {"c1.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>" + title + "</h1><p>" + text + "</p></body></html>"},
                {"c2.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>Excerpt</h1><p>" + excerpt + "</p></body></html>"}};
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String[] entry : entries) {
                if (!two && entry[0].equals("c2.xhtml")) continue;
                byte[] data = entry[1].getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.zip.ZipEntry e = new java.util.zip.ZipEntry(entry[0]);
                if (entry[0].equals("mimetype")) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(data);
                    e.setMethod(java.util.zip.ZipEntry.STORED);
                    e.setSize(data.length);
                    e.setCrc(crc.getValue());
                }
                zip.putNextEntry(e);
                zip.write(data);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The page the query asks for: page counts from 0, size defaults to 20. */
    static List<JsonObject> page(List<JsonObject> all, BackendServer.Request r) {
        int size = Math.max(1, r.queryInt("size", 20));
        int from = Math.min(all.size(), Math.max(0, r.queryInt("page", 0)) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject story(Store store, String id) {
        JsonObject story = store.find("chemStories", id);
        if (story == null) throw BackendServer.error(404, 404, "No such story");
        return story;
    }

    private static JsonArray questions(JsonObject story) {
        return story.has("questions") ? story.getAsJsonArray("questions") : new JsonArray();
    }

    /** A story as a user has it: read when seeded so or marked read by them; its questions completed by them, counted. */
    private static JsonObject forUser(Store store, JsonObject stored, JsonObject user) {
        JsonObject story = stored.deepCopy();
        String userId = user == null ? null : Store.text(user, "userId");
        String id = story.get("id").getAsString();
        boolean read = "true".equals(Store.text(story, "read"))
                || (userId != null && store.find("chemStoryReads", userId + ":" + id) != null);
        story.addProperty("read", read);
        JsonArray questions = questions(story);
        int completed = 0;
        for (JsonElement q : questions) {
            JsonObject question = q.getAsJsonObject();
            boolean done = userId != null && store.find("chemQuestionsDone", userId + ":" + id + ":" + Store.text(question, "id")) != null;
            question.addProperty("completed", done);
            if (done) completed++;
        }
        story.add("questions", questions);
        if (questions.size() > 0) {
            story.addProperty("questionNumber", questions.size());
            story.addProperty("completedQuestionNumber", completed);
        }
        return story;
    }
}
