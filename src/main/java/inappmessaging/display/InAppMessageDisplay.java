/*
 * Adapts the display interface to a concrete displayer bound to one activity. Each displayMessage
 * call forwards the message and callbacks, together with the stored displayer and activity, to the
 * static showMessage.
 */
package inappmessaging.display;

import callbacks.DisplayCallbacks;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import model.InAppMessage;

public final class InAppMessageDisplay implements FirebaseInAppMessagingDisplay {
    /**
     * Fully qualified because its simple name clashes with the imported interface that this class
     * implements.
     */
    public final com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay displayer;
    public final Activity activity;

    public InAppMessageDisplay(com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay displayer, Activity activity) {
        this.displayer = displayer;
        this.activity = activity;
    }

    @Override
    public final void displayMessage(InAppMessage message, DisplayCallbacks callbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.showMessage(this.displayer, this.activity, message, callbacks);
    }
}
