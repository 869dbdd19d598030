/*
 * View model holding only a ChemStoryRepository, which the constructor rejects when null before
 * storing it in a final field.
 */
package unnamed;

import repository.ChemStoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingViewModel3 extends WidgetTextHelper {
    
    public final ChemStoryRepository readingRepository;

    public ReadingViewModel3(ChemStoryRepository readingRepository) {
        Intrinsics.checkNotNullParameter(readingRepository, "readingRepository");
        
        this.readingRepository = readingRepository;
    }
    
}
