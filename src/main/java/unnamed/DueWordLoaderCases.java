package unnamed;

import kotlin.collections.MapsKt;
import timber.log.Timber;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;
import dagger.hilt.android.EntryPointAccessors;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;

/** The chunk mode of {@link DueWordLoader} (any mode but 0 and 1): built only by a vocabulary loader of another version, which only
 * a left-out list screen builds. Kept as it stood; left out of the build. */
final class DueWordLoaderCases {
    // from DueWordLoader, public final Object call()
    public final Object call() {
        switch (mode) {
            default:
                VocabularyLoader loader = (VocabularyLoader)source;
                int chunkSize = loader.chunkSize;
                int start = number * chunkSize;
                // number is a zero-based chunk index, and the log shows number + 1. end clamps the
                // last chunk, e.g. 250 words with chunkSize 100 and number 2 gives items 200 to
                // 249.
                int end = Math.min(chunkSize + start, loader.words.size());
                Timber.Forest logger = Timber.Forest;
                logger.d(StringBuilders.finish(end - 1, ")", StringUtils.tagged(logger, "LoadWORD", "RealtimeDB: Chunk ").append(number + 1).append("/").append(loader.totalChunks).append(" (items ").append(start).append("-")));
                // The sublist is copied into a new ArrayList, so the result does not share
                // structure with loader.words. A start past the word count makes subList throw
                // IndexOutOfBoundsException.
                return new ArrayList(loader.words.subList(start, end));
        }
    }
}
