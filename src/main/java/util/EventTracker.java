/*
 * Both tracking methods have empty bodies, so calls record nothing.
 */
package util;

public class EventTracker {
    public static void trackEvent(String category,String event){
    }

    public static void trackScreen(String screenName ,String screenClassName){
    }
}
