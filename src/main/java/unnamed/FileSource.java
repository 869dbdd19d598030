package unnamed;

public interface FileSource {

  boolean isReady();

  /**
   * Opens the database for the given directory path.
   */
  SqlDatabase open(String directory);
}
