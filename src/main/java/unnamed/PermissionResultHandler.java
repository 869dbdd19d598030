/*
 * Handles two results for an IeltsWritingTaskFragment: a fragment result selects the task at its
 * "taskIndex" in the fragment's view model, and a permission result starts dictation when granted
 * or otherwise shows the permission_mic_required string as a toast.
 */
package unnamed;

import app.resources2.ToastUtils;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements FragmentResultListener, ActivityResultCallback<Boolean> {
    public final IeltsWritingTaskFragment fragment;

    public PermissionResultHandler(IeltsWritingTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, final Bundle result) {
        int tab = IeltsWritingTaskFragment.defaultTab;
        Intrinsics.checkNotNullParameter(result, "result");
        // Bundle.getInt returns 0 when the key is absent, so a result without taskIndex selects
        // index 0.
        this.fragment.getViewModel().selectTask(result.getInt("taskIndex"));
    }

    @Override
    public void onActivityResult(Boolean granted) {
        int tab = IeltsWritingTaskFragment.defaultTab;
        IeltsWritingTaskFragment fragment = this.fragment;
        if (granted) {
            fragment.getViewModel().startDictation();
        } else {
            ToastUtils.make(fragment.requireContext(),
                    fragment.getString(R.string.permission_mic_required), 0).show();
        }
    }
}
