package unnamed;

import repository.ChemStoryRepository;

public final class ReadingViewModel4 extends WidgetTextHelper {
    public final ChemStoryRepository readingRepository;

    public ReadingViewModel4(ChemStoryRepository readingRepository) {
        this.readingRepository = readingRepository;
    }

    public final Object fetchReadings(Object obj) {
        // The book categories of v1/bookcategories (a missing list becomes empty); the argument is never read.
        return readingRepository.getBookCategories();
    }

}
