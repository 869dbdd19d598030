package unnamed;

import java.io.File;

/**
 * Provides a {@code File} for a certain {@link DigestUpdatable} identifier.
 */
public interface FileStorage {

  /**
   * Returns a {@link File} for a certain {@link DigestUpdatable}.
   */
  File fileOf(DigestUpdatable identifier);

  /**
   * Stores a {@link DataHolder3} under a certain {@link DigestUpdatable}.
   */
  void store(DigestUpdatable identifier, DataHolder3 image);

  /**
   * Removes the {@link DataHolder3} stored under the specified {@link
   * DigestUpdatable}.
   */
  void remove2(DigestUpdatable identifier);
}
