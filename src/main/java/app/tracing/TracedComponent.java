/*
 * Firebase component factory that keeps a component's name and the original component. It creates
 * instances by delegating to TracingComponentRegistrar.runTraced, so each creation runs inside a
 * trace section with that name.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {

    public final String word;
    public final Component<?> component;

    public TracedComponent(String word, Component<?> component) {
        this.word = word;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return TracingComponentRegistrar.runTraced(word, component, container);
    }
}
