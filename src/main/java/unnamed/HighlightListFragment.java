/*
 * Shows the saved highlights of one book as a vertical list. onCreateView inflates the layout and
 * keeps its root view. onViewCreated then reads the book id from the arguments, loads the reader
 * Config and fetches every highlight for that book. It hands these, with the activity, this
 * fragment and the config, to a ListViewAdapter built with argument 2.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.Config;
import com.new4english.learnenglish.R;

import java.util.ArrayList;

public class HighlightListFragment extends Fragment {

    public String bookId;
    public View rootView;
    public ListViewAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_highlight_list, container, false);
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView highlightItemRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_highlights);

        Config config = MediaUtils.loadConfig(getActivity());

        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle holding the book id under com.folioreader.extra.BOOK_ID.
        Bundle arguments = getArguments();
        bookId = arguments.getString("com.folioreader.extra.BOOK_ID");
        // When the config flag c is true, the list background is set to black.
        if (config.c) {
            rootView.findViewById(R.id.rv_highlights).setBackgroundColor(getActivity().getColor(R.color.black));
        }

        highlightItemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        highlightItemRecyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        ArrayList allHighlight = DialogUtils.getAllHighlights(bookId);
        ListViewAdapter adapter = new ListViewAdapter(2);

        // All adapter fields are filled in before setAdapter, so the adapter already has its
        // items, host and callbacks when the RecyclerView first binds rows.
        adapter.listState = getActivity();
        adapter.items = allHighlight;
        adapter.extra = this;
        adapter.host = config;
        this.adapter = adapter;
        highlightItemRecyclerView.setAdapter(adapter);
    }
}
