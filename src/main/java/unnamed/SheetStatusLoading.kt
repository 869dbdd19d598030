package unnamed

/** The session status while a request runs; the sheet shows its loading state from it. */
data class SheetStatusLoading(val isLoading: Boolean)
