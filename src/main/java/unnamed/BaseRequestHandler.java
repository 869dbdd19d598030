/*
 * Abstract subclass of ApiRequest2 that declares no members of its own.
 */
package unnamed;

public abstract class BaseRequestHandler extends ApiRequest2 {}
