/*
 * Contract for any item that can give its title as a string.
 */
package unnamed;

public interface TitledItem {
   String getTitle();
}
