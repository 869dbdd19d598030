/*
 * Gives typed, direct references to the views of the news_section layout, so screens reach them
 * without searching the view tree again. Both inflate overloads build the layout and pass its root
 * to bind, which looks up all 28 child views by id in field order. Only when every lookup succeeds
 * does bind call the private constructor, so a binding never has a null field. Otherwise it
 * throws, naming the first id it could not find. getRoot gives back the root that bind received.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout news_section (the class the view-binding compiler writes for it). */
public final class NewsSectionBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout there; a root of another type fails with
     * ClassCastException in bind, not here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerAll;

    /**
     * Typed only as View, like arcProgress, bannerPlaceholder, newsSection, the three cards and
     * bannerIndicator, so code that needs a subtype's methods has to cast it.
     */
    @NonNull
    public final View scrollView;

    @NonNull
    public final FrameLayout streakFloatButton;

    @NonNull
    public final View arcProgress;

    @NonNull
    public final LinearLayout layoutHeaderApp;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View bannerPlaceholder;

    /**
     * Typed as RecyclerView; like the two lists below, it shows nothing until its owner sets an
     * adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView bannerViewpager;

    @NonNull
    public final RecyclerView savedWordsList;

    @NonNull
    public final RecyclerView forYouList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final View newsSection;

    @NonNull
    public final LinearLayout layoutSearchBar;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout bentoLayout;

    @NonNull
    public final View cardBlue;

    @NonNull
    public final ImageView iconBlue;

    @NonNull
    public final TextView titleBlue;

    @NonNull
    public final View cardGreen;

    @NonNull
    public final ImageView iconGreen;

    @NonNull
    public final TextView titleGreen;

    @NonNull
    public final View cardYellow;

    @NonNull
    public final ImageView iconYellow;

    @NonNull
    public final TextView titleYellow;

    @NonNull
    public final FrameLayout moreToolsLayout;

    @NonNull
    public final TextView maintenanceStatus;

    @NonNull
    public final View bannerIndicator;

    /**
     * Private, so instances come only from bind after every lookup returned a view; that is why
     * every field can be declared non-null.
     */
    private NewsSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerAll, @NonNull View scrollView, @NonNull FrameLayout streakFloatButton, @NonNull View arcProgress, @NonNull LinearLayout layoutHeaderApp, @NonNull TextView titleText, @NonNull ImageView avatarImage, @NonNull View bannerPlaceholder, @NonNull RecyclerView bannerViewpager, @NonNull RecyclerView savedWordsList, @NonNull RecyclerView forYouList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View newsSection, @NonNull LinearLayout layoutSearchBar, @NonNull EditText searchInput, @NonNull FrameLayout bentoLayout, @NonNull View cardBlue, @NonNull ImageView iconBlue, @NonNull TextView titleBlue, @NonNull View cardGreen, @NonNull ImageView iconGreen, @NonNull TextView titleGreen, @NonNull View cardYellow, @NonNull ImageView iconYellow, @NonNull TextView titleYellow, @NonNull FrameLayout moreToolsLayout, @NonNull TextView maintenanceStatus, @NonNull View bannerIndicator) {
        this.rootView = rootView;
        this.containerAll = containerAll;
        this.scrollView = scrollView;
        this.streakFloatButton = streakFloatButton;
        this.arcProgress = arcProgress;
        this.layoutHeaderApp = layoutHeaderApp;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.bannerPlaceholder = bannerPlaceholder;
        this.bannerViewpager = bannerViewpager;
        this.savedWordsList = savedWordsList;
        this.forYouList = forYouList;
        this.swipeRefresh = swipeRefresh;
        this.newsSection = newsSection;
        this.layoutSearchBar = layoutSearchBar;
        this.searchInput = searchInput;
        this.bentoLayout = bentoLayout;
        this.cardBlue = cardBlue;
        this.iconBlue = iconBlue;
        this.titleBlue = titleBlue;
        this.cardGreen = cardGreen;
        this.iconGreen = iconGreen;
        this.titleGreen = titleGreen;
        this.cardYellow = cardYellow;
        this.iconYellow = iconYellow;
        this.titleYellow = titleYellow;
        this.moreToolsLayout = moreToolsLayout;
        this.maintenanceStatus = maintenanceStatus;
        this.bannerIndicator = bannerIndicator;
    }

    /**
     * Returns the LinearLayout that bind received, the view a caller attaches or uses as a
     * screen's content; every named field sits below it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout width, height and margin attributes have nothing
     * to resolve against and are dropped, and the view is attached nowhere.
     */
    @NonNull
    public static NewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it; with
     * null it throws NullPointerException.
     */
    @NonNull
    public static NewsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but with the parent given lets the parent build the root's
        // layout params, while the returned view stays the layout's own root rather than the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.news_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it is a LinearLayout holding all 28 ids.
     */
    @NonNull
    public static NewsSectionBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, once the block is left, it still holds the id that
        // failed and the message can name it.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw after it, and the
        // return at its end runs only when all 28 views were found. For example, a missing
        // search_input stops at the 15th lookup after 14 successful ones and skips the remaining
        // 13.
        missingId: {
            id = R.id.container_all;
            // findChildViewById searches only the root's descendants, not the root itself. Its
            // result is cast to the declared type, so a view with this id but another class fails
            // with ClassCastException here instead of reaching the null check.
            FrameLayout containerAll = ViewBindings.findChildViewById(rootView, id);
            if (containerAll == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.streak_float_button;
            FrameLayout streakFloatButton = ViewBindings.findChildViewById(rootView, id);
            if (streakFloatButton == null) {
                break missingId;
            }
            id = R.id.arc_progress;
            View arcProgress = ViewBindings.findChildViewById(rootView, id);
            if (arcProgress == null) {
                break missingId;
            }
            id = R.id.layout_header_app;
            LinearLayout layoutHeaderApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderApp == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.banner_placeholder;
            View bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (bannerPlaceholder == null) {
                break missingId;
            }
            id = R.id.banner_viewpager;
            RecyclerView bannerViewpager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewpager == null) {
                break missingId;
            }
            id = R.id.saved_words_list;
            RecyclerView savedWordsList = ViewBindings.findChildViewById(rootView, id);
            if (savedWordsList == null) {
                break missingId;
            }
            id = R.id.for_you_list;
            RecyclerView forYouList = ViewBindings.findChildViewById(rootView, id);
            if (forYouList == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.news_section;
            View newsSection = ViewBindings.findChildViewById(rootView, id);
            if (newsSection == null) {
                break missingId;
            }
            id = R.id.layout_search_bar;
            LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBar == null) {
                break missingId;
            }
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.bento_layout;
            FrameLayout bentoLayout = ViewBindings.findChildViewById(rootView, id);
            if (bentoLayout == null) {
                break missingId;
            }
            id = R.id.card_blue;
            View cardBlue = ViewBindings.findChildViewById(rootView, id);
            if (cardBlue == null) {
                break missingId;
            }
            id = R.id.icon_blue;
            ImageView iconBlue = ViewBindings.findChildViewById(rootView, id);
            if (iconBlue == null) {
                break missingId;
            }
            id = R.id.title_blue;
            TextView titleBlue = ViewBindings.findChildViewById(rootView, id);
            if (titleBlue == null) {
                break missingId;
            }
            id = R.id.card_green;
            View cardGreen = ViewBindings.findChildViewById(rootView, id);
            if (cardGreen == null) {
                break missingId;
            }
            id = R.id.icon_green;
            ImageView iconGreen = ViewBindings.findChildViewById(rootView, id);
            if (iconGreen == null) {
                break missingId;
            }
            id = R.id.title_green;
            TextView titleGreen = ViewBindings.findChildViewById(rootView, id);
            if (titleGreen == null) {
                break missingId;
            }
            id = R.id.card_yellow;
            View cardYellow = ViewBindings.findChildViewById(rootView, id);
            if (cardYellow == null) {
                break missingId;
            }
            id = R.id.icon_yellow;
            ImageView iconYellow = ViewBindings.findChildViewById(rootView, id);
            if (iconYellow == null) {
                break missingId;
            }
            id = R.id.title_yellow;
            TextView titleYellow = ViewBindings.findChildViewById(rootView, id);
            if (titleYellow == null) {
                break missingId;
            }
            id = R.id.more_tools_layout;
            FrameLayout moreToolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreToolsLayout == null) {
                break missingId;
            }
            id = R.id.maintenance_status;
            TextView maintenanceStatus = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceStatus == null) {
                break missingId;
            }
            id = R.id.banner_indicator;
            // Last lookup; reaching the next line means every one of the 28 views exists.
            View bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all children were found, so a missing
            // child is reported before a wrong root type would be.
            return new NewsSectionBinding((LinearLayout) rootView, containerAll, scrollView, streakFloatButton, arcProgress, layoutHeaderApp, titleText, avatarImage, bannerPlaceholder, bannerViewpager, savedWordsList, forYouList, swipeRefresh, newsSection, layoutSearchBar, searchInput, bentoLayout, cardBlue, iconBlue, titleBlue, cardGreen, iconGreen, titleGreen, cardYellow, iconYellow, titleYellow, moreToolsLayout, maintenanceStatus, bannerIndicator);
        }
        // getResourceName gives the full package:type/entry form, so a missing title_text yields a
        // message ending in id/title_text after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller can receive a binding with absent views;
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
