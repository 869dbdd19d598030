package unnamed;

import com.new4english.learnenglish.R;

/**
 * The attributes of the home banner view (BannerScreenView), in the order it reads them:
 * 0 background colour, 1 icon, 2 id, 3 subtitle, 4 title.
 */
public abstract class BannerStyleable {
    public static final int[] ATTRS = R.styleable.BannerScreenView;
}
