/*
 * View for one user review, built by inflating a layout into itself and keeping references to its
 * title, user-name and content text views. The optional corner image is dimmed when the device is
 * in night mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class UserReviewView extends RelativeLayout {

    public final TextView titleView;
    public final TextView reviewContentView;
    public final TextView userNameView;

    public UserReviewView(final Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attachToRoot true makes the inflated views children of this
        // layout, so the findViewById calls below can find them.
        inflater.inflate(R.layout.item_user_review_view, this, true);

        titleView = (TextView) this.findViewById(R.id.title);
        userNameView = (TextView) this.findViewById(R.id.user_name);
        reviewContentView = (TextView) this.findViewById(R.id.review_content);

        ImageView reviewCornerView = (ImageView) this.findViewById(R.id.review_corner);
        // The corner image may be absent from the layout, so the alpha step is skipped when it is
        // not found.
        if (reviewCornerView != null) {
            Configuration configuration = this.getResources().getConfiguration();
            // Night mode is read by masking uiMode; with night on, the image drops to 32% opacity,
            // otherwise it stays fully opaque.
            reviewCornerView.setAlpha(
                (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    ? 0.32f
                    : 1.0f);
        }
    }
}
