/*
 * Singleton that keeps the logged-in user's recent words in memory and syncs them to one of two
 * backends. The backend is chosen by App.instance.isFireStoreEnabled(): either the Firestore
 * collection vocab_data/<userId>/recent_words or the tree path users/<userId>/recent_vocab.
 * setupRecentWords resolves the reference for the active backend and loadWords registers this
 * object as its listener. Incoming snapshots go through parseResult, which rebuilds recentWords in
 * place. addRecentWord and removeRecentWord edit the list locally and then push it out. The
 * backend flag is read again on every call, so each method follows whichever backend is enabled at
 * that moment.
 */
package unnamed;

import com.evvotec.englisheveryday.RemoteConfigManager;

import android.text.TextUtils;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecentVocabManager extends BaseManager {

    public static RecentVocabManager instance;
    public DocumentReference vocabRef;
    public CollectionReference collectionRef;
    public SnapshotRegistration listenerRegistration;
    public ArrayList<Word> recentWords;

    public static RecentVocabManager getInstance() {
        if (instance == null) {
            RecentVocabManager manager = new RecentVocabManager();
            // The list is created together with the instance, so callers of getInstance start with
            // an empty list rather than null.
            manager.recentWords = new ArrayList<>();
            instance = manager;
        }
        return instance;
    }


    public final void addRecentWord(Word word) {

        // Without a login, a word, or a non-empty word id, the call does nothing.
        if (UserSession.isLoggedIn() && word != null && !TextUtils.isEmpty(word.getId())) {

            Map<String, Object> data = new HashMap<>();

            if (recentWords != null) {

                // Every entry whose text matches the new word ignoring case is removed, and the
                // new word is then placed first. For example, [cat, Dog] plus dog gives [dog,
                // cat].
                Iterator<Word> iterator = recentWords.iterator();

                while (iterator.hasNext()) {

                    Word recentWord = iterator.next();

                    if (recentWord != null && !TextUtils.isEmpty(recentWord.getWord()) && recentWord.getWord().equalsIgnoreCase(word.getWord())) {
                        iterator.remove();
                    }
                }
                recentWords.add(0, word);
            }

            String userId = UserSession.getUserId();
            for (int i = 0; i < recentWords.size(); i++) {
                // The map stops growing once it holds getRecentVocabMax() entries, so only the
                // first max words of the list are sent on the tree path.
                if (data.size() >= RemoteConfigManager.getInstance().getRecentVocabMax()) {
                    break;
                }
                // Generates a new push key under users/<userId>/recent_vocab
                DocumentReference ref = Helpers.buildUrl("users", userId, "recent_vocab");
                PathSegment pushKey = PathSegment.of(PushIds.generate(ref.repo.serverClock.millis()));
                ChildPath path = ref.path.child(pushKey);
                PathDefaults defaults = PathDefaults.DEFAULT;
                // Each word goes under the last segment of a newly built child path, or under a
                // null key if that path is empty.
                data.put(path.isEmpty() ? null : path.last().name, recentWords.get(i));
            }
            if (App.instance.isFireStoreEnabled()) {
                if (collectionRef == null) {
                    return;
                }
                // Documents are named by list index. A word at an index at or above the max is
                // deleted by its own id instead of being written.
                for (int i = 0; i < recentWords.size(); i++) {
                    Word recentWord = recentWords.get(i);
                    String id = recentWord.getId();
                    // Worked example: with a max of 20 and 22 words, indexes 0-19 are merged into
                    // documents "0" to "19", while the words at 20 and 21 have the documents named
                    // by their ids deleted.
                    if (id != null && i >= RemoteConfigManager.getInstance().getRecentVocabMax()) {
                        collectionRef.document(recentWord.getId()).delete();
                    } else {
                        collectionRef.document("" + i).set(recentWord, WriteOptions.MERGE);
                    }
                    // Whichever branch ran above, the document named by the word's id is also
                    // deleted whenever that id is longer than three characters.
                    id = recentWord.getId();
                    if (id != null && id.length() > 3) {
                        collectionRef.document(recentWord.getId()).delete();
                    }
                }
            } else {
                // On the tree path, the whole map replaces the recent_vocab node in a single
                // setValue.
                FirestoreProvider.getInstance().getReference("users").child(userId).child("recent_vocab").setValue(data);
            }
        }
    }

    public final void setupRecentWords() {
        if (!UserSession.isLoggedIn()) return;

        if (App.instance.isFireStoreEnabled()) {
            collectionRef = UserSession.isLoggedIn() ?
                    FirebaseFirestore.getInstance().a("vocab_data")
                            .g(UserSession.getUserId()).c("recent_words")
                    : null;
            // If no reference can be built, listeners get an empty list plus an empty NoteEntity
            // result instead of a load.
            if (null != collectionRef) {
                loadWords();
            } else {
                recentWords.clear();
                notifyEmpty();
                postResult(new NoteEntity("", 0));
            }
        } else {
            vocabRef = UserSession.isLoggedIn() ? Helpers.buildUrl("users", UserSession.getUserId(), "recent_vocab") : null;
            if (null != vocabRef) {
                loadWords();
            } else {
                recentWords.clear();
                notifyEmpty();
                postResult(new NoteEntity("", 0));
            }
        }
    }

    @Override
    public final List parseResult(Object source) {
        if (!App.instance.isFireStoreEnabled()) {
            if (source instanceof ResultEvent) {
                ResultEvent snapshot = (ResultEvent) source;
                if (recentWords != null) {
                    recentWords.clear();
                } else {
                    recentWords = new ArrayList<>();
                }

                Iterator iterator = snapshot.getChildren().iterator();

                while (iterator.hasNext()) {

                    ResultEvent wordSnapshot = (ResultEvent) iterator.next();
                    try {
                        // A child that fails to convert to a Word is skipped, and the remaining
                        // children are still read.
                        Word recentWord = wordSnapshot.getValueAs(Word.class);
                        recentWords.add(recentWord);
                    } catch (DataConversionException e) {
                        // Skip invalid entries
                    }
                }
                return recentWords;
            }
            return new ArrayList<>();
        }

        if (!(source instanceof QuerySnapshot)) {
            return new ArrayList<>();
        }
        QuerySnapshot snapshot = (QuerySnapshot) source;
        if (recentWords != null) {
            recentWords.clear();
        } else {
            recentWords = new ArrayList<>();
        }
        Object obj;

        for (DocumentSnapshot doc : snapshot.getDocuments()) {
            Word recentWord = null;
            try {
                // A Timestamp createdAt is replaced by its epoch milliseconds, and the document
                // map is then round-tripped through Gson into a Word. In both branches the Word
                // takes the document id. A document that throws is dropped.
                obj = doc.get("createdAt");
                if (obj instanceof Timestamp) {
                    Timestamp timestamp = (Timestamp) obj;
                    Map<String, Object> data = doc.getData();
                    if (data != null) {
                        data.put("createdAt", timestamp.toDate().getTime());
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        recentWord = gson.fromJson(json, Word.class);
                        if (recentWord != null) {
                            recentWord.setId(doc.getId());
                        }
                    }
                } else {
                    recentWord = doc.toObject(Word.class);
                    if (null != recentWord) {
                        recentWord.setId(doc.getId());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            if (recentWord != null) {
                recentWords.add(recentWord);
            }
        }
        return recentWords;
    }

    @Override
    public final void loadWords() {
        // The inherited refreshing flag is cleared before listening starts.
        refreshing = false;
        if (App.instance.isFireStoreEnabled()) {
            if (collectionRef != null) {
                // Only the Firestore registration is kept in a field; the tree-path listener at
                // 630 is attached without storing a handle.
                listenerRegistration = collectionRef.addSnapshotListener(this);
            } else {
                recentWords.clear();
                postResult(new NoteEntity("", 0));
            }
        } else {
            if (vocabRef != null) {
                vocabRef.addValueEventListener(this);
            } else {
                recentWords.clear();
                postResult(new NoteEntity("", 0));
            }
        }
    }

    public final void removeRecentWord(String userId, String id) {

        // Every entry whose id matches ignoring case is removed locally before the remaining list
        // is written back.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(id)) {
            Map<String, Object> data = new HashMap<>();

            if (recentWords != null) {
                Iterator<Word> iterator = recentWords.iterator();
                while (iterator.hasNext()) {
                    Word word = iterator.next();
                    if (word != null && !TextUtils.isEmpty(word.getId()) && word.getId().equalsIgnoreCase(id)) {
                        iterator.remove();
                    }
                }
            }
            if (App.instance.isFireStoreEnabled()) {
                if (collectionRef == null) {
                    return;
                }
                Word recentWord;
                for (Iterator iterator = recentWords.iterator(); iterator.hasNext(); ) {
                    recentWord = (Word) iterator.next();
                    if (!TextUtils.isEmpty(recentWord.getId())) {
                        // On Firestore, each remaining word with an id is merged into the document
                        // named by that id.
                        collectionRef.document(recentWord.getId()).set(recentWord, WriteOptions.MERGE);
                    }
                }
            } else {
                Word recentWord;
                for (Iterator iterator = recentWords.iterator(); iterator.hasNext(); ) {
                    recentWord = (Word) iterator.next();
                    // Generates a new push key under users/<userId>/recent_vocab
                    DocumentReference ref = Helpers.buildUrl("users", userId, "recent_vocab");
                    PathSegment pushKey = PathSegment.of(PushIds.generate(ref.repo.serverClock.millis()));
                    ChildPath path = ref.path.child(pushKey);
                    PathDefaults defaults = PathDefaults.DEFAULT;
                    // On the tree path, all remaining words are sent under fresh keys, with no max
                    // cap as there is in addRecentWord, and the map then replaces the node.
                    data.put(path.isEmpty() ? null : path.last().name, recentWord);
                }
                FirestoreProvider.getInstance().getReference("users").child(userId).child("recent_vocab").setValue(data);
            }
        }
    }
}
