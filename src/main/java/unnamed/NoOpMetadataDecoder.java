package unnamed;

public final class NoOpMetadataDecoder extends SingletonWrapperTest {

  /** The singleton instance of {@link NoOpMetadataDecoder}. */
  public static final NoOpMetadataDecoder INSTANCE = new NoOpMetadataDecoder();

  public NoOpMetadataDecoder() {
    // Passes 0 to the superclass. Callers share INSTANCE.
    super(0);
  }
}
