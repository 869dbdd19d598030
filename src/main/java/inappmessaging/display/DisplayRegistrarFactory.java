/*
 * Component factory that hands building the in-app message display to the registrar's static
 * buildDisplay, passing along the stored registrar and the container that asks for it.
 */
package inappmessaging.display;

import components.ComponentContainer;
import components.ComponentFactory;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class DisplayRegistrarFactory implements ComponentFactory {
    public final FirebaseInAppMessagingDisplayRegistrar registrar;

    public DisplayRegistrarFactory(FirebaseInAppMessagingDisplayRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return FirebaseInAppMessagingDisplayRegistrar.buildDisplay(this.registrar, container);
    }
}
