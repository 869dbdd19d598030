package unnamed;

public final class ReadingViewModel4 extends WidgetTextHelper {
    public final ReadingRepository readingRepository;

    public ReadingViewModel4(ReadingRepository readingRepository) {
        this.readingRepository = readingRepository;
    }

    public final Object fetchReadings(Object obj) {
        // Blocks the calling thread until the fetch finishes; the argument is never read.
        return new CachedSource(((ReadingRepositoryImpl) readingRepository).api.fetchAll(), new CallbackAdapter10(new ResponseMapper5(13), 6), 1).blockingGet();
    }

}
