/*
 * Precompiles two regular expressions for testing URL scheme names.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class UrlPatterns {
    /**
     * Matches exactly https or wss.
     */
    public static final Pattern secureSchemePattern = Pattern.compile("^(http|ws)s$");
    /**
     * ^ binds only to http and $ only to ws, so matches() accepts exactly http or ws.
     */
    public static final Pattern httpOrWsPattern = Pattern.compile("^http|ws$");

}
