/*
 * Each invoke takes one argument and, switching on kind, applies it to receiver: forwarding a
 * message to a beacon sender or SDK, resetting SDK counters, looking up an install status,
 * computing a set of module names with a one-entry cache, building a UserInfo, notifying set
 * listeners, mapping an install context and logging a screen view. Arguments are cast to the type
 * each kind expects, and where checkNotNullParameter is called a null argument throws before any
 * work is done. Actions return kotlin.Unit; lookups return their value.
 */
package unnamed;

/** Kinds 1, 2, 3, 4, 5, 6, 7, 8, 9 of {@link ReceiverFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ReceiverFunctionCases {
    // from ReceiverFunction, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8: {
                String message = (String) obj;
                // A null message throws here, before the sender is reached.
                Intrinsics.checkNotNullParameter(message, "p0");
                ((BeaconSender) this.receiver).haltSending(message);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // obj must be a Number; its int value goes into a CounterResetAction run under the
                // SDK's "circuit" state.
                int i = ((Number) obj).intValue();
                BeaconSdk beaconSdk = (BeaconSdk) this.receiver;
                beaconSdk.getClass();
                beaconSdk.runOnState("circuit", new CounterResetAction(beaconSdk, i));
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 2, 3 and 6 share one path: each records the message as an SDK error.
            case 2:
            case 3:
            case 6: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "p0");
                ((BeaconSdk) this.receiver).recordError(message);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "p0");
                InstalledAppsChecker installedAppsChecker = (InstalledAppsChecker) this.receiver;
                installedAppsChecker.getClass();
                // A key absent from the state map gives UNKNOWN rather than null.
                InstallStatus installStatus = (InstallStatus) ((Map) installedAppsChecker.state).get(key);
                return installStatus == null ? InstallStatus.UNKNOWN : installStatus;
            }
            case 5: {
                ModuleGraph graph = (ModuleGraph) obj;
                AssetSyncManager manager = (AssetSyncManager) this.receiver;
                // A null graph returns a shared default instance without reading or writing the
                // cache.
                if (graph == null) {
                    manager.getClass();
                    return DefaultInstanceHolder2.INSTANCE;
                }
                Map map = manager.fileSizes;
                Triple triple = manager.stateCache;
                // The cache holds a single graph, size map and result, reused only when both the
                // graph and the size map are the very same objects; a new map with equal contents
                // still forces a recompute.
                if (triple != null) {
                    ModuleGraph cachedGraph = (ModuleGraph) triple.first;
                    Map cachedFileSizes = (Map) triple.second;
                    DependencyResult cachedResult = (DependencyResult) triple.third;
                    if (cachedGraph == graph && cachedFileSizes == map) {
                        return cachedResult;
                    }
                }
                // Collecting names in a set lists a module once even when several edges reference
                // it.
                HashSet<String> hashSet = new HashSet<>();
                Iterator<ModuleNode> nodeIterator = ((ArrayList<ModuleNode>) graph.nodes).iterator();
                while (nodeIterator.hasNext()) {
                    ModuleNode node = nodeIterator.next();
                    Iterator<ModuleGroup> groupIterator = node.groups.iterator();
                    while (groupIterator.hasNext()) {
                        ModuleGroup group = groupIterator.next();
                        Iterator<ModuleEdge> edgeIterator = ((ArrayList<ModuleEdge>) group.edges).iterator();
                        while (edgeIterator.hasNext()) {
                            ModuleEdge edge = edgeIterator.next();
                            // For each edge, the values it exports are compared with all bindings
                            // of its imports.
                            Collection collection = edge.exports.values();
                            ArrayList imports = edge.imports;
                            ArrayList arrayList = new ArrayList();
                            Iterator importIterator = imports.iterator();
                            while (importIterator.hasNext()) {
                                Map bindings = (Map) ((ModuleImport) importIterator.next()).bindings;
                                MutableCollectionUtils.addAll(bindings.values(), arrayList);
                            }
                            // intersect keeps the bound values the edge also exports; exports {a,
                            // b} and bindings {b, c} leave {b}.
                            Collection requiredImports = CollectionsKt.intersect(arrayList, collection);
                            ArrayList notInMap = new ArrayList<>();
                            for (Object item : requiredImports) {
                                String key = ((ModuleRef) item).key;
                                // A ref is kept when it has no key or its key is missing from the
                                // file size map.
                                if (key == null || !map.containsKey(key)) notInMap.add(item);
                            }
                            Iterator refsIterator = notInMap.iterator();
                            while (refsIterator.hasNext())
                                hashSet.add(((ModuleRef) refsIterator.next()).name);
                        }
                    }
                }
                DependencySet depSet = new DependencySet(hashSet);
                // The new result replaces the single cache entry, keyed by the graph and map
                // objects it was computed from.
                manager.stateCache = new Triple(graph, map, depSet);
                return depSet;
            }
            case 7: {
                String reason = (String) obj;
                Intrinsics.checkNotNullParameter(reason, "p0");
                ((UserInfoSource) this.receiver).getClass();
                UserProfile profile;
                // A signed-out user gives a null profile, so both ids below become empty strings
                // and the final flag is false.
                if (AccountManager.isSignedIn()) {
                    profile = AccountManager.instance.getCurrentUser();
                } else {
                    profile = null;
                }
                String userId = profile != null ? profile.getUserId() : null;
                if (userId == null) {
                    userId = "";
                }
                String shortUserId = profile != null ? profile.getShortUserId() : null;
                if (shortUserId == null) {
                    shortUserId = "";
                }
                Object firebaseResult;
                // Any Throwable from the Firebase lookup becomes a failure value instead of
                // propagating.
                try {
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    firebaseResult = user != null ? user.t0() : null;
                } catch (Throwable e) {
                    firebaseResult = AppUtils5.createFailure(e);
                }
                // A failure and a missing Firebase user both end as an empty id.
                String firebaseId = (String) (firebaseResult instanceof ResultFailure ? null : firebaseResult);
                if (firebaseId == null) {
                    firebaseId = "";
                }
                // reason passes through unchanged; the last argument records whether a profile was
                // found.
                return new UserInfo(userId, shortUserId, firebaseId, reason, profile != null);
            }
            case 9: {
                Set fetchSet = (Set) obj;
                Intrinsics.checkNotNullParameter(fetchSet, "p0");
                ListenerRegistry registry = (ListenerRegistry) this.receiver;
                // The lock guards only the copy of the listeners; notification runs on the copy,
                // so listeners added or removed during it do not change the iteration.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable listenersCopy;
                try {
                    listenersCopy = CollectionUtils.copyOf(registry.listeners.values());
                } finally {
                    lock.unlock();
                }
                for (SetListener listener : (Iterable<SetListener>) listenersCopy) {
                    // Every listener in the copy receives the same set.
                    listener.onChanged(fetchSet);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Kinds 0: only the campaign selection callback of the beacon SDK's options builds it, and that callback (read by the SDK's core alone, a stand-in here) is left out of the build.
    // from ReceiverFunction, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                InstallContext context = (InstallContext) obj;
                Intrinsics.checkNotNullParameter(context, "p0");
                ((StatementMapper) this.receiver).getClass();
                // result starts null so that a failed mapping returns null.
                Object result = null;
                try {
                    result = StatementMapper.map(context);
                } catch (RuntimeException | StackOverflowError e) {
                    // a failed mapping yields null
                }
                // A RuntimeException or StackOverflowError in map leaves result null; any other
                // error propagates.
                return result;
            }
        }
    }

    // from ReceiverFunction, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 10: {
                Object[] params = new Object[2];
                params[0] = "screen_name";
                String screenName = (String) obj;
                Intrinsics.checkNotNullParameter(screenName, "p0");
                ((CampaignPopupManager) this.receiver).getClass();
                // Locale.ROOT keeps the lowercased name independent of the device language, so
                // "Home" becomes "home" on every device.
                params[1] = screenName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(params[1], "toLowerCase(...)");
                // params holds the key "screen_name" at index 0 and its lowercased value at index
                // 1.
                AnalyticsLogger.logEvent("screen_view", params);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
