/*
 * Holds a fixed, shared set of URI scheme names covering web, script, file, messaging and
 * app-store schemes, exposed through a static getter.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Set;

public abstract class BlockedSchemes {
   /**
    * Every entry is lowercase and Set lookup is case-sensitive, so a scheme such as HTTPS matches
    * only after it is lowercased.
    */
   public static final Set SCHEMES = ArraysKt.toSet(new String[]{"http", "https", "javascript", "data", "file", "content", "intent", "blob", "about", "market", "itms-apps", "itms-appss", "android-app", "vbscript", "view-source", "jar", "ws", "wss", "ftp", "tel", "sms", "mailto", "itms-services", "itms", "itmss", "x-safari-http", "x-safari-https", "googlechrome", "googlechromes", "facetime", "facetime-audio", "ssh", "sftp", "smb", "ldap", "prefs", "app-settings", "maps", "shortcuts"});

   public static Set getSchemes() {
      return SCHEMES;
   }
}
