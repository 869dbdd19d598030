/*
 * Holds an attached picture labelled with the identifier APIC: a MIME type, a description, a
 * numeric picture type and the raw image bytes. Equality and hashing cover all four fields, and
 * the text form shows the identifier, MIME type and description.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends NamedLabel {

  public final String mimeType;

  public final String description;

  public final int pictureType;

  public final byte[] pictureData;

  public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public final void writeTo(MasteryStatsBinding output) {
    // Only the picture type and bytes reach the output; the MIME type and description are not
    // written.
    output.setPayload(pictureType, pictureData);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ApicFrame other = (ApicFrame) obj;
    // Arrays.equals compares the picture bytes by content, where plain equals on arrays would
    // compare identity.
    return pictureType == other.pictureType
        && Objects.equals(mimeType, other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public final int hashCode() {
    // Uses the same four fields as equals, and hashes the array by content, so equal frames always
    // hash alike.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public final String toString() {
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
