/*
 * Interprets results and payload by kind, and also forwards callbacks to whatever object payload
 * holds. In kind 12, apply takes a three-element array (a document snapshot, all words and a total
 * count); it first empties the four lists in loader.state and then refills them, so the state
 * holds only this run's merge. The folder callbacks reach a list fragment through two target hops
 * and toggle its loading indicator. onComplete2 gates flip audio on a preference. execute and
 * onResult both work on one fragment: execute adds books to its bookList, and onResult shows the
 * empty view or refreshes the adapter from that list.
 */
package unnamed;

import timber.log.Timber;

/** Kinds 12 of {@link AppTaskHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class AppTaskHandlerCases {
    // from AppTaskHandler, public Object apply(...)
    public Object apply(Object results) {
        switch (this.kind) {
            case 12: {
                Object[] array = (Object[]) results;
                // Any other length throws before state is touched, so a malformed result leaves
                // the previous lists as they were.
                if (array.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + array.length);
                }
                SavedWordsLoader loader = (SavedWordsLoader) this.payload;
                DocumentBatch snapshot = (DocumentBatch) array[0];
                ArrayList allWords = (ArrayList) array[1];
                Integer totalCount = (Integer) array[2];
                SavedWordsState state = loader.state;
                ArrayList ids = state.learnedIds;
                // The state lists are cleared in place rather than replaced, so anything holding
                // references to them sees them empty until the merge refills them.
                ids.clear();
                ArrayList deletedIds = state.deletedIds;
                deletedIds.clear();
                Timber.Forest logger = Timber.Forest;
                logger.tag("AllSavedWord");
                logger.d("LOAD DATA START MERGE ");
                ArrayList packWords = state.packWords;
                // packWords and learnedWords are emptied here too; the merge below refills them
                // in state.
                packWords.clear();
                ArrayList learnedWords = state.learnedWords;
                learnedWords.clear();
                // A null snapshot skips document parsing: learnedWords, ids and deletedIds stay
                // empty, and every word in allWords becomes a pack word.
                if (snapshot != null) {
                    for (LifecycleEvent doc : (ArrayList<LifecycleEvent>) snapshot.getDocuments()) {
                        Word word = null;
                        try {
                            // A Timestamp createdAt goes through a map-to-JSON round trip in which
                            // createdAt is replaced with epoch milliseconds; other documents map
                            // directly. In both paths a null or empty id is filled with the
                            // document id.
                            Object createdAt = doc.get("createdAt");
                            if (createdAt instanceof Timestamp) {
                                Map map = doc.getData();
                                if (map != null) {
                                    map.put("createdAt", ((Timestamp) createdAt).toDate().getTime());
                                    Gson gson = new Gson();
                                    word = gson.fromJson(gson.toJson(map), Word.class);
                                    if (word != null && (word.getId() == null || word.getId().isEmpty())) {
                                        word.setId(doc.getId());
                                    }
                                }
                            } else {
                                word = (Word) doc.toObject(Word.class);
                                if (word != null && (word.getId() == null || word.getId().isEmpty())) {
                                    word.setId(doc.getId());
                                }
                            }
                        } catch (Exception e) {
                            // A document that fails to convert is logged and skipped: word stays
                            // null, so it is counted as neither deleted nor learned.
                            logger.e(e, "Failed to convert saved word document " + doc.getId());
                        }
                        if (word != null) {
                            // Deleted words contribute only their id, which later excludes them
                            // from allWords; live words go into both ids and learnedWords.
                            if (word.isDeleted()) {
                                deletedIds.add(word.getId());
                            } else {
                                ids.add(word.getId());
                                learnedWords.add(word);
                            }
                        }
                    }
                    SyncManager cache = SyncManager.getInstance();
                    cache.getClass();
                    zg2 root = SyncManager.getReference();
                    // root is called only when SyncManager is enabled and has a reference.
                    if (root != null && cache.enabled) {
                        root.k(FragmentBindingDelegate.forContext(App.instance));
                    }
                    // The LinkedHashSet drops duplicate folder ids and keeps first-seen order; the
                    // set feeds only the log line below.
                    AbstractCollection folderIds = new LinkedHashSet();
                    for (Word word : (ArrayList<Word>) learnedWords) {
                        if (word.getFolderId() != null && !word.getFolderId().isEmpty()) {
                            folderIds.add(word.getFolderId());
                        }
                    }
                    logger.d(StringUtils.tagged(logger, "VocabMaster", "[Firestore][MANUAL] fetchEditedWords: ") + learnedWords.size() + " words, folderIds: " + new ArrayList(folderIds));
                }
                // totalCount is stored even when the snapshot was null.
                state.totalCount = totalCount;
                for (Word word : (ArrayList<Word>) allWords) {
                    // Merge example: allWords holds ids A, B and C, and the snapshot has A live
                    // and B deleted. B is skipped, A gets the backend fields copied from its
                    // learned copy, and C is flagged as a pack word and added to packWords, giving
                    // learned=1 and new=1.
                    if (deletedIds.contains(word.getId())) {
                        continue;
                    }
                    if (ids.contains(word.getId())) {
                        // This linear scan stops at the first learned word with the same id, so
                        // with duplicate ids only the first copy's fields are used.
                        for (Word word1 : (ArrayList<Word>) learnedWords) {
                            if (word1.getId() != null && word1.getId().equals(word.getId())) {
                                CommonUtils3.copyBackendFields(word1, word);
                                StringBuilder sb = StringUtils.tagged(logger, "VocabMaster", "[Firestore][MERGE] id=");
                                sb.append(word.getId());
                                sb.append(" word=");
                                sb.append(word1.getWord());
                                sb.append(" note=");
                                sb.append(word1.getNote());
                                sb.append(" usAudio=");
                                sb.append(word1.getUsAudio() != null ? "set" : "null");
                                sb.append(" backendExample=");
                                sb.append(word1.getBackendExample() != null ? "set" : "null");
                                logger.d(sb.toString());
                                break;
                            }
                        }
                    } else {
                        word.setBelong4EPack(true);
                        packWords.add(word);
                    }
                }
                logger.d(StringUtils.tagged(logger, "VocabMaster", "[Firestore][DOWNLOADED] pack words after dedup: ") + packWords.size() + " words");
                if (packWords.isEmpty() && learnedWords.isEmpty()) {
                }
                logger.d(StringUtils.tagged(logger, "VocabMaster", "[Firestore][READY] learned=") + learnedWords.size() + " new=" + packWords.size());
                logger.tag("AllSavedWord");
                logger.d("LOAD DATA DONE MERGE ");
                new ArrayList();
                // The merged lists are returned through state, not through this object.
                return new MergeResult();
            }
        }
    }

    // from AppTaskHandler's folder-callback methods: the default branches (a pack list of another version, which
    // no construction passes; only kind 23 is built as a folder callback)
    public void onSynced() {
        ((SelveBexListFragment2) ((MultiDispatcher) ((DialogHolder) this.payload).target).target).hideLoading();
    }

    /**
     * The error path hides the loading indicator first, then shows the error text as a toast.
     */
    public void onError(String error) {
        ((SelveBexListFragment2) ((MultiDispatcher) ((DialogHolder) this.payload).target).target).hideLoading();
        ToastUtils.make(App.instance, error, 1).show();
    }

    public void onLoading() {
        ((SelveBexListFragment2) ((MultiDispatcher) ((DialogHolder) this.payload).target).target).showLoading();
    }

    // from AppTaskHandler: kind 11, the flash-card flip role (built only by FlashcardMenuListener, itself built only by the unbuilt FlashCardFragment2)
    @Override
    public void onComplete2() {
        SharedPreferences prefs = (SharedPreferences) AppPreferences.getInstance().prefs;
        // Flip audio plays unless isFlashCardPlayAudioFlipCard has been stored as false; an unset
        // key counts as true.
        if (prefs.getBoolean("isFlashCardPlayAudioFlipCard", true)) {
            ((FlashcardMenuListener) this.payload).holder.postWordEvent();
        }
    }

    // from AppTaskHandler: kind 3, the book load of the unbuilt copy of the saved-books list (built only there)
    @Override
    public long execute(SQLiteDatabase db) {
        ProxyHolder migration = new ProxyHolder(db, 17);
        ((MyRecentBookFragment) this.payload).bookList.addAll(migration.queryBooks(false, false));
        // execute appends the queried books to the fragment's existing bookList and always returns
        // 0.
        return 0L;
    }

    @Override
    public long onResult(long unused) {
        MyRecentBookFragment fragment = (MyRecentBookFragment) this.payload;
        // If any of the four fragment fields is null, the method returns without touching views.
        if (fragment.emptyView == null || fragment.adapter == null || fragment.recyclerView == null || fragment.bookList == null) {
            return 0L;
        }
        if (fragment.bookList.size() == 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the empty view or the
            // refreshed list is shown.
            fragment.emptyView.setVisibility(0);
        } else {
            fragment.adapter.notifyDataSetChanged();
            fragment.emptyView.setVisibility(8);
        }
        return 0L;
    }
}
