package unnamed;

/**
 * A writing tool's handler (ToolDispatcher picks one by the tool's gate type): given the tool
 * and the chain's next step, which it runs when the tool may open.
 */
public interface DataReadyListener {
    void onDataReady(OfferLink link, DeferredAction2 action);
}
