/*
 * A GEOB frame carrying a MIME type, a file name, a description and the raw file bytes. The
 * superclass gets the frame name "GEOB". Equality and hashing cover all four fields, and the byte
 * array is compared by its contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends NamedLabel {

  /** MIME type. */
  public final String mimeType;
  /** File name. */
  public final String filename;
  /** Description. */
  public final String description;
  /** Data for file. */
  public final byte[] data;

  public GeobFrame(String mimeType, String filename, String description, byte[] data) {
    super("GEOB");
    this.mimeType = mimeType;
    this.filename = filename;
    this.description = description;
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    // Requires the exact same runtime class, not just instanceof, so a subclass instance would
    // never compare equal.
    if (o == null || GeobFrame.class != o.getClass()) { return false; }

    GeobFrame other = (GeobFrame) o;
    return Objects.equals(mimeType, other.mimeType)
        && Objects.equals(filename, other.filename)
        && Objects.equals(description, other.description)
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (filename != null ? filename.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // Arrays.hashCode hashes the byte contents, which matches the Arrays.equals check, and a null
    // array hashes to 0.
    result = 31 * result + Arrays.hashCode(data);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the byte data so the string stays short whatever the file size.
    return name + ": mimeType=" + mimeType + ", filename=" + filename + ", description="
        + description;
  }

}
