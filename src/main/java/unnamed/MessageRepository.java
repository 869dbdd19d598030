package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Storage for PlacementServe entries: bulk add and update, listing all or only pending ones,
 * single insert, and removal by message UID.
 */
public interface MessageRepository {

    public void addAll2(Collection messages);

    public void updateAll(List messages);

    public List getAll();

    public List getPending();

    public void insert(PlacementServe message);

    public void removeById(String messageUID);

}
