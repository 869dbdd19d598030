/*
 * Shows results for a single search word. newInstance stores the word in the arguments, and
 * restoreWord reads it back before super.onCreate, preferring saved state. onSaveInstanceState
 * writes it under the same key so a recreated fragment keeps it. The word goes to BookSearchLoader
 * as the query and to the header text.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;

import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.ui.list.RecyclerListPresenter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchResultFragment extends BaseListFragment {
    private String searchWord;

    public static SearchResultFragment newInstance(String word) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_word", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saved state wins over the arguments, so after recreation the word written in
     * onSaveInstanceState is used.
     */
    private void restoreWord(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            searchWord = savedInstanceState.getString("extra_word");
        } else {
            Bundle arguments = getArguments();
            searchWord = arguments.getString("extra_word");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    // No base of this screen asks for it (the back button is wired in onViewCreated).
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> presenter) {
        return new SearchBookAdapter(getContext(), presenter);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new BookSearchLoader(getContext(), this, searchWord);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // searchWord is set before the base onCreate runs.
        restoreWord(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_word", searchWord);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header shows the word exactly as it was searched.
        TextView header = view.findViewById(R.id.search_header);
        header.setText(searchWord);
        // Back pops the activity's back stack, and with it this fragment, which the caller added
        // with addToBackStack.
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
}
