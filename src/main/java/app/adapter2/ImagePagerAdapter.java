/*
 * Shows one image per URL in a ViewPager. Each page is inflated on demand, loaded with Glide and
 * added to the container. The inflated view itself is the key object the pager tracks, so
 * isViewFromObject is an identity check and destroyItem simply removes that view.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.evvotec.englisheveryday.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imageUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // The list passed in is kept without copying, so the page count follows any later change
        // to it.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and attached by hand below, since a PagerAdapter has to add the
        // page to the container itself before returning it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_viewer, null);
        ImageView image = view.findViewById(R.id.image);
        Glide.with(context).load(imageUrls.get(position)).into(image);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
