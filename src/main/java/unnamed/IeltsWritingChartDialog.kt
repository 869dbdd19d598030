package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/** The chart of a writing task 1, full width, from its "url" argument (WritingTaskAction kind 1 opens it). */
class IeltsWritingChartDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            adjustViewBounds = true
            setOnClickListener { dismiss() }
            Glide.with(this).load(requireArguments().getString("url")).into(this)
        }
}
