/*
 * Reacts to a finished link-generation job on an ExportWordFragment. It re-enables the fragment's
 * four action buttons and, when the job holds a response, shows the export data and a success
 * message.
 */
package unnamed;

import app.presenter.DataChangeListener;
import com.new4english.learnenglish.R;

public final class GeneratedLinkListener implements DataChangeListener {
    public final ExportWordFragment fragment;

    public GeneratedLinkListener(ExportWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChanged() {
        ExportWordFragment exportWordFragment = this.fragment;
        // The buttons are re-enabled before the null check, so they come back even when the job
        // produced no value.
        ExportWordFragment.setViewsEnabled(true, exportWordFragment.downloadButton, exportWordFragment.copyButton, exportWordFragment.shareButton, exportWordFragment.getLinkButton);
        ApiResponse7 apiResponse7 = exportWordFragment.folderExportJob.value;
        if (apiResponse7 != null) {
            // The value is cast to DataResponse3, so any other ApiResponse7 type throws
            // ClassCastException.
            exportWordFragment.bindExportInfo(((DataResponse3) apiResponse7).getData());
            exportWordFragment.linkStatusView.setVisibility(0);
            exportWordFragment.linkStatusView.setText(exportWordFragment.getString(R.string.msg_gen_link_success));
        }
    }
}
