/*
 * Static helpers that share a little state: a lazily built media cache kept in a static field, and
 * a sentinel object that marks removed slots in a sparse array. getSparseValue reads the sentinel
 * as "no value". parseOrNull guards decodeBitstream, which turns a base64url token into a bit
 * string and reads one boolean from fixed-width fields. The remaining helpers are small checks, a
 * random pick from an inclusive int range, a device-info string and a routine that erases a
 * downloaded vocabulary pack from several remote stores.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContainer;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptLevelResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptLevelsResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptScoresResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryTurnResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakLevels;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakScores;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummaryTurn;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.enums.EnumEntries;

/** Static members of {@link ListUtils2} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ListUtils2Cases
{
    /**
     * Null until the first getMediaCache call, which creates it; later calls return the same
     * instance.
     */
    public static MediaCache mediaCache;

    // Marks a removed slot in the sparse array
    public final static Object emptyLock = new Object();

    /**
     * Binary-searches the first size keys; a hit whose slot holds emptyLock counts as removed, so
     * it returns null just like an absent key.
     */
    public static final Object getSparseValue(IntSparseArray array, int key) {
        // Only a non-negative index is treated as a hit; any negative result falls through to
        // null.
        int index = SparseArrayHelpers.binarySearch(array.size, key, array.keys);
        if (index >= 0) {
            Object value = array.values[index];
            return value != emptyLock ? value : null;
        }
        return null;
    }

    /**
     * Counts the tracks for which isTrackValid holds at one shared timestamp; the total goes in as
     * the third RangeStatus argument and the valid count as the fourth.
     */
    public static RangeStatus countValidTracks(SelectionTracks slice) {
        // The clock is read once, so every track is judged against the same instant rather than a
        // moving one.
        long now = SystemClock.elapsedRealtime();
        int count = 0;
        int total = slice.length();
        for (int i = 0; i < total; i++) {
            if (slice.isTrackValid(i, now)) {
                count++;
            }
        }
        return new RangeStatus(1, 0, total, count, 0);
    }

    public static MediaCache getMediaCache() {
        if (mediaCache == null) {
            // The cache lives in a "media_cache" folder inside the app's cache directory.
            File cacheDir = new File(App.instance.getCacheDir(), "media_cache");
            // The evictor removes the least recently used entries once the cache grows past
            // 5242880 bytes (5 MiB).
            mediaCache = new MediaCache(cacheDir, new LeastRecentlyUsedCacheEvictor(5242880L));
        }
        return mediaCache;
    }

    /**
     * Picks from the inclusive range first..last. For 3..7 it asks nextIntRange(3, 8), which has
     * an exclusive upper bound.
     */
    public static final int nextRandomInt(IntBounds ints) {
        RandomEngine defaultRandom = RandomSource.DEFAULT;
        int start = ints.first;
        if (!ints.isEmpty()) {
            int end = ints.last;
            // When last is Integer.MAX_VALUE, last + 1 would overflow, so the next branch shifts
            // the range down by one and adds the one back afterwards.
            if (end < Integer.MAX_VALUE) {
                return RandomSource.IMPL.nextIntRange(start, end + 1);
            } else if (start > Integer.MIN_VALUE) {
                return RandomSource.IMPL.nextIntRange(start - 1, end) + 1;
            } else {
                // Only the full MIN_VALUE..MAX_VALUE range reaches this branch, where any raw int
                // is a valid pick.
                return RandomSource.IMPL.nextRawInt();
            }
        }
        // first > last means the range is empty, and then no value can be returned.
        throw new IllegalArgumentException("Cannot get random in empty range: " + ints);
    }

    /**
     * Throws the retryable variant only when the condition b is false.
     */
    public static void checkOrThrowRetryable(String errorMessage, boolean b) throws RetryableIOException {
        if (!b) {
            throw RetryableIOException.ofRetryable(errorMessage, null);
        }
    }

    /**
     * A false predicate raises an error whose message is built by formatting errorMessage with
     * element.
     */
    public static void checkWithMessage(Object element, String errorMessage, boolean predicate) {
        if (!predicate) {
            throw new IllegalStateError(ErrorMessages.format(errorMessage, element), 0);
        }
    }

    // from ListUtils2: members nothing reads or calls
    public static SessionStore sessionStore;

    public static String getDeviceInfo() {
        // With the backend DB flag on, the device info comes from DeviceInfo.build; otherwise the
        // string comes from appendTimestamp on an empty builder.
        return AppPreferences.getInstance().isBackendDbEnabled() ? DeviceInfo.build() : SdkHelpers.appendTimestamp(new StringBuilder(), "");
    }

    /**
     * Sample and Skipped are never terminal, an Attempt is terminal only while its value is not
     * pending, and any other subtype is terminal.
     */
    public boolean isTerminal() {
        if (!(this instanceof Sample)) {
            if (this instanceof Skipped) {
                return false;
            }
            return !(this instanceof Attempt) || !((Attempt) this).value.pending;
        }
        return false;
    }

    // from ListUtils2: parseOrNull and decodeBitstream; no caller by these names, and the one under another class name
    // (a consent-string lazy of an ad SDK privacy settings class) is built by nothing
    public static BitFlagResult parseOrNull(String source) {
        String token;
        BitFlagResult smResult;
        if (source != null) {
            token = source;
        } else {
            token = null;
        }
        // A null or empty source skips decoding and yields null.
        if (token != null && token.length() != 0) {
            try {
                smResult = decodeBitstream(source);
            } catch (Throwable exception) {
                smResult = null;
                // Any failure inside the decoder is reported to the log sink and turned into a
                // null result instead of propagating.
                Logs.sink.report(exception);
            }
        } else {
            smResult = null;
        }
        return smResult;
    }

    // Expands a base64url string into bits and reads the flag fields; null on an invalid character
    public static BitFlagResult decodeBitstream(String str) {
        // Only the segment before a '.' is expanded into bits.
        str = StringHelpers.substringBefore('.', str, str);
        // Each character contributes exactly six bits, so the builder is sized to length × 6.
        StringBuilder sb = new StringBuilder(str.length() * 6);
        int i = 0;
        int n = str.length();
        String badTag;
        while (true) {
            if (i < n) {
                char ch = str.charAt(i);
                // The index is 0..63 for an alphabet character; any other character gives a
                // negative index and aborts the whole decode.
                int codeIndex = StringHelpers.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", ch, 0, 6);
                if (codeIndex < 0) {
                    badTag = null;
                    break;
                }
                RadixChecks.checkRadix(2);
                String str2 = Integer.toString(codeIndex, 2);
                // The binary digits are left-padded to six places. For example, 'F' has index 5,
                // which becomes "101" and then "000101".
                sb.append(StringHelpers.padStart(6, str2));
                i++;
            } else {
                String result = sb.toString();
                badTag = result;
                break;
            }
        }
        // badTag is null only when an invalid character was met; otherwise it holds the full bit
        // string.
        String str3 = badTag;
        BitFlagResult parsed = null;
        if (str3 != null) {
            BitReader r = new BitReader(str3, 2);
            // After the first 6-bit read, fixed-width fields totalling 146 bits are skipped to
            // reach the 24-bit flag block.
            r.readBits(6);
            r.skipBits(36);
            r.skipBits(36);
            r.skipBits(12);
            r.skipBits(12);
            r.skipBits(6);
            r.skipBits(12);
            r.skipBits(12);
            r.skipBits(6);
            r.skipBits(1);
            r.skipBits(1);
            r.skipBits(12);
            // All 24 flags are read to advance the reader, but only the first one feeds the
            // result.
            boolean[] zArr = new boolean[24];
            for (int i2 = 0; i2 < 24; i2++) {
                zArr[i2] = r.readBit();
            }
            r.skipBits(24);
            r.skipBits(1);
            r.skipBits(12);
            // e is the number of per-entry bits used when the range form below is not selected.
            int e = r.readBits(16);
            boolean included = false;
            // A set bit selects the range form: a 12-bit entry count, then entries that are either
            // one 16-bit value or a 16-bit start and end. For example, an entry 700..800 sets
            // included.
            if (r.readBit()) {
                int i3 = r.readBits(12);
                for (int i4 = 0; i4 < i3; i4++) {
                    boolean b = r.readBit();
                    int e2 = r.readBits(16);
                    int rangeLast = b ? r.readBits(16) : e2;
                    if (e2 <= 736 && 736 <= rangeLast) {
                        included = true;
                    }
                }
            } else {
                // In the bit-per-entry form, the loop counts after incrementing, so the bit read
                // on step 736 decides included. If e < 736, included stays false.
                int i6 = 0;
                while (i6 < e) {
                    boolean b2 = r.readBit();
                    i6++;
                    if (i6 == 736) {
                        included = b2;
                    }
                }
            }
            // The result is true only when the first flag is set and entry 736 was included.
            parsed = new BitFlagResult(Boolean.valueOf(zArr[0]).equals(Boolean.TRUE) && included);
        }
        return parsed;
    }

    // from ListUtils2: deleteDownloadedPack, a second copy of app.vocab.sync.SelveBexDownloader.downloadPack (the same
    // removals; its callers now use that one)
    public static void deleteDownloadedPack(SelveBex vocab) {
        // The early return guarantees a non-empty id for everything below, so the empty-string
        // fallbacks never take effect.
        if (!UserSession.isLoggedIn() || vocab == null || TextUtils.isEmpty(vocab.getId())) return;
        String userId = UserSession.manager.getUser().getUserId();
        VocabSyncManager syncManager = VocabSyncManager.getInstance();
        // packsRef is refreshed on the manager before a one-shot listener is attached to this
        // pack's child.
        if ((syncManager.packsRef = VocabSyncManager.getPacksRef()) != null && vocab.getId() != null
                && !vocab.getId().isEmpty()) {
            ((DbReference) syncManager.packsRef).child(vocab.getId())
                    .addSingleListener(new PackSyncCallback(9, syncManager, vocab));
        }
        // A pack without a parent is removed outright from both stores. A child pack is removed
        // under its parent, its "downloaded" flag is set to false, and the parent's collection
        // list is re-read by CollectionsCallback.
        if (TextUtils.isEmpty(vocab.getParentId())) {
            Helpers.buildUrl("users", userId, "downloaded_vocab")
                    .child(vocab.getId() != null ? vocab.getId() : "")
                    .setValue(null);

            FirestoreProvider.getInstance()
                    .getReference("downloaded_vocab_info")
                    .child(userId)
                    .child(vocab.getId() != null ? vocab.getId() : "")
                    .setValue(null);
        } else {
            Helpers.buildUrl("users", userId, "downloaded_vocab")
                    .child(vocab.getParentId())
                    .child(vocab.getId() != null ? vocab.getId() : "")
                    .setValue(null);
            DbReference docRef = FirestoreProvider.getInstance()
                    .getReference("downloaded_vocab_info")
                    .child(userId)
                    .child(vocab.getParentId());
            docRef.child("vocabularyCollections")
                    .child(vocab.getId() != null ? vocab.getId() : "")
                    .child("downloaded")
                    .setValue(false);
            docRef.child("vocabularyCollections")
                    .addSingleListener(new CollectionsCallback(docRef, 0));
        }
        // Every pack that passes the early return also loses its folder_name_v2 entry.
        FirestoreProvider.getInstance()
                .getReference("users")
                .child(userId)
                .child("vocab")
                .child("folder_name_v2")
                .child(vocab.getId())
                .setValue(null);
    }
}
