package unnamed

/** The last row, which sits flush with the bottom bar. */
object FooterContent : ShadowingRowContent
