/*
 * Declares an open class with no members, which other types may extend.
 */
package app.pager

open class EmptyMarker
