/*
 * Routes highlight and note anchor creation to either the local or the backend source, whichever
 * config.select returns for the "highlights" key. The choice is made again on every call, and the
 * returned Completable is the chosen source's own.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.folioreader.model.HighlightImpl;

public final class HighlightRepository implements HighlightAnchorFactory
{

	public final HighlightLocalRepositoryImpl localSource;
	public final HighlightBackendRepo backendSource;
	public final SyncKeyFilter config;

	public HighlightRepository(HighlightLocalRepositoryImpl local, HighlightBackendRepo highlightbackendrepo, SyncKeyFilter syncfilter)
	{
		localSource = local;
		backendSource = highlightbackendrepo;
		config = syncfilter;
	}

	public final HighlightAnchorFactory selectSource()
	{
		return (HighlightAnchorFactory)config.select(localSource, backendSource, "highlights");
	}

	@Override
	public final Completable createNoteAnchor(HighlightImpl highlight)
	{
		return selectSource().createNoteAnchor(highlight);
	}

	@Override
	public final Completable createHighlightAnchor(HighlightImpl highlight)
	{
		return selectSource().createHighlightAnchor(highlight);
	}
}
