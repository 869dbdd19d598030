/*
 * Handles clicks for the export screen's buttons. Each instance serves one button, picked by the
 * action number given at construction. Action 0 downloads, 1 goes back, 2 starts getting a share
 * link, 3 shares the link, and any other value copies it to the clipboard. Every branch reads or
 * changes state on the ExportWordFragment it holds, such as its buttons, status views, link URL
 * and folder export job.
 */
package unnamed;

import app.resources2.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

public final class ActionClickListener7 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 to 3 have their own cases, and every other value,
     * negatives included, falls to the clipboard copy.
     */
    public final int action;
    public final ExportWordFragment fragment;

    public ActionClickListener7(ExportWordFragment ewf, int i) {
        this.action = i;
        this.fragment = ewf;
    }

    @Override
    public final void onClick(View view1) {
        switch (this.action) {
            case 0:
                // The storage permission is only requested below API 33.
                if (Build.VERSION.SDK_INT < 33
                        && AppUtils4.checkPermissionCompat(this.fragment.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // A nonzero permission result counts as not granted. The download is then not
                    // started here; the fragment gets request code 1001 with the permission
                    // result.
                    this.fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
                    return;
                }
                this.fragment.startDownload();
                break;
            case 1:
                // When the fragment is not resumed, the back click does nothing.
                if (this.fragment.isResumed()) {
                    this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    break;
                }
                break;
            case 2:
                // Without pro access, only the upgrade dialog opens, tagged "get_link_vocabulary",
                // and no view changes.
                if (!App.hasProAccess()) {
                    ActivityUtils.showUpgradeDialog(this.fragment.getContext(), "get_link_vocabulary");
                } else {
                    // Disables all four action buttons so no other action can start while the link
                    // is pending, then shows the wait message.
                    ExportWordFragment.setViewsEnabled(false, this.fragment.downloadButton, this.fragment.copyButton, this.fragment.shareButton, this.fragment.getLinkButton);
                    this.fragment.getLinkStatusView.setText(this.fragment.getString(R.string.mag_wait_get_link));
                    this.fragment.getLinkStatusView.setVisibility(0);
                    // Cancels the running folder export and hides its folder view (8 is
                    // View.GONE).
                    this.fragment.folderExportJob.cancel();
                    this.fragment.downloadFolderView.setVisibility(8);
                    break;
                }
                break;
            case 3:
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                // The folder name becomes the share subject and linkUrl the shared text, offered
                // through a system chooser.
                sendIntent.putExtra("android.intent.extra.SUBJECT", this.fragment.folder.getName());
                sendIntent.putExtra("android.intent.extra.TEXT", this.fragment.linkUrl);
                this.fragment.startActivity(Intent.createChooser(sendIntent, "Share URL"));
                break;
            default:
                ClipboardManager clipboard = (ClipboardManager) this.fragment.getActivity().getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText(this.fragment.getString(R.string.vocabulary), this.fragment.linkUrl);
                // When no clipboard service is returned, nothing is copied and no toast is shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.makeText(this.fragment.getContext(), R.string.msg_copied, 0).show();
                    break;
                }
                break;
        }
    }
}
