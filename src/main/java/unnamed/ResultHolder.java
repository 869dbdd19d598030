package unnamed;

import java.util.ArrayList;

/**
 * Holds a list of items together with a flag and a message.
 */
public final class ResultHolder {
    /**
     * Fields hold null, false and null until assigned.
     */
    public ArrayList items;
    public boolean valid;
    public String message;
}
