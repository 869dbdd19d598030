/*
 * Holds a numeric id. The DataSpec2 constructor always gives id 0, and NEXT_ID is a shared atomic
 * counter.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SourceId 
{
   
    public static final AtomicLong NEXT_ID = new AtomicLong();
  
    public final long id;

    public SourceId(DataSpec2 dataSpec) 
    {
        this(0L);
        Uri uri = dataSpec.uri;
        Map map = Collections.EMPTY_MAP;
    }


    public SourceId(long id) 
    {
        this.id = id;
    }
}
