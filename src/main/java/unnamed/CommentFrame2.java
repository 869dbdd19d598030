/*
 * Holds the language, description and text of a COMM frame, with value equality, hashing and text
 * output over those three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Comment (COMM) frame.
 */
public final class CommentFrame2 extends NamedLabel {

  public final String language;
  public final String description;
  public final String text;

  public CommentFrame2(String language, String description, String text) {
    super("COMM");
    this.language = language;
    this.description = description;
    this.text = text;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a CommentFrame2
    // even with matching fields.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CommentFrame2 other = (CommentFrame2) obj;
    return Objects.equals(description, other.description)
        && Objects.equals(language, other.language)
        && Objects.equals(text, other.text);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Null fields contribute 0, so frames that are equal under equals, including ones with null
    // fields, produce the same hash.
    result = 31 * result + (language != null ? language.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // id is inherited from NamedLabel.
    return id + ": language=" + language + ", description=" + description + ", text=" + text;
  }
}
