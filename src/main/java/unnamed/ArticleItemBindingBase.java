/*
 * Holds final references to the ten views of one article row, such as the thumbnail, media and
 * topic icons, the title, standfirst and level texts. A subclass hands them to the protected
 * constructor; this base binds no data itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that ArticleItemBinding implements: the views of its layout, by id. */
public abstract class ArticleItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMedia;

    @NonNull
    public final android.widget.ImageView ivThumb;

    @NonNull
    public final android.widget.ImageView ivTopicIcon;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvLabel;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvReadTime;

    @NonNull
    public final android.widget.TextView tvStandfirst;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTopic;

    /**
     * Each view argument is stored in the field of the same name, so callers must keep this
     * parameter order. Swapping two TextView arguments would still compile but fill the wrong
     * fields.
     */
    protected ArticleItemBindingBase(Object _bindingComponent, View _root, android.widget.ImageView ivMedia, android.widget.ImageView ivThumb, android.widget.ImageView ivTopicIcon, android.widget.LinearLayout rootLayout, android.widget.TextView tvLabel, android.widget.TextView tvLevel, android.widget.TextView tvReadTime, android.widget.TextView tvStandfirst, android.widget.TextView tvTitle, android.widget.TextView tvTopic) {
        // The 0 is the local field count given to ViewDataBinding: this binding registers no
        // observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.ivMedia = ivMedia;
        this.ivThumb = ivThumb;
        this.ivTopicIcon = ivTopicIcon;
        this.rootLayout = rootLayout;
        this.tvLabel = tvLabel;
        this.tvLevel = tvLevel;
        this.tvReadTime = tvReadTime;
        this.tvStandfirst = tvStandfirst;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
    }
}
