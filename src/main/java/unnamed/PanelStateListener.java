package unnamed;

/**
 * Hears the dictionary panel of SlidingUpPanelLayout: every change of its slide offset (0 closed, 1 open) and
 * the state it settles in.
 */
public interface PanelStateListener {
    void onPanelSlide(float offset);

    void onPanelExpanded();

    void onPanelCollapsed();

    void onPanelOpened();

    void onPanelHidden();
}
