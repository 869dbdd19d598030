package unnamed;

/**
 * Base of the flash card pages in FlashCardFragment's pager (written from its one subclass,
 * FlashCardFragment2, whose Hilt glue needs a component holder: HiltBaseFragment6): a page flips
 * its card and posts its word to be spoken.
 */
public abstract class FlashCardBaseFragment extends HiltBaseFragment6 {
    public abstract void animateFlip(Callback4 callback);

    public abstract void postWordEvent();
}
