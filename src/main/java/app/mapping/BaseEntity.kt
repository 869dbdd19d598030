package app.mapping

/**
 * Base of the app's domain entities (settings, locks, payments, lucky wheel, user); the data
 * classes that extend it declare all their fields themselves.
 */
abstract class BaseEntity
