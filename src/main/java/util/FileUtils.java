/*
 * Static helpers for the app's storage, covering folders for audio, books and temporary speech
 * files under external storage. They create and recursively delete those folders, copy content
 * URIs into the cache, and check file-name and Base64 data-URI strings.
 */
package util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** Creates the audio and book folders that downloads are written to. */
    public static void initialize() {
        new File(getAudioDir()).mkdirs();
        new File(getBookDir()).mkdirs();
    }

    public static void clearTempFiles() {
        deleteRecursively(new File(getTmpSpeakDir()));
    }

    public static String copyUriToCache(Context context, Uri uri, String fileName) {
        File newFile = new File(context.getExternalCacheDir(), fileName);
        // copyStream swallows every failure, so this path comes back even when nothing was
        // written.
        copyStream(uri, newFile, context);
        return newFile.getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.delete();
    }

    public static void deleteRecursively(File root) {
        if (root == null)
            return;

        // Children go first so each directory is empty when its own delete runs; a null listing,
        // as for an unreadable directory, skips that step.
        if (root.isDirectory() && root.listFiles() != null && root.listFiles().length > 0) {
            for (File child : root.listFiles()) {
                deleteRecursively(child);
            }
        }

        // A failed delete is ignored; nothing is reported back.
        root.delete();
    }

    public static String getBase64Payload(String combined) {
        if (!isBase64DataUri(combined)) {
            return "";
        }
        // The check above guarantees a comma, so parts[1] exists; it ends at any second comma.
        // "data:x;base64,AAAA" gives "AAAA".
        String[] parts = combined.split(",", -1);
        return parts[1];
    }

    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        // Returns the text after the last dot, or the whole name without one. "a.tar.gz" gives
        // "gz", and "a." gives "a" because split drops trailing empty parts.
        String[] parts = fileName.split("\\.");
        return parts[parts.length - 1];
    }

    public static boolean isBase64DataUri(String candidate) {
        if (TextUtils.isEmpty(candidate)) {
            return false;
        }
        return candidate.contains("base64,") ? true : false;
    }

    public static String getAudioDir() {
        // Empty string when the application instance is not set; otherwise a path under the
        // external files directory ending in a slash.
        return App.getInstance() != null ? App.getInstance().getExternalFilesDir(null) + "/audios/" : "";
    }

    public static String getBookDir() {
        return App.getInstance() != null ? App.getInstance().getExternalFilesDir(null) + "/book/" : "";
    }

    public static String getTmpSpeakDir() {
        return App.getInstance() != null ? App.getInstance().getExternalCacheDir() + "/tmpSpeak/" : "";
    }

    public static String getVocabDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/4E_Vocab/";
    }

    public static String getDefaultBookDir(){
        return getBookDir();
    }

    public static String getDefaultAudioDir(){
        return getAudioDir();
    }

    private static void copyStream(Uri uri, File dstFile, Context context) {
        // try-with-resources closes the descriptor and both streams; a null descriptor skips the
        // copy.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd != null) {
                FileDescriptor fd = pfd.getFileDescriptor();
                try (InputStream is = new FileInputStream(fd);
                     OutputStream os = new FileOutputStream(dstFile)) {
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    while ((count = is.read(buffer)) != -1) {
                        os.write(buffer, 0, count);
                    }
                    os.flush();
                }
            }
        } catch (Exception e) {

        }
    }
}
