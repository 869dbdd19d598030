package unnamed;

/**
 * The text-to-speech setting that ResultCallback.onResult hands over. No caller reads a member of it.
 */
public class TtsSetting {
}
