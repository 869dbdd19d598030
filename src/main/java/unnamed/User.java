package unnamed;

/** Describes a user. */
public final class User {

  /** A sentinel user ID representing an anonymous user. */
  public static final User ANONYMOUS = new User(null);

  /** Either a user ID, or null to represent an anonymous user. */
  public final String uid;

  public User(String uid) {
    this.uid = uid;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so a subclass instance is never equal to a User.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    User other = (User) obj;

    // Two anonymous users, both with a null uid, are equal.
    return uid != null ? uid.equals(other.uid) : other.uid == null;
  }

  @Override
  public int hashCode() {
    // Anonymous users hash to 0, which keeps hashCode consistent with equals.
    return uid != null ? uid.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "User(uid:" + uid + ")";
  }
}
