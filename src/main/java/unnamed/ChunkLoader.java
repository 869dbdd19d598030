/*
 * Returns one fixed-size slice of a list as a new ArrayList, and logs which chunk it is and the
 * item range it covers.
 */
package unnamed;

import timber.log.Timber;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChunkLoader implements Callable {

    public final int chunkIndex;
    public final int chunkSize;
    public final List items;
    public final int totalChunks;

    public ChunkLoader(List items, int chunkIndex, int chunkSize, int totalChunks) {
        this.chunkIndex = chunkIndex;
        this.chunkSize = chunkSize;
        this.items = items;
        this.totalChunks = totalChunks;
    }


    @Override
    public final Object call() {
        // Worked example: with chunkIndex 2, chunkSize 50 and 120 items, start is 100 and end is
        // min(150, 120) = 120. The log then reads chunk 3 with items 100-119, since the chunk
        // number is 1-based and the end shown is end - 1.
        int start = chunkIndex * chunkSize;
        int end = Math.min(chunkSize + start, items.size());
        Timber.Forest logger = Timber.Forest;
        logger.d(StringBuilders.finish(
                end - 1,
                ")",
                StringUtils.buildMessage(
                        logger,
                        "LoadWORD",
                        "📦 Loading chunk "
                ).append(chunkIndex + 1)
                        .append("/")
                        .append(totalChunks)
                        .append(" (items ")
                        .append(start)
                        .append("-")
        ));
        // The slice is copied into its own list. If start is past items.size(), end is less than
        // start and subList throws IndexOutOfBoundsException.
        return new ArrayList<>(items.subList(start, end));
    }
}
