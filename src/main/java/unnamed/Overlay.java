/*
 * An immutable pair of a largest batch id and a mutation. createSource returns the mutation, and
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class Overlay extends DataSourceWrapper {
  public final int largestBatchId;
  public final wu8Mutation mutation;

  public Overlay(int largestBatchId, wu8Mutation mutation) {
    this.largestBatchId = largestBatchId;
    this.mutation = mutation;
  }

  @Override
  public wu8Mutation createSource() {
    return mutation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Overlay)) {
      return false;
    }
    Overlay other = (Overlay) o;
    return largestBatchId == other.largestBatchId && mutation.equals(other.mutation);
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Multiply-then-xor per field. With largestBatchId 5, 1000003 * 1 ^ 5 gives 1000006, which is
    // multiplied by 1000003 again before the mutation hash is mixed in.
    result = 1000003 * result ^ largestBatchId;
    result = 1000003 * result ^ mutation.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Overlay{"
        + "largestBatchId="
        + largestBatchId
        + ", mutation="
        + mutation
        + "}";
  }
}
