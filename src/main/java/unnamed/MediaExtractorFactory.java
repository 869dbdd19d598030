/*
 * Creates extractor handles for a long id within a CoroutineContext, and releases by long id with
 * a g61 argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface MediaExtractorFactory {
    ExtractorHandle createExtractor(long j, ExtractorSource source, CoroutineContext coroutineContext);

    void release(long j, g61 cancellableContinuation);
}
