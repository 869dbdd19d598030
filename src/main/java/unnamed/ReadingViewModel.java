/*
 * View model that holds the reading repository and rejects null at construction; it adds no
 * behaviour of its own.
 */
package unnamed;

import repository.ChemStoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingViewModel extends WidgetTextHelper {
    public final ChemStoryRepository readingRepository;

    public ReadingViewModel(ChemStoryRepository readingRepository) {
        Intrinsics.checkNotNullParameter(readingRepository, "readingRepository");
        this.readingRepository = readingRepository;
    }
}
