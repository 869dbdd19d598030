package app.util

/**
 * Base of the app's JSON models (requests and the server's data models); the classes that extend
 * it declare all their fields themselves.
 */
abstract class BaseModel
