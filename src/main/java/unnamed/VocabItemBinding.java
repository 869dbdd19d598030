/*
 * Binds the vocab_item layout to typed fields: bind looks up each of 30 child views by id, and
 * both inflate overloads end in bind. Lookups run in a fixed order and stop at the first id not
 * found, whose resource name goes into a NullPointerException, so the caller learns which view the
 * layout lacks. The root must be a LinearLayout, since bind casts it. All fields are final and set
 * once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout vocab_item (the class the view-binding compiler writes for it). */
public final class VocabItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to LinearLayout, so a layout whose root is
     * another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first; if container_all is absent, bind throws naming that id before checking any
     * other view.
     */
    @NonNull
    public final FrameLayout containerAll;

    /**
     * Typed as plain View, as are several buttons and seekBar, so the binding accepts any view
     * class under that id and callers needing subclass methods must cast.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final TextView tvBody;

    /**
     * Java inserts a cast when the generic lookup result is assigned, so a layout with a different
     * class under this id fails with ClassCastException rather than a null.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout audioBar;

    @NonNull
    public final AppCompatImageView btnPlay;

    @NonNull
    public final View btnRewind;

    @NonNull
    public final View btnForward;

    @NonNull
    public final Button btnSpeed;

    @NonNull
    public final View btnLoop;

    @NonNull
    public final View seekBar;

    @NonNull
    public final FrameLayout scrollContainer;

    @NonNull
    public final View btnBack;

    @NonNull
    public final Button btnFontSize;

    @NonNull
    public final Button btnTranslate;

    @NonNull
    public final ImageView btnBookmark;

    @NonNull
    public final Button btnHighlight;

    @NonNull
    public final View btnShare;

    @NonNull
    public final Button btnRetry;

    /**
     * bind attaches no adapter or layout manager to this list or to suggestedWordsList; callers
     * must set both before items show.
     */
    @NonNull
    public final RecyclerView savedWordsList;

    @NonNull
    public final View savedWordsSection;

    @NonNull
    public final View btnSaveWords;

    @NonNull
    public final FrameLayout suggestedSection;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView suggestedWordsList;

    @NonNull
    public final TextView tvSuggestedTitle;

    @NonNull
    public final View suggestedHeader;

    @NonNull
    public final View suggestedContent;

    @NonNull
    public final TextView tvVocabCount;

    @NonNull
    public final ImageView ivSuggestedArrow;

    private VocabItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerAll, @NonNull View rootLayout, @NonNull TextView tvBody, @NonNull Toolbar toolbar, @NonNull FrameLayout audioBar, @NonNull AppCompatImageView btnPlay, @NonNull View btnRewind, @NonNull View btnForward, @NonNull Button btnSpeed, @NonNull View btnLoop, @NonNull View seekBar, @NonNull FrameLayout scrollContainer, @NonNull View btnBack, @NonNull Button btnFontSize, @NonNull Button btnTranslate, @NonNull ImageView btnBookmark, @NonNull Button btnHighlight, @NonNull View btnShare, @NonNull Button btnRetry, @NonNull RecyclerView savedWordsList, @NonNull View savedWordsSection, @NonNull View btnSaveWords, @NonNull FrameLayout suggestedSection, @NonNull FrameLayout content, @NonNull RecyclerView suggestedWordsList, @NonNull TextView tvSuggestedTitle, @NonNull View suggestedHeader, @NonNull View suggestedContent, @NonNull TextView tvVocabCount, @NonNull ImageView ivSuggestedArrow) {
        // Each field gets the view passed in the matching position; swapping two arguments of the
        // same type in bind's call would bind the wrong views without any error.
        this.rootView = rootView;
        this.containerAll = containerAll;
        this.rootLayout = rootLayout;
        this.tvBody = tvBody;
        this.toolbar = toolbar;
        this.audioBar = audioBar;
        this.btnPlay = btnPlay;
        this.btnRewind = btnRewind;
        this.btnForward = btnForward;
        this.btnSpeed = btnSpeed;
        this.btnLoop = btnLoop;
        this.seekBar = seekBar;
        this.scrollContainer = scrollContainer;
        this.btnBack = btnBack;
        this.btnFontSize = btnFontSize;
        this.btnTranslate = btnTranslate;
        this.btnBookmark = btnBookmark;
        this.btnHighlight = btnHighlight;
        this.btnShare = btnShare;
        this.btnRetry = btnRetry;
        this.savedWordsList = savedWordsList;
        this.savedWordsSection = savedWordsSection;
        this.btnSaveWords = btnSaveWords;
        this.suggestedSection = suggestedSection;
        this.content = content;
        this.suggestedWordsList = suggestedWordsList;
        this.tvSuggestedTitle = tvSuggestedTitle;
        this.suggestedHeader = suggestedHeader;
        this.suggestedContent = suggestedContent;
        this.tvVocabCount = tvVocabCount;
        this.ivSuggestedArrow = ivSuggestedArrow;
    }

    /**
     * The root that callers place on screen; after inflate with attachToParent true it is already
     * a child of that parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes and
     * is not attached; the caller must add getRoot() somewhere.
     */
    @NonNull
    public static VocabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VocabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so inflate returns the layout's own root rather than
        // parent; parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.vocab_item, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment comes before bind, so if a required view is missing the root is already
        // inside parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view already inflated from vocab_item, and searches only rootView's subtree for
     * the ids.
     */
    @NonNull
    public static VocabItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the view that was not found.
        int id;
        // A labeled block: each failed lookup breaks out of it to the throw below, and only a
        // complete pass reaches the return inside it.
        missingId: {
            // Order matters only for the error: with both container_all and tv_body absent, the
            // exception names container_all.
            id = R.id.container_all;
            FrameLayout containerAll = ViewBindings.findChildViewById(rootView, id);
            if (containerAll == null) {
                break missingId;
            }
            id = R.id.root_layout;
            View rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.audio_bar;
            FrameLayout audioBar = ViewBindings.findChildViewById(rootView, id);
            if (audioBar == null) {
                break missingId;
            }
            id = R.id.btn_play;
            AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }
            // Ids mix snake_case and camelCase (btn_play, btnRewind, seek_bar, scrollContainer);
            // each lookup must use the exact id from the layout, so renaming an id there needs the
            // same change here.
            id = R.id.btnRewind;
            View btnRewind = ViewBindings.findChildViewById(rootView, id);
            if (btnRewind == null) {
                break missingId;
            }
            id = R.id.btnForward;
            View btnForward = ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }
            id = R.id.btn_speed;
            Button btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }
            id = R.id.btnLoop;
            View btnLoop = ViewBindings.findChildViewById(rootView, id);
            if (btnLoop == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            View seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.scrollContainer;
            FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }
            id = R.id.btn_back;
            View btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_font_size;
            Button btnFontSize = ViewBindings.findChildViewById(rootView, id);
            if (btnFontSize == null) {
                break missingId;
            }
            id = R.id.btn_translate;
            Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslate == null) {
                break missingId;
            }
            id = R.id.btn_bookmark;
            ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmark == null) {
                break missingId;
            }
            id = R.id.btn_highlight;
            Button btnHighlight = ViewBindings.findChildViewById(rootView, id);
            if (btnHighlight == null) {
                break missingId;
            }
            id = R.id.btn_share;
            View btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.saved_words_list;
            RecyclerView savedWordsList = ViewBindings.findChildViewById(rootView, id);
            if (savedWordsList == null) {
                break missingId;
            }
            id = R.id.saved_words_section;
            View savedWordsSection = ViewBindings.findChildViewById(rootView, id);
            if (savedWordsSection == null) {
                break missingId;
            }
            id = R.id.btnSaveWords;
            View btnSaveWords = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveWords == null) {
                break missingId;
            }
            id = R.id.suggested_section;
            FrameLayout suggestedSection = ViewBindings.findChildViewById(rootView, id);
            if (suggestedSection == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.suggested_words_list;
            RecyclerView suggestedWordsList = ViewBindings.findChildViewById(rootView, id);
            if (suggestedWordsList == null) {
                break missingId;
            }
            id = R.id.tv_suggested_title;
            TextView tvSuggestedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestedTitle == null) {
                break missingId;
            }
            id = R.id.suggested_header;
            View suggestedHeader = ViewBindings.findChildViewById(rootView, id);
            if (suggestedHeader == null) {
                break missingId;
            }
            id = R.id.suggested_content;
            View suggestedContent = ViewBindings.findChildViewById(rootView, id);
            if (suggestedContent == null) {
                break missingId;
            }
            id = R.id.tvVocabCount;
            TextView tvVocabCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVocabCount == null) {
                break missingId;
            }
            id = R.id.iv_suggested_arrow;
            ImageView ivSuggestedArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSuggestedArrow == null) {
                break missingId;
            }
            // Reached only when all 30 lookups succeed; the cast of the root to LinearLayout comes
            // last, so a wrong root class surfaces only after every child was found.
            return new VocabItemBinding((LinearLayout) rootView, containerAll, rootLayout, tvBody, toolbar, audioBar, btnPlay, btnRewind, btnForward, btnSpeed, btnLoop, seekBar, scrollContainer, btnBack, btnFontSize, btnTranslate, btnBookmark, btnHighlight, btnShare, btnRetry, savedWordsList, savedWordsSection, btnSaveWords, suggestedSection, content, suggestedWordsList, tvSuggestedTitle, suggestedHeader, suggestedContent, tvVocabCount, ivSuggestedArrow);
        }
        // getResourceName turns the int id into its qualified name of the form package:id/entry,
        // e.g. ending in id/btn_share when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
