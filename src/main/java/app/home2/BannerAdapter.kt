/*
 * Shows a list of HomeBanner images in a RecyclerView. setBanners replaces the whole list and
 * redraws every row, and each row loads its image with Glide and reports taps through the
 * constructor callback.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.home2.model.HomeBanner
import com.evvotec.englisheveryday.R
import com.bumptech.glide.Glide

class BannerAdapter(
    private val onBannerClick: (HomeBanner) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private var banners: List<HomeBanner> = emptyList()

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.ivBanner)

        fun bind(item: HomeBanner) {
            if (item.image.isNotEmpty()) {
                val placeholder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_24dp)
                Glide.with(itemView.context)
                    .load(item.image)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(image)
            } else {
                // With no image URL, any Glide request still tied to this recycled view is cleared
                // first, so an earlier load cannot finish later and overwrite the placeholder.
                Glide.with(itemView.context).clear(image)
                image.setImageResource(R.drawable.ic_placeholder_24dp)
            }
            // The listener is reset on every bind so a recycled row reports its current banner,
            // not the one it showed before.
            itemView.setOnClickListener { onBannerClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banners[position])
    }

    override fun getItemCount(): Int = banners.size

    fun setBanners(items: List<HomeBanner>) {
        banners = items
        notifyDataSetChanged()
    }
}
