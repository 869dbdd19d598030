package unnamed;

import android.content.ContextWrapper;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The book file picker of Android 10 and earlier: a list dialog of the files under the start
 * directory (external storage when none is given) whose names match the pattern; the picked file
 * goes to the import screen.
 */
public final class FileChooser {
    public final ContextWrapper context;

    public FileChooser(ContextWrapper context) {
        this.context = context;
    }

    public void show(DelegateHolder listener, String title, String startPath, String pattern) {
        File root = startPath != null ? new File(startPath) : Environment.getExternalStorageDirectory();
        List<File> files = new ArrayList<>();
        collect(root, Pattern.compile(pattern, Pattern.CASE_INSENSITIVE), files);
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName();
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(names, (dialog, which) -> listener.onFileChosen(files.get(which)))
                .show();
    }

    private static void collect(File dir, Pattern pattern, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, pattern, out);
            } else if (pattern.matcher(child.getName()).matches()) {
                out.add(child);
            }
        }
    }
}
