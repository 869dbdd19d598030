package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.new4english.learnenglish.R;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Firebase Remote Config's internals (the "firebase" namespace instance, its settings and the defaults-XML parser)
 * as the shrinker inlined them into AppConfig.initRemoteConfig, moved here with their lines kept; AppConfig calls the
 * Remote Config API (the stand-in) instead.
 */
final class AppConfigLibraryCopies {
    static AppConfig instance;

    static AppConfig initRemoteConfig() {
        if (instance == null) {
            AppConfig config = new AppConfig('\u0000', 8);
            ConfigStore store = ((ClientRegistry) InstallationClient.getInstance().get(ClientRegistry.class)).forNamespace("firebase");
            config.primary = store;
            FlagConfig flags = new FlagConfig();
            long j = 3600;
            if (j < 0) {
                throw new IllegalArgumentException(SdkHelpers.surround(j, "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"));
            }
            flags.minFetchIntervalSeconds = j;
            FlagConfig flagsCopy = new FlagConfig(flags);
            Tasks.call(store.executor, new FutureCompletionTask(2, store, flagsCopy));
            Context context = store.context;
            HashMap map = new HashMap();
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                    String str = null;
                    String str2 = null;
                    String strText = null;
                    for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            str2 = xml.getName();
                        } else if (eventType == 3) {
                            if (xml.getName().equals("entry")) {
                                if (str != null && strText != null) {
                                    map.put(str, strText);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                str = null;
                                strText = null;
                            }
                            str2 = null;
                        } else if (eventType == 4 && str2 != null) {
                            char c = 65535;
                            int iHashCode = str2.hashCode();
                            if (iHashCode != 106079) {
                                if (iHashCode == 111972721 && str2.equals("value")) {
                                    c = 1;
                                }
                            } else if (str2.equals("key")) {
                                c = 0;
                            }
                            if (c == 0) {
                                str = xml.getText();
                            } else if (c != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                strText = xml.getText();
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            Task task = null;
            try {
                ConfigBuilder builder = ConfigResponse.newBuilder();
                builder.configs = new JSONObject(map);
                Task task2 = store.defaultsStore.put(builder.build());
                Delegate delegate = new Delegate(29);
                task = task2.onSuccessTask(Lookup.INSTANCE, delegate);
            } catch (JSONException e2) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                task = Tasks.forResult(null);
            }
            config.secondary = task;
            instance = config;
        }
        return instance;
    }

}
