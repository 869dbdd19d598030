/*
 * Shows one exercise pack: a header image, the pack name and its exercises in an ad-interleaved
 * list, with the exercise after the last completed one marked. The pack id travels under
 * "extra_data". It is taken from saved state before the arguments and copied into the presenter
 * this fragment creates. Loaded results arrive in onValueReady, which refills the list shared with
 * the adapter and loads the thumbnail. The fragment stays registered on the default EventBus from
 * onCreate to onDestroy.
 */
package unnamed;

import app.presenter.BaseDataSource;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class ExercisePackDetailFragment3 extends InjectableFragment {

    /**
     * Next-exercise marker given to the adapter before any data arrives; it stays -1 until
     * onValueReady computes a real index.
     */
    public final int defaultIndex;
    public ImageView thumbView;
    public RecyclerView recyclerView;
    public TextView titleView;
    public ExercisePackDetailAdapter adapter;
    public String exercisePackId;
    public ArrayList<Exercise> exercises;

    public ExercisePackDetailFragment3() {
        super(1);
        defaultIndex = -1;
    }

    public static ExercisePackDetailFragment3 newInstance(String packId) {
        // Stored under the same "extra_data" key that onCreate and onSaveInstanceState use.
        Bundle args = CommonUtils2.createBundle("extra_data", packId);
        ExercisePackDetailFragment3 fragment = new ExercisePackDetailFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_pack_detail;
    }

    @Override
    public ContextPresenter createPresenter() {
        PackDetailPresenter detailPresenter = new PackDetailPresenter(getContext(), this, 4);
        // Reads exercisePackId, so onCreate must set it before anything builds the presenter.
        detailPresenter.packId = exercisePackId;
        return detailPresenter;
    }

    @Override
    public void onValueReady(BaseDataSource loaderHandle) {
        LoadTask task = (LoadTask) loaderHandle;
        // Refreshing stops before the early return, so the indicator ends even when the result is
        // discarded.
        stopRefreshing();
        if (isRemoving() || isDetached() || task == null) {
            return;
        }
        if (task.getResult2() != null) {
            ExercisePackDetailResource.ExercisePackDetail detail =
                    ((ExercisePackDetailResource) task.getResult2()).getExercisePackDetailData();
            if ((detail != null) && detail.getExercises() != null) {
                titleView.setText(detail.getName());
                // The loop keeps the last completed position, not the first. With completed flags
                // at 0, 1 and 3 of five exercises it ends at 3, so nextIndex becomes 4.
                int indexCompleted = -1;
                for (int i = 0; i < detail.getExercises().size(); i++) {
                    Exercise exercise = detail.getExercises().get(i);
                    if (exercise.getCompleted()) indexCompleted = i;
                }
                int nextIndex = -1;
                // When the final exercise is completed there is no next one, and nextIndex stays
                // -1; with none completed, -1 + 1 gives 0.
                if (indexCompleted < detail.getExercises().size() - 1) {
                    nextIndex = indexCompleted + 1;
                }
                // Cleared and refilled in place because this same list object is the adapter's
                // items. Both it and the adapter exist only after onViewCreated.
                exercises.clear();
                exercises.addAll(detail.getExercises());
                adapter.nextIndex = nextIndex;
                adapter.notifyDataSetChanged();
                // The image load is skipped when there is no context, while the list update above
                // still runs.
                if (getContext() != null) {
                    RequestBuilder<Drawable> request = Glide.with(getContext()).load(detail.getThumb());
                    request.dontAnimate();
                    request.placeholder(R.drawable.bg_recent);
                    request.error(R.drawable.bg_recent);
                    request.into(thumbView);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the arguments, so the id written in onSaveInstanceState survives
        // recreation; it is set ahead of super.onCreate.
        if (savedInstanceState != null) {
            exercisePackId = savedInstanceState.getString("extra_data");
        } else if (getArguments() != null) {
            exercisePackId = getArguments().getString("extra_data");
        }
        super.onCreate(savedInstanceState);

        // Checked first so a repeated onCreate on the same instance does not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            ((BaseControllerBinding) presenter).recreateController();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written back under the key that onCreate reads first.
        outState.putString("extra_data", exercisePackId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.ab_left).setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });
        thumbView = view.findViewById(R.id.thumb);
        titleView = view.findViewById(R.id.toolbar_title);
        Preconditions3.checkNotNull(recyclerView = view.findViewById(R.id.content_layout));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewHeader header = view.findViewById(R.id.header);
        header.attachTo(recyclerView);
        // Fresh list shared by reference with the adapter; onValueReady changes it in place rather
        // than replacing it.
        exercises = new ArrayList<>();
        adapter = new ExercisePackDetailAdapter();
        adapter.listener = this;
        adapter.nextIndex = defaultIndex;
        adapter.items = exercises;
        // The RecyclerView shows this wrapper, which interleaves native ads under the given
        // placement key among the exercise adapter's rows.
        recyclerView.setAdapter(new InterleavedAdAdapter(adapter, "native_exercisePackDetail", new ServiceFactory(5),
                ExercisePackDetailAdapter.views));
    }
}
