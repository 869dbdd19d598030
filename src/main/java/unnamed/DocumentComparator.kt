/*
 * Orders two documents by each order-by entry in turn: the entry's expression is evaluated on both
 * with the value extractor, and the first pair of keys that differ decides, negated unless the
 * direction is ascending. Keys equal on every entry, or an empty array, give 0.
 */
package unnamed

import com.google.firebase.firestore.model.MutableDocument
import java.util.Comparator

/** Compares two documents using a list of ordered bys. */
class DocumentComparator(
  private val orderBys: Array<ExprWithDirection>,
  private val valueExtractor: AppTaskHandler,
) : Comparator<MutableDocument> {
  override fun compare(lhs: MutableDocument, rhs: MutableDocument): Int {
    for (orderBy in orderBys) {
      val key: ExprFunction = orderBy.expr.valueFunction(valueExtractor)
      val cmp = key(lhs) as AccessPolicy
      val rhsKey: ExprFunction = orderBy.expr.valueFunction(valueExtractor)
      val rhsValue = rhsKey(rhs) as AccessPolicy
      // Results flagged either way compare as the null value
      val lVal: FirestoreValue =
        if (cmp.isEnabled || cmp.isVisible) FirestoreValues.NULL_VALUE else cmp.priority!!
      val rVal: FirestoreValue =
        if (rhsValue.isEnabled || rhsValue.isVisible) FirestoreValues.NULL_VALUE else rhsValue.priority!!
      val comp: Int = FirestoreValues.compare(lVal, rVal)
      if (comp != 0) {
        return if (orderBy.dir == Direction.ASCENDING) comp else -comp
      }
    }
    return 0
  }
}
