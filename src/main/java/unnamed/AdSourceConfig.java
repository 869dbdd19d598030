/*
 * Describes an ad source by its name, ad units and priorities, and tests whether it accepts a
 * given lu8.
 */
package unnamed;

import java.util.List;

public abstract class AdSourceConfig {
    public abstract boolean accepts(lu8 document);

    public abstract List getAdUnits();

    public abstract String getName();

    public abstract List getPriorities();
}
