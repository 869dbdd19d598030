/*
 * Listens for TextureView surface events and forwards them to its container, whose type depends on
 * kind: kind 0 expects the class cast on that branch, and any other kind expects a
 * VideoPlayerView. When the texture becomes available, a new Surface wraps it and is handed to the
 * container. On destruction, kind 0 clears its stored surface, and the other kind reports an error
 * if playback is active.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

public final class SurfaceTextureHandler
	implements TextureView.SurfaceTextureListener
{

	public final int kind;
	public final ViewGroup container;

	public SurfaceTextureHandler(ViewGroup viewgroup, int i)
	{
		kind = i;
		container = viewgroup;
	}

	private void handleTexture(SurfaceTexture surfacetexture)
	{
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surfacetexture, int i, int j)
	{
		switch (kind)
		{
		default:
			VideoPlayerView videoplayerview = (VideoPlayerView)container;
			Surface surface = new Surface(surfacetexture);
			videoplayerview.attachSurface(surface);
			videoplayerview.surface = surface;
			return;

		case 0: // '\0'
			io.bidmachine.iab.vast.activity.f f1 = (io.bidmachine.iab.vast.activity.f)container;
			VastLogger.logVerbose(f1.a, "onSurfaceTextureAvailable");
			f1.d = new Surface(surfacetexture);
			f1.G = true;
			if (f1.H)
			{
				f1.H = false;
				f1.I("onSurfaceTextureAvailable");
				return;
			}
			if (f1.C())
			{
				f1.n.setSurface(f1.d);
				f1.H();
				return;
			}
			break;
		}
	}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfacetexture)
	{
		switch (kind)
		{
		default:
			ResultAdapter resultadapter = ((VideoPlayerView)container).getListener();
			if (resultadapter != null)
			{
				MediaPlayerWrapper mediaplayerwrapper = (MediaPlayerWrapper)((ListenerBridge)resultadapter).target;
				mediaplayerwrapper.getClass();
				boolean flag;
				try
				{
					// A failing isActive check is treated as inactive, so no error is reported.
					flag = mediaplayerwrapper.isActive();
				}
				catch (Exception exception)
				{
					flag = false;
				}
				if (flag)
				{
					mediaplayerwrapper.onError(new PlayerError("Surface Destroyed"));
				}
			}
			// Returning false tells the TextureView not to release the SurfaceTexture itself after
			// this callback.
			return false;

		case 0: // '\0'
			io.bidmachine.iab.vast.activity.f f1 = (io.bidmachine.iab.vast.activity.f)container;
			VastLogger.logVerbose(f1.a, "onSurfaceTextureDestroyed");
			f1.d = null;
			f1.G = false;
			if (f1.C())
			{
				f1.n.setSurface(null);
				f1.G();
				return false;
			}
			break;
		}
		return false;
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surfacetexture, int i, int j)
	{
		// Only kind 0 logs the new width and height; other kinds ignore size changes.
		switch (kind)
		{
		default:
			return;

		case 0: // '\0'
			VastLogger.logInfo(((io.bidmachine.iab.vast.activity.f)container).a, "onSurfaceTextureSizeChanged: %d/%d", i, j);
			return;
		}
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surfacetexture)
	{
		switch (kind)
		{
		default:
			return;

		case 0: // '\0'
			break;
		}
	}
}
