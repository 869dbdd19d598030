package unnamed;

public final class ReadingViewModel extends WidgetTextHelper {
    /**
     * The only state is the repository given at construction.
     */
    public final ReadingRepository readingRepository;

    public ReadingViewModel(ReadingRepository readingRepository) {
        c17.m(readingRepository, "readingRepository");
        this.readingRepository = readingRepository;
    }
}
