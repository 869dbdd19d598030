/*
 * Reads a JSON descriptor from the assets folder bm_networks/ and builds a PluginConfig only when
 * name, version, classpath and sdk_version are all non-empty. Each config it builds is cached in a
 * static map keyed by the config's id. Any failure, whether an empty name, an unreadable asset,
 * malformed JSON or a missing field, yields null instead of an exception.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class ConfigLoader {

    /**
     * The map is shared by all callers across threads. A later config with the same id replaces
     * the earlier entry.
     */
    public static final ConcurrentHashMap loadedConfigs = new ConcurrentHashMap<>();

    public static PluginConfig parseConfig(AssetManager assetManager, String configName) {
        PluginConfig config = null;
        try {
            // An empty or null configName returns null without touching the assets.
            if (!TextUtils.isEmpty(configName)) {
                String configText = readAssetText(assetManager, configName);
                if (!TextUtils.isEmpty(configText)) {
                    JSONObject jsonObject = new JSONObject(configText);
                    String jsonName = jsonObject.optString("name");
                    String jsonVersion = jsonObject.optString("version");
                    String jsonClasspath = jsonObject.optString("classpath");
                    String jsonSdkVersion = jsonObject.optString("sdk_version");
                    if (!TextUtils.isEmpty(jsonName) && !TextUtils.isEmpty(jsonVersion) && !TextUtils.isEmpty(jsonClasspath) && !TextUtils.isEmpty(jsonSdkVersion)) {
                        config = new PluginConfig(jsonName, jsonVersion, jsonClasspath, jsonSdkVersion);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Only successfully parsed configs are cached, so a failed parse leaves any earlier entry
        // for that id in place.
        if (config != null) {
            loadedConfigs.put(config.getId(), config);
        }
        return config;
    }


    /**
     * Reads the whole asset into memory in 1 KB reads and decodes it as UTF-8. It returns null on
     * failure: a failure to open the asset is logged through Logs.logError, while a failure during
     * reading returns null without logging.
     */
    public static String readAssetText(AssetManager assetManager, String configName) {
        try {
            InputStream is = assetManager.open("bm_networks/" + configName);
            Handler handler = AdExecutor.mainHandler;
            ByteArrayOutputStream stream = null;
            String configJSONStr;
            try {
                stream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = is.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
                configJSONStr = stream.toString("UTF-8");
            } catch (Throwable th) {
                AdExecutor.flushQuietly(stream);
                AdExecutor.closeQuietly(stream);
                AdExecutor.closeQuietly(is);
                return null;
            }
            AdExecutor.flushQuietly(stream);
            AdExecutor.closeQuietly(stream);
            AdExecutor.closeQuietly(is);
            return configJSONStr;
        } catch (Throwable th) {
            Logs.logError(th);
            return null;
        }
    }
}
