package app.errors

import app.mapping.Tag

/**
 * Errors for named fields of a form: each tag names a view and the message to show on it.
 */
class TagsException(val list: List<Tag>) : RuntimeException()
