// Stands in for the Beacon SDK's banner state enum, which the tree does not hold (see README): the states BannerController,
// BannerView, TypedHolder2 and DispatchTask name. Order: BannerController.onResize switches on the ordinal (1 waits for
// layout, 3 shows, 4 and 6 are in flight, 5 waits to retry a resize) and its activeStates lists 1 to 6 in this order;
// IDLE is the initial state and COLLAPSED/DETACHED follow (their order is a guess).
package unnamed

enum class BannerState { IDLE, WAIT_LAYOUT, LOADING, SHOWING, REFRESHING, RESIZE_PENDING, RESIZING, COLLAPSED, DETACHED }
