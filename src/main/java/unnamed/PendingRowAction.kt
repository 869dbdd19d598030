package unnamed

/** A row action held back until a prompt is answered: the row it acts on. */
data class PendingRowAction(val rowId: String)
