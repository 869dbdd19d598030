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
    public static MediaCache mediaCache;

    // Marks a removed slot in the sparse array
    public final static Object emptyLock = new Object();

    public static final Object getSparseValue(IntSparseArray array, int key) {
        // A negative index means the key is absent.
        int index = SparseArrayHelpers.binarySearch(array.size, key, array.keys);
        if (index >= 0) {
            Object value = array.values[index];
            // A slot holding the removed marker reads the same as a missing key.
            return value != emptyLock ? value : null;
        }
        return null;
    }

    public static RangeStatus countValidTracks(SelectionTracks slice) {
        // Every track is checked against the same timestamp, so the count is consistent.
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
            // The cache is created on the first call and then reused. Least recently used entries
            // are evicted past 5242880 bytes (5 MiB).
            File cacheDir = new File(App.instance.getCacheDir(), "media_cache");
            mediaCache = new MediaCache(cacheDir, new LeastRecentlyUsedCacheEvictor(5242880L));
        }
        return mediaCache;
    }

    public static final int nextRandomInt(IntBounds ints) {
        RandomEngine defaultRandom = RandomSource.DEFAULT;
        int start = ints.first;
        if (!ints.isEmpty()) {
            int end = ints.last;
            // The range is inclusive, and end + 1 makes it the exclusive bound. For example, [5,
            // 9] becomes (5, 10).
            if (end < Integer.MAX_VALUE) {
                return RandomSource.IMPL.nextIntRange(start, end + 1);
            } else if (start > Integer.MIN_VALUE) {
                return RandomSource.IMPL.nextIntRange(start - 1, end) + 1;
            } else {
                return RandomSource.IMPL.nextRawInt();
            }
        }
        throw new IllegalArgumentException("Cannot get random in empty range: " + ints);
    }

    public static void checkOrThrowRetryable(String errorMessage, boolean b) throws RetryableIOException {
        if (!b) {
            throw RetryableIOException.ofRetryable(errorMessage, null);
        }
    }

    public static void checkWithMessage(Object element, String errorMessage, boolean predicate) {
        if (!predicate) {
            throw new IllegalStateError(ErrorMessages.format(errorMessage, element), 0);
        }
    }

    // from ListUtils2: members nothing reads or calls
    public static SessionStore sessionStore;

    public static String getDeviceInfo() {
        return AppPreferences.getInstance().isBackendDbEnabled() ? DeviceInfo.build() : SdkHelpers.appendTimestamp(new StringBuilder(), "");
    }

    public boolean isTerminal() {
        // Sample and Skipped are never terminal, and an Attempt is terminal only once it is no
        // longer pending. Every other subtype is terminal.
        if (!(this instanceof Sample)) {
            if (this instanceof Skipped) {
                return false;
            }
            return !(this instanceof Attempt) || !((Attempt) this).value.pending;
        }
        return false;
    }
}
