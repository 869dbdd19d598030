/*
 * Loads a composition in a Callable, with kind choosing the source. Kind 0 tries a cached JSON or
 * ZIP file for the key held by a MultiPurposeHolder and otherwise falls back to that holder's
 * remote fetch. Any other kind reads a file from the app's assets. An IOException is returned
 * wrapped in a Result3 rather than thrown, so callers check the result instead of catching.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ResourceLoader implements Callable {

    public final Context context;
    public final String assetPath;
    public final String folder;
    public final int kind;

    public ResourceLoader(Context context, String assetPath, String folder, int kind) {
        this.kind = kind;
        this.context = context;
        this.assetPath = assetPath;
        this.folder = folder;
    }

    @Override
    public final Object call() {
        int mode = kind;
        switch (mode) {
            case 0: {
                // The holder's primary value is used as the cache key and its secondary as the
                // cache strategy.
                MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(context, assetPath, folder);
                CacheFileType zipType = CacheFileType.ZIP;
                String cacheKey = (String) multiPurposeHolder.primary;
                CompositionCache cacheStrategy = (CompositionCache) multiPurposeHolder.secondary;
                AnimationComposition composition = null;
                // Without a cache strategy the cache lookup is skipped and the remote fetch runs
                // directly.
                if (cacheStrategy != null) {
                    CacheFileType jsonType = CacheFileType.JSON;
                    File fileToUse = null;
                    FileInputStream fileInputStream = null;
                    Pair cachedFile = null;

                    try {
                        // A cached JSON file is preferred; the ZIP file is tried only when no JSON
                        // file exists.
                        File jsonFile = new File(cacheStrategy.cacheDir(), CompositionCache.fileNameFor(cacheKey, jsonType, false));
                        if (jsonFile.exists()) {
                            fileToUse = jsonFile;
                        } else {
                            File zipFile = new File(cacheStrategy.cacheDir(), CompositionCache.fileNameFor(cacheKey, zipType, false));
                            if (zipFile.exists()) {
                                fileToUse = zipFile;
                            }
                        }
                        if (fileToUse != null) {
                            fileInputStream = new FileInputStream(fileToUse);
                        }
                    } catch (FileNotFoundException e) {
                        // No cached file: fall back to the remote fetch
                        fileInputStream = null;
                    }

                    if (fileInputStream != null) {
                        CacheFileType fileType;
                        // The format is chosen by the ".zip" suffix of the chosen file's path.
                        if (fileToUse.getAbsolutePath().endsWith(".zip")) {
                            fileType = zipType;
                        } else {
                            fileType = jsonType;
                        }

                        fileToUse.getAbsolutePath();
                        LottieLog.init();

                        cachedFile = new Pair(fileType, fileInputStream);
                    }

                    if (cachedFile != null) {
                        CacheFileType fileType = (CacheFileType) cachedFile.getFirst();
                        InputStream stream = (InputStream) cachedFile.getSecond();
                        Result3 result;

                        if (fileType == zipType) {
                            ZipInputStream zipInputStream = new ZipInputStream(stream);
                            try {
                                result = CompositionLoader.fromZipStream(zipInputStream, cacheKey);
                            } finally {
                                // The ZIP stream is closed in finally, whether parsing succeeds or
                                // throws.
                                StreamUtils.closeQuietly(zipInputStream);
                            }
                        } else {
                            result = CompositionLoader.fromJsonStream(stream, cacheKey);
                        }

                        Object value = result.value;
                        // A cached file that parses to no value leaves composition null, so the
                        // remote fetch runs next.
                        if (value != null) {
                            composition = (AnimationComposition) value;
                        }
                    }
                }

                Result3 result;
                if (composition != null) {
                    result = new Result3(composition);
                } else {
                    LottieLog.init();
                    try {
                        result = multiPurposeHolder.fetchRemote();
                    } catch (IOException e) {
                        // A failed fetch becomes a Result3 holding the exception.
                        result = new Result3(e);
                    }
                }
                return result;
            }
            default: {
                try {
                    String assetPath = this.assetPath;
                    // The asset format is chosen by the ".zip" suffix, and folder is passed where
                    // kind 0 passes the cache key.
                    if (assetPath.endsWith(".zip")) {
                        ZipInputStream zipInputStream = new ZipInputStream(
                                context.getAssets().open(assetPath));
                        try {
                            return CompositionLoader.fromZipStream(zipInputStream, folder);
                        } finally {
                            StreamUtils.closeQuietly(zipInputStream);
                        }
                    } else {
                        InputStream stream = context.getAssets().open(assetPath);
                        return CompositionLoader.fromJsonStream(stream, folder);
                    }
                } catch (IOException e) {
                    // This includes a missing asset, since AssetManager.open reports it with an
                    // IOException.
                    return new Result3(e);
                }
            }
        }
    }
}
