/*
 * One class that plays several unrelated roles, each picked by a constructor that decides what
 * primary, secondary, extra and value hold: HTTP/2 flow control over an Http2Writer, bitmap
 * decoding with a Downsampler and BitmapPool, reading stored in-app messages, and matching view
 * snapshots against registered triggers. Every method casts these fields to the types its own
 * constructor put there, so a method called on an instance built by a different constructor fails
 * with ClassCastException. Flow control works as a pair: sendData buffers what a window cannot
 * take, and updateWindow and flushPendingWrites drain those buffers once windows grow.
 */
package unnamed;

import java.util.Objects;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseIntArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class StreamBitmapDecoder implements Identifiable2 {
    public static HandlerThread handlerThread;
    public static Handler handler;
    /**
     * Untyped slots whose meaning depends on the constructor; in flow-control mode extra is the
     * connection-wide StreamWindow, in decoder mode extra caches the id string.
     */
    public Object primary;
    public final Object secondary;
    public Object extra;
    /**
     * Connection window size, decode format, or a count starting at 1, depending on the
     * constructor.
     */
    public int value;

    /**
     * Both the connection StreamWindow and value start at 65535 bytes, the HTTP/2 default initial
     * window.
     */
    public StreamBitmapDecoder(LoaderConfig loaderConfig, Http2Writer http2Writer) {
        this.primary = loaderConfig;
        this.secondary = http2Writer;
        this.value = 65535;
        this.extra = new StreamWindow(this, 0, 65535, null);
    }

    /**
     * extra is left null here so getId can build the id on first call.
     */
    public StreamBitmapDecoder(BitmapPool bitmapPool, int value) {
        Downsampler downsampler = Downsampler.INSTANCE;
        this.primary = downsampler;
        this.secondary = bitmapPool;
        this.value = value;
    }

    public StreamBitmapDecoder(InAppMessageStore messageStore, ViewModelOwner viewModelOwner, InAppRequestHandler requestHandler) {
        this.value = 0;
        this.primary = messageStore;
        this.secondary = viewModelOwner;
        this.extra = requestHandler;
    }

    public StreamBitmapDecoder() {
        this.primary = new SparseIntArray[9];
        this.secondary = new ArrayList();
        this.extra = new FrameMetricsCollector(this);
        this.value = 1;
    }

    /**
     * Registers itself on the binding; secondary maps each Query to its ListenerEntry and extra
     * holds the TriggerListener set that notifyChanged walks.
     */
    public StreamBitmapDecoder(BentoSlotsBinding bentoSlotsBinding) {
        this.extra = new HashSet();
        this.value = 1;
        this.primary = bentoSlotsBinding;
        this.secondary = new HashMap();
        bentoSlotsBinding.decoder = this;
    }

    public StreamBitmapDecoder(int value, SourceConfig sourceConfig, ResultSink resultSink, WorkScheduler workScheduler) {
        this.primary = workScheduler;
        this.value = value;
        this.secondary = sourceConfig;
        this.extra = resultSink;
    }

    public static void logPostSuccess(StreamBitmapDecoder decoder, String str, String str2) {
        ViewModelOwner.logInfo("Successful post for in-app message " + str + " request: " + str2);
    }

    public static void logPostError(StreamBitmapDecoder decoder, String str, int i, String str2) {
        ViewModelOwner.logError("Encountered a " + i + " error while attempting in-app message " + str + " request: " + str2);
    }

    /**
     * A null stream means a connection-level update: the connection window grows and
     * flushPendingWrites shares it among all streams. Otherwise only this stream's window grows
     * and it writes at most the smaller of its own and the connection window, so with 10000 and
     * 4000 it writes at most 4000.
     */
    public void updateWindow(StreamWindow stream, int delta) {
        if (stream == null) {
            ((StreamWindow) this.extra).increaseWindow(delta);
            flushPendingWrites();
            return;
        }
        stream.increaseWindow(delta);
        Logger2 logger2 = new Logger2();
        stream.writeWindowData(Math.min(stream.window, ((StreamWindow) ((StreamBitmapDecoder) stream.connection).extra).window), logger2);
        // Flushes only when writing raised logger2.level above zero.
        if (logger2.level > 0) {
            try {
                ((Http2Writer) this.secondary).flush();
            } catch (IOException e) {
                // The IOException is wrapped so callers need not declare it.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Data is sent at once only when nothing is buffered and the smaller window covers it all.
     * With a window of 1000, 3000 bytes and an empty buffer, 1000 bytes go out now and whatever
     * source still holds is buffered. If the buffer already holds data, new data queues behind it
     * so bytes keep their order.
     */
    public void sendData(boolean endOfStream, StreamWindow stream, Buffer2 source, boolean flush) {
        Objects.requireNonNull(source, "source");
        int min = Math.min(stream.window, ((StreamWindow) ((StreamBitmapDecoder) stream.connection).extra).window);
        boolean hasPending = stream.buffer.size > 0;
        long size = source.size;
        if (hasPending || min < ((int) size)) {
            if (!hasPending && min > 0) {
                stream.writeData(min, false, source);
            }
            stream.buffer.write(source, (int) source.size);
            // Ored in so that a buffered tail still ends the stream when it is written later.
            stream.endOfStream |= endOfStream;
        } else {
            stream.writeData((int) size, endOfStream, source);
        }
        if (flush) {
            try {
                ((Http2Writer) this.secondary).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Synchronized so concurrent callers read the table one at a time; the cursor is closed in
     * finally even when parsing fails.
     */
    public synchronized ArrayList loadInAppMessages() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        boolean displayedInSession;
        try {
            cursor = ((InAppMessageStore) this.primary).query("in_app_message", null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    String messageId = cursor.getString(cursor.getColumnIndex("message_id"));
                    String clickIds = cursor.getString(cursor.getColumnIndex("click_ids"));
                    int displayQuantity = cursor.getInt(cursor.getColumnIndex("display_quantity"));
                    long lastDisplay = cursor.getLong(cursor.getColumnIndex("last_display"));
                    // 1 means true; any other stored value reads as false.
                    if (cursor.getInt(cursor.getColumnIndex("displayed_in_session")) == 1) {
                        displayedInSession = true;
                    } else {
                        displayedInSession = false;
                    }
                    // click_ids is a JSON array string, so ["a","b"] becomes the set {a, b}, with
                    // repeated ids kept once.
                    JSONArray jsonArray = new JSONArray(clickIds);
                    HashSet hashSet = new HashSet();
                    for (int index = 0; index < jsonArray.length(); index++) {
                        hashSet.add(jsonArray.getString(index));
                    }
                    arrayList.add(new InAppMessage(messageId, hashSet, displayedInSession, new DisplayStats(displayQuantity, lastDisplay)));
                } while (cursor.moveToNext());
            }
        } catch (JSONException e) {
            // A malformed click_ids value ends the loop, but messages read before it are still
            // returned.
            com.onesignal.y.a(3, "Generating JSONArray from iam click ids:JSON Failed.", e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Every trigger of an entry is tested without stopping at the first match, and lastSnapshot is
     * stored even when none matches. Snapshots whose query has no entry are ignored, and listeners
     * hear at most once per call.
     */
    public void updateTriggers(List list) {
        boolean changed = false;
        for (ViewSnapshot viewSnapshot : (List<ViewSnapshot>) list) {
            Query query = viewSnapshot.query;
            ListenerEntry listenerEntry = (ListenerEntry) ((HashMap) this.secondary).get(query);
            if (listenerEntry != null) {
                for (Trigger trigger : (ArrayList<Trigger>) listenerEntry.triggers) {
                    if (trigger.matches(viewSnapshot)) {
                        changed = true;
                    }
                }
                listenerEntry.lastSnapshot = viewSnapshot;
            }
        }
        if (changed) {
            notifyChanged();
        }
    }

    /**
     * Each listener is called with two null arguments, so it learns only that something changed.
     */
    public void notifyChanged() {
        for (TriggerListener triggerListener : (HashSet<TriggerListener>) this.extra) {
            triggerListener.onChanged(null, null);
        }
    }

    /**
     * Borrows byte arrays, a BitmapFactory.Options and a stream wrapper from shared pools and
     * gives them all back in finally. Reads the orientation from the header, decodes bounds only,
     * picks a sample size, decodes, then rotates.
     */
    @Override
    public Result2 decode(int outWidth, int outHeight, Object obj) {
        InputStream inputStream = (InputStream) obj;
        Downsampler downsampler = (Downsampler) this.primary;
        BitmapPool bitmapPool = (BitmapPool) this.secondary;
        int format = this.value;
        BytePool bytePool = BytePool.INSTANCE;
        byte[] tempBytes = bytePool.getBytes();
        byte[] streamBytes = bytePool.getBytes();
        BitmapFactory.Options options;
        synchronized (Downsampler.class) {
            ArrayDeque optionsQueue = Downsampler.OPTIONS_QUEUE;
            synchronized (optionsQueue) {
                options = (BitmapFactory.Options) optionsQueue.poll();
            }
            // A fresh Options gets the same values that finally restores before pooling one, so
            // pooled and new objects start out alike.
            if (options == null) {
                options = new BitmapFactory.Options();
                options.inTempStorage = null;
                options.inDither = false;
                options.inScaled = false;
                options.inSampleSize = 1;
                options.inPreferredConfig = null;
                options.inJustDecodeBounds = false;
                options.outWidth = 0;
                options.outHeight = 0;
                options.outMimeType = null;
                options.inBitmap = null;
                options.inMutable = true;
            }
        }
        BufferedImageStream bufferedStream = new BufferedImageStream(inputStream, streamBytes);
        ArrayDeque streamQueue = ErrorCapturingStream.POOL;
        ErrorCapturingStream pooledStream;
        synchronized (streamQueue) {
            pooledStream = (ErrorCapturingStream) streamQueue.poll();
        }
        ErrorCapturingStream capturingStream = pooledStream == null ? new ErrorCapturingStream() : pooledStream;
        capturingStream.wrapped = bufferedStream;
        MarkLimitStream markStream = new MarkLimitStream(capturingStream);
        Bitmap bitmap;
        try {
            int orientation;
            // The mark covers 5242880 bytes (5 × 1024 × 1024), so header reading can rewind as
            // long as it stays within that range.
            capturingStream.mark(5242880);
            try {
                orientation = new ImageHeaderReader(capturingStream).getOrientation();
            } catch (IOException e) {
                // Level 5 is Log.WARN. A header that cannot be read is not fatal: orientation 0
                // falls to the default case and yields no rotation.
                if (Log.isLoggable("Downsampler", 5)) {
                    Log.w("Downsampler", "Cannot determine the image orientation from header", e);
                }
                orientation = 0;
            } finally {
                try {
                    // Rewinds so the bounds pass starts at the first byte; if the reset fails it
                    // is only logged.
                    capturingStream.reset();
                } catch (IOException e) {
                    if (Log.isLoggable("Downsampler", 5)) {
                        Log.w("Downsampler", "Cannot reset the input stream", e);
                    }
                }
            }
            // first pass only reads the image bounds
            options.inTempStorage = tempBytes;
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds true, only outWidth and outHeight are filled and no pixels
            // are allocated.
            Downsampler.decodeStream(markStream, bufferedStream, options);
            options.inJustDecodeBounds = false;
            int[] dimensions = new int[]{options.outWidth, options.outHeight};
            int imageWidth = dimensions[0];
            int imageHeight = dimensions[1];
            int degrees;
            // Orientation values go in pairs that share a rotation angle: 3 and 4 give 180, 5 and
            // 6 give 90, 7 and 8 give 270, and anything else gives 0.
            switch (orientation) {
                case 3:
                case 4:
                    degrees = 180;
                    break;
                case 5:
                case 6:
                    degrees = 90;
                    break;
                case 7:
                case 8:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
            // Integer.MIN_VALUE asks for the image's own size on that side.
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = imageHeight;
            }
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = imageWidth;
            }
            int sampleSize;
            // For 90 or 270 degrees, width and height are swapped so the sample size is computed
            // for the image as it will be shown.
            if (degrees != 90 && degrees != 270) {
                sampleSize = downsampler.getSampleSize(imageWidth, imageHeight, outWidth, outHeight);
            } else {
                sampleSize = downsampler.getSampleSize(imageHeight, imageWidth, outWidth, outHeight);
            }
            // Rounds down to a power of two with a floor of 1: 6 becomes 4, and 0 becomes max(1,
            // 0) = 1.
            int scale = Math.max(1, sampleSize == 0 ? 0 : Integer.highestOneBit(sampleSize));
            Bitmap downsampled = Downsampler.decodeBitmap(markStream, bufferedStream, options, bitmapPool, imageWidth, imageHeight, scale, format);
            // An IOException that the capturing stream recorded while decoding surfaces here as a
            // RuntimeException.
            IOException exception = capturingStream.exception;
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            if (downsampled != null) {
                bitmap = BitmapTransforms.rotateToOrientation(downsampled, bitmapPool, orientation);
                // When rotation made a new bitmap, the unrotated one goes back to the pool, or is
                // recycled if the pool refuses it.
                if (!downsampled.equals(bitmap) && !bitmapPool.put(downsampled)) {
                    downsampled.recycle();
                }
            } else {
                bitmap = null;
            }
        } finally {
            bytePool.releaseBytes(tempBytes);
            bytePool.releaseBytes(streamBytes);
            // Cleared before pooling so the next borrower neither sees a stale error nor holds
            // this input stream.
            capturingStream.exception = null;
            capturingStream.wrapped = null;
            ArrayDeque releaseQueue = ErrorCapturingStream.POOL;
            synchronized (releaseQueue) {
                releaseQueue.offer(capturingStream);
            }
            options.inTempStorage = null;
            options.inDither = false;
            options.inScaled = false;
            options.inSampleSize = 1;
            options.inPreferredConfig = null;
            options.inJustDecodeBounds = false;
            options.outWidth = 0;
            options.outHeight = 0;
            options.outMimeType = null;
            options.inBitmap = null;
            options.inMutable = true;
            ArrayDeque optionsQueue = Downsampler.OPTIONS_QUEUE;
            synchronized (optionsQueue) {
                optionsQueue.offer(options);
            }
        }
        // A null bitmap gives a null result rather than an empty resource.
        return bitmap == null ? null : new BitmapResource(bitmap, (BitmapPool) this.secondary);
    }

    @Override
    public String getId() {
        // Built on first call and cached in extra. The id joins the downsampler's id with the key
        // for value, so decoders with different formats get different ids.
        if (((String) this.extra) == null) {
            this.extra = "StreamBitmapDecoder.com.bumptech.glide.load.resource.bitmap" + ((Downsampler) this.primary).getId() + ViewFactory.orientationKey(this.value);
        }
        return (String) this.extra;
    }

    public void flushPendingWrites() {
        LoaderConfig config = (LoaderConfig) this.primary;
        StreamWindow[] streams = config.getStreams();
        // Arrays.asList is backed by the array, so the shuffle reorders streams itself and no
        // stream is always served first.
        Collections.shuffle(Arrays.asList(streams));
        StreamWindow streamWindow = (StreamWindow) this.extra;
        int available = streamWindow.window;
        int length = streams.length;
        // share the connection window among the streams that still have buffered data
        while (length > 0 && available > 0) {
            // Each pass offers every stream an equal share, rounded up. With 100 bytes and three
            // streams that each want 50, the share is 34: the first two get 34, the third gets the
            // remaining 32, and the loop ends because nothing is left.
            int share = (int) Math.ceil(((float) available) / length);
            int remaining = 0;
            for (int index = 0; index < length && available > 0; index++) {
                StreamWindow stream = streams[index];
                // A stream can take no more than both its window and its buffered bytes allow,
                // minus what earlier passes already gave it.
                int writable = Math.max(0, Math.min(stream.window, (int) stream.buffer.size)) - stream.pendingBytes;
                int allocation = Math.min(available, Math.min(writable, share));
                if (allocation > 0) {
                    stream.pendingBytes += allocation;
                    available -= allocation;
                }
                int stillWritable = Math.max(0, Math.min(stream.window, (int) stream.buffer.size)) - stream.pendingBytes;
                if (stillWritable > 0) {
                    // Compacts in place, keeping only streams that can still take more for the
                    // next pass.
                    streams[remaining] = stream;
                    remaining++;
                }
            }
            length = remaining;
        }
        Logger2 logger2 = new Logger2();
        for (StreamWindow stream : config.getStreams()) {
            // Writes each stream's total allocation, then zeroes pendingBytes so the next round
            // starts from nothing.
            stream.writeWindowData(stream.pendingBytes, logger2);
            stream.pendingBytes = 0;
        }
        if (logger2.level > 0) {
            try {
                ((Http2Writer) this.secondary).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
