/*
 * Mutable record of one download: target file, request, callback, and done and cancelled flags.
 */
package unnamed;

import java.io.File;

public final class FileDownloadInfo {
    public File targetFile;
    public CallbackAdapter7 request;
    public ResultHandler callback;
    public boolean completed;
    public boolean cancelled;
}
