package unnamed

/**
 * The install-referrer outcome: [Send] carries the referrer string, AmazonDevice marks an Amazon
 * device; callers tell the outcomes apart by type only.
 */
interface Marker
