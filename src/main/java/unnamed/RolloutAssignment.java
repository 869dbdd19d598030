/*
 * Immutable value tying a rollout variant to one parameter key, its value and a template version,
 * with equality, hashing and text form built from those four fields.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
  public final RolloutVariant rolloutVariant;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignment(RolloutVariantImpl rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
     this.rolloutVariant = rolloutVariant;
     this.parameterKey = parameterKey;
     this.parameterValue = parameterValue;
     this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object other) {
     if (other == this) {
        return true;
     }
     if (other instanceof RolloutAssignmentBase) {
        RolloutAssignment that = (RolloutAssignment) other;
        // All three object fields are compared with equals and so must be non-null.
        if (this.rolloutVariant.equals(that.rolloutVariant) && this.parameterKey.equals(that.parameterKey)
              && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion) {
           return true;
        }
     }
     return false;
  }

  @Override
  public final int hashCode() {
     // Each field's hash is XORed in and the running value multiplied by 1000003, so the result
     // depends on field order.
     int hash = (((this.rolloutVariant.hashCode() ^ 1000003) * 1000003 ^ this.parameterKey.hashCode()) * 1000003
           ^ this.parameterValue.hashCode()) * 1000003;
     long version = this.templateVersion;
     // The version's high and low halves are XORed before narrowing; version 0x200000003L gives 3
     // ^ 2 = 1.
     return hash ^ (int) (version >>> 32 ^ version);
  }

  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("RolloutAssignment{rolloutVariant=");
     builder.append(this.rolloutVariant);
     builder.append(", parameterKey=");
     builder.append(this.parameterKey);
     builder.append(", parameterValue=");
     builder.append(this.parameterValue);
     builder.append(", templateVersion=");
     builder.append(this.templateVersion);
     builder.append("}");
     return builder.toString();
  }
}
