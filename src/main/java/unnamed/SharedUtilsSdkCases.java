package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Fyber Ignite SDK code merged into {@link SharedUtils}: its version-response parser, which no file of the tree calls. Kept as it stood; left out of the build. */
final class SharedUtilsSdkCases {
   public static ConnectionResult2 parseIgniteVersion(JSONObject json) {
      String version = "";
      boolean supportsGetProperty = false;
      try {
         if(json.has("data")) {
            JSONObject data = json.optJSONObject("data");
            if(data != null) {
               version = data.optString("igniteVersion", "");
               if(data.has("features")) {
                  JSONArray features = data.optJSONArray("features");
                  if(features != null) {
                     for(int i = features.length() - 1; i >= 0; --i) {
                        JSONObject feature = features.optJSONObject(i);
                        if(feature.has("type") && "GET_PROPERTY".equalsIgnoreCase(feature.optString("type", ""))) {
                           supportsGetProperty = true;
                           break;
                        }
                     }
                  }
               }
            }
         }
      }
      catch(Exception exception) {
         DelegatingCallback2.logWarning("IgniteVersionParser: exception on parse: %s", new Object[]{exception.getMessage()});
      }
      return new ConnectionResult2(supportsGetProperty, version);
   }
}
