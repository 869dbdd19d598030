/*
 * Supplies four distinct shared instances of a StateMarkerBase subclass that declares no members
 * of its own.
 */
package unnamed;

public final class SharedStateMarker extends StateMarkerBase {
    
    public static final SharedStateMarker FIRST = new SharedStateMarker();
   
    public static final SharedStateMarker SECOND = new SharedStateMarker();
   
    public static final SharedStateMarker THIRD = new SharedStateMarker();
    
    public static final SharedStateMarker FOURTH = new SharedStateMarker();
}
