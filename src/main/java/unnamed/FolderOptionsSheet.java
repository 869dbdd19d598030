package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.new4english.learnenglish.R;

/**
 * The vocab tab's folder options (SelveBexObserver kind 18): rename, delete and a pack's sync.
 * A null action hides its row; a click closes the sheet and runs the action.
 */
public final class FolderOptionsSheet extends BottomSheetDialogFragment {
    public FolderAction first;
    public FolderAction second;
    public FolderAction third;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_folder_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind(view.findViewById(R.id.option_first), first);
        bind(view.findViewById(R.id.option_second), second);
        bind(view.findViewById(R.id.option_third), third);
    }

    private void bind(View row, FolderAction action) {
        if (action == null) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setOnClickListener(v -> {
            dismiss();
            action.invoke();
        });
    }
}
