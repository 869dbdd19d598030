/*
 * Declares an interface that adds nothing to BaseStateHolder.
 */
package unnamed;

public interface IeltsListenStateHolder extends BaseStateHolder {}
