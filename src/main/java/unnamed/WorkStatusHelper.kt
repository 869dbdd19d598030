/*
 * Gets a reason code for a cart state by filtering trackers for that state and feeding them into a
 * combined flow. The latest value collected is taken as ConstraintsNotMet, and its reason is
 * returned.
 */
package unnamed

abstract class WorkStatusHelper{
	companion object{
		val TAG: String = Logger2.tagWithPrefix("ConstraintTrkngWrkr")
		suspend fun fetchResultCode(source: MultiSourceAdapter, state: CartState): Int {
			val trackers =
				source.filterTrackers(state)
			val task =
				MultiCaseSuspendTask(state, null, 1)
			val operatorFlow =
				OperatorFlow(trackers, task, 3)
			val combined = CombinedFlow(operatorFlow, 0)
			val notMet = FlowBuilders.collectLatest(combined) as ConstraintsNotMet
			return notMet.reason
		}}	
	}
