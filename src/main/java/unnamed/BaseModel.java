package unnamed;

/**
 * Base of the JSON models in this package (as app.util.BaseModel is for the app's); the classes
 * that extend it declare all their fields themselves.
 */
public abstract class BaseModel {
}
