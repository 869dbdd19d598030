package unnamed;

/**
 * A pack of lessons as lists and cards show it: its id, name, images and deep link, and how far
 * the learner got through it.
 */
public interface ContentPack {
    String getId();

    String getDeepLink();

    String getName();

    String getThumb();

    String getBackground();

    boolean isCompletedPack();

    int getPackCount();

    int getPackCompletedCount();

    int getCompetedNumber();
}
