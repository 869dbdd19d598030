/*
 * Two distinct shared instances, PRIMARY and SECONDARY, with no state of their own.
 */
package unnamed;

public final class DefaultUiState extends AwaitHelper {

    public static final DefaultUiState PRIMARY = new DefaultUiState();

    public static final DefaultUiState SECONDARY = new DefaultUiState();
}
