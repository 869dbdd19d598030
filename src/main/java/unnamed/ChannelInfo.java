/*
 * Holds one channel's id, title and thumbnail, mapped by Gson from the channelId, thumb and title
 * keys; getters turn a missing field into an empty string, and identity depends on the channel id
 * alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo
{

	public ChannelInfo()
	{
	}

	public ChannelInfo(String channelId, String title, String thumb)
	{
		this.channelId = channelId;
		this.title = title;
		this.thumb = thumb;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof ChannelInfo))
		{
			return false;
		} else
		{
			// Compares the normalized ids, so two instances that both lack an id count as equal.
			return getChannelId().equals(((ChannelInfo)obj).getChannelId());
		}
	}

	public String getChannelId()
	{
		if (channelId == null)
		{
			return "";
		} else
		{
			return channelId;
		}
	}

	public String getThumb()
	{
		if (thumb == null)
		{
			return "";
		} else
		{
			return thumb;
		}
	}

	public String getTitle()
	{
		if (title == null)
		{
			return "";
		} else
		{
			return title;
		}
	}

	@Override
	public int hashCode()
	{
		return getChannelId().hashCode();
	}

	@SerializedName("channelId")
	private String channelId;
	@SerializedName("thumb")
	private String thumb;
	@SerializedName("title")
	private String title;
}
