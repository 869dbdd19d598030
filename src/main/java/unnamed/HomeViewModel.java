/*
 * Abstract data binding for a home screen item. The constructor passes the root view to
 * ViewDataBinding and keeps the item container, the recent-learning and continue sections, an
 * image and two text views as final fields. The mutable recentData field is meant to be filled
 * through the abstract setRecentData, which a subclass implements to push the learning data into
 * these views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public abstract class HomeViewModel extends ViewDataBinding {
    public RecentDataLearning recentData;
    public final FrameLayout itemContainer;
    public final View layoutRecentLearning;
    public final View layoutContinue;
    public final ImageView imgReliability;
    public final TextView tvSimpleLearnDescription;
    public final TextView tvSimpleLearnTitle;

    public HomeViewModel(DataBindingComponent parent, View itemView, FrameLayout itemContainer, View layoutRecentLearning, View layoutContinue, ImageView imgReliability, TextView tvSimpleLearnDescription, TextView tvSimpleLearnTitle) {
        // The third argument is the number of locally observed fields, and zero means this binding
        // observes none.
        super(parent, itemView, 0);
        this.itemContainer = itemContainer;
        this.layoutRecentLearning = layoutRecentLearning;
        this.layoutContinue = layoutContinue;
        this.imgReliability = imgReliability;
        this.tvSimpleLearnDescription = tvSimpleLearnDescription;
        this.tvSimpleLearnTitle = tvSimpleLearnTitle;
    }

    public abstract void setRecentData(RecentDataLearning recentDataLearning);
}
