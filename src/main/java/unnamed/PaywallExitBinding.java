/*
 * Holds direct references to the views of the paywall_exit layout, whose root is a LinearLayout,
 * so they are looked up once instead of on each use. Both inflate overloads inflate the layout,
 * optionally add its root to a parent, and hand that root to bind. bind looks up every required
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * fields are final and are set only through the private constructor, so a binding exists only when
 * all ten child views were found.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout paywall_exit (the class the view-binding compiler writes for it). */
public final class PaywallExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final View heroBackground;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View exitLeave;

    @NonNull
    public final View exitScrim;

    @NonNull
    public final FrameLayout contentContainer;

    private PaywallExitBinding(@NonNull LinearLayout rootView, @NonNull View indicatorView, @NonNull View heroBackground, @NonNull ImageView giftImage, @NonNull TextView discountText, @NonNull Button ctaButton, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull View exitLeave, @NonNull View exitScrim, @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.heroBackground = heroBackground;
        this.giftImage = giftImage;
        this.discountText = discountText;
        this.ctaButton = ctaButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.exitLeave = exitLeave;
        this.exitScrim = exitScrim;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that was passed to bind; the cast there makes it a LinearLayout.
        return rootView;
    }

    @NonNull
    public static PaywallExitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller is left to place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout's own root rather than
        // the parent, which is what bind needs. A true attachToParent needs a non-null parent,
        // because the root is then added to it here.
        View root = inflater.inflate(R.layout.paywall_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallExitBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the code after the labelled block can report
        // which view was missing.
        int id;
        // Each failed lookup breaks out of this block. The return at its end is reached only when
        // all ten views were found.
        missingId: {
            id = R.id.indicator_view;
            View indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }
            id = R.id.hero_background;
            View heroBackground = ViewBindings.findChildViewById(rootView, id);
            if (heroBackground == null) {
                break missingId;
            }
            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.cta_button;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.exit_leave;
            View exitLeave = ViewBindings.findChildViewById(rootView, id);
            if (exitLeave == null) {
                break missingId;
            }
            id = R.id.exit_scrim;
            View exitScrim = ViewBindings.findChildViewById(rootView, id);
            if (exitScrim == null) {
                break missingId;
            }
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // The cast expects the layout root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new PaywallExitBinding((LinearLayout) rootView, indicatorView, heroBackground, giftImage, discountText, ctaButton, titleText, messageText, exitLeave, exitScrim, contentContainer);
        }
        // Turns the numeric id of the first missing view into its full resource name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
