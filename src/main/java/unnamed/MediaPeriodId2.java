/*
 * Subclass of MediaPeriodId whose constructors pass straight through to the parent, with
 * withPeriodUid giving a copy under another period uid.
 */
package unnamed;

public final class MediaPeriodId2 extends MediaPeriodId
{

	public MediaPeriodId2(Object obj)
	{
		super(obj, -1L);
	}

	public MediaPeriodId2(Object obj, long l, int i)
	{
		super(obj, -1, -1, l, i);
	}

	public MediaPeriodId2(MediaPeriodId mediaperiodid)
	{
		super(mediaperiodid);
	}

	public MediaPeriodId2(Object obj, int i, int k, long l, int j)
	{
		super(obj, i, k, l, j);
	}

	public MediaPeriodId2(Object obj, long l)
	{
		super(obj, l);
	}

	public final MediaPeriodId2 withPeriodUid(Object obj)
	{
		MediaPeriodId mediaperiodid;
		// Even when the uid matches, a fresh MediaPeriodId2 is built from this, so callers always
		// get a new object.
		if (periodUid.equals(obj))
		{
			mediaperiodid = this;
		} else
		{
			long l = windowSequenceNumber;
			int k = nextAdGroupIndex;
			mediaperiodid = new MediaPeriodId(obj, adGroupIndex, adIndexInAdGroup, l, k);
		}
		return new MediaPeriodId2(mediaperiodid);
	}
}
