package unnamed;

/** A host whose floating tab bar overlays its content; screens pad themselves by the bar's bottom inset. */
public interface BottomBarHost {
    TabBarOverlayController getTabBarOverlay();
}
