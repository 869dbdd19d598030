/*
 * Wraps Firebase component creation in Android trace sections. processRegistrar returns the
 * registrar's components in their original order, giving each named component a TracedComponent
 * factory. That factory calls back into runTraced with the original component, which opens a
 * section named after it, runs the original factory and closes the section.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    public static Object runTraced(String word, Component<?> component, ComponentContainer container) {
        return runTracedSection(word, component, container);
    }

    private static Object runTracedSection(String word, Component<?> component, ComponentContainer container) {
        // The finally block closes the section even when the factory throws, keeping begin and end
        // calls paired.
        try {
            TraceSections.beginSection(word);
            return component.getFactory().create(container);
        } finally {
            TraceSections.endSection();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = componentRegistrar.getComponents();
        final List<Component<?>> tracedComponents = new ArrayList<>();

        // Components with a name get a factory that wraps creation in a trace section
        for (Component<?> component : components) {
            String word = component.getName();
            if (word != null) {
                // TracedComponent receives the component as it was before withFactory, so
                // runTraced calls the original factory rather than the wrapper; components without
                // a name pass through unchanged.
                component = component.withFactory(new TracedComponent(word, component));
            }
            tracedComponents.add(component);
        }

        return tracedComponents;
    }
}
