package unnamed

/** Posted when the night mode setting changed; screens recreate themselves. */
class NightModeUpdateEvent
