/*
 * Handles clicks for a WriterStatusMenuFragment dialog. Kinds 0 and 1 only dismiss it, while any
 * other kind first opens the fragment's post URL through Analytics4.openFacebookLink.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final WriterStatusMenuFragment target;

    public DialogClickListener2(WriterStatusMenuFragment writerStatusMenuFragment, int kind) {
        this.kind = kind;
        this.target = writerStatusMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        WriterStatusMenuFragment writerStatusMenuFragment;
        switch (this.kind) {
            case 0:
                // Only closes the dialog.
                break;
            case 1:
                break;
            default:
                WriterStatusMenuFragment writerStatusMenuFragment2 = this.target;
                // Without post data nothing is opened, but the dialog still closes.
                if (writerStatusMenuFragment2.postData != null) {
                    Analytics4.openFacebookLink(writerStatusMenuFragment2.getContext(), writerStatusMenuFragment2.postData.getPostUrl());
                    break;
                }
                break;
        }
        writerStatusMenuFragment = this.target;
        // Runs for every kind; this variant dismisses even after the fragment's state has been
        // saved.
        writerStatusMenuFragment.dismissAllowingStateLoss();
    }
}
