package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingViewModel extends WidgetTextHelper {
    /**
     * The only state is the repository given at construction.
     */
    public final ReadingRepository readingRepository;

    public ReadingViewModel(ReadingRepository readingRepository) {
        Intrinsics.checkNotNullParameter(readingRepository, "readingRepository");
        this.readingRepository = readingRepository;
    }
}
