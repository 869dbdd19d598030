package unnamed;

/**
 * Adds nothing to ApiRequest2; it only serves as a shared base type.
 */
public abstract class BaseModel extends ApiRequest2 {
}
