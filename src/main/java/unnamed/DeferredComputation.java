package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import android.app.Application;
import android.os.Handler;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId fixes both the type target must have and what invoke returns. A wrong target type throws
 * ClassCastException only when invoke runs.
 */
public final class DeferredComputation extends Lambda implements NoArgSupplier {
    public final Object target;
    public final int caseId;

    public DeferredComputation(Object target, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                OwnerProvider ownerProvider = (OwnerProvider) this.target;
                return (ViewModelStoreOwner) ownerProvider.invoke();
            }
            case 1: {
                // Returns the target itself, checked as that fragment type.
                return (ReadingPracticeExerciseFragment) this.target;
            }
            case 2: {
                // Delegating cases call the inner supplier at each invoke, and its chosen case
                // must yield a ViewModelStoreOwner.
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 3: {
                return (ReadingPracticeHubFragment) this.target;
            }
            case 4: {
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 5: {
                return (ReadingPracticeResultFragment) this.target;
            }
            case 6: {
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 7: {
                return (ReadingSearchFragment) this.target;
            }
            case 8: {
                DeferredComputation deferredComputation = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) deferredComputation.invoke();
            }
            case 9: {
                // Collects classpath roots: file-protocol resource URLs, plus jars found through
                // their manifests.
                try {
                    ClassRoots classRoots = (ClassRoots) this.target;
                    ClassLoader classLoader = classRoots.loader;
                    RootLabel rootLabel = classRoots.label;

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
                        // Non-file URLs are skipped in this pass, so jars come only from the
                        // manifest pass.
                        if (Intrinsics.areEqual(urlNext.getProtocol(), "file")) {
                            URI filePathUri = urlNext.toURI();
                            FilePath filePath = ReadingFragments.fromFile(new File(filePathUri));
                            intPairNew1 = new Pair(rootLabel, filePath);
                        }

                        if (intPairNew1 != null) {
                            classPathEntries.add(intPairNew1);
                        }
                    }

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

                        // Only jar:file: URLs count. For example,
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" yields substring(4, index of
                        // "!") = "file:/a/b.jar".
                        if (StringsKt.startsWith(manifestUrlText, "jar:file:", false)) {
                            int httpIndex = StringsKt.indexOf(manifestUrlText, "!", 0, false);
                            // URLs without "!" are skipped.
                            if (httpIndex != -1) {
                                String jarPathPart = manifestUrlText.substring(4, httpIndex);
                                Intrinsics.checkNotNullExpressionValue(jarPathPart, "substring(...)");
                                URI jarPathUri = URI.create(jarPathPart);
                                File jarPathFile = new File(jarPathUri);

                                ResolvedPath resolvedPath = AnalyticsTracker3.create(ReadingFragments.fromFile(jarPathFile), rootLabel, AdCallbackFunction.ENTRY_KEY_CONVERT);
                                FilePath root = ClassRoots.ROOT;
                                intPairNew1 = new Pair(resolvedPath, root);
                            }
                        }

                        if (intPairNew1 != null) {
                            jarEntries.add(intPairNew1);
                        }
                    }

                    // Jar entries come before directory entries in the result.
                    return CollectionsKt.plus(jarEntries, classPathEntries);
                } catch (Throwable thrown) {
                    // Checked exceptions such as IOException propagate unwrapped, even though
                    // invoke declares none.
                    throw sneakyThrow(thrown);
                }
            }
            case 10: {
                return (ViewModelStoreHost) this.target;
            }
            case 11: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 12: {
                return (ConversationShadowingFragment) this.target;
            }
            case 13: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 14: {
                return (ShareVocabFragment) this.target;
            }
            case 15: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 16: {
                ViewModelOwnerProvider ownerProvider = (ViewModelOwnerProvider) this.target;
                return (ViewModelStoreOwner) ownerProvider.invoke();
            }
            case 17: {
                return (ExploreTabFragment) this.target;
            }
            case 18: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 19: {
                ActivityViewModelProvider2 viewModelProvider = (ActivityViewModelProvider2) this.target;
                return (ViewModelStoreOwner) viewModelProvider.invoke();
            }
            case 20: {
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.target;
                String label = (String) trackOutputHolder.label;
                // For example, label "io" with hash 255 gives "io @ff".
                String hexHashCode = Integer.toHexString(trackOutputHolder.hashCode());
                Intrinsics.checkNotNullExpressionValue(hexHashCode, "toHexString(hashCode())");

                return label + " @" + hexHashCode;
            }
            case 21: {
                return (UpgradeProDialog) this.target;
            }
            case 22: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 23: {
                LifecycleHandler lifecycleHandler = (LifecycleHandler) this.target;
                Application app = (Application) lifecycleHandler.owner;
                // Run for its side effect, so the result is always UnitValue.
                Channel.warmUpAccessibility(app);
                return UnitValue.INSTANCE;
            }
            case 24: {
                return (WidgetSettingsFragment) this.target;
            }
            case 25: {
                DeferredComputation labelFn = (DeferredComputation) this.target;
                return (ViewModelStoreOwner) labelFn.invoke();
            }
            case 26: {
                ChannelPageProcessor channelPageProcessor = (ChannelPageProcessor) this.target;

                final ParserError parserError = ParserError.TYPE_10;
                final int width = channelPageProcessor.position;

                // Square size from position alone: position 120 gives 120 by 120.
                ResizeOptions resizeOptions = new ResizeOptions(width, width, parserError);
                LazyModules lazyModules = LazyModules.INSTANCE;

                // Reading the lazy value creates it on first use.
                HandlerHolder handlerHolder = (HandlerHolder)((SynchronizedLazy) channelPageProcessor.data).getValue();
                Handler handler = handlerHolder.handler;

                return new ViewProcessor(resizeOptions, lazyModules, handler);
            }
            case 27: {
                SupplierHolder cacheSupplier = (SupplierHolder) this.target;
                return ((MediaFileCacheManager) ((NoArgSupplier) cacheSupplier.supplier).invoke());
            }
            case 28: {
                DialogHost dialogHost = (DialogHost) this.target;
                // Invokes the close listener on every call.
                dialogHost.getOnCloseClickListener().invoke();
                return UnitValue.INSTANCE;
            }

            // Handles every caseId above 28, so a new case needs its own label before this one.
            default: {
                ModuleHost moduleHost = (ModuleHost) this.target;
                LazyModules modules = moduleHost.modules;
                return new ModuleProvider(moduleHost, modules);
            }
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
