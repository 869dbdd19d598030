package unnamed

/**
 * A screen that can start a mission (HomeFragment); MissionSheet looks for it among its parent
 * fragments and MissionLauncher starts the mission through it.
 */
interface EventListener5
