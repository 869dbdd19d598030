/*
 * Runs work bound to a receiver and an argument stored on the task, with each entry point choosing
 * its branch by this.kind. Kind 0 loads a batch of persisted events from SQLite and attaches their
 * metadata, and kind 8 deletes events by id. Kind 17 formats a waterfall-failure message. Kind 1
 * deletes a cached search word, kind 4 resets the sync state for each key, and kind 12 saves PNG
 * bytes to the shared Pictures folder. For a kind that a method does not handle, apply, execute
 * and get return null and run does nothing.
 */
package unnamed;

/** Kinds 0, 1, 4, 8, 12, 17 of {@link SwitchedTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchedTaskCases {
    // from SwitchedTask, public Object apply(...)
    public Object apply(Object obj) {
        // Kind 0 reads the receiver as the event store, the argument as the transport context, and
        // obj as the open database.
        switch (this.kind) {
            case 0:
                SqlEventStore eventStore = (SqlEventStore) this.receiver;
                TransportContext transportContext = (TransportContext) this.argument;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventStoreConfig eventStoreConfig = eventStore.config;
                // The first load asks for a full loadBatchSize at the context's own priority.
                ArrayList events = eventStore.loadEvents(sQLiteDatabase, transportContext, eventStoreConfig.loadBatchSize);
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        // Other priorities top up the batch in Priority.values() order, each asked
                        // only for the room left. With loadBatchSize 100 and 70 events loaded, the
                        // next priority is asked for 30. Once the list reaches 100, size is 0 and
                        // the loop stops.
                        int size = eventStoreConfig.loadBatchSize - events.size();
                        if (size > 0) {
                            events.addAll(eventStore.loadEvents(sQLiteDatabase, transportContext.withPriority(priority), size));
                        } else {
                            break;
                        }
                    }
                }
                HashMap map = new HashMap();
                // Builds a clause such as "event_id IN (3,7,9)". With no events it is "event_id IN
                // ()".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((PersistedEvent) events.get(i)).id);
                    // A comma goes between ids only, never after the last one.
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The column order event_id, name, value is what the getLong(0), getString(1) and
                // getString(2) reads below depend on.
                Cursor cursorQuery = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (cursorQuery.moveToNext()) {
                        long eventId = cursorQuery.getLong(0);
                        // Metadata rows are grouped per event id, with a set created on the first
                        // row seen for that id.
                        Set hashSet = (Set) map.get(Long.valueOf(eventId));
                        if (hashSet == null) {
                            hashSet = new HashSet();
                            map.put(Long.valueOf(eventId), hashSet);
                        }
                        hashSet.add(new EventMetadata(cursorQuery.getString(1), cursorQuery.getString(2)));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws.
                    cursorQuery.close();
                }
                // ListIterator.set replaces each event in place, keeping the list's order and
                // size.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    long persistedId = persistedEvent.id;
                    // Events with no metadata rows stay exactly as loaded.
                    if (map.containsKey(Long.valueOf(persistedId))) {
                        EventRecordBuilder builder = persistedEvent.event.toBuilder();
                        for (EventMetadata metadata : (Set<EventMetadata>) map.get(Long.valueOf(persistedId))) {
                            builder.addMetadata(metadata.name, metadata.value);
                        }
                        // The replacement keeps the same id and transport context but wraps an
                        // event rebuilt with every name and value pair added.
                        listIterator.set(new PersistedEvent(persistedId, persistedEvent.transportContext, builder.build()));
                    }
                }
                // Returns the same list object that the first load created.
                return events;
        }
        return null;
    }
    // from SwitchedTask, public Object execute(...)
    public Object execute() {
        switch (this.kind) {
            case 8:
                EventUploader uploader = (EventUploader) this.receiver;
                Iterable iterable = (Iterable) this.argument;
                SqlEventStore eventStore = (SqlEventStore) uploader.eventStore;
                // getClass() here only forces a NullPointerException if eventStore is null.
                eventStore.getClass();
                // An empty iterable skips the statement entirely.
                if (iterable.iterator().hasNext()) {
                    // The id list text from joinIds is appended straight into the SQL.
                    String str = "DELETE FROM events WHERE _id in " + SqlEventStore.joinIds(iterable);
                    eventStore.getDatabase().compileStatement(str).execute();
                }
                break;
        }
        return null;
    }
    // from SwitchedTask, public Object get(...)
    public Object get() {
        switch (this.kind) {
            case 17:
                WaterfallAdRequest request = (WaterfallAdRequest) this.receiver;
                String str = (String) this.argument;
                // A label "A" and str "timeout" yield "(A) onWaterfallRequestFail - timeout".
                return "(" + request.label + ") onWaterfallRequestFail - " + str;
        }
        return null;
    }
    // from SwitchedTask, public void run(...)
    public void run() throws IOException {
        switch (this.kind) {
            case 1:
                HistoryWord historyWord = (HistoryWord) this.receiver;
                SearchCacheRepository searchCacheRepository = (SearchCacheRepository) this.argument;
                String word = historyWord.getWord();
                // A history entry with a null word leaves the cache untouched.
                if (word != null) {
                    CloseableKt.performBlocking(((SearchCacheDaoImpl) searchCacheRepository.cacheDao).database, false, true, new CacheDaoOperation(word, 1));
                    break;
                }
                break;
            case 4:
                ArrayList arrayList = (ArrayList) this.receiver;
                SyncManager syncEngine = (SyncManager) this.argument;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    StateDao stateDao = syncEngine.localStore;
                    // Each key gets a new SyncState with 0L and a timestamp from timeProvider. The
                    // provider is called once per key, so the timestamps can differ between keys.
                    SyncState syncState = new SyncState(str2, 0L, ((Number) syncEngine.timeProvider.invoke()).longValue());
                    StateDaoImpl stateDaoImpl = (StateDaoImpl) stateDao;
                    // Each key is saved in its own performBlocking call, so keys saved before a
                    // later failure stay saved.
                    CloseableKt.performBlocking(stateDaoImpl.database, false, true, new SwitchLambda3(16, stateDaoImpl, syncState));
                }
                break;
            case 12:
                VocabBoardActivity vocabBoardActivity = (VocabBoardActivity) this.receiver;
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.argument;
                int i2 = VocabBoardActivity.DEFAULT_ID;
                Context applicationContext = vocabBoardActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Throws with the name "payload" if the holder is null.
                Intrinsics.checkNotNullParameter(trackOutputHolder, "payload");
                byte[] bytes = (byte[]) trackOutputHolder.bytes;
                String str4 = (String) trackOutputHolder.fileName;
                ContentResolver contentResolver = applicationContext.getContentResolver();
                // On API 29 and above the image goes through MediaStore with a relative path.
                // Older versions write the file directly.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", str4);
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/4English");
                    // is_pending 1 keeps the new entry hidden from other apps until it is set back
                    // to 0 after the write.
                    contentValues.put("is_pending", 1);
                    Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert throws before any row exists that would need cleaning up.
                    if (uriInsert == null) {
                        throw new IllegalStateException("MediaStore insert returned null");
                    }
                    OutputStream outputStream;
                    try {
                        outputStream = contentResolver.openOutputStream(uriInsert);
                        if (outputStream == null) {
                            throw new IllegalStateException("openOutputStream returned null");
                        }
                    } catch (Exception e1) {
                        // If opening the stream fails, the inserted row is deleted so no empty
                        // pending entry is left behind.
                        contentResolver.delete(uriInsert, null, null);
                        throw e1;
                    }
                    try {
                        outputStream.write(bytes);
                    } catch (Throwable th) {
                        try {
                            // On a write failure the stream is closed with the original throwable
                            // and that throwable is rethrown. The row is deleted only when what
                            // escapes is an Exception, not an Error.
                            throw th;
                        } catch (Throwable th2) {
                            try {
                                CloseableKt.closeFinally(outputStream, th);
                                throw th2;
                            } catch (Exception e2) {
                                contentResolver.delete(uriInsert, null, null);
                                throw e2;
                            }
                        }
                    }
                    try {
                        // The stream is closed before is_pending is cleared, which publishes the
                        // image. A failure in either step deletes the row and rethrows.
                        outputStream.close();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("is_pending", 0);
                        contentResolver.update(uriInsert, contentValues2, null, null);
                    } catch (Exception e3) {
                        contentResolver.delete(uriInsert, null, null);
                        throw e3;
                    }
                } else {
                    // On older versions the file goes into the public Pictures/4English folder,
                    // which mkdirs creates if absent.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "4English");
                    file.mkdirs();
                    File file2 = new File(file, str4);
                    FileUtils.writeBytes(file2, bytes);
                    // Scanning the written file adds it to the media index as image/png. The null
                    // argument means no completion callback is passed.
                    MediaScannerConnection.scanFile(applicationContext, new String[]{file2.getAbsolutePath()}, new String[]{"image/png"}, null);
                }
                break;
        }
    }
}
