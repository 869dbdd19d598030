/*
 * Holds the views of the vocab_practice layout so callers reach them as fields. Both inflate
 * overloads load the layout, optionally add it to a parent, and pass the root to bind. bind looks
 * up five required child views by id and builds the binding only when all are present. A missing
 * view ends with a NullPointerException naming its resource.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout vocab_practice (the class the view-binding compiler writes for it). */
public final class VocabPracticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View vpBtnBack;

    @NonNull
    public final View vpBtnInfo;

    @NonNull
    public final View vpBtnPro;

    @NonNull
    public final ImageView vpImgAvatar;

    @NonNull
    public final View vpContent;

    private VocabPracticeBinding(@NonNull LinearLayout rootView, @NonNull View vpBtnBack, @NonNull View vpBtnInfo, @NonNull View vpBtnPro, @NonNull ImageView vpImgAvatar, @NonNull View vpContent) {
        this.rootView = rootView;
        this.vpBtnBack = vpBtnBack;
        this.vpBtnInfo = vpBtnInfo;
        this.vpBtnPro = vpBtnPro;
        this.vpImgAvatar = vpImgAvatar;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VocabPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VocabPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself, so bind always gets the layout's
        // own root; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.vocab_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VocabPracticeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id holds the first missing view's
        // id; if only vp_btn_info is absent, its name goes into the message.
        missingId: {
            id = R.id.vp_btn_back;
            View vpBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (vpBtnBack == null) {
                break missingId;
            }
            id = R.id.vp_btn_info;
            View vpBtnInfo = ViewBindings.findChildViewById(rootView, id);
            if (vpBtnInfo == null) {
                break missingId;
            }
            id = R.id.vp_btn_pro;
            View vpBtnPro = ViewBindings.findChildViewById(rootView, id);
            if (vpBtnPro == null) {
                break missingId;
            }
            id = R.id.vp_img_avatar;
            ImageView vpImgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (vpImgAvatar == null) {
                break missingId;
            }
            id = R.id.vp_content;
            View vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }
            // Reached only when all five views were found; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new VocabPracticeBinding((LinearLayout) rootView, vpBtnBack, vpBtnInfo, vpBtnPro, vpImgAvatar, vpContent);
        }
        // getResourceName returns the full package:type/entry form, which makes the message easy
        // to match to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
