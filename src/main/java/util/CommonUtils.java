/*
 * Assorted static helpers covering random ids, stream copying and closing, and asset reading. It
 * also decodes Zstd and Base64, queries the device and keyboard, and formats durations and counts.
 * copyAssetToFile and readAssetText release their streams through closeQuietly in finally blocks,
 * and copyAssetToFile copies through the private copyStream loop.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.analytics.AppUtils;

import com.github.luben.zstd.Zstd;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class CommonUtils {

    /**
     * Builds a 15-character string, each character drawn at random from the constant's letters;
     * nothing about the device goes into it.
     */
    public static String DevicecID() {
        final String chars = "ghost";
        int length = 15;
        Random rnd = new Random();
        char[] text = new char[length];
        for (int i = 0; i < length; i++) {
            text[i] = chars.charAt(rnd.nextInt(chars.length()));
        }
        return new String(text);
    }


    /**
     * Null is ignored and a close failure is only printed, so this can run in a finally block for
     * streams never opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static float dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by display density: 16 dp at density 2.0 gives 32.0 px.
        return dp * displayMetrics.density;
    }

    public static boolean databaseExists(Context context, String name) {
        return context.getDatabasePath(name).exists();
    }

    public static boolean copyAssetToFile(Context context, String assetFile) {
        AssetManager assetManager = context.getAssets();

        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(assetFile);
            // The copy goes into the app files directory under the asset's own name, overwriting
            // any file there.
            File outFile = new File(AppUtils.getFilesDirPath(), assetFile);
            out = new FileOutputStream(outFile);
            copyStream(in, out);
            // Closing here as well lets a flush or close failure return false; closeQuietly then
            // runs again on the closed streams.
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        // read returns -1 only at end of stream; each chunk is written with its actual length, up
        // to 1024 bytes.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * originalDataSize sets the length of the buffer passed to Zstd.decompress. The String is built from
     * that whole buffer with the platform default charset, so the size must match the expected
     * output length.
     */
    public static String decompressZstdBase64(String combined, int originalDataSize) {
        byte[] compressData = Base64.decode(combined, Base64.DEFAULT);
        byte[] decompressedData = new byte[originalDataSize];
        Zstd.decompress(decompressedData, compressData);
        return new String(decompressedData);
    }

    public static String getAndroidId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void hideKeyboardFrom(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached view is made only to supply a window token.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isArmv7() {
        String arch = System.getProperty("os.arch");
        // Only the exact values armv7 and armv7l count; null or any other value gives false, and
        // only a match is logged.
        if (arch != null && (arch.equals("armv7") || arch.equals("armv7l"))) {
            AppUtils.logDeviceOsArch(arch);
            return true;
        } else {
            return false;
        }
    }

    public static String readAssetText(Context context, String fileName) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));

            StringBuilder sb = new StringBuilder();
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them:
                // lines "a" and "b" give "ab". Any I/O failure, such as a missing asset, returns
                // null.
                sb.append(mLine);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }
        return null;
    }

    // Parses a duration such as PT4M32S into h:mm:ss or m:ss
    public static String parseDurationToTime(String durationString) {
        String hour = "";
        String minute = "00";
        String second = "00";
        // Drops the leading two characters, so "PT4M32S" leaves "4M32S"; input shorter than two
        // throws.
        String leftOverString = durationString.substring(2);
        int indexHour = leftOverString.indexOf("H");
        if (indexHour > -1) {
            hour = leftOverString.substring(0, indexHour);
            // Keeps the rest from the H on and strips the H: "1H5M3S" gives hour "1" and leaves
            // "5M3S".
            leftOverString = leftOverString.substring(indexHour).replace("H", "");
        }
        int indexMinute = leftOverString.indexOf("M");
        if (indexMinute > -1) {
            minute = leftOverString.substring(0, indexMinute);
            leftOverString = leftOverString.substring(indexMinute).replace("M", "");
            // Minutes are padded to two digits only when hours are shown. 1H5M gives 1:05:00,
            // while 5M3S gives 5:03.
            if (hour.length() > 0 && minute.length() == 1) {
                minute = "0" + minute;
            }
        } else {
            // With no M, minutes are "00" under hours and "0" otherwise: PT45S gives 0:45.
            if (hour.length() > 0) {
                minute = "00";
            } else {
                minute = "0";
            }
        }
        int indexSecond = leftOverString.indexOf("S");
        if (indexSecond > -1) {
            second = leftOverString.substring(0, indexSecond);
            leftOverString = leftOverString.substring(indexSecond).replace("S", "");
            // Seconds are padded to two digits; with no S they stay "00".
            if (second.length() == 1) {
                second = "0" + second;
            }
        }
        if (hour.length() > 0) {
            return hour + ":" + minute + ":" + second;
        }
        return minute + ":" + second;
    }

    /**
     * Groups digits with the default locale's separator: 1234567 gives 1,234,567 in an English
     * locale.
     */
    public static String formatCount(int num) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        formatter.applyPattern("#,###,###,###");
        return formatter.format(num);
    }
}
