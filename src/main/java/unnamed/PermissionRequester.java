/*
 * Requests runtime permissions and shows a rationale dialog for a host object stored as primary.
 * Each method switches on type and casts primary to Activity or Fragment accordingly, so a host
 * that does not match its type fails with ClassCastException on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PermissionRequester extends PlayerBase {
    // 0: the host is an activity, otherwise it is a fragment
    public final int type;

    public PermissionRequester(Object obj, int i) {
        this.type = i;
        super(obj, 8);
    }

    @Override
    public final void requestPermissions2(int requestCode, String... permissions) {
        switch (this.type) {
            case 0:
                a9.H0((Activity) this.primary, permissions, requestCode);
                return;
            default:
                ((Fragment) this.primary).requestPermissions(permissions, requestCode);
                return;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.type) {
            case 0:
                return (Context) this.primary;
            default:
                // Fragment.getActivity returns null while the fragment is not attached, so this
                // may return null.
                FragmentActivity activity = ((Fragment) this.primary).getActivity();
                return activity;
        }
    }

    @Override
    public final boolean canHandle(String permission) {
        switch (this.type) {
            case 0:
                return a9.K0((Activity) this.primary, permission);
            default:
                return ((Fragment) this.primary).shouldShowRequestPermissionRationale(permission);
        }
    }

    @Override
    public final void showRationaleDialog(String rationale, String positiveButton, String negativeButton, int theme, int requestCode, String... permissions) {
        FragmentManager fm;
        switch (this.type) {
            case 0:
                // An activity host must be an AppCompatActivity here, though other methods only
                // need Activity; a fragment host uses its child manager.
                fm = ((AppCompatActivity) this.primary).getSupportFragmentManager();
                break;
            default:
                fm = ((Fragment) this.primary).getChildFragmentManager();
                break;
        }
        // An AlertDialogFragment already under the rationale tag blocks a second dialog, so
        // repeated calls show one at a time.
        if (fm.findFragmentByTag("RationaleDialogFragmentCompat") instanceof AlertDialogFragment) {
            Log.d("BSPermissionsHelper", "Found existing fragment, not showing rationale.");
            return;
        }
        AlertDialogFragment fragment = new AlertDialogFragment();
        // Every parameter goes into the arguments bundle under its own key, so the fragment
        // carries them with it.
        Bundle args = HashUtils2.bundleOf("positiveButton", positiveButton, "negativeButton", negativeButton);
        args.putString("rationaleMsg", rationale);
        args.putInt("theme", theme);
        args.putInt("requestCode", requestCode);
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        // the dialog cannot be shown once the state has been saved
        if (fm.isStateSaved()) {
            // The fragment built above is simply discarded in that case.
            return;
        }
        fragment.show(fm, "RationaleDialogFragmentCompat");
    }
}
