/*
 * Gives the shadowing header layout's binding typed fields for its thirteen views: two outer
 * containers, the header with back and more buttons, the tutor row with avatar, chevron and name,
 * the title, the preparing holder, the bottom container and the row list. The subclass passes
 * every view to the constructor, which stores each one in a final field. Nothing here reads or
 * changes the views. Callers reach them directly through the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding base class that ShadowingHeaderBinding implements: the views of its layout, by id. */
public abstract class BaseBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerAll;

    @NonNull
    public final LinearLayout shdBottomContainer;

    @NonNull
    public final ImageButton shdBtnBack;

    @NonNull
    public final ImageButton shdBtnMore;

    @NonNull
    public final FrameLayout shdHeader;

    @NonNull
    public final LinearLayout shdHeaderTutor;

    /**
     * CircleImageView, from the hdodenhof library, draws the avatar cropped to a circle.
     */
    @NonNull
    public final CircleImageView shdImgHeaderAvatar;

    @NonNull
    public final ImageView shdImgHeaderChevron;

    @NonNull
    public final FrameLayout shdPreparingHolder;

    @NonNull
    public final FrameLayout containerShdRoot;

    /**
     * A RecyclerView shows no rows until its binder gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView shdRvRows;

    @NonNull
    public final TextView shdTvHeaderName;

    @NonNull
    public final TextView shdTvTitle;

    protected BaseBinding3(Object _bindingComponent, View _root, FrameLayout containerAll, LinearLayout shdBottomContainer, ImageButton shdBtnBack, ImageButton shdBtnMore, FrameLayout shdHeader, LinearLayout shdHeaderTutor, CircleImageView shdImgHeaderAvatar, ImageView shdImgHeaderChevron, FrameLayout shdPreparingHolder, FrameLayout containerShdRoot, RecyclerView shdRvRows, TextView shdTvHeaderName, TextView shdTvTitle) {
        // Zero observable local fields are passed, so the base class tracks no variables for
        // change listeners.
        super(_bindingComponent, _root, 0);
        this.containerAll = containerAll;
        this.shdBottomContainer = shdBottomContainer;
        this.shdBtnBack = shdBtnBack;
        this.shdBtnMore = shdBtnMore;
        this.shdHeader = shdHeader;
        this.shdHeaderTutor = shdHeaderTutor;
        this.shdImgHeaderAvatar = shdImgHeaderAvatar;
        this.shdImgHeaderChevron = shdImgHeaderChevron;
        this.shdPreparingHolder = shdPreparingHolder;
        this.containerShdRoot = containerShdRoot;
        this.shdRvRows = shdRvRows;
        this.shdTvHeaderName = shdTvHeaderName;
        this.shdTvTitle = shdTvTitle;
    }
}
