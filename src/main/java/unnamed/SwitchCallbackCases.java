/*
 * One-argument callback body chosen by caseIndex. Each case casts its argument to the type that
 * case expects. It then either records it, maps it to a value, or reads it and drops it. Recorded
 * values include crash-report user keys, log lines, the hasNewWord preference and the sale-timer
 * flag. Mapped values include quiz usage, an item group and default configs. Cases that produce
 * nothing return Unit. The cases share no state of their own; what they touch are statics such as
 * CategoryState.status, ProTrialManager.timerRunning and LocalNotiReporter.running, read or set in
 * place.
 */
package unnamed;

/** Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 18, 21, 24, 25, 26, 28 of {@link SwitchCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kinds 22, 23: built only by the left-out unnamed.DictionarySettingsFragment (22) or nowhere
 * (23); they read HostActivity.running, a member of another host version. Kinds 7, 9, 10, 11 and 28 (RecommendHolder,
 * CategoryState, LocalNotiReporter: declared nowhere; 28 built only by ReviewSyncManagerCases). Kept as they stood; left out of the build. */
final class SwitchCallbackCases {
    // from SwitchCallback, public final Object invoke(...)
    public final Object invoke(Object p) {
        // The cast of p inside each branch is the only type check, so a caller passing the wrong
        // type for its caseIndex fails with ClassCastException at that cast.
        switch (caseIndex) {
            case 0:
                Element element = (Element) p;
                // Narrows an Element to a TargetElement; any other element, including null, gives
                // null instead of throwing.
                return element instanceof TargetElement ? (TargetElement) element : null;
            case 1:
                UserInfo s = (UserInfo) p;
                Intrinsics.checkNotNullParameter(s, "s");
                // The user id is handed to the reporter core's commonWorker first, then each of
                // the four keys below is submitted as its own key/value task to the same worker.
                CrashReporter tc = CrashReporter.getInstance();
                String userId = s.userId;
                CrashReporterCore crashlytics = tc.core;
                WorkerSet workers = crashlytics.workers;
                ((SerialWorker) workers.commonWorker).submit(new IndexedTask(12, crashlytics, userId));
                // loggedIn is turned into the string "true" or "false", since the key tasks carry
                // only string values.
                String isLoggedIn = Boolean.toString(s.loggedIn);
                ((SerialWorker) workers.commonWorker).submit(new IndexedKeyTask(6, crashlytics, "logged_in", isLoggedIn));
                String accType = s.accountType;
                ((SerialWorker) crashlytics.workers.commonWorker).submit(new IndexedKeyTask(6, crashlytics, "account_type", accType));
                String shortId = s.shortUserId;
                ((SerialWorker) crashlytics.workers.commonWorker).submit(new IndexedKeyTask(6, crashlytics, "short_user_id", shortId));
                String uid = s.firebaseUid;
                ((SerialWorker) crashlytics.workers.commonWorker).submit(new IndexedKeyTask(6, crashlytics, "firebase_uid", uid));
                return Unit.INSTANCE;
            case 2:
                String info = (String) p;
                Intrinsics.checkNotNullParameter(info, "it");
                CrashReporterCore crashlytics2 = CrashReporter.getInstance().core;
                // Stamps the log line with milliseconds since the core's startTime; for example, a
                // startTime 5000 ms ago gives an elapsed time of 5000.
                long elapsedTime = System.currentTimeMillis() - crashlytics2.startTime;
                ((SerialWorker) crashlytics2.workers.commonWorker).submitTask(new LogMessageTask(crashlytics2, elapsedTime, info));
                return Unit.INSTANCE;
            case 3:
                Throwable th = (Throwable) p;
                Intrinsics.checkNotNullParameter(th, "it");
                CrashReporterCore crashlytics3 = CrashReporter.getInstance().core;
                Map emptyMap = Collections.EMPTY_MAP;
                ((SerialWorker) crashlytics3.workers.commonWorker).submit(new ExceptionLogTask(crashlytics3, th));
                return Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) p;
                // The failure is only logged; nothing is rethrown or retried.
                AppLogger.tree.log(TextConcat.concat("callPutLockFeature ERROR: ", th2));
                return Unit.INSTANCE;
            case 5:
                UsageResponse usageResponse = (UsageResponse) p;
                Intrinsics.checkNotNullParameter(usageResponse, "res");
                UsageData usageData = usageResponse.getData();
                // Each lookup step tolerates null, so missing data, a missing entries map or a
                // missing key all leave quizVocab null.
                Map usageMap = usageData != null ? usageData.getEntries() : null;
                UsageEntry quizVocab = usageMap != null ? (UsageEntry) usageMap.get("quizVocab") : null;
                // A nonzero response code fails with UsageException before the entry is looked at,
                // so an error response never yields usage numbers.
                if (usageResponse.getCode() != 0) {
                    throw new UsageException(usageResponse.getCode(), "usage");
                }
                // A successful response without a quizVocab entry fails the same way, carrying
                // code 0.
                if (quizVocab == null) {
                    throw new UsageException(usageResponse.getCode(), "usage");
                }
                Integer usedValue = quizVocab.getUsed();
                // A missing used or limit count reads as 0; for example, used null and limit 20
                // give QuizVocabUsage(0, 20, ...).
                int used = usedValue != null ? usedValue.intValue() : 0;
                Integer limitValue = quizVocab.getLimit();
                int limit = limitValue != null ? limitValue.intValue() : 0;
                // unlimited and blocked count as true only when the server sent exactly true; null
                // and false both give false.
                return new QuizVocabUsage(used, limit,
                        Intrinsics.areEqual(quizVocab.getUnlimited(), Boolean.TRUE),
                        Intrinsics.areEqual(quizVocab.getBlocked(), Boolean.TRUE),
                        quizVocab.getDetails());
            case 6:
                StoreCorruptionException ex = (StoreCorruptionException) p;
                Intrinsics.checkNotNullParameter(ex, "ex");
                // A corrupt session-config store is logged as a warning and answered with
                // ConfigValues.DEFAULTS, so reading the configs goes on with defaults instead of
                // failing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (Throwable) ex);
                return ConfigValues.DEFAULTS;
            case 8:
                CategoryInfo category = (CategoryInfo) p;
                int currentStatus = CategoryState.status;
                return Unit.INSTANCE;
            case 12:
                ItemGroup itemGroup = (ItemGroup) p;
                return Unit.INSTANCE;
            case 18:
                Unit unit = Unit.INSTANCE;
                GroupEntry group = (GroupEntry) p;
                return unit;
            case 21:
                List list2 = (List) p;
                Intrinsics.checkNotNullParameter(list2, "it");
                // Wraps the received list in a new ItemGroup.
                return new ItemGroup(list2);
            case 24:
                Integer count = (Integer) p;
                boolean hostActive3 = HostActivity.running;
                WordManager wordManager = WordManager.getInstance();
                // count must be non-null; checkNotNull throws before the listener or the
                // preference sees it.
                Intrinsics.checkNotNull(count);
                int intValue = count;
                wordManager.getClass();
                CountListener listener = WordManager.countListener;
                // The count listener is optional; with none registered, only the preference is
                // written.
                if (listener != null) {
                    listener.onCount(intValue);
                }
                // hasNewWord ends up true exactly when the count is positive; for example, 3
                // stores true and 0 stores false.
                EditorHolder holder = Prefs.edit();
                ((SharedPreferences.Editor) holder.editor).putBoolean("hasNewWord", count.intValue() > 0).apply();
                if (count.intValue() > 0) {
                    ((SharedPreferences.Editor) Prefs.edit().editor).putBoolean("hasNewWord", true).apply();
                } else {
                    ((SharedPreferences.Editor) Prefs.edit().editor).putBoolean("hasNewWord", false).apply();
                }
                return Unit.INSTANCE;
            case 25:
                Throwable th9 = (Throwable) p;
                // Install-referrer failures are logged and swallowed.
                AppLogger.tree.logFailure("fetchInstallReferrerIfNeeded failed", th9);
                return Unit.INSTANCE;
            case 26:
                BaseResponse response = (BaseResponse) p;
                Intrinsics.checkNotNull(response);
                PackageListData packageData = (PackageListData) response.getData();
                // No package list, whether from null data or null transactionPackages, stops the
                // sale timer and clears the overlay.
                List plan = packageData != null ? packageData.getTransactionPackages() : null;
                if (plan == null) {
                    ProTrialManager.timerRunning = false;
                    ProTrialManager.getInstance().clearOverlay();
                } else {
                    boolean z = false;
                    // Stops at the first package that carries a flash-sale package, since one is
                    // enough to keep the timer running.
                    Iterator it2 = plan.iterator();
                    while (it2.hasNext()) {
                        if (((TransactionPackage) it2.next()).getFlashSalePackage() != null) {
                            z = true; break;
                        }
                    }
                    ProTrialManager.timerRunning = z;
                    if (z) {
                        // With a sale present, the trial state is rechecked first, and only then
                        // is it decided whether the overlay stays.
                        ProTrialManager.getInstance().checkTrialState();
                        ProTrialManager.getInstance().getClass();
                        // After the check, the overlay is cleared again unless the sale can show.
                        if (ProTrialManager.canShowTrial()) return Unit.INSTANCE;
                        ProTrialManager.getInstance().clearOverlay();
                    } else {
                        // No flash sale among the packages ends the same way as a missing list.
                        ProTrialManager.getInstance().clearOverlay();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                FavoriteResult result = (FavoriteResult) p;
                boolean hostActive = HostActivity.running;
                // Only FavoriteAdded and FavoriteFailed are handled; any other result throws
                // UnmatchedBranchException.
                if (Intrinsics.areEqual(result, FavoriteAdded.INSTANCE)) {
                    WordManager.getInstance().getClass();
                    Toasts.success(App.instance, R.string.added_favorite, 1).show();
                } else if (Intrinsics.areEqual(result, FavoriteFailed.INSTANCE)) {
                    Toasts.error(App.instance, R.string.something_wrong, 1).show();
                } else {
                    throw new UnmatchedBranchException(false);
                }
                return Unit.INSTANCE;
            case 23:
                Boolean it = (Boolean) p;
                boolean hostActive2 = HostActivity.running;
                it.getClass();
                return Unit.INSTANCE;
            case 7:
                // Returns the holder's V2 recommendation as it is.
                return ((RecommendHolder) p).getRecommendV2();
            case 9:
                Throwable th3 = (Throwable) p;
                // Any error sets CategoryState.status to -1, whatever the throwable is.
                CategoryState.status = -1;
                return Unit.INSTANCE;
            case 10:
                List list = (List) p;
                int listStatus = CategoryState.status;
                return Unit.INSTANCE;
            case 11:
                Boolean isEmpty = (Boolean) p;
                int flagStatus = CategoryState.status;
                return Unit.INSTANCE;
            case 28:
                Throwable th10 = (Throwable) p;
                // Clears running while holding LOCK, then logs the throwable under the
                // LocalNotiReport tag.
                synchronized (LocalNotiReporter.LOCK) { LocalNotiReporter.running = false; }
                Timber.Forest reportLog = Timber.Forest;
                reportLog.tag("LocalNotiReport");
                reportLog.e(th10, "report failed");
                return Unit.INSTANCE;
        }
    }
}
