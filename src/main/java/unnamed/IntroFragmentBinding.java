/*
 * Data binding for an intro screen. It maps six views and keeps one variable, the ListAdapter2
 * adapter, whose LiveData Booleans firstFlag and secondFlag drive the visibility of container and
 * actionButton. Each change sets a bit in dirtyFlags, and executeBindings consumes those bits and
 * re-applies only the bindings they cover.
 */
package unnamed;

import app.recent.RecentBindingAdapters;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

public final class IntroFragmentBinding
    extends ListItemHolder
{

    /**
     * Bits: 1 means firstFlag changed, 2 means secondFlag changed, 4 means the adapter was
     * replaced, and 8 means full invalidation. Access is guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public IntroFragmentBinding(DataBindingComponent databindingcomponent, View view)
    {
        // mapBindings fills a six-slot array, with VIEW_ID_INDICES placing slots 3 to 5 by view
        // id; the constructor below reads all six slots by index.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 6, null, VIEW_ID_INDICES));
    }

    private IntroFragmentBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, (LinearLayout)aobj[2], (RecyclerView)aobj[4], (TextView)aobj[3], (Button)aobj[1]);
        ImageView rocketImage = (ImageView)aobj[5];
        // The -1 is overwritten by invalidateAll at the end, which leaves only bit 8 set.
        dirtyFlags = -1L;
        container.setTag(null);
        rootLayout = (FrameLayout)aobj[0];
        rootLayout.setTag(null);
        actionButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so both visibilities are applied once at start.
        invalidateAll();
    }

    public static final SparseIntArray VIEW_ID_INDICES;
    private static SparseIntArray initSparse()
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(R.id.text_headline, 3);
        sparseintarray.put(R.id.intro_list, 4);
        sparseintarray.put(R.id.img_rocket, 5);
        return sparseintarray;
    }
    static
    {
        VIEW_ID_INDICES = initSparse();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized(this)
        {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ListAdapter2 listadapter2 = adapter;
        Boolean boolean1 = null;
        Boolean boolean2 = null;
        // 13 is bits 1, 4 and 8 and governs container; 14 is bits 2, 4 and 8 and governs
        // actionButton. Example: flags 1 touch only container, while flags 4 or 8 touch both.
        if((15L & l) != 0L)
        {
            if((13L & l) != 0L)
            {
                MutableLiveData mainthreadlivedata2 = null;
                if(listadapter2 != null)
                {
                    mainthreadlivedata2 = listadapter2.firstFlag;
                }
                // Re-points observation slot 0 at the current adapter's firstFlag, or at null when
                // there is no adapter; onFieldChange maps slot 0 back to bit 1.
                updateLiveDataRegistration(0, mainthreadlivedata2);
                if(mainthreadlivedata2 != null)
                {
                    boolean2 = (Boolean)mainthreadlivedata2.getValue();
                }
            }
            if((14L & l) != 0L)
            {
                MutableLiveData mainthreadlivedata3 = null;
                if(listadapter2 != null)
                {
                    mainthreadlivedata3 = listadapter2.secondFlag;
                }
                updateLiveDataRegistration(1, mainthreadlivedata3);
                if(mainthreadlivedata3 != null)
                {
                    boolean1 = (Boolean)mainthreadlivedata3.getValue();
                }
            }
        }
        if((l & 13L) != 0L)
        {
            // With no adapter or no LiveData the Boolean stays null, and that null is passed on
            // unchanged.
            RecentBindingAdapters.bindVisibility(container, boolean2);
        }
        if((l & 14L) != 0L)
        {
            RecentBindingAdapters.bindVisibility(actionButton, boolean1);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        MutableLiveData mainthreadlivedata;
        switch(i)
        {
        case 1: // '\001'
            mainthreadlivedata = (MutableLiveData)obj;
            // Only change id 0 marks the binding dirty; any other id is ignored and reported as
            // not handled.
            if(j == 0)
            {
                synchronized(this)
                {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;

        case 0: // '\0'
            mainthreadlivedata = (MutableLiveData)obj;
            if(j == 0)
            {
                synchronized(this)
                {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;

        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, BaseObservableModel model)
    {
        // Variable id 6 is the only one accepted: it stores the adapter, sets bit 4 and requests a
        // rebind.
        if(6 == i)
        {
            adapter = (ListAdapter2)model;
            synchronized(this)
            {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }
}
