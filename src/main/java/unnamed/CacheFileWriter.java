/*
 * Streams cached media data into span files for one of two caches, picked by which constructor
 * ran: type 0 works with LegacyCache and a 10 MiB file limit, type 1 with Cache and a 5 MiB limit.
 * A start method reserves a file under the cache's monitor, asks the evictor for room and opens a
 * stream on it, and the caller then writes through outputStream. commitFile flushes and closes
 * that stream and registers the file as a span in the cache index. currentFile, outputStream and
 * currentLength carry one open span from start to commit, while offset and maxSpanLength set where
 * the next span starts and how long it may be.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheFileWriter {
    /**
     * Size of the reused write buffer; both constructors set 20480, and a value of zero or less
     * makes the start methods write straight to the file stream.
     */
    public final int bufferSize;
    /**
     * Kept across spans so one buffer is reused: later starts only repoint it at the new file.
     */
    public BufferedOutputStream bufferedStream;
    /**
     * Either a LegacyCache or a Cache; type tells which, and each method casts to match.
     */
    public final Object cache;
    public File currentFile;
    public long currentLength;
    /**
     * 10485760 bytes is 10 MiB for type 0, and 5242880 is 5 MiB for type 1.
     */
    public final long maxFileSize;
    /**
     * Upper bound on one span's length; the start methods clamp the reserved length to it.
     */
    public long maxSpanLength;
    public OutputStream outputStream;
    /**
     * Bytes of the request already handled; added to the request's start to place the new span and
     * subtracted from its length.
     */
    public long offset;
    public Object extra;
    /**
     * 0 for the LegacyCache constructor and 1 for Cache; commitFile branches on it.
     */
    public final int type;

    public CacheFileWriter(LegacyCache cache) {
        this.type = 0;
        // getClass on the argument throws NullPointerException for a null cache, so a writer never
        // holds a null cache.
        cache.getClass();
        this.cache = cache;
        this.maxFileSize = 10485760L;
        this.bufferSize = 20480;
    }

    public CacheFileWriter(Cache cache) {
        this.type = 1;
        cache.getClass();
        this.cache = cache;
        this.maxFileSize = 5242880L;
        this.bufferSize = 20480;
    }

    /**
     * Does nothing when no span is open (outputStream null). Otherwise the order matters: flush
     * first so a write error still surfaces, then close and clear the stream and file fields, then
     * turn the file into a span under the cache lock.
     */
    public final void commitFile() throws IOException {
        switch (this.type) {
            case 0: {
                OutputStream out = this.outputStream;
                if (out != null) {
                    try {
                        out.flush();
                    } catch (Throwable error) {
                        ArrayUtils.closeQuietly(this.outputStream);
                        this.outputStream = null;
                        File staleFile = this.currentFile;
                        this.currentFile = null;
                        staleFile.delete();
                        throw error;
                    }
                    ArrayUtils.closeQuietly(this.outputStream);
                    this.outputStream = null;
                    File file = this.currentFile;
                    this.currentFile = null;
                    LegacyCacheHost host = (LegacyCacheHost) this.cache;
                    long length = this.currentLength;
                    LegacyCache legacy = (LegacyCache) host;
                    // The inner block re-enters the same monitor; holding it keeps span insertion,
                    // index save and notifyAll together against other users of this cache.
                    synchronized (legacy) {
                        LegacyCache lock = legacy;
                        synchronized (lock) {
                            // A file that no longer exists is skipped without error; an empty one
                            // is deleted rather than indexed.
                            if (file.exists()) {
                                if (length == 0) {
                                    file.delete();
                                } else {
                                    // The span's key and position come from the file; its length
                                    // is the byte count recorded in currentLength.
                                    CacheSpan span = CacheSpan.fromFile(file, length, legacy.index);
                                    span.getClass();
                                    LegacyContent content = legacy.index.getContent(span.key);
                                    content.getClass();
                                    CommonUtils3.checkState(content.isFullyCovered(span.position, span.length));
                                    long contentLength = ContentLengthUtil.getContentLength(content.metadata);
                                    if (contentLength != -1) {
                                        // With a known total length the span must end inside it:
                                        // position 1000 plus length 500 against a total of 1200
                                        // gives 1500 > 1200, and the state check throws.
                                        CommonUtils3.checkState(span.position + span.length <= contentLength);
                                    }
                                    legacy.addSpan(span);
                                    try {
                                        legacy.index.save();
                                    } catch (IOException e) {
                                        // A failed index save surfaces as CacheException; the span
                                        // has already been added in memory by then.
                                        throw new CacheException(e);
                                    }

                                    // Wakes threads waiting on this cache's monitor so they can
                                    // see the new span.
                                    legacy.notifyAll();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                OutputStream out = this.outputStream;
                if (out != null) {
                    try {
                        out.flush();
                    } catch (Throwable error) {
                        Util2.closeQuietly(this.outputStream);
                        this.outputStream = null;
                        File staleFile = this.currentFile;
                        this.currentFile = null;
                        staleFile.delete();
                        throw error;
                    }
                    Util2.closeQuietly(this.outputStream);
                    this.outputStream = null;
                    File file = this.currentFile;
                    this.currentFile = null;
                    CacheHost host = (CacheHost) this.cache;
                    long length = this.currentLength;
                    Cache store = (Cache) host;
                    synchronized (store) {
                        Cache lock = store;
                        synchronized (lock) {
                            if (file.exists()) {
                                if (length == 0) {
                                    file.delete();
                                } else {
                                    CacheSpanV2 span = CacheSpanV2.fromFile(file, length, -9223372036854775807L, store.index);
                                    span.getClass();
                                    CachedContent content = store.index.getContent(span.key);
                                    content.getClass();
                                    Preconditions3.checkState(content.isLocked(span.position, span.length));
                                    long contentLength = ExoLengthReader.readExoLength(content.metadata);
                                    if (contentLength != -1) {
                                        Preconditions3.checkState(span.position + span.length <= contentLength);
                                    }

                                    // The listener hears of the span before it joins the cache; if
                                    // it throws IOException, that is wrapped and the span is not
                                    // added.
                                    if (store.listener != null) {
                                        String name = file.getName();
                                        try {
                                            store.listener.onSpanAdded(span.length, span.lastTouchTimestamp, name);
                                        } catch (IOException e) {
                                            throw new IoWrapperException(e);
                                        }
                                    }

                                    store.addSpan(span);
                                    try {
                                        store.index.save();
                                    } catch (IOException e) {
                                        throw new IoWrapperException(e);
                                    }

                                    store.notifyAll();
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Reserves and opens a file for the next span of a LegacyCache request. cacheLength is the
     * rest of the request capped at maxSpanLength, or -1 when the request length is unknown:
     * length 1,000,000 with offset 200,000 and maxSpanLength 5,242,880 gives min(800,000,
     * 5,242,880) = 800,000.
     */
    public void startWritingLf(DataSpec dataSpec) throws FileNotFoundException, CacheException {
        long dataLength = dataSpec.length;
        long cacheLength;
        if (dataLength == -1) {
            cacheLength = -1;
        } else {
            cacheLength = Math.min(dataLength - this.offset, this.maxSpanLength);
        }

        LegacyCacheHost host = (LegacyCacheHost) this.cache;
        String key = dataSpec.key;
        int version = ArrayUtils.VERSION;
        // absolutePosition plus offset: a request at 4096 with 1024 bytes already handled starts
        // the span at 5120.
        long position = dataSpec.absolutePosition + this.offset;
        LegacyCache legacy = (LegacyCache) host;
        File file;
        synchronized (legacy) {
            synchronized (legacy) {
                legacy.checkInitialized();
                LegacyContent content = legacy.index.getContent(key);
                content.getClass();
                // isFullyCovered must hold for the range about to be written, else checkState
                // throws.
                CommonUtils3.checkState(content.isFullyCovered(position, cacheLength));
                // If the cache directory is gone, it is recreated and the index reloaded before a
                // file is placed in it.
                if (!legacy.cacheDir.exists()) {
                    LegacyCache.createDirectory(legacy.cacheDir);
                    legacy.reloadIndex();
                }
                LeastRecentlyUsedCacheEvictor evictor = legacy.evictor;
                // Only a known length goes to the evictor to make room; for -1 the evictor is only
                // null-checked.
                if (cacheLength != -1) {
                    evictor.a(legacy, cacheLength);
                } else {
                    evictor.getClass();
                }

                // Files are spread over ten subdirectories named 0 to 9, picked at random and
                // created on demand.
                File candidate = new File(legacy.cacheDir, Integer.toString(legacy.random.nextInt(10)));
                if (!candidate.exists()) {
                    LegacyCache.createDirectory(candidate);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // The file name is built from the content id, the start position and the current
                // time in milliseconds.
                file = CacheSpan.cacheFileFor(candidate, content.id, position, currentTimeMillis);
            }
        }

        this.currentFile = file;
        // The file is opened outside the lock; a FileNotFoundException propagates with currentFile
        // already set.
        FileOutputStream stream = new FileOutputStream(this.currentFile);
        if (this.bufferSize > 0) {
            ResettableBufferedStream buffered = (ResettableBufferedStream) this.bufferedStream;
            // The first span builds the buffer; later spans reuse it through setOutputStream
            // instead of allocating a new one.
            if (buffered == null) {
                this.bufferedStream = new ResettableBufferedStream(stream, this.bufferSize, 0);
            } else {
                buffered.setOutputStream(stream);
            }

            this.outputStream = (ResettableBufferedStream) this.bufferedStream;
        } else {
            this.outputStream = stream;
        }

        // commitFile uses currentLength as the span length, so it restarts at zero for each file.
        this.currentLength = 0L;
    }

    /**
     * Same steps as startWritingLf but for Cache: the span begins at dataSpec.position plus
     * offset, and the range must pass isLocked.
     */
    public void startWritingNf(DataSpec3 dataSpec) throws FileNotFoundException, IoWrapperException {
        long dataLength = dataSpec.length;
        long cacheLength;
        if (dataLength == -1) {
            cacheLength = -1;
        } else {
            cacheLength = Math.min(dataLength - this.offset, this.maxSpanLength);
        }

        CacheHost host = (CacheHost) this.cache;
        String key = dataSpec.key;
        int version = Util2.VERSION;
        long position = dataSpec.position + this.offset;
        Cache store = (Cache) host;
        File file;
        synchronized (store) {
            synchronized (store) {
                store.checkInitialized();
                CachedContent content = store.index.getContent(key);
                content.getClass();
                Preconditions3.checkState(content.isLocked(position, cacheLength));
                if (!store.cacheDir.exists()) {
                    Cache.createDirectory(store.cacheDir);
                    store.reloadIndex();
                }
                androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor evictor = store.evictor;
                if (cacheLength != -1) {
                    evictor.a(store, cacheLength);
                } else {
                    evictor.getClass();
                }

                File candidate = new File(store.cacheDir, Integer.toString(store.random.nextInt(10)));
                if (!candidate.exists()) {
                    Cache.createDirectory(candidate);
                }

                long currentTimeMillis = System.currentTimeMillis();
                file = CacheSpanV2.cacheFileFor(candidate, content.id, position, currentTimeMillis);
            }
        }

        this.currentFile = file;
        FileOutputStream stream = new FileOutputStream(this.currentFile);
        if (this.bufferSize > 0) {
            ResettableBufferedStream buffered = (ResettableBufferedStream) this.bufferedStream;
            if (buffered == null) {
                // The third argument is 1 here and 0 in startWritingLf, matching type.
                this.bufferedStream = new ResettableBufferedStream(stream, this.bufferSize, 1);
            } else {
                buffered.setOutputStream(stream);
            }

            this.outputStream = (ResettableBufferedStream) this.bufferedStream;
        } else {
            this.outputStream = stream;
        }

        this.currentLength = 0L;
    }
}
