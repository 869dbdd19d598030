package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the given repository, which must not be null.
 */
public final class ReadingViewModel3 extends WidgetTextHelper {
    
    public final ReadingRepository readingRepository;

    public ReadingViewModel3(ReadingRepository readingRepository) {
        Intrinsics.checkNotNullParameter(readingRepository, "readingRepository");
        
        this.readingRepository = readingRepository;
    }
    
}
