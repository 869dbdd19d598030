/*
 * Loads a signed-in user's vocabulary folders from one of two stores, chosen by kind. Kind 0
 * listens to the user's list_folder collection in Firestore and converts each document. Other
 * kinds listen to the users/<id>/vocab/folder_name_v2 database node, which the constructor sets
 * only for kind 1, and convert each child. startListening registers this object, parseSnapshots
 * turns each delivered snapshot into a VocabFolder list, and pack folders are dropped while
 * hidePacks is set. saveFolder writes through the API client; updateFolder and createFolder write
 * to Firestore when it is enabled and to the database node otherwise.
 */
package unnamed;

import timber.log.Timber;
import android.text.TextUtils;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VocabFolderSource extends BaseSource {
    public final int kind;

    /**
     * Starts true, so pack folders are left out until a caller sets it to false.
     */
    public boolean hidePacks;

    /**
     * For kind 0 this holds the registration returned by the collection listener; for kind 1 it
     * holds the database reference. Null means not listening yet (kind 0) or signed out at
     * construction (kind 1).
     */
    public Object folderRef;

    public VocabFolderSource(int kind) {
        super();
        this.kind = kind;
        hidePacks = true;
        // kind 1 reads the folder names from the Realtime Database
        if (kind == 1) {
            // Resolved only once, here. If the user signs in later, this instance keeps a null
            // reference and its startListening does nothing.
            folderRef = getFolderNamesRef();
        }
    }

    public static DbReference getFolderNamesRef() {
        // Returns null when signed out, so callers must handle null.
        if (!UserSession.isLoggedIn()) {
            return null;
        }
        String userId = UserSession.getUserId();
        return ServiceLocator.getInstance().getReference("users").child(userId).child("vocab").child("folder_name_v2");
    }

    @Override
    public final List parseSnapshots(Object obj) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                if (obj instanceof SnapshotBatch) {
                    for (LifecycleEvent next : (ArrayList<LifecycleEvent>) ((SnapshotBatch) obj).getDocuments()) {
                        // Logs each document's raw data as pretty-printed JSON under the tag
                        // SNAPSHOT_JSON before converting it.
                        Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("SNAPSHOT_JSON");
                        logger.d(prettyGson.toJson(next.getData()));
                        try {
                            VocabFolder vocabFolder;
                            try {
                                vocabFolder = (VocabFolder) next.toObject(VocabFolder.class);
                            } catch (Exception parseError) {
                                // retry with createdAt converted to epoch millis
                                Object createdAt = next.get("createdAt");
                                Map data = next.getData();
                                // Without data or a createdAt field there is nothing to convert,
                                // so the original error goes to the outer catch and the document
                                // is skipped.
                                if (data == null || createdAt == null) {
                                    throw parseError;
                                }
                                // Example: a Timestamp 1.5 seconds after the epoch becomes 1500,
                                // and a Number 1500.0 becomes 1500L. The map then goes through
                                // Gson into a VocabFolder.
                                if (createdAt instanceof Timestamp) {
                                    data.put("createdAt", ((Timestamp) createdAt).toDate().getTime());
                                } else if (createdAt instanceof Number) {
                                    data.put("createdAt", ((Number) createdAt).longValue());
                                }
                                Gson gson = new Gson();
                                vocabFolder = gson.fromJson(gson.toJson(data), VocabFolder.class);
                            }
                            if (vocabFolder == null) {
                                continue;
                            }
                            // A document whose stored key is empty takes its Firestore document id
                            // as the key.
                            if (TextUtils.isEmpty(vocabFolder.getKey())) {
                                vocabFolder.setKey(next.getId());
                            }
                            if (hidePacks) {
                                if (!vocabFolder.getIsPack()) {
                                    arrayList.add(vocabFolder);
                                }
                            } else {
                                arrayList.add(vocabFolder);
                            }
                        } catch (Exception e) {
                            // A document that still fails is skipped, and the loop goes on with
                            // the rest.
                            e.getMessage();
                        }
                    }
                }
                return arrayList;
            }
            default: {
                NodeSnapshot dataSnapshot = (NodeSnapshot) obj;
                ArrayList arrayList = new ArrayList();
                ChildrenIterable children = dataSnapshot.getChildren();
                Iterator iterator = (Iterator) children.childIterator;
                // Walks the children directly, building a child reference and an indexed node for
                // each one.
                while (iterator.hasNext()) {
                    NamedChild child = (NamedChild) iterator.next();
                    DbReference childRef = ((NodeSnapshot) children.snapshot).ref.child(child.key.name);
                    DataNode childNode = IndexedEntry.from(child.node).node;
                    try {
                        VocabFolder vocabFolder = (VocabFolder) ValueMapper.convertValue(VocabFolder.class, childNode.getValue());
                        DbReference packRef = childRef.child("isPack");
                        DataNode packNode = childNode.getChild(new NodeKey("isPack"));
                        // isPack is read from the child node separately and applied only when
                        // present, so a folder without the field keeps the value from conversion.
                        if (new NodeSnapshot(packRef, IndexedEntry.from(packNode)).getValue() != null) {
                            DbReference isPackRef = childRef.child("isPack");
                            DataNode isPackNode = childNode.getChild(new NodeKey("isPack"));
                            vocabFolder.setIsPack((Boolean) new NodeSnapshot(isPackRef, IndexedEntry.from(isPackNode)).getValue());
                        }
                        if (hidePacks) {
                            if (!vocabFolder.getIsPack()) {
                                arrayList.add(vocabFolder);
                            }
                        } else {
                            arrayList.add(vocabFolder);
                        }
                    } catch (DataParseException e) {
                        // A child that fails conversion is skipped; the other children are still
                        // returned.
                        e.getMessage();
                    }
                }
                return arrayList;
            }
        }
    }

    @Override
    public final void startListening() {
        switch (kind) {
            case 0:
                // Once folderRef holds a registration, the null check below stops later calls from
                // adding another listener.
                if (UserSession.isLoggedIn()) {
                    boolean loggedIn = UserSession.isLoggedIn();
                    CollectionRef collection = null;
                    if (loggedIn) {
                        String userId = UserSession.getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            // The path is vocab_data/<userId>/list_folder; an empty user id leaves
                            // collection null, and nothing is attached.
                            collection = FirebaseFirestore.b().a("vocab_data").document(userId).collection("list_folder");
                        }
                    }
                    if (collection != null && this.folderRef == null) {
                        this.folderRef = collection.addListener(this);
                    }
                }
                return;
            default:
                DbReference ref = (DbReference) this.folderRef;
                if (ref != null) {
                    // Removes and then adds this listener on every call, so a repeated call
                    // re-registers on the same reference.
                    ref.removeListener(this);
                    ref.addListener(this);
                }
                return;
        }
    }

    public static void saveFolder(VocabFolder vocabFolder, BaseFragment5 baseFragment5) {
        // Needs a signed-in user, a non-null folder and a non-empty key. Otherwise nothing is
        // written and the fragment never sees onRequestStart.
        if (UserSession.isLoggedIn() && vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
            FirestoreAccess.getInstance().getClass();
            DbReference updateRef = FirestoreAccess.getLastUpdateRef();
            if (updateRef != null) {
                // Stores the current time in milliseconds, as a string, at the last-update
                // reference before the request is sent.
                updateRef.setValue("" + System.currentTimeMillis());
            }
            // onRequestStart runs before execute; the success and error callbacks both wrap the
            // same fragment, with kinds 22 and 25.
            baseFragment5.onRequestStart();
            ApiService api = ApiClients.getApi();
            String key = vocabFolder.getKey();
            FolderRequest folderRequest = new FolderRequest(1);
            folderRequest.api = api;
            folderRequest.key = key;
            folderRequest.setOnSuccess(new ShortDictBinder(baseFragment5, 22));
            folderRequest.setOnError(new UiActionRunner(baseFragment5, 25));
            folderRequest.execute();
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to VocabFolderSourceCases.

    public void updateFolder(VocabFolder vocabFolder) {
        if (UserSession.isLoggedIn() && vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
            if (App.instance.isFirestoreEnabled()) {
                new VocabRequestBuilder();
                new VocabRequestBuilder();
                new ArrayList();
                if (UserSession.isLoggedIn() && !TextUtils.isEmpty(vocabFolder.getKey())) {
                    String userId = UserSession.getUserId();
                    if (!TextUtils.isEmpty(userId)) {
                        // Writes the whole folder to the document named by its key under
                        // vocab_data/<userId>/list_folder.
                        FirebaseFirestore.b().a("vocab_data").document(userId).collection("list_folder").document(vocabFolder.getKey()).set(vocabFolder, BoolFlag.FALSE);
                        return;
                    }
                    return;
                }
                return;
            }
            // Without Firestore, the whole folder is written under folder_name_v2/<key> for the
            // user.
            ServiceLocator.getInstance().getReference("users").child(UserSession.getUserId()).child("vocab").child("folder_name_v2").child(vocabFolder.getKey()).setValue(vocabFolder);
        }
    }

    public void createFolder(String str) {
        if (UserSession.isLoggedIn()) {
            // A null or empty name writes nothing.
            if (!(str == null || TextUtils.isEmpty(str))) {
                if (App.instance.isFirestoreEnabled()) {
                    new VocabRequestBuilder();
                    new VocabRequestBuilder();
                    new ArrayList();
                    if (UserSession.isLoggedIn() && !TextUtils.isEmpty(str)) {
                        String userId = UserSession.getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            // Targets the document whose id is the name, passing the current time
                            // in milliseconds with the field createdAt.
                            FirebaseFirestore.b().a("vocab_data").document(userId).collection("list_folder").document(str).update(System.currentTimeMillis(), "createdAt");
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The database node is keyed by the name, and only its createdAt child is set, to
                // the current time in milliseconds.
                ServiceLocator.getInstance().getReference("users").child(UserSession.getUserId()).child("vocab").child("folder_name_v2").child(str).child("createdAt").setValue(System.currentTimeMillis());
            }
        }
    }
}
