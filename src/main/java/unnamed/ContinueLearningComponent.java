/*
 * Declares an empty final component type that extends BaseComponent.
 */
package unnamed;

public final class ContinueLearningComponent extends BaseComponent {

}
