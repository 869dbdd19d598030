/*
 * Screen for one exercise pack: it reads the pack id from arguments or saved state, builds the
 * list and adapter when the view is created, and asks its ExercisePackLoader to reload on every
 * resume, since loading on start is off. When data arrives it fills the name, thumbnail and list
 * and selects the exercise after the last completed one. Tapping a row passes lock, trial and
 * level checks before ExerciseDetailActivity opens with an ExerciseInfoDetail.
 */
package app.exercise.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.ui.list.RefreshPresenter;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import unnamed.ExercisePackDetailResource;
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class ExercisePackFragment extends GenericHiltFragment<ExercisePackRequest> implements ExerciseSelectionListener {

    private TextView nameView;
    private ImageView thumbView;
    private RecyclerView recyclerView;
    private ExerciseListAdapter adapter;
    private int selectedIndex = -1;
    private String packId;
    /**
     * Same list object the adapter holds, so clearing and refilling it here changes what the
     * adapter shows.
     */
    private List<Exercise> exercises;

    public ExercisePackFragment() {

    }

    /**
     * The id goes under "extra_data", the same key onSaveInstanceState uses, so onCreate can read
     * it from either bundle.
     */
    public static ExercisePackFragment newInstance(String packId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", packId);
        ExercisePackFragment fragment = new ExercisePackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exercise_pack_layout;
    }

    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public void onDataLoaded(ExercisePackRequest data) {
        super.onDataLoaded(data);
        // Skips results that arrive while the fragment is being removed or detached, and responses
        // without a result.
        if (!isRemoving() && !isDetached() && data != null && data.getResult2() != null) {
            ExercisePackDetailResource.ExercisePackDetail detail = data.getResult2().getExercisePackDetailData();
            if (detail != null && detail.getExercises() != null) {
                nameView.setText(detail.getName());
                // Selection rule: pick the exercise after the highest completed index. With four
                // exercises completed as [yes, no, yes, no], completedIndex is 2 and index 3 is
                // selected. With none completed it stays -1 and index 0 is selected; if the last
                // one is completed, nextPracticeIndex stays -1 and nothing is selected.
                int completedIndex = -1;
                int nextPracticeIndex = -1;
                for (int i = 0; i < detail.getExercises().size(); i++) {
                    if (detail.getExercises().get(i).getCompleted()) {
                        completedIndex = i;
                    }
                }
                if (completedIndex < detail.getExercises().size() - 1) {
                    nextPracticeIndex = completedIndex + 1;
                }
                // Refills the list in place instead of replacing it, because the adapter keeps a
                // reference to this object.
                exercises.clear();
                exercises.addAll(detail.getExercises());
                adapter.setSelectedIndex(nextPracticeIndex);
                adapter.notifyDataSetChanged();
                // Glide needs a context; the app icon covers both the wait and a failed load.
                if (getContext() != null) {
                    Glide.with(getContext()).load(detail.getThumb()).centerCrop().placeholder(R.drawable.ic_app).error(R.drawable.ic_app).into(thumbView);
                }
            }
        }
    }

    @Override
    public RefreshPresenter<ExercisePackRequest> createPresenter() {
        // The loader takes packId as it stands now; onCreate sets it before super.onCreate runs.
        return new ExercisePackLoader(getContext(), packId, this);
    }

    @Override
    public void onExerciseSelected(Exercise exercise, boolean isLock) {
        // A tap on an exercise with a null level list is ignored.
        if (exercise.getLevelExercises() == null) {
            return;
        }
        // Locked exercises only show a message; nothing opens.
        if (isLock) {
            DialogHelper.showMessage(getContext(), getString(R.string.exercise_unlock_dialog_title));
        } else {
            if (!canStartExercise()) {
                return;
            }
            // Several levels: the user picks one in LevelListDialog, whose callback dismisses it
            // and builds the detail from the chosen id and name. One level: that level is used
            // directly. An empty level list matches neither branch and nothing happens.
            if (exercise.getLevelExercises().size() > 1) {
                LevelListDialog dialogFragment = LevelListDialog.newInstance(exercise.getLevelExercises(), exercise.getRawTitle());
                dialogFragment.setListener(new LevelSelectListener() {
                    @Override
                    public void onLevelSelected(String id, String name) {
                        dialogFragment.dismissAllowingStateLoss();
                        ExerciseInfoDetail exerciseInfoDetail = new ExerciseInfoDetail(exercise.getExerciseId(), new LevelExercise(id, name),
                                exercise.getLearnModeExercises(), exercise.getRawTitle(), exercise.getAudioUrl(), packId);
                        // Hands AppServices two actions for this exercise: the first opens the
                        // detail after the upgrade check in showAdThenOpenDetail, the second opens
                        // it directly.
                        AppServices.getInstance().onFeatureClick("exercise", exercise.getExerciseId(), () -> {
                            showAdThenOpenDetail(exerciseInfoDetail);
                        }, () -> {
                            launchDetailScreen(exerciseInfoDetail);
                        });
                    }
                });
                dialogFragment.show(getFragmentManager(), "chooseLevelExerciseDialogFragment");
            } else if (exercise.getLevelExercises().size() == 1) {
                ExerciseInfoDetail exerciseInfoDetail = new ExerciseInfoDetail(exercise.getExerciseId(), new LevelExercise(exercise.getLevelExercises().get(0).getId(),
                        exercise.getLevelExercises().get(0).getName()), exercise.getLearnModeExercises(), exercise.getRawTitle(), exercise.getAudioUrl(), packId);
                AppServices.getInstance().onFeatureClick("exercise", exercise.getExerciseId(), () -> {
                    showAdThenOpenDetail(exerciseInfoDetail);
                }, () -> {
                    launchDetailScreen(exerciseInfoDetail);
                });
            }
        }
    }

    /**
     * Trial access always passes; otherwise the count of read exercises must not exceed the remote
     * free limit. With a limit of 3, a count of 3 passes, while 4 shows the upgrade prompt and
     * returns false.
     */
    private boolean canStartExercise() {
        if (App.isTrialAllowed()) {
            return true;
        } else if (AppPrefs.getInstance().getReadExerciseNum() > RemoteConfigManager.getInstance().getExerciseFreeNum()) {
            DialogHelper.startUpgrade(getContext(), R.string.trial_title_prompt_upgrade, "exercise");
            return false;
        }
        return true;
    }

    private void launchDetailScreen(ExerciseInfoDetail exerciseInfoDetail) {
        Intent intent = new Intent(getActivity(), ExerciseDetailActivity.class);
        intent.putExtra("extra_data", exerciseInfoDetail);
        startActivity(intent);
    }

    /**
     * Asks UpgradeProHelper for its upgrade dialog on the "exercise" feature, passing the detail
     * launch as its callback.
     */
    private void showAdThenOpenDetail(ExerciseInfoDetail exerciseInfoDetail) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(getContext(), "exercise", () -> {
            launchDetailScreen(exerciseInfoDetail);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments; both hold the id under "extra_data", and it is set
        // before super.onCreate.
        if (savedInstanceState != null) {
            packId = savedInstanceState.getString("extra_data");
        } else if (getArguments() != null) {
            packId = getArguments().getString("extra_data");
        }
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second registration from throwing, and onDestroy mirrors
        // it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on start is disabled, so this reload is what fetches the pack, again on every
        // return to the screen.
        if (presenter != null) {
            ((RefreshPresenter<?>) presenter).reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_data", packId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        thumbView = view.findViewById(R.id.iv_pack);
        nameView = view.findViewById(R.id.tv_name);
        recyclerView = view.findViewById(2131362367);
        InsetsPadding.applyBottomInsetPadding(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewHeader header = view.findViewById(R.id.headerRecycler);
        header.attachTo(recyclerView);
        // List and adapter are created here, so onDataLoaded relies on the view having been
        // created first.
        exercises = new ArrayList<>();
        adapter = new ExerciseListAdapter(exercises, selectedIndex, this);
        recyclerView.setAdapter(adapter);
    }
}
