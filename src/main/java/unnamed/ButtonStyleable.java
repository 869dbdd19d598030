package unnamed;

import com.new4english.learnenglish.R;

/**
 * The attributes of the game button (ButtonForGame), in the order its constructor reads them:
 * 0 style (0 red, other blue), 1 text, 2 text colour, 3 text size.
 */
public abstract class ButtonStyleable {
    public static final int[] ATTRS = R.styleable.ButtonForGame;
}
