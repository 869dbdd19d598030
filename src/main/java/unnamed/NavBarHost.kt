package unnamed

/** A host whose bottom nav a screen can hide while the keyboard is up (HostActivity: navHidden, updateBottomNav). */
interface NavBarHost
