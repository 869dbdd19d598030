package app.mapping

/**
 * A dialog that a view model asks its screen to show: title, message, the two button labels, and
 * for each button the action code and payload handed back when it is pressed.
 */
data class DialogData(
    val title: String? = null,
    val message: String? = null,
    val positiveMessage: String? = null,
    val negativeMessage: String? = null,
    val positiveAction: Int? = null,
    val positiveObject: Any? = null,
    val negativeAction: Int? = null,
    val negativeObject: Any? = null
)
