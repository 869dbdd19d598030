/*
 * Branches of a deferred computation chosen by caseId, each reading its input from target. Most
 * build or fetch a value only when invoked: a view model store owner from a provider, the class
 * loader's roots, a label with a hash, a media cache manager, a view processor or a module
 * provider. Two run a side effect and return Unit. The roots branch lists directory roots of the
 * file protocol, plus jar files found through their manifests, and returns the jars first.
 */
package unnamed;

/** Kinds 0, 9, 10, 16, 20, 23, 27, 28 of {@link DeferredComputation}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DeferredComputationCases {
    // from DeferredComputation, public final Object invoke(...)
    public final Object invoke() {
        // caseId picks the branch; target holds what that branch needs.
        switch (this.caseId) {
            case 0: {
                OwnerProvider ownerProvider = (OwnerProvider) this.target;
                return (ViewModelStoreOwner) ownerProvider.invoke();
            }
            case 9: {
                try {
                    ClassRoots classRoots = (ClassRoots) this.target;
                    ClassLoader classLoader = classRoots.loader;
                    RootLabel rootLabel = classRoots.label;

                    // getResources("") returns each root the class loader resolves, and only those
                    // with the "file" protocol are kept, each paired with the label.
                    Enumeration<URL> classPathResources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(classPathResources, "getResources(...)");

                    Iterable<URL> classPathUrls = Collections.list(classPathResources);
                    Intrinsics.checkNotNullExpressionValue(classPathUrls, "list(...)");
                    ArrayList<Pair> classPathEntries = new ArrayList<Pair>();
                    Iterator<URL> classPathIter = classPathUrls.iterator();

                    while (classPathIter.hasNext()) {
                        URL urlNext = classPathIter.next();
                        Pair intPairNew1 = null;
                        Intrinsics.checkNotNull((Object) urlNext);
                        if (Intrinsics.areEqual(urlNext.getProtocol(), "file")) {
                            URI filePathUri = urlNext.toURI();
                            FilePath filePath = ReadingFragments.fromFile(new File(filePathUri));
                            intPairNew1 = new Pair(rootLabel, filePath);
                        }

                        if (intPairNew1 != null) {
                            classPathEntries.add(intPairNew1);
                        }
                    }

                    // Each jar on the path exposes its own META-INF/MANIFEST.MF, which is how the
                    // jar files are found.
                    Enumeration<URL> manifestResources = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifestResources, "getResources(...)");

                    Iterable<URL> manifestUrls = Collections.list(manifestResources);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList<Pair> jarEntries = new ArrayList<Pair>();


                    for (URL manifestUrl : manifestUrls) {
                        Pair intPairNew1 = null;
                        Intrinsics.checkNotNull(manifestUrl);
                        String manifestUrlText = manifestUrl.toString();
                        Intrinsics.checkNotNullExpressionValue(manifestUrlText, "toString(...)");

                        // A URL such as "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF" is cut at
                        // index 4 and at the "!", giving "file:/x/lib.jar". A URL without "!" is
                        // skipped.
                        if (StringsKt.startsWith(manifestUrlText, "jar:file:", false)) {
                            int httpIndex = StringsKt.indexOf(manifestUrlText, "!", 0, false);
                            if (httpIndex != -1) {
                                String jarPathPart = manifestUrlText.substring(4, httpIndex);
                                Intrinsics.checkNotNullExpressionValue(jarPathPart, "substring(...)");
                                URI jarPathUri = URI.create(jarPathPart);
                                File jarPathFile = new File(jarPathUri);

                                // The jar is resolved against the label and paired with the shared
                                // ClassRoots.ROOT path.
                                ResolvedPath resolvedPath = AnalyticsTracker3.create(ReadingFragments.fromFile(jarPathFile), rootLabel, AdCallbackFunction.ENTRY_KEY_CONVERT);
                                FilePath root = ClassRoots.ROOT;
                                intPairNew1 = new Pair(resolvedPath, root);
                            }
                        }

                        if (intPairNew1 != null) {
                            jarEntries.add(intPairNew1);
                        }
                    }

                    // Jar entries come before directory entries in the returned list.
                    return CollectionsKt.plus(jarEntries, classPathEntries);
                } catch (Throwable thrown) {
                    // Any failure, such as toURI rejecting a URL, leaves through sneakyThrow, so
                    // no partial list is returned.
                    throw sneakyThrow(thrown);
                }
            }
            case 10: {
                return (ViewModelStoreHost) this.target;
            }
            case 16: {
                ViewModelOwnerProvider ownerProvider = (ViewModelOwnerProvider) this.target;
                return (ViewModelStoreOwner) ownerProvider.invoke();
            }
            case 20: {
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.target;
                String label = (String) trackOutputHolder.label;
                String hexHashCode = Integer.toHexString(trackOutputHolder.hashCode());
                Intrinsics.checkNotNullExpressionValue(hexHashCode, "toHexString(hashCode())");

                // For example, label "video" with hash 0x1a2b gives "video @1a2b", with the hex
                // written without leading zeros.
                return label + " @" + hexHashCode;
            }
            case 23: {
                LifecycleHandler lifecycleHandler = (LifecycleHandler) this.target;
                Application app = (Application) lifecycleHandler.owner;
                // Run for its side effect, so the result is always kotlin.Unit.
                Channel.warmUpAccessibility(app);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                SupplierHolder cacheSupplier = (SupplierHolder) this.target;
                // The supplier is invoked each time this branch runs; this branch keeps no result
                // of its own.
                return ((MediaFileCacheManager) ((kotlin.jvm.functions.Function0) cacheSupplier.supplier).invoke());
            }
            case 28: {
                DialogHost dialogHost = (DialogHost) this.target;
                // Only the close listener runs; the branch returns Unit.
                dialogHost.getOnCloseClickListener().invoke();
                return kotlin.Unit.INSTANCE;
            }

        }
    }

    // from DeferredComputation, public final Object invoke(...)
    public final Object invoke() {
        switch (this.caseId) {
            case 26: {
                ChannelPageProcessor channelPageProcessor = (ChannelPageProcessor) this.target;

                final ParserError parserError = ParserError.TYPE_10;
                final int width = channelPageProcessor.position;

                // position is used for both dimensions, so a position of 300 gives a 300 by 300
                // resize.
                ResizeOptions resizeOptions = new ResizeOptions(width, width, parserError);
                LazyModules lazyModules = LazyModules.INSTANCE;

                // Kotlin's synchronized lazy creates the handler holder on first access and
                // returns the same one afterwards.
                HandlerHolder handlerHolder = (HandlerHolder)((SynchronizedLazy) channelPageProcessor.data).getValue();
                Handler handler = handlerHolder.handler;

                return new ViewProcessor(resizeOptions, lazyModules, handler);
            }
        }
    }

    // from DeferredComputation, public final Object invoke(): the default branch (nothing in the tree builds the class).
    public final Object invoke() {
        switch (this.caseId) {
            default: {
                ModuleHost moduleHost = (ModuleHost) this.target;
                LazyModules modules = moduleHost.modules;
                // The provider is built from the host together with the host's own modules.
                return new ModuleProvider(moduleHost, modules);
            }
        }
    }
}
