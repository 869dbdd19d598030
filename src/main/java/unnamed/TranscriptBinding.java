/*
 * Gives typed access to the views of the transcript layout. Either inflate overload inflates
 * R.layout.transcript and hands the root to bind, and bind may also be called on a view inflated
 * elsewhere. bind looks up twenty-five required children by id in a fixed order and builds the
 * binding only when every one is found. The first absent id ends the lookup with a
 * NullPointerException naming that resource. The root itself must be a LinearLayout, and getRoot
 * returns it.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout transcript (the class the view-binding compiler writes for it). */
public final class TranscriptBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it is given to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by R.id.root_layout. It is a different view from rootView and is held only as
     * a plain View.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * The transcript list. bind sets no adapter or layout manager on it, so the screen using the
     * binding has to supply both.
     */
    @NonNull
    public final RecyclerView rvTranscript;

    /**
     * Held as a plain View, like seekBar and rootLayout, so callers must cast it before using any
     * subclass methods.
     */
    @NonNull
    public final View scrollParts;

    @NonNull
    public final LinearLayout layoutPlayer;

    @NonNull
    public final LinearLayout layoutControls;

    @NonNull
    public final LinearLayout layoutParts;

    @NonNull
    public final LinearLayout layoutLang;

    @NonNull
    public final Button btnLangEn;

    @NonNull
    public final Button btnLangBi;

    @NonNull
    public final Button btnFollow;

    @NonNull
    public final Button btnSpeed;

    /**
     * An ImageView despite the btn prefix. Every other btn field is a Button.
     */
    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final Button btnBack10;

    @NonNull
    public final Button btnFwd10;

    @NonNull
    public final View seekBar;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvAudioLabel;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final LinearLayout layoutMessage;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvMessageBody;

    @NonNull
    public final Button btnMessageAction;

    /**
     * Private, so instances come only from bind after every view has been found. No field is
     * therefore ever null.
     */
    private TranscriptBinding(@NonNull LinearLayout rootView, @NonNull View rootLayout, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvTranscript, @NonNull View scrollParts, @NonNull LinearLayout layoutPlayer, @NonNull LinearLayout layoutControls, @NonNull LinearLayout layoutParts, @NonNull LinearLayout layoutLang, @NonNull Button btnLangEn, @NonNull Button btnLangBi, @NonNull Button btnFollow, @NonNull Button btnSpeed, @NonNull ImageView btnPlay, @NonNull Button btnBack10, @NonNull Button btnFwd10, @NonNull View seekBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvAudioLabel, @NonNull TextView tvTotalTime, @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutLoading, @NonNull TextView tvMessageTitle, @NonNull TextView tvMessageBody, @NonNull Button btnMessageAction) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvTranscript = rvTranscript;
        this.scrollParts = scrollParts;
        this.layoutPlayer = layoutPlayer;
        this.layoutControls = layoutControls;
        this.layoutParts = layoutParts;
        this.layoutLang = layoutLang;
        this.btnLangEn = btnLangEn;
        this.btnLangBi = btnLangBi;
        this.btnFollow = btnFollow;
        this.btnSpeed = btnSpeed;
        this.btnPlay = btnPlay;
        this.btnBack10 = btnBack10;
        this.btnFwd10 = btnFwd10;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvAudioLabel = tvAudioLabel;
        this.tvTotalTime = tvTotalTime;
        this.layoutMessage = layoutMessage;
        this.layoutLoading = layoutLoading;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageBody = tvMessageBody;
        this.btnMessageAction = btnMessageAction;
    }

    /**
     * Returns the same LinearLayout that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML have nothing to be
     * resolved against and are ignored. Use the three-argument form when the root's size must
     * follow the layout.
     */
    @NonNull
    public static TranscriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static TranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, so its return value is always the layout
        // root rather than the parent. Passing parent still lets the root's layout params be built
        // for that parent.
        View root = inflater.inflate(R.layout.transcript, parent, false);
        if (attachToParent) {
            // The root is attached before bind checks the children, so if bind throws, the root
            // has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root LinearLayout. A root of another type passes the child
     * lookups but fails the cast in the final return with a ClassCastException.
     */
    @NonNull
    public static TranscriptBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the failure path after the block can name it.
        int id;
        // A labelled block. Each missing view breaks out to the throw below it, and falling
        // through to the return means all twenty-five views were found.
        missingId: {
            id = R.id.root_layout;
            // findChildViewById searches rootView's descendants. Its generic result is cast at
            // each assignment, so a view of the wrong type under a matching id throws
            // ClassCastException instead of breaking out.
            View rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // Lookups run in a fixed order and only the first absent id is reported. For example,
            // if both tv_title and seek_bar were missing, the message would name tv_title, because
            // its lookup comes first.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.rv_transcript;
            RecyclerView rvTranscript = ViewBindings.findChildViewById(rootView, id);
            if (rvTranscript == null) {
                break missingId;
            }
            id = R.id.scroll_parts;
            View scrollParts = ViewBindings.findChildViewById(rootView, id);
            if (scrollParts == null) {
                break missingId;
            }
            id = R.id.layout_player;
            LinearLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayer == null) {
                break missingId;
            }
            id = R.id.layout_controls;
            LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutControls == null) {
                break missingId;
            }
            id = R.id.layout_parts;
            LinearLayout layoutParts = ViewBindings.findChildViewById(rootView, id);
            if (layoutParts == null) {
                break missingId;
            }
            id = R.id.layout_lang;
            LinearLayout layoutLang = ViewBindings.findChildViewById(rootView, id);
            if (layoutLang == null) {
                break missingId;
            }
            id = R.id.btn_lang_en;
            Button btnLangEn = ViewBindings.findChildViewById(rootView, id);
            if (btnLangEn == null) {
                break missingId;
            }
            id = R.id.btn_lang_bi;
            Button btnLangBi = ViewBindings.findChildViewById(rootView, id);
            if (btnLangBi == null) {
                break missingId;
            }
            id = R.id.btn_follow;
            Button btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.btn_speed;
            Button btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }
            id = R.id.btn_play;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }
            id = R.id.btn_back10;
            Button btnBack10 = ViewBindings.findChildViewById(rootView, id);
            if (btnBack10 == null) {
                break missingId;
            }
            id = R.id.btn_fwd10;
            Button btnFwd10 = ViewBindings.findChildViewById(rootView, id);
            if (btnFwd10 == null) {
                break missingId;
            }
            // seek_bar is taken as a plain View, so any seek behaviour needs a cast by the caller.
            id = R.id.seek_bar;
            View seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }
            id = R.id.tv_audio_label;
            TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioLabel == null) {
                break missingId;
            }
            id = R.id.tv_total_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }
            id = R.id.layout_message;
            LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }
            id = R.id.layout_loading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }
            id = R.id.tv_message_title;
            TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }
            id = R.id.tv_message_body;
            TextView tvMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageBody == null) {
                break missingId;
            }
            id = R.id.btn_message_action;
            Button btnMessageAction = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageAction == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order exactly. Many parameters
            // share a type, such as the Buttons and TextViews, so a swap would still compile and
            // bind the wrong views.
            return new TranscriptBinding((LinearLayout) rootView, rootLayout, ivBack, tvTitle, rvTranscript, scrollParts, layoutPlayer, layoutControls, layoutParts, layoutLang, btnLangEn, btnLangBi, btnFollow, btnSpeed, btnPlay, btnBack10, btnFwd10, seekBar, tvCurrentTime, tvAudioLabel, tvTotalTime, layoutMessage, layoutLoading, tvMessageTitle, tvMessageBody, btnMessageAction);
        }
        // getResourceName gives the full name in package:type/entry form. When tv_title is absent,
        // for example, the message ends in ":id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
