/*
 * Shows the VIP leaderboards as a titled list: a single column when isGalleryFullWidth is true,
 * otherwise a two-column staggered grid. The activity asks its view model to load data, then
 * observes the repository's LiveData; each emission is sorted by VipLeaderboard.order and handed
 * to the adapter, which replaces its contents. The adapter puts a header at position 0, so every
 * leaderboard sits one position later. Tapping a cell logs the selection and opens the detail
 * screen with that leaderboard's identifier.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipLeaderbroadsBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding
import com.obriza.app.careernavigator.databinding.VipCellLeaderboardAdapterBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipLeaderboard
import com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject
import com.obriza.app.careernavigator.vip.widget.VipGenericHeaderCellVH
import com.obriza.app.careernavigator.vip.widget.roundCorners
import com.obriza.app.careernavigator.vip.widget.setTextStyle

class VipLeaderboardsActivity : VipSignedInActivity() {

	/**
	 * viewModels() ties the model to this activity, so it outlives configuration changes such as
	 * rotation.
	 */
	val viewModel: VipLandingViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val layout = ActivityVipLeaderbroadsBinding.inflate(layoutInflater)
		setContentView(layout.root)

		setSupportActionBar(layout.appBarLayout.toolbar)
		supportActionBar?.apply {
			title = ""
			setDisplayHomeAsUpEnabled(true)
			setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
		}

		// The same isGalleryFullWidth check in the adapter decides header span and cell margins,
		// so all three must agree.
		if (isGalleryFullWidth(this)) {
			layout.listView.layoutManager = LinearLayoutManager(this).apply {
				orientation = LinearLayoutManager.VERTICAL
			}
		} else {
			layout.listView.layoutManager =
				StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
		}
		val adapter = VipAllLeaderboardsAdapter()
		layout.listView.adapter = adapter

		// loadData must run before the observe call below, because leaderboards is lateinit and
		// reading it unassigned throws UninitializedPropertyAccessException.
		viewModel.loadData()
		viewModel.leaderboards.observe(this) {
			val orderedLeaderboardList = VipLeaderboard.order(it)
			adapter.setLeaderboards(orderedLeaderboardList)
		}
	}

	override fun onResume() {
		super.onResume()
		// Logged on every return to the foreground, not only on first creation.
		Analytics.getInstance().logView(this, Analytics.Page.vipLeaderboardList)
	}

	class VipLandingViewModel : ViewModel() {
		/**
		 * Points at the repository's LiveData itself rather than holding its own copy of the list.
		 */
		lateinit var leaderboards: LiveData<List<VipLeaderboardDisplayObject>>

		fun loadData() {
			leaderboards = VipDataRepository.allLeaderboardsForDisplay
		}
	}

	class VipAllLeaderboardsAdapter :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

		companion object {
			/**
			 * These values are only compared with each other to pick the cell layout, so they just
			 * need to differ.
			 */
			const val HEADER: Int = 123
			const val LEADERBOARD: Int = 3421
		}

		private var leaderboards: MutableList<VipLeaderboardDisplayObject> = mutableListOf()

		override fun getItemCount(): Int {
			// The extra slot is the header, so an empty list still shows one item.
			return leaderboards.size + 1
		}

		override fun getItemViewType(position: Int): Int {
			if (position == 0) {
				return HEADER
			}
			return LEADERBOARD
		}

		fun setLeaderboards(newLeaderboards: List<VipLeaderboardDisplayObject>) {
			// Copies into the adapter's own list, so later changes to the caller's list do not
			// reach it; notifyDataSetChanged then rebinds every row.
			leaderboards.clear()
			leaderboards.addAll(newLeaderboards)
			notifyDataSetChanged()
		}

		/**
		 * position is already an index into leaderboards, not an adapter position. The item is
		 * looked up when the tap happens.
		 */
		private fun generateOnClickListener(position: Int): View.OnClickListener {
			return View.OnClickListener { v ->
				Analytics.getInstance().logSelection(leaderboards[position].identifier,
					Analytics.ItemList.leaderboards)

				val detailIntent = Intent(v.context, VipLeaderboardDetailActivity::class.java)
				// The identifier is passed under the extra key "data string".
				detailIntent.putExtra("data string",
					leaderboards[position].identifier)
				v.context.startActivity(detailIntent)
			}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			return if (viewType == HEADER) {
				val headerBinding = VipCellGenericHeaderBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				VipGenericHeaderCellVH(headerBinding)
			} else {
				val binding = VipCellLeaderboardAdapterBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)
				val viewHolder = LeaderboardAdapterViewHolder(binding)
				viewHolder.binding.apply {
					// Corner rounding is set once when the holder is created, not on every bind.
					clippingLayout.roundCorners()
				}
				viewHolder
			}

		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			if (getItemViewType(position) == HEADER) {
				(holder as VipGenericHeaderCellVH).apply {
					binding.title.text = binding.title.context.getString(R.string.vip_leaderboards_title)
					binding.title.setTextStyle(R.style.VipText_Primary_Bold_LargeTitle)
					binding.topSubtitle.visibility = View.GONE
					binding.bottomSubtitle.visibility = View.GONE
					binding.constraintRoot.apply {
						updatePadding(bottom = 0)
					}
					// In grid mode the header spans both columns. The cast to
					// StaggeredGridLayoutManager.LayoutParams holds only because that manager is
					// in use in this branch.
					if (!isGalleryFullWidth(binding.root.context)) {
						(binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
						val pixelsMargin = binding.constraintRoot.context.resources.getDimension(
							R.dimen.vip_gallery_margin).toInt()
						binding.constraintRoot.updatePadding(
							left = pixelsMargin,
							right = pixelsMargin
						)
					}
				}
			} else {
				// Subtracts the header slot, so adapter position 3 binds leaderboards[2].
				val leaderboardPosition = position - 1
				(holder as LeaderboardAdapterViewHolder).binding.apply {
					this.leaderboardData = leaderboards[leaderboardPosition]
				}
				holder.itemView.setOnClickListener(generateOnClickListener(leaderboardPosition))
				val horizontalPixels =
					holder.itemView.context.resources.getDimension(R.dimen.vip_gallery_horizontal_half_gap)
						.toInt()
				val itemPixels =
					holder.itemView.context.resources.getDimension(R.dimen.vip_item_horizontal_inset)
						.toInt()
				// Margins are adjusted only in grid mode. Position 1 (odd) gets the item inset at
				// its start and a half gap at its end. Position 2 (even) gets the reverse, so
				// neighbouring cells share a full gap between them.
				if (!isGalleryFullWidth(holder.itemView.context)) {
					if (position % 2 == 0) {
						// right
						(holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
							marginStart = horizontalPixels
							marginEnd = itemPixels
						}
					} else {
						// left
						(holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
							marginStart = itemPixels
							marginEnd = horizontalPixels
						}
					}
				}

			}
		}
	}
}
