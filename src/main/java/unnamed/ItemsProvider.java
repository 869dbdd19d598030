package unnamed;

import java.util.List;

/**
 * A video loader that offers filter options (its last answer's filterVideos), read apart from
 * the loaded items.
 */
public interface ItemsProvider {
    List getFilterVideos();
}
