/*
 * Mutable holder pairing a name with a map of headers.
 */
package unnamed;

import java.util.Map;

public final class HeaderEntry {

   public String name;
   public Map headers;

   public final String getName() {
      return this.name;
   }
}
