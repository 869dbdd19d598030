/*
 * Wraps a caller-supplied ArrayList, kept by reference and not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends BaseSingleton2
{
	
	public final ArrayList items;

	public ItemList(ArrayList items)
	{
		this.items = items;
	}

}
