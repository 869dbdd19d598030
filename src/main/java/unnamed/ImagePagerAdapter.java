/*
 * Supplies a ViewPager with one page per URL in imageUrls. Each page inflates the image item
 * layout, and Glide loads the URL into its image view. The page view itself is the key object,
 * which isViewFromObject compares by identity and destroyItem removes. Both activity and imageUrls
 * must be set before the pager asks for its count or pages.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.home.ActivityViewImage;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {
    public ActivityViewImage activity;
    public ArrayList imageUrls;

    @Override
    public final int getCount() {
        return imageUrls.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ActivityViewImage activity = this.activity;
        // The layout is inflated with a null parent and only attached to the container by the
        // addView call below.
        View view = LayoutInflater.from(activity).inflate(R.layout.image_pager_item, null);
        Glide.with(activity).load((String) imageUrls.get(position)).into((ImageView) view.findViewById(R.id.image));
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
