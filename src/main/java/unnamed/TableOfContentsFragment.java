/*
 * Shows a publication's table of contents as a list of TocNode rows. onCreate reads the
 * Publication from the arguments; onCreateView loads the reader config and sets the list
 * background to black when the config's c is true; onViewCreated builds the rows. When the
 * publication has a table of contents, each entry becomes a tree through buildNode. When that
 * table is empty, each reading-order item becomes a flat depth-0 row. When there is no
 * publication, an error text replaces the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.Config;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;

public class TableOfContentsFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView errorView;
    public TocAdapter adapter;
    public Publication R2;
    public Config config;

    /**
     * Recurses depth-first with each child one level deeper; a child built at depth 3 is left out
     * along with everything under it, so from depth 0 the tree keeps levels 0 to 2, e.g. root 0,
     * child 1, grandchild 2, while a great-grandchild at 3 is dropped.
     */
    public static TocNode buildNode(Link link, int depth) {
        TocNode node = new TocNode(link, depth);
        for (Link child : link.getChildren()) {
            TocNode childNode = buildNode(child, depth + 1);
            if (childNode.depth != 3) {
                node.children.add(childNode);
            }
        }
        return node;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing PUBLICATION entry leaves R2 null, which onViewCreated turns into the error
        // message.
        this.R2 = (Publication) this.getArguments().getSerializable("PUBLICATION");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contents, container, false);
        FragmentActivity activity = getActivity();
        int styleResId = LearnEnglishHelpers.DEFAULT_FLAGS;

        config = MediaUtils.loadConfig(activity);
        String bookTitle = getArguments().getString("book_title");

        if (config.c)
            view.findViewById(R.id.recycler_view_menu).setBackgroundColor(getActivity().getColor(R.color.black));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view_menu);
        errorView = view.findViewById(R.id.tv_error);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));

        if (R2 != null) {
            List<Link> tableOfContents = R2.getTableOfContents();
            if (!tableOfContents.isEmpty()) {
                ArrayList<TocNode> nodes = new ArrayList<>();
                for (Link link : R2.getTableOfContents()) {
                    nodes.add(buildNode(link, 0));
                }
                // Both branches give the adapter the same selected_chapter_position string and
                // config, and set tocHolder to this fragment, before attaching it.
                adapter = new TocAdapter(getActivity(), nodes, getArguments()
                        .getString("selected_chapter_position"), config);

                adapter.tocHolder = TableOfContentsFragment.this;
                recyclerView.setAdapter(adapter);
            } else {
                List<Link> readingOrder = R2.getReadingOrder();
                // Fallback rows copy only title and href into fresh Links, so children and any
                // other link fields from the reading order are not carried over.
                ArrayList<TocNode> hackTocNode = new ArrayList<>();
                for (Link link : readingOrder) {
                    Link f = new Link();
                    f.setTitle(link.getTitle());
                    f.setHref(link.getHref());
                    hackTocNode.add(new TocNode(f, 0));
                }

                adapter = new TocAdapter(getActivity(), hackTocNode, getArguments()
                        .getString("selected_chapter_position"), config);

                adapter.tocHolder = TableOfContentsFragment.this;
                recyclerView.setAdapter(adapter);
            }
        } else {
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            errorView.setText("Table of content \n not found");
        }

    }


}
