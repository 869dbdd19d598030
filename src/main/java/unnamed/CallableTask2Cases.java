/*
 * Holds several unrelated task bodies that a CallableTask2 runs from call(), chosen by taskType.
 * Each body reads its inputs from the receiver and argument fields. Between them they deliver a
 * FirebaseMessaging intent to the app's service, evaluate a parsed request, summarise
 * spaced-repetition progress and check words against saved vocabulary. Others write share and
 * audio files, count review items per tag group, throttle sync re-pulls, and turn database or
 * Firestore snapshots into Word lists. The kinds share nothing but those two fields and the
 * singletons they reach, and each returns its result as Object for the caller to cast.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import io.reactivex.rxjava3.core.Completable;
import com.evvotec.englisheveryday.entities.VocabFolder;
/** Kinds 1, 2, 6, 15, 16, 18, 23 of {@link CallableTask2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallableTask2Cases {
    /**
     * Selects which body call() runs. In the first switch, a value with no case reaches the
     * default branch and throws IllegalStateException.
     */
    private int taskType;
    /**
     * What this holds depends on the kind: a Context for kind 1, a LearnSummaryRepository for kind
     * 6, a SyncManager for kind 12, a File directory for kind 3, and so on.
     */
    private Object receiver;
    /**
     * The second input of each kind, such as the message Intent (kind 1), the word list (kind 6),
     * the collection names (kind 12) or the audio bytes (kind 3).
     */
    private Object argument;

    // from CallableTask2, public final Object call(...)
    public final Object call() throws Exception {
        switch (this.taskType) {
            // Kind 1 queues the message intent and then starts the messaging service. The result
            // is -1 when a service started, 404 when no service matched, 401 on a
            // SecurityException, and 402 when a background start is refused with an
            // IllegalStateException.
            case 1: {
                Context context = (Context) this.receiver;
                Intent messageIntent = (Intent) this.argument;
                DatabaseCacheIndex starter = DatabaseCacheIndex.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) starter.messagingEvents).offer(messageIntent);
                // The start intent carries only the MESSAGING_EVENT action and this app's package,
                // so resolution is limited to services of this package.
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent.setPackage(context.getPackageName());
                String className = null;
                // The target class name is cached on the shared starter. Synchronizing on that
                // starter keeps two deliveries from resolving and writing serviceClassName at the
                // same time.
                synchronized (starter) {
                    String cachedClassName = (String) starter.serviceClassName;
                    if (cachedClassName != null) {
                        className = cachedClassName;
                    } else {
                        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                        ServiceInfo serviceInfo = info != null ? info.serviceInfo : null;
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging",
                                    "Failed to resolve target intent service, skipping classname enforcement");
                        } else if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                            // A manifest name that starts with "." is relative to the package. For
                            // package "a.b" and name ".Svc", the cached name becomes "a.b.Svc".
                            if (serviceInfo.name.startsWith(".")) {
                                starter.serviceClassName = context.getPackageName() + serviceInfo.name;
                            } else {
                                starter.serviceClassName = serviceInfo.name;
                            }
                            className = (String) starter.serviceClassName;
                        } else {
                            // A service from another package, or one without a name, is only
                            // logged and never cached. The next delivery resolves again, and this
                            // intent stays unrestricted.
                            Log.e("FirebaseMessaging",
                                    "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                    + serviceInfo.packageName + "/" + serviceInfo.name);
                        }
                    }
                }
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
                    }
                    // Pins the intent to the resolved class inside this package. Without a class
                    // name, the intent goes out with only its action and package.
                    intent.setClassName(context.getPackageName(), className);
                }
                int result;
                try {
                    ComponentName componentName;
                    // With the wake-lock permission the start goes through ServiceLauncher.
                    // Without it, startService is called directly and the possible delay is
                    // logged.
                    if (starter.checkWakeLockPermission(context)) {
                        componentName = ServiceLauncher.start(context, intent);
                    } else {
                        componentName = context.startService(intent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // A null component means no service matched the intent, which is reported as
                    // 404 rather than thrown.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    } else {
                        result = -1;
                    }
                } catch (SecurityException securityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                    result = 401;
                } catch (IllegalStateException illegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + illegalStateException);
                    result = 402;
                }
                return result;
            }
            // Kind 2 parses the request (passing true), builds a TreeEvaluator from the request
            // and the parse context, and returns the value of evaluating the prepared parse tree.
            case 2: {
                EvaluationHost host = (EvaluationHost) this.receiver;
                ParseRequest request = (ParseRequest) this.argument;
                ResultPair parsed = ((RequestParser) host.parser).parse(request, true);
                ParseContext parseContext = (ParseContext) parsed.second;
                TreeEvaluator evaluator = new TreeEvaluator(request, parseContext);
                return (EvaluationResult) evaluator.evaluate(evaluator.prepare((ParseTree) parsed.first, null), null, false).value;
            }
            // Kind 6 builds a learning summary. Words with an srTime go to the scheduled list.
            // Words without one that are not skipped go to the new list. Both lists feed
            // ReviewPlanner.buildQueue.
            case 6: {
                LearnSummaryRepository repository = (LearnSummaryRepository) this.receiver;
                List words = (List) this.argument;
                ArrayList scheduledWords = new ArrayList<>();
                for (Object item : words) {
                    if (((Word) item).getSrTime() != null) {
                        scheduledWords.add(item);
                    }
                }
                ArrayList newWords = new ArrayList<>();
                for (Object item : words) {
                    Word word = (Word) item;
                    if (word.getSrTime() == null && !word.isSkipLearn()) {
                        newWords.add(item);
                    }
                }
                ReviewQueue queue = ReviewPlanner.buildQueue(scheduledWords, newWords, null);
                // learnedCount counts scheduled, non-skipped words whose state is present and is
                // not NEW. The "++ < 0" test throws through throwCountOverflow if the count wraps
                // past Integer.MAX_VALUE.
                int learnedCount = 0;
                for (Word word : (ArrayList<Word>) scheduledWords) {
                    if (!word.isSkipLearn()) {
                        SpacedRepetition srTime = word.getSrTime();
                        if (srTime != null) {
                            SrState objectState = srTime.getObjectState();
                            if (objectState != null && objectState != SrState.NEW && ++learnedCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // A knownTotal already set on the repository wins. Otherwise the total is every
                // non-skipped word, so 10 words with 2 skipped give 8.
                Integer knownTotal = repository.knownTotal;
                int totalCount;
                if (knownTotal != null) {
                    totalCount = knownTotal;
                } else {
                    totalCount = 0;
                    for (Object item : words) {
                        if (!((Word) item).isSkipLearn() && ++totalCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Tallies scheduled, non-skipped words by state. Null and NEW states are not
                // counted, LEVEL1 to LEVEL5 each get their own counter, and any other state goes
                // to otherLevels. For example, states LEVEL1, LEVEL1, NEW, LEVEL3 give level1 = 2,
                // level3 = 1 and learnedCount = 3.
                int level1 = 0;
                int level2 = 0;
                int level3 = 0;
                int level4 = 0;
                int level5 = 0;
                int otherLevels = 0;
                for (Word word : (ArrayList<Word>) scheduledWords) {
                    if (!word.isSkipLearn()) {
                        SpacedRepetition srTime = word.getSrTime();
                        if (srTime != null) {
                            SrState objectState = srTime.getObjectState();
                            if (objectState == null) {
                                continue;
                            }
                            switch (objectState) {
                                case NEW:
                                    continue;
                                case LEVEL1:
                                    level1++;
                                    continue;
                                case LEVEL2:
                                    level2++;
                                    continue;
                                case LEVEL3:
                                    level3++;
                                    continue;
                                case LEVEL4:
                                    level4++;
                                    continue;
                                case LEVEL5:
                                    level5++;
                                    continue;
                                default:
                                    otherLevels++;
                                    continue;
                            }
                        }
                    }
                }
                LevelCounts levelCounts = new LevelCounts(level1, level2, level3, level4, level5, otherLevels);
                return new LearnSummary(queue, levelCounts, learnedCount, totalCount);
            }
            // Kind 15 returns the subset of the given words that is already saved. Each word is
            // normalised, empty results are dropped, and duplicates collapse into a set before any
            // lookup.
            case 15: {
                ArrayList rawWords = (ArrayList) this.receiver;
                VocabSource vocabSource = (VocabSource) this.argument;
                // The normalised list is presized to the input's size, because one entry is
                // produced per raw word.
                int capacity = CollectionsKt.collectionSizeOrDefault(rawWords, 10);
                ArrayList normalizedWords = new ArrayList<>(capacity);
                for (String text : (ArrayList<String>) rawWords) {
                    normalizedWords.add(AppUtils2.normalizeWord(text));
                }
                ArrayList nonEmptyWords = new ArrayList<>();
                for (Object item : normalizedWords) {
                    if (((String) item).length() > 0) {
                        nonEmptyWords.add(item);
                    }
                }
                Set candidates = CollectionsKt.toSet(nonEmptyWords);
                Object savedWords;
                // With no candidates left, the empty set is returned without touching the database
                // or the cache.
                if (candidates.isEmpty()) {
                    savedWords = NoItemsSet.INSTANCE;
                } else if (vocabSource.day2.isEnabled("vocab_words")) {
                    HashSet matches = new HashSet<>();
                    for (Object item : candidates) {
                        String candidate = (String) item;
                        List stored = (List) KtUtils.runQuery(((WordDaoImpl) vocabSource.wordDao).database, true, false,
                                new CacheDaoOperation(candidate, 29));
                        if (stored != null && stored.isEmpty()) {
                            continue;
                        }
                        Iterator storedIterator = stored.iterator();
                        while (storedIterator.hasNext()) {
                            if (AppUtils2.hasWordMatch((String) storedIterator.next(), candidate)) {
                                matches.add(item);
                                break;
                            }
                        }
                    }
                    savedWords = matches;
                } else {
                    // Otherwise the candidates are compared against VocabSyncManager's cached
                    // words, normalised into a set. A null cache, null word or null text counts as
                    // empty, so normalizeWord always receives a string.
                    Iterable cachedWords = (ArrayList) VocabSyncManager.getInstance().cachedWords;
                    Iterable words = cachedWords == null ? NoItemsList.INSTANCE : cachedWords;
                    HashSet knownWords = new HashSet<>();
                    for (Word word : (Iterable<Word>) words) {
                        String text;
                        if (word != null) {
                            text = word.getWord();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                        knownWords.add(AppUtils2.normalizeWord(text));
                    }
                    HashSet matches = new HashSet<>();
                    for (Object item : candidates) {
                        if (knownWords.contains((String) item)) {
                            matches.add(item);
                        }
                    }
                    savedWords = matches;
                }
                return savedWords;
            }
            // Kind 16 answers whether one word is saved. A word that is empty after normalisation
            // is false at once. It uses the same two sources as kind 15, but the DAO query gets
            // the trimmed raw word while matching uses the normalised form.
            case 16: {
                String rawWord = (String) this.receiver;
                VocabSource vocabSource = (VocabSource) this.argument;
                String normalized = AppUtils2.normalizeWord(rawWord);
                if (normalized.length() == 0) {
                    return Boolean.FALSE;
                }
                boolean found = false;
                if (vocabSource.day2.isEnabled("vocab_words")) {
                    WordDao wordDao = vocabSource.wordDao;
                    String trimmed = StringsKt.trim(rawWord).toString();
                    List stored = (List) KtUtils.runQuery(((WordDaoImpl) wordDao).database, true, false, new CacheDaoOperation(trimmed, 29));
                    if (stored == null || !stored.isEmpty()) {
                        Iterator iterator = stored.iterator();
                        while (iterator.hasNext()) {
                            if (AppUtils2.hasWordMatch((String) iterator.next(), normalized)) {
                                found = true;
                                break;
                            }
                        }
                    }
                } else {
                    Collection cachedWords = (ArrayList) VocabSyncManager.getInstance().cachedWords;
                    if (cachedWords == null) {
                        cachedWords = NoItemsList.INSTANCE;
                    }
                    for (Object item : cachedWords) {
                        Word word = (Word) item;
                        String text;
                        if (word != null) {
                            text = word.getWord();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                        if (AppUtils2.normalizeWord(text).equals(normalized)) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
            // Kind 18 writes the share bytes into cache/vocab_board under the holder's file name.
            // It returns a FileProvider uri whose authority is the package name plus ".provider",
            // for example "x" gives "x.provider".
            case 18: {
                Context vocabBoardActivity = (VocabBoardActivity) this.receiver;
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.argument;
                int defaultId = VocabBoardActivity.DEFAULT_ID;
                Context context = vocabBoardActivity.getApplicationContext();
                File directory = new File(context.getCacheDir(), "vocab_board");
                directory.mkdirs();
                // Deleting whatever is in the directory first leaves only the newest file.
                // listFiles returns null when the directory cannot be listed, and then nothing is
                // deleted.
                File[] arrfile = directory.listFiles();
                if (arrfile != null) {
                    int n2 = arrfile.length;
                    int n3 = 0;
                    while (n3 < n2) {
                        arrfile[n3].delete();
                        ++n3;
                    }
                }
                File file = new File(directory, (String) trackOutputHolder.fileName);
                FileUtils.writeBytes(file, (byte[]) trackOutputHolder.bytes);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                return uri;
            }
            // Kind 23 counts review items per key. tagsByKey maps each key to its tags. The result
            // holds every key, starting at 0, plus the number of review items carrying at least
            // one of that key's tags. With no backend the result is an empty map.
            case 23: {
                WidgetVocabUpdater widgetVocabUpdater = (WidgetVocabUpdater) this.receiver;
                LinkedHashMap tagsByKey = (LinkedHashMap) this.argument;
                ReviewRepository reviewRepository = widgetVocabUpdater.resolveBackend();
                Object counts;
                if (reviewRepository == null) {
                    counts = MapsKt.emptyMap();
                } else {
                    Object codeMap = CandidateSelector.CODE_MAP;
                    ArrayList items = reviewRepository.getReviewItems(true);
                    // Inverts tagsByKey into a tag-to-keys map, dropping empty tags and listing
                    // each key once per tag. For example, {a:[x,y], b:[y]} becomes x:[a], y:[a,b].
                    HashMap keysByTag = new HashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) tagsByKey.entrySet()) {
                        String key = (String) entry.getKey();
                        Iterable tags = (List) entry.getValue();
                        ArrayList nonEmptyTags = new ArrayList<>();
                        for (Object tag : tags) {
                            if (((String) tag).length() > 0) {
                                nonEmptyTags.add(tag);
                            }
                        }
                        for (String tag : (Set<String>) CollectionsKt.toSet(nonEmptyTags)) {
                            Object keys = keysByTag.get(tag);
                            if (keys == null) {
                                keys = new ArrayList<>(1);
                                keysByTag.put(tag, keys);
                            }
                            ((List) keys).add(key);
                        }
                    }
                    HashMap countByKey = new HashMap<>();
                    Iterator keyIterator = tagsByKey.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        countByKey.put((String) keyIterator.next(), 0);
                    }
                    for (QueryOptions queryOptions : (ArrayList<QueryOptions>) items) {
                        // matchedKeys is a set, so an item whose tags point to the same key twice
                        // adds only one to it. An item tagged [x,y] with the map above adds 1 to a
                        // and 1 to b, not 2 to a.
                        HashSet matchedKeys = new HashSet<>(2);
                        Iterator tagIterator = queryOptions.tags.iterator();
                        while (tagIterator.hasNext()) {
                            List keys = (List) keysByTag.get((String) tagIterator.next());
                            if (keys != null) {
                                matchedKeys.addAll(keys);
                            }
                        }
                        for (String key : (HashSet<String>) matchedKeys) {
                            Integer current = (Integer) countByKey.get(key);
                            countByKey.put(key, (current != null ? current.intValue() : 0) + 1);
                        }
                    }
                    counts = countByKey;
                }
                return counts;
            }
            // Any taskType without a case in this switch ends here with IllegalStateException.
            default:
                throw new IllegalStateException("Unknown task type " + this.taskType);
        }
    }

    // from CallableTask2, public final Object call(...)
    public final Object call() throws Exception {
        // Kind 12 throttles re-pulls of sync collections. Only the collections not pulled within
        // the last ten minutes are pulled again.
        switch (this.taskType) {
            case 12: {
                SyncManager syncManager = (SyncManager) this.receiver;
                HashSet collections = (HashSet) this.argument;
                ConcurrentHashMap lastPulls = syncManager.pendingRequests;
                long now = ((Number) syncManager.timeProvider.invoke()).longValue();
                ArrayList due = new ArrayList<>();
                for (Object item : collections) {
                    Long lastPull = (Long) lastPulls.get((String) item);
                    // A collection pulled less than 600000 ms (ten minutes) ago is skipped. With
                    // now at 1,000,000 and a last pull at 500,000, the gap of 500,000 is under the
                    // limit, so it is skipped. A collection with no entry is always due.
                    if (lastPull != null && now - lastPull < 600000L) {
                        continue;
                    }
                    due.add(item);
                }
                // The pull time is stored before the pull runs. A second request within ten
                // minutes is therefore skipped even while this pull is still in progress.
                for (String name : (HashSet<String>) collections) {
                    if (due.contains(name)) {
                        lastPulls.put(name, now);
                    }
                }
                Completable completable;
                // When nothing is due, an already-completed Completable is returned. A debug line
                // names the collections and the ten-minute window only when some collections were
                // asked for.
                if (due.isEmpty()) {
                    if (!collections.isEmpty()) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("SYNC_DEBUG");
                        logger.d("\u23ed\ufe0f b\u1ecf qua re-pull %s: v\u1eeba re-pull trong %d ph\u00fat qua", collections,
                                10L);
                    }
                    completable = Completable.complete();
                } else {
                    // Due collections are wrapped as a pull step over their names and a completion
                    // step on the same SyncManager, combined in a SubscriptionHandler.
                    PullSyncTask pullTask = new PullSyncTask(4, due, syncManager);
                    ActionStep pullStep = new ActionStep(pullTask, 1);
                    SyncCompletionTask completionTask = new SyncCompletionTask(syncManager, 0);
                    ActionStep completionStep = new ActionStep(completionTask, 0);
                    completable = new SubscriptionHandler(0, pullStep, completionStep);
                }
                return completable;
            }
        }
    }

    /**
     * Kind 22 reads a folder snapshot into words and folder ids. When the folder has sub-folders,
     * each child is a pack whose children are words. Each word gets a new VocabFolder marked as a
     * pack, with the pack key and the parent folder's key. Otherwise the children are words of the
     * folder itself.
     */
    private final Object loadFolderWords() {
        FolderLoadTask task = (FolderLoadTask) this.receiver;
        DbSnapshot dataSnapshot = (DbSnapshot) this.argument;
        VocabularyLoader loader = (VocabularyLoader) task.loader;
        VocabFolder folder = loader.folder;
        ArrayList words = new ArrayList<>();
        ArrayList folderIds = new ArrayList<>();
        if (loader.hasSubFolders) {
            ChildIterator children = dataSnapshot.children();
            Iterator iterator = (Iterator) children.iterator;
            while (iterator.hasNext()) {
                KeyedNode child = (KeyedNode) iterator.next();
                DbReference packReference;
                // The pack reference is built as a child of the snapshot's reference by the
                // child's key, so getKey gives the pack key used as the word's folder id.
                DbSnapshot packSnapshot = new DbSnapshot(packReference = ((DbSnapshot) children.source).reference.child(child.key.name),
                        SortedNode.wrap(child.node));
                // The try encloses the whole pack. A ConversionException abandons the rest of that
                // pack, and its id is not added to folderIds.
                try {
                    ChildIterator packChildren = packSnapshot.children();
                    Iterator packIterator = (Iterator) packChildren.iterator;
                    while (packIterator.hasNext()) {
                        KeyedNode wordNode = (KeyedNode) packIterator.next();
                        DbReference wordReference = ((DbSnapshot) packChildren.source).reference.child(wordNode.key.name);
                        Word word = (Word) JsonConverter.fromJson(Word.class, SortedNode.wrap(wordNode.node).wrapped.getValue());
                        // A child that converts to null is skipped without ending the pack.
                        if (word == null) {
                            continue;
                        }
                        word.setId(wordReference.getKey());
                        word.setFolderId(packReference.getKey());
                        VocabFolder packFolder = new VocabFolder();
                        packFolder.setIsPack(true);
                        packFolder.setKey(packReference.getKey());
                        packFolder.setParentFolderID(folder.getKey());
                        word.setVocabFolder(packFolder);
                        words.add(word);
                    }
                    // A pack's id is recorded only after all of its words were read without a
                    // ConversionException.
                    if (packReference.getKey() != null) {
                        folderIds.add(packReference.getKey());
                    }
                } catch (ConversionException conversionException) {
                    // unreadable packs are skipped
                }
            }
        } else {
            ChildIterator children = dataSnapshot.children();
            DbReference folderReference = dataSnapshot.reference;
            Iterator iterator = (Iterator) children.iterator;
            while (iterator.hasNext()) {
                KeyedNode child = (KeyedNode) iterator.next();
                DbReference reference = ((DbSnapshot) children.source).reference.child(child.key.name);
                SortedNode node = SortedNode.wrap(child.node);
                // Here the try encloses a single entry, so a ConversionException skips only that
                // word.
                try {
                    Word word = (Word) JsonConverter.fromJson(Word.class, node.wrapped.getValue());
                    if (word == null) {
                        continue;
                    }
                    word.setId(reference.getKey());
                    word.setFolderId(folderReference.getKey());
                    word.setVocabFolder(folder);
                    words.add(word);
                } catch (ConversionException conversionException) {
                    // unreadable entries are skipped
                }
            }
            // The folder's own key is recorded once, whether or not any word was read.
            if (folderReference.getKey() != null) {
                folderIds.add(folderReference.getKey());
            }
        }
        // Pairs the collected words with the ids of the folders or packs they came from.
        return new FolderWordsResult(words, folderIds);
    }

    // from CallableTask2, public final Object call(...)
    public final Object call() throws Exception {
        switch (this.taskType) {
            // Kind 3 creates the directory if needed and writes the audio as "freetalk-turn-" plus
            // a lower-cased random UUID plus ".wav". Lower-casing uses Locale.ROOT so the name
            // does not depend on the device language.
            case 3: {
                File directory = (File) this.receiver;
                byte[] audio = (byte[]) this.argument;
                directory.mkdirs();
                String uuid = Helpers.randomUuid("toString(...)");
                Locale locale = Locale.ROOT;
                String fileName = TemplateHelpers.concat("freetalk-turn-",
                        StringHelpers.lowerCase(locale, "ROOT", uuid, locale, "toLowerCase(...)"), ".wav");
                File file = new File(directory, fileName);
                FileUtils.writeBytes(file, audio);
                return file;
            }
            // Kind 8 hands the argument to the receiver's mapFrom and returns its result
            // unchanged.
            case 8: {
                return ((ObservableMapper) this.receiver).mapFrom(this.argument);
            }
            case 22:
                return this.loadFolderWords();
        }
    }

    // from CallableTask2, public final Object call(...)
    public final Object call() throws Exception {
        switch (this.taskType) {
            // Kind 13 sorts the given list by the view model's current sortOrder at the moment the
            // task runs.
            case 13: {
                VocabListViewModel viewModel = (VocabListViewModel) this.receiver;
                return VocabListViewModel.sortByOrder((List) this.argument, viewModel.sortOrder);
            }
        }
    }

    // from CallableTask2: kind 14 and the constructor that sets it, which nothing calls
    public CallableTask2(VocabListViewModel viewModel, List words, SaveMode saveMode) {
        // The words go into argument and the save mode into receiver. The view model is not
        // stored, so kind 14 sorts by the mode passed here.
        this.taskType = 14;
        this.argument = words;
        this.receiver = saveMode;
    }

    public final Object call() throws Exception {
        switch (this.taskType) {
            case 14: {
                return VocabListViewModel.sortByOrder((List) this.argument, (SaveMode) this.receiver);
            }
        }
    }

    // from CallableTask2: kinds 20 and 21, built only by the vocabulary chunk loaders of another version (left out with the list
    // screen that builds them), and their methods
    private final Object convertResponseToWords() {
        // Kind 20 turns a Firestore query result, or the loader's already fetched words, into a
        // word list merged with the loader's cached words.
        VocabWordsLoader loader = (VocabWordsLoader) this.receiver;
        Timber.Forest logger = Timber.Forest;
        logger.tag("LoadWORD");
        logger.d("\ud83d\udccb Converting response to words list...");
        ArrayList pendingIds = loader.pendingIds;
        logger.tag("LoadWORD");
        logger.d("\ud83d\udccb convertResponseToWords: Start");
        ArrayList words = new ArrayList<>();
        ArrayList deletedIds = new ArrayList<>();
        ArrayList activeIds = new ArrayList<>();
        // Indexes the cache by id, leaving out null words and words without an id, so lookups by a
        // fetched word's id find its cached copy.
        HashMap cachedById = new HashMap<>();
        ArrayList cachedWords = loader.cachedWords;
        if (cachedWords != null) {
            for (Word word : (ArrayList<Word>) cachedWords) {
                if (word != null && word.getId() != null) {
                    cachedById.put(word.getId(), word);
                }
            }
        }
        // With no pending ids, words come from the query documents. Otherwise they come from
        // loader.fetchedWords.
        if (pendingIds.isEmpty()) {
            for (FirestoreDocument document : (ArrayList<FirestoreDocument>) ((QueryResult) this.argument).getDocuments()) {
                Timber.Forest rawLogger = Timber.Forest;
                rawLogger.d(StringUtils.taggedBuilder(rawLogger, "FIREBASE_RAW", "docId = ").append(document.getId()).toString());
                rawLogger.tag("FIREBASE_RAW");
                rawLogger.d("data = " + document.getData());
                Word word = null;
                try {
                    Object createdAt = document.get("createdAt");
                    // A Timestamp createdAt is replaced by epoch milliseconds in the data map, and
                    // the map goes through a Gson round trip. Other documents use toObject. In
                    // both cases a missing or empty id is filled from the document id.
                    if (createdAt instanceof Timestamp) {
                        // Timestamps are stored as epoch millis before converting through Gson
                        Map data = document.getData();
                        if (data != null) {
                            data.put("createdAt", ((Timestamp) createdAt).toDate().getTime());
                            Gson gson = new Gson();
                            word = gson.fromJson(gson.toJson(data), Word.class);
                            if (word != null && (word.getId() == null || word.getId().isEmpty())) {
                                word.setId(document.getId());
                            }
                        }
                    } else {
                        word = (Word) document.toObject(Word.class);
                        if (word != null && (word.getId() == null || word.getId().isEmpty())) {
                            word.setId(document.getId());
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                if (word != null) {
                    // Deleted words only record their id in deletedIds. Live words record their id
                    // in activeIds and go through copyBackendFields with their cached copy, if one
                    // exists, before being added.
                    if (word.isDeleted()) {
                        deletedIds.add(word.getId());
                        continue;
                    }
                    activeIds.add(word.getId());
                    Word cachedWord = (Word) cachedById.get(word.getId());
                    if (cachedWord != null) {
                        ListUtils2.copyBackendFields(word, cachedWord);
                    }
                    words.add(word);
                }
            }
        } else {
            for (String id : (ArrayList<String>) pendingIds) {}
            for (Word word : (ArrayList<Word>) loader.fetchedWords) {
                if (word.isDeleted()) {
                    deletedIds.add(word.getId());
                    continue;
                }
                activeIds.add(word.getId());
                Word cachedWord = (Word) cachedById.get(word.getId());
                if (cachedWord != null) {
                    ListUtils2.copyBackendFields(word, cachedWord);
                }
                words.add(word);
            }
        }
        Timber.Forest checkLogger = Timber.Forest;
        checkLogger.tag("LoadWORD");
        checkLogger.d("start check deleted word FROM STORE");
        // For packs, each cached word that is neither in activeIds nor in deletedIds is prepared
        // and appended. With cache {a,b,c}, a fetched live and b fetched deleted, only c is
        // appended.
        if (loader.folder.getIsPack() && cachedWords != null && !cachedWords.isEmpty()) {
            for (Word word : (ArrayList<Word>) cachedWords) {
                if (activeIds.contains(word.getId()) || deletedIds.contains(word.getId())) {
                    continue;
                }
                Word cachedWord = (Word) cachedById.get(word.getId());
                CommonUtils3.prepareCachedWord(word);
                words.add(word);
            }
        }
        Timber.Forest endLogger = Timber.Forest;
        endLogger.d(StringUtils.taggedBuilder(endLogger, "LoadWORD", "\ud83d\udccb convertResponseToWords: End - total ").append(words.size())
                .append(" words").toString());
        return words;
    }

    /**
     * Kind 21 builds a word list from a database snapshot, merged with the loader's words and its
     * cache.
     */
    private final Object loadWordsFromDatabase() {
        VocabularyLoader vocabularyLoader = (VocabularyLoader) this.receiver;
        DataSnapshot dataSnapshot = (DataSnapshot) this.argument;
        ArrayList result = new ArrayList<>();
        HashMap cachedById = new HashMap<>();
        ArrayList cachedWords = vocabularyLoader.cachedWords;
        if (cachedWords != null) {
            for (Word word : (ArrayList<Word>) cachedWords) {
                if (word != null && word.getId() != null) {
                    cachedById.put(word.getId(), word);
                }
            }
        }
        // When the loader reached the end, its own words are the base. The snapshot only supplies
        // server copies keyed by child key, and an unreadable child is left out of that map.
        if (vocabularyLoader.reachedEnd) {
            HashMap serverWordsMap = new HashMap<>();
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                try {
                    Word word = child.getValue(Word.class);
                    if (word != null && child.getKey() != null) {
                        word.setId(child.getKey());
                        serverWordsMap.put(child.getKey(), word);
                    }
                } catch (DatabaseException conversionException) {
                    // unreadable entries are skipped
                }
            }
            ArrayList activeIds = new ArrayList<>();
            ArrayList deletedIds = new ArrayList<>();
            for (Word word : (ArrayList<Word>) vocabularyLoader.words) {
                if (word != null && word.getId() != null) {
                    if (word.isDeleted()) {
                        deletedIds.add(word.getId());
                        continue;
                    }
                    activeIds.add(word.getId());
                    Word serverWord = (Word) serverWordsMap.get(word.getId());
                    if (serverWord != null) {
                        ListUtils2.copyBackendFields(word, serverWord);
                    }
                    // Unless the word was edited in a downloaded pack, its localized note and
                    // example are taken from the cached copy.
                    if (!word.isDownloadedPackEdited() && word.getId() != null && !cachedById.isEmpty()) {
                        Word cachedWord = (Word) cachedById.get(word.getId());
                        if (cachedWord != null) {
                            word.setLocalizeNote(cachedWord.getLocalizeNote());
                            word.setLocalizeExample(cachedWord.getLocalizeExample());
                        }
                    }
                    result.add(word);
                }
            }
            // Cached words that are neither active nor deleted are prepared, flagged with
            // setBelong4EPack(true) and appended.
            if (cachedWords != null) {
                for (Word word : (ArrayList<Word>) cachedWords) {
                    if (word != null && word.getId() != null && !activeIds.contains(word.getId())
                            && !deletedIds.contains(word.getId())) {
                        CommonUtils3.prepareCachedWord(word);
                        word.setBelong4EPack(true);
                        result.add(word);
                    }
                }
            }
        } else {
            // Otherwise each snapshot child becomes a word keyed by its child key in the loader's
            // folder. A DatabaseException skips that child.
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                try {
                    Word word = child.getValue(Word.class);
                    word.setId(child.getKey());
                    word.setVocabFolder(vocabularyLoader.folder);
                    result.add(word);
                } catch (DatabaseException conversionException) {
                    conversionException.getLocalizedMessage();
                }
            }
        }
        // An empty result gets a single ItemHeaderWord, so the returned list always has at least
        // one item.
        if (result.isEmpty()) {
            result.add(new ItemHeaderWord());
        }
        return result;
    }

    public final Object call() throws Exception {
        // Kinds 20 and 21 are the only ones this switch handles. Each delegates to its loader
        // method above.
        switch (this.taskType) {
            case 20:
                return this.convertResponseToWords();
            case 21:
                return this.loadWordsFromDatabase();
        }
    }
}
