package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds one ImportDocumentFragment; the reference is final and set only here.
 */
public final class DelegateHolder {
    public final ImportDocumentFragment delegate;

    public DelegateHolder(ImportDocumentFragment fragment) {
        delegate = fragment;
    }

    /**
     * A book picked with the file chooser (Android 10 and earlier) is imported like one from the
     * system picker: copied into the external cache directory (the import task deletes a copy
     * whose name it rejects, never the picked file), then the import task runs. A failed copy
     * imports nothing.
     */
    public void onFileChosen(File file) {
        File copy = new File(delegate.requireContext().getExternalCacheDir(), file.getName());
        try (InputStream input = new FileInputStream(file); OutputStream output = new FileOutputStream(copy)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return;
        }
        delegate.fileName = file.getName();
        delegate.filePath = copy.getAbsolutePath();
        LoadingController.getInstance().runTask(new BookTask(delegate, 1));
    }
}
