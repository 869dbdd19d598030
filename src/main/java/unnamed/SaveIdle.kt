package unnamed

/** Nothing is being saved: the save button shows the selected count. */
object SaveIdle : BaseSingleton()
