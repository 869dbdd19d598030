/*
 * Shows one exercise pack as a toolbar title, a thumbnail and a list of listening items. The pack
 * id comes from saved state or the arguments under extra_data, is given to the presenter when it
 * is created, and is sent along when an item opens the news detail screen. onViewCreated builds
 * the list, its adapter and the shared items list. onValueReady later refills that list from the
 * loaded result and loads the thumbnail with Glide.
 */
package unnamed;

import app.listening.PackDetailData;

import app.presenter.BaseDataSource;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class ExercisePackDetailFragment2 extends InjectableFragment implements NewsListener {

    public RecyclerView recyclerView;
    public MultiViewTypeAdapter adapter;
    public String packId;
    public ArrayList items;
    public TextView titleView;
    public ImageView thumbView;

    public ExercisePackDetailFragment2() {
        super(3);
    }

    public static ExercisePackDetailFragment2 newInstance(String packId) {
        ExercisePackDetailFragment2 f = new ExercisePackDetailFragment2();
        // The id is stored under extra_data, the same key that onCreate reads and
        // onSaveInstanceState writes.
        Bundle bundle = CommonUtils2.createBundle("extra_data", packId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_pack_detail;
    }

    @Override
    public ContextPresenter createPresenter() {
        // packId is copied at this moment, so it must already be set. A null id reaches the
        // presenter as null.
        PackDetailPresenter presenter = new PackDetailPresenter(getContext(), this, 5);
        presenter.packId = packId;
        return presenter;
    }

    @Override // unnamed.InjectableFragment
    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onValueReady(BaseDataSource loader) {
        // The loader must be a PackDetailData. Any other type throws ClassCastException.
        PackDetailData dataLoader = (PackDetailData) loader;
        // Refreshing stops before any check, so even a result that is dropped below ends the
        // refresh.
        stopRefreshing();
        // Results that arrive while the fragment is being removed or is detached are ignored.
        if (isRemoving() || isDetached() || dataLoader == null) {
            return;
        }
        PodcastPackResponse data = dataLoader.getResult2();
        if (data == null) {
            return;
        }
        PodcastPackResponse.PackData listeningPackDetailData = data.getListeningPackDetailData();
        // A pack without a listening list leaves both the title and the current items untouched.
        if (listeningPackDetailData == null || listeningPackDetailData.getListening() == null) {
            return;
        }
        // titleView, items and adapter are created in onViewCreated, so a result that reaches this
        // point before that has run would meet null fields.
        titleView.setText(listeningPackDetailData.getName());
        // items is the same list the adapter wraps, so it is cleared and refilled in place and
        // notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(listeningPackDetailData.getListening());
        adapter.notifyDataSetChanged();

        // Without a context only the thumbnail is skipped; the title and the list are already
        // updated.
        if (getContext() == null) {
            return;
        }
        Context context = getContext();
        RequestBuilder<Drawable> builder = Glide.with(context).load(listeningPackDetailData.getThumb());
        builder.dontAnimate();
        // The same drawable is shown while the image loads and when it fails.
        builder.placeholder(R.drawable.bg_recent);
        builder.error(R.drawable.bg_recent);
        builder.into(thumbView);
    }

    @Override
    public void onNewsReceived(NewsV2 news) {
        // The context must be a ContextWrapper for the cast. With no context, for example once the
        // fragment is detached, this method throws.
        Context context = getContext();
        String newId = news.getNewId();
        String packId = this.packId;
        Context wrapper = (ContextWrapper) context;
        Intent intent = new Intent(wrapper, NewsDetailWebviewActivity.class);
        intent.putExtra("extra_news_id", newId);
        intent.putExtra("extra_pack_id", packId);
        intent.putExtra("extra_pack_mode", 2);
        wrapper.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments, so the id survives recreation. packId is
        // set before super.onCreate runs.
        if (savedInstanceState != null) {
            packId = savedInstanceState.getString("extra_data");
        } else if (getArguments() != null) {
            packId = getArguments().getString("extra_data");
        }
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check. onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter must be a BaseControllerBinding for the cast. A null presenter skips the
        // rebuild.
        if (presenter == null) return;
        ((BaseControllerBinding) presenter).recreateController();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_data", packId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ab_left).setOnClickListener(new ClickHandler2(this, 10));
        thumbView = (ImageView) view.findViewById(R.id.thumb);
        titleView = (TextView) view.findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.content_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewHeader header = (RecyclerViewHeader) view.findViewById(R.id.header);
        header.attachTo(recyclerView);
        // The items list and the adapter are created here, so onValueReady depends on this having
        // run first.
        items = new ArrayList<>();
        adapter = new MultiViewTypeAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }
}
