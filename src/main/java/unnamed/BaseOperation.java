/*
 * Abstract subtype of ApiRequest2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseOperation extends ApiRequest2 {
}
