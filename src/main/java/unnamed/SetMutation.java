/*
 * Mutation that replaces a document's whole content with a stored ObjectValue and then sets the
 * field transform results on top of it. The local path applies only when the precondition holds,
 * and it uses transform results computed from the local write time. The remote path always
 * applies, and it uses the server's transform results and the version carried by the
 * MutationResult. Equality covers key, precondition, value and field transforms.
 */
package unnamed;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.List;

public final class SetMutation extends Mutation {
   public final ObjectValue value;

   public SetMutation(ItemQuery key, ObjectValue value, Precondition precondition, List fieldTransforms) {
      super(key, precondition, fieldTransforms);
      this.value = value;
   }

   @Override
   public final FieldMask applyToLocalView(MutableDocument document, FieldMask previousMask, Timestamp localWriteTime) {
      // Both paths first check, through Mutation, that the document is the one this mutation
      // targets.
      this.verifyKeyMatches(document);
      if (this.precondition.isValidFor(document)) {
         HashMap transformResults = this.localTransformResults(localWriteTime, document);
         ObjectValue newData = new ObjectValue(this.value.buildProto());
         newData.setAll(transformResults);
         document.convertToFoundDocument(document.version, newData);
         // Local application sets state 1 and then resets the version to EPOCH. The remote path
         // sets state 2 and keeps the server version.
         document.documentState = 1;
         document.version = SnapshotVersion.EPOCH;
         // Once the set applies, null is returned instead of the incoming mask. When the
         // precondition fails, the mask comes back unchanged.
         previousMask = null;
      }

      return previousMask;
   }

   @Override
   public final void applyToRemoteDocument(MutableDocument document, MutationResult result) {
      this.verifyKeyMatches(document);
      ObjectValue newData = new ObjectValue(this.value.buildProto());
      newData.setAll(this.serverTransformResults(document, result.transformResults));
      // Applied without a precondition check, unlike the local path.
      document.convertToFoundDocument(result.version, newData);
      document.documentState = 2;
   }

   @Override
   public final FieldMask getTransformResults() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // Requires exactly the same class, not just an instanceof match.
         if (other != null && SetMutation.class == other.getClass()) {
            SetMutation mutation = (SetMutation)other;
            if (!this.hasSameKeyAndPrecondition(mutation) || !this.value.equals(mutation.value) || !this.fieldTransforms.equals(mutation.fieldTransforms)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // fieldTransforms is left out of the hash. Equal objects still hash alike, because equals
      // compares it as well.
      return this.keyAndPreconditionHashCode() * 31 + this.value.hashCode();
   }

   public final ObjectValue getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SetMutation{");
      builder.append(this.keyAndPreconditionToString());
      builder.append(", value=");
      builder.append(this.value);
      builder.append("}");
      return builder.toString();
   }
}
