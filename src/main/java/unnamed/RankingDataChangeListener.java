/*
 * Refreshes the ranking screen when the fragment's presenter reports new data. The presenter's
 * result is cast to RankingResponse, so it must be one. Nothing is touched unless the response,
 * its data, the ranking item list and the user's own ranking are all present. When they are, the
 * user's header row is filled and the avatar is loaded through Glide. The list backing the adapter
 * is replaced and the adapter notified, and only then is the loading view hidden. On a skipped
 * update the loading view stays visible.
 */
package unnamed;

import app.presenter.DataChangeListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.RankingItem;
import com.evvotec.englisheveryday.features.game.RankingGameFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RankingDataChangeListener implements DataChangeListener {

    public final RankingGameFragment fragment;

    public RankingDataChangeListener(RankingGameFragment rankingGameFragment) {
        this.fragment = rankingGameFragment;
    }

    @Override
    public final void onDataChanged() {
        RankingGameFragment rankingGameFragment = this.fragment;
        ApiResponse7 rankingData = rankingGameFragment.presenter.getResult2();
        if (rankingData != null && ((RankingResponse) rankingData).getData() != null && ((RankingResponse) rankingData).getData().getRankingItems() != null && ((RankingResponse) rankingData).getData().getUserRanking() != null) {
            RankingItem userRanking = ((RankingResponse) rankingData).getData().getUserRanking();
            String resetTime = ((RankingResponse) rankingData).getData().getResetTime();
            // resetTime is an epoch-millisecond string. A non-numeric value makes Long.parseLong
            // throw. A valid one is shown as day, full month name and year in the device locale,
            // and a missing or empty one hides the view.
            if (resetTime != null && !TextUtils.isEmpty(resetTime)) {
                Object[] formatArgs = {new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date(Long.parseLong(resetTime)))};
                rankingGameFragment.resetTimeView.setText(String.format(rankingGameFragment.getString(R.string.title_reset_game), formatArgs));
                rankingGameFragment.resetTimeView.setVisibility(View.VISIBLE);
            } else {
                rankingGameFragment.resetTimeView.setVisibility(View.GONE);
            }
            rankingGameFragment.nameView.setText(userRanking.getDisplayName());
            // Ranks of 100 and above collapse to 99+. For example, 100 shows 99+ and 42 shows 42.
            rankingGameFragment.rankView.setText(userRanking.getRanking() >= 100 ? "99+" : "" + userRanking.getRanking());
            rankingGameFragment.wordNumView.setText("" + userRanking.getWordNumber());
            // Uses the application context, so the load is not tied to this fragment's lifecycle.
            App app = App.instance;
            RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(userRanking.getUserId()));
            request.dontAnimate();
            request.thumbnail(0.7f);
            // The cache signature is the fragment's rankingTitle, so avatars cached under one
            // title are reloaded when the title value changes.
            request.signature(new ObjectKey(rankingGameFragment.rankingTitle));
            request.placeholder(R.drawable.img_useravatar);
            request.into(rankingGameFragment.avatarView);
            // The shared list is cleared and refilled in place before notifyDataSetChanged, so the
            // adapter keeps its reference to the same list.
            rankingGameFragment.rankings.clear();
            rankingGameFragment.rankings.addAll(((RankingResponse) rankingData).getData().getRankingItems());
            rankingGameFragment.adapter.notifyDataSetChanged();
            rankingGameFragment.loadingView.setVisibility(View.GONE);
        }
    }
}
