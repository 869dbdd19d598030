package unnamed;

/** Kinds 3, 4 of {@link MultiTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiTaskCases {
    // from MultiTask, public final void run(...)
    public final void run() {
        switch (taskId) {
            case 3:
                com.onesignal.y.s.getClass();
                ViewModelOwner.log("Running unsubscribeWhenNotificationsAreDisabled() operation from pending task queue.");
                com.onesignal.y.V();
                return;
            case 4:
                // The keys are copied first so that shut-down executors can be removed from the
                // map while looping. Live executors have cancelled tasks purged from their queues.
                ArrayList arrayList = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
        }
    }

    // from MultiTask, run(): kinds 0, 2 and the default; AdapterRegistry's MultiTask(1) is the only construction in the tree
    public final void run2() {
        switch (taskId) {
            case 0:
                // The finally block ends the trace section on every path, so begin and end always
                // pair up even if loading throws.
                try {
                    Method method = TraceHelper.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.instance != null) {
                        EmojiLoader.get().load();
                        return;
                    }
                    return;
                } finally {
                    Method method2 = TraceHelper.traceMethod;
                    Trace.endSection();
                }
            case 2:
                // A JSONException is logged and swallowed, so the task still completes normally.
                try {
                    com.onesignal.y.b();
                    return;
                } catch (JSONException e) {
                    com.onesignal.y.a(2, "FATAL Error registering device!", e);
                    return;
                }
            default:
                // Deletes every stored file record and its file. Each record is removed before its
                // file is deleted, and the delete result is ignored. A null list means there is
                // nothing to do.
                FileRecordStore store = FileRecordStore.INSTANCE;
                List<FileRecord> records = store.getDao().getAll();
                if (records != null) {
                    for (FileRecord record : records) {
                        String path = CoroutineUtils.buildPath(record.getFolder(), record.getFileName());
                        store.getDao().remove(record.getId());
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
        }
    }
}
