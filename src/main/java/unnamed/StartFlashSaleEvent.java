package unnamed;

/** Posted on the event bus when a flash sale starts, so the screens showing its badge redraw. */
public final class StartFlashSaleEvent {
}
