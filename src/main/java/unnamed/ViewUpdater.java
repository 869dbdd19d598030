/*
 * Refreshes part of a GameWelcomeFragment when loaded data changes, with kind choosing the part.
 * Kind 0 fills in the user's name, win and loss counts and short id from primaryLoader. Any other
 * kind reloads the recent-players list from friendLoader into the fragment's friends list and
 * adapter.
 */
package unnamed;

import android.view.View;
import app.presenter.DataChangeListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.UserInfo;
import com.evvotec.englisheveryday.entities.UserInfo2;

public final class ViewUpdater
	implements DataChangeListener
{

	public final int kind;
	public final GameWelcomeFragment screen;

	public ViewUpdater(GameWelcomeFragment gamewelcomefragment, int kind)
	{
		this.kind = kind;
		screen = gamewelcomefragment;
	}

	@Override
	public final void onDataChanged()
	{
		int i = kind;
		GameWelcomeFragment gamewelcomefragment = screen;
		switch (i)
		{
		case 0: // '\0'
			// With no result yet nothing changes; with a result but no user, the counts reset to 0
			// and the id clears while the name stays as it was.
			if (gamewelcomefragment.primaryLoader.getResult2() != null)
			{
				UserInfo userinfo = ((UserInfo2)gamewelcomefragment.primaryLoader.getResult2()).getData();
				if (userinfo != null)
				{
					gamewelcomefragment.nameText.setText(userinfo.getDisplayName());
					// Counts are turned into text by appending them to an empty string.
					gamewelcomefragment.winText.setText((new StringBuilder()).append("").append(userinfo.getWin()).toString());
					gamewelcomefragment.loseText.setText((new StringBuilder()).append("").append(userinfo.getLose()).toString());
					gamewelcomefragment.idText.setText(userinfo.getShortUserId());
					return;
				} else
				{
					gamewelcomefragment.winText.setText("0");
					gamewelcomefragment.loseText.setText("0");
					gamewelcomefragment.idText.setText("");
					return;
				}
			}
			break;

		default:
			// Other kinds refresh recent players. The empty
			// message text is set only when signed in, but the view is shown either way. A missing
			// loader, result or data hides it.
			if (gamewelcomefragment.friendLoader != null && gamewelcomefragment.friendLoader.getResult2() != null && ((AcquaintancesResponse)gamewelcomefragment.friendLoader.getResult2()).getData() != null)
			{
				// The list is cleared and refilled in place rather than replaced, and then the
				// adapter is notified.
				gamewelcomefragment.friends.clear();
				gamewelcomefragment.friends.addAll(((AcquaintancesResponse)gamewelcomefragment.friendLoader.getResult2()).getData());
				if (gamewelcomefragment.friends.size() == 0)
				{
					if (UserSession.isSignedIn())
					{
						gamewelcomefragment.noDataText.setText(R.string.msg_no_recent_player);
					}
					gamewelcomefragment.noDataText.setVisibility(View.VISIBLE);
				} else
				{
					gamewelcomefragment.noDataText.setVisibility(View.GONE);
				}
				gamewelcomefragment.friendsAdapter.notifyDataSetChanged();
				return;
			} else
			{
				gamewelcomefragment.noDataText.setVisibility(View.GONE);
				return;
			}
		}
	}
}
