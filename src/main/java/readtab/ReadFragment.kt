package readtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.dashboard.OxfordPage
import com.evvotec.englisheveryday.R

/**
 * The host's read tab (R.id.read in HostActivity.createMenuFragment). The tab's screen is app.dashboard.OxfordPage (the
 * reading tab: news, bilingual news, books, chem stories, continue learning; ReadingFragment in its logs and R8 classes),
 * shown in this tab's R.id.frameLayout, the container OxfordPage opens its "see all" and book screens in.
 */
class ReadFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.frameLayout }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.frameLayout, OxfordPage(), "ReadingFragment").commit()
        }
    }
}
