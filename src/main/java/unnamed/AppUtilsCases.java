/*
 * Collects a locked error logger and a reader that reads a stream to its end. The reader fills a
 * queue of growing chunks in read order, and concatChunks then joins the queued chunks into one
 * array of exactly the number of bytes read.
 */
package unnamed;

import kotlin.text.StringsKt;

import unnamed.StringUtils;
import unnamed.HashUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/** Static members of {@link AppUtils} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AppUtilsCases
{
    /**
     * Callers take LOG_LOCK one at a time while the message is formatted and written.
     */
    public static void logError(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static byte[] readAllBytes(SourceStream source) throws IOException {
        ArrayDeque<byte[]> queue = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int currentSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int bytesReadTotal = 0;

        // 2147483639 is the total-size cap; each chunk is also trimmed so the running total never
        // passes it.
        while (bytesReadTotal < 2147483639) {
            int remainingSpace = Math.min(currentSize, 2147483639 - bytesReadTotal);
            byte[] chunk = new byte[remainingSpace];
            queue.add(chunk);

            int bytesReadThisChunk = 0;
            while (bytesReadThisChunk < remainingSpace) {
                int bytesRead = source.read(chunk, bytesReadThisChunk, remainingSpace - bytesReadThisChunk);
                // At end of stream the last chunk may be partly filled; concatChunks trims to
                // bytesReadTotal.
                if (bytesRead == -1) {
                    return concatChunks(queue, bytesReadTotal);
                }
                bytesReadThisChunk += bytesRead;
                bytesReadTotal += bytesRead;
            }

            // Sizes grow ×4 below 4096 and ×2 after: 128, 512, 2048, 8192, 16384… The long product
            // is clamped to int range.
            long nextSize = (long) currentSize * (long) (currentSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                currentSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                currentSize = Integer.MIN_VALUE;
            } else {
                currentSize = (int) nextSize;
            }
        }

        // After the cap is filled, one more byte means the data cannot fit, so it throws instead
        // of truncating.
        if (source.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(queue, 2147483639);
    }

    /**
     * Expects chunks in read order with n no larger than their total capacity; an empty queue
     * gives an empty array.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> arrayDeque, int n) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }

        byte[] singleChunk = (byte[]) arrayDeque.remove();
        // A single, exactly full chunk is returned without copying.
        if (singleChunk.length == n) {
            return singleChunk;
        }

        int remaining = n - singleChunk.length;
        // copyOf pads or truncates the first chunk to n. If n is smaller, remaining goes negative
        // and the loop is skipped, so n = 0 with an unfilled 128-byte chunk yields an empty array.
        byte[] result = Arrays.copyOf(singleChunk, n);

        while (remaining > 0) {
            byte[] nextChunk = (byte[]) arrayDeque.remove();
            // For n = 700 with chunks 128, 512 and 2048, the loop copies 512 bytes, then 60 bytes,
            // then stops.
            int bytesToCopy = Math.min(remaining, nextChunk.length);
            int offsetInResult = n - remaining;
            System.arraycopy(nextChunk, 0, result, offsetInResult, bytesToCopy);
            remaining -= bytesToCopy;
        }

        return result;
    }
}
