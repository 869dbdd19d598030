package app.errors

import app.mapping.DialogData

/**
 * An error to be shown as the dialog errorBundle describes.
 */
class DialogException(val errorBundle: DialogData) : RuntimeException(errorBundle.message)
