/*
 * Shows one leaderboard in detail. The screen reads a leaderboard name from the intent and watches
 * the stored leaderboard for that name through the view model. On the first successful result it
 * starts loading the live leaderboard and hands the stored copy to the adapter. Each live loading
 * state then updates the loading and error views and the adapter. The adapter combines the two
 * sources into a header, top rows, a second header and user rows. All view work is sent to the
 * main thread and runs only while the activity is started.
 */
package com.obriza.app.careernavigator.vip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipLeaderboardDetailBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding
import com.obriza.app.careernavigator.databinding.VipCellLeaderboardDetailBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.network.VipServiceAPI.LiveLeaderboardEntry
import com.obriza.app.careernavigator.vip.network.VipServiceAPI.LiveLeaderboardSummary
import com.obriza.app.careernavigator.vip.widget.VipGenericHeaderCellVH
import com.obriza.app.careernavigator.vip.widget.setTextStyle
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class VipLeaderboardDetailActivity : VipSignedInActivity() {

    /**
     * Set in onCreate before the list or any flow uses it, so every later access finds it set.
     */
    lateinit var binding: ActivityVipLeaderboardDetailBinding

    val viewModel by viewModels<VipLeaderboardDetailViewModel>()
    /**
     * Holds both the stored and the live leaderboard, and builds rows only when both are present.
     */
    internal var leaderboardAdapter = LeaderboardAdapter()
    /**
     * Makes sure only the first successful stored result starts the live load and fills the
     * adapter; later Success emissions are ignored.
     */
    internal var hasLoadedLiveLeaderboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipLeaderboardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // If the extra is missing, the screen calls finishAndRefresh and returns before the
        // adapter or any flow is set up.
        val leaderboardName = intent.getStringExtra("data string") ?: run {
            finishAndRefresh()
            return
        }

        binding.contentList.adapter = leaderboardAdapter
        // The flow is collected on IO. Each emission is relaunched on Main inside whenStarted, so
        // views are only touched while the activity is at least started.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getAssetLeaderboardFlow(leaderboardName).collect { outcome ->
                lifecycleScope.launch(Dispatchers.Main) {
                    whenStarted {
                        when (outcome) {
                            is Outcome.Success -> {
                                if (!hasLoadedLiveLeaderboard) {
                                    // The live request is launched before the stored leaderboard
                                    // reaches the adapter. Both call setup, and rows appear only
                                    // once the live result also arrives.
                                    loadAndCollectLiveLeaderboard(outcome.value.identifier)
                                    leaderboardAdapter.addLeaderboard(outcome.value)
                                    hasLoadedLiveLeaderboard = true
                                }
                            }
                            is Outcome.Progress -> {}
                            is Outcome.Failure -> {
                                // This also covers a name that does not match any stored
                                // leaderboard, because the view model turns a null lookup into
                                // Failure.
                                finishAndRefresh()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a view on every resume, not only when the screen is first created.
        Analytics.getInstance().logView(this, Analytics.Page.vipLeaderboardDetail)
    }

    internal fun loadAndCollectLiveLeaderboard(leaderboardID: String) {
        // Runs in the view model's scope on IO. Each state is posted back through this activity's
        // lifecycleScope and whenStarted.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadLiveLeaderboardFlow(this@VipLeaderboardDetailActivity, leaderboardID).collect { loadingState ->
                lifecycleScope.launch(Dispatchers.Main) {
                    whenStarted {
                        when (loadingState) {
                            is LoadingState.Loading -> {
                                binding.loadingIndicator.visibility = View.VISIBLE
                                binding.errorMessage.visibility = View.GONE
                                // Drops the live data while a request runs, so the list shrinks to
                                // the header alone.
                                leaderboardAdapter.clearLeaderboard()
                            }
                            is LoadingState.Failed -> {
                                binding.loadingIndicator.visibility = View.GONE
                                binding.errorMessage.visibility = View.VISIBLE
                                // On failure the error view replaces the spinner, and no live rows
                                // are shown.
                                leaderboardAdapter.clearLeaderboard()
                            }
                            is LoadingState.Loaded -> {
                                binding.loadingIndicator.visibility = View.GONE
                                binding.errorMessage.visibility = View.GONE
                                // Replaces the live summary and rebuilds every row from both
                                // sources.
                                leaderboardAdapter.addLiveLeaderboard(loadingState.value)
                            }
                        }
                    }
                }
            }
        }
    }

    sealed class LoadingState<out T> {
        class Loading<T> : LoadingState<T>()
        /**
         * The error is taken as a constructor argument but not kept as a property, so collectors
         * can only tell that loading failed.
         */
        class Failed<T>(error: VipError) : LoadingState<T>()
        class Loaded<T> constructor(val value: T) : LoadingState<T>()
    }

    // ========================================================================
    // region ViewHolder
    class LeaderboardViewHolder(val binding: VipCellLeaderboardDetailBinding) : RecyclerView.ViewHolder(binding.root)
    // endregion

    // ========================================================================
    // region ViewModel
    class VipLeaderboardDetailViewModel : ViewModel() {

        fun getAssetLeaderboardFlow(leaderboardID: String): Flow<Outcome<VipLeaderboardDisplayObject>> {
            // Each repository emission becomes one Outcome: null becomes a BadDataError failure,
            // and any other value becomes Success.
            return VipDataRepository.getLeaderboardWithName(leaderboardID).map { leaderboard ->
                when (leaderboard) {
                    null -> Outcome.Failure(ModelError.BadDataError("Leaderboard not found"))
                    else -> Outcome.Success(leaderboard)
                }
            }
        }

        // Live
        fun loadLiveLeaderboardFlow(context: Context, leaderboardID: String): Flow<LoadingState<LiveLeaderboardSummary>> = flow {
            // Emitting Loading first lets the screen clear old rows before the request starts.
            emit(LoadingState.Loading())
            // Passes the application context to the repository. Progress outcomes produce no
            // state, each Success becomes Loaded and each Failure becomes Failed.
            VipDataRepository.requestLeaderboard(context.applicationContext, leaderboardID).collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> emit(LoadingState.Loaded(outcome.value))
                    is Outcome.Progress -> {}
                    is Outcome.Failure -> emit(LoadingState.Failed(outcome.error))
                }
            }
        }
    }
    // endregion

    // ========================================================================
    // region Adapter

    class LeaderboardAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type ids. Only their distinctness matters, since onCreateViewHolder and
         * onBindViewHolder branch on them.
         */
        companion object {
            const val HEADER = 123
            const val ROW_USER = 221
            const val ROW_TOP = 222
            const val HEADER2 = 234
        }

        /**
         * A number formatter for the default locale, shared by every row binding.
         */
        private val numberFormat = NumberFormat.getNumberInstance()
        private var liveLeaderboard: LiveLeaderboardSummary? = null
        private var assetLeaderboard: VipLeaderboardDisplayObject? = null

        private var topOfLeaderboard: MutableList<LiveLeaderboardEntry> = mutableListOf()
        private var userOfLeaderboard: MutableList<LiveLeaderboardEntry> = mutableListOf()

        /**
         * Rank used to choose the layout. setup sets it to Long.MAX_VALUE when the stored
         * leaderboard gives no rank.
         */
        private var usersRank = -1L
        private var leaderboardName = ""

        override fun getItemViewType(position: Int): Int {
            // Position 0 is the header, positions 1 to n are the top rows and n+1 is the second
            // header. Every later position is a user row. With 3 top and 5 user rows: 0 is the
            // header, 1 to 3 are top rows, 4 is the second header and 5 to 9 are user rows.
            return when (position) {
                0 -> HEADER
                in 1..topOfLeaderboard.size -> ROW_TOP
                topOfLeaderboard.size+1 -> HEADER2
                else -> ROW_USER
            }
        }

        override fun getItemCount(): Int {
            // The second header is counted only when user rows exist. Ten top rows and no user
            // rows give 11 items, so position 11 is never asked for.
            return 1 + topOfLeaderboard.size + if (userOfLeaderboard.isNotEmpty()) 1 + userOfLeaderboard.size else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                // Both header types share the generic header cell, and every other type inflates a
                // leaderboard row.
                HEADER, HEADER2 -> {
                    return VipGenericHeaderCellVH(VipCellGenericHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }

            return LeaderboardViewHolder(VipCellLeaderboardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                HEADER -> {
                    holder as VipGenericHeaderCellVH
                    holder.binding.title.text = leaderboardName
                    holder.binding.title.setTextStyle(R.style.VipText_Primary_Bold_LargeTitle)
                    // The "play to show up" subtitle appears when there is no stored leaderboard
                    // or it has no best-ranked interaction.
                    if (assetLeaderboard?.bestRankedInteraction() == null) {
                        holder.binding.bottomSubtitle.visibility = View.VISIBLE
                        holder.binding.bottomSubtitle.setText(R.string.vip_leaderboard_play_to_show_up)
                    } else {
                        holder.binding.bottomSubtitle.visibility = View.GONE
                    }
                    holder.binding.topSubtitle.text = holder.binding.root.context.getString(R.string.vip_page_leaderboard_title)
                    holder.binding.topSubtitle.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                    holder.binding.topSubtitle.isAllCaps = true
                }
                HEADER2 -> {
                    holder as VipGenericHeaderCellVH
                    holder.binding.title.visibility = View.VISIBLE
                    holder.binding.topSubtitle.visibility = View.GONE
                    holder.binding.bottomSubtitle.visibility = View.GONE
                    // The second header shows just a small caption title and hides both subtitles.
                    holder.binding.title.text = holder.binding.root.context.getString(R.string.vip_leaderboard_your_position)
                    holder.binding.title.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                }
                ROW_TOP -> {
                    holder as LeaderboardViewHolder
                    // Position 1 is the first top entry, so one is subtracted to skip the header.
                    val index = position - 1
                    holder.binding.name.setTextStyle(R.style.VipText_Primary)
                    holder.binding.score.setTextStyle(R.style.VipText_Primary)
                    topOfLeaderboard[index].let {
                        holder.binding.data = it
                        // Both branches set a background because holders are recycled. A
                        // highlighted row would otherwise keep its colour when reused.
                        if (it.isPlayer == true) {
                            holder.binding.root.setBackgroundResource(R.color.vip_background_highlight)
                        }
                        else{
                            holder.binding.root.setBackgroundResource(R.color.vip_background_standard)
                        }
                    }
                    holder.binding.numberFormat = numberFormat
                    // Only the first row of the section draws a top divider, and every row draws a
                    // bottom divider.
                    holder.binding.topDivider.visibility = if (index == 0) View.VISIBLE else View.GONE
                    holder.binding.bottomDivider.visibility = View.VISIBLE
                }
                ROW_USER -> {
                    holder as LeaderboardViewHolder
                    // Skips the header, the top rows and the second header. With 3 top rows,
                    // position 5 gives index 5 - 3 - 2 = 0.
                    val index = position - topOfLeaderboard.size - 2
                    // User rows start in the secondary style, and only the player's own entry
                    // switches to primary.
                    holder.binding.name.setTextStyle(R.style.VipText_Secondary)
                    holder.binding.score.setTextStyle(R.style.VipText_Secondary)
                    userOfLeaderboard[index].let {
                        holder.binding.data = it
                            if (it.isPlayer == true) {
                                holder.binding.root.setBackgroundResource(R.color.vip_background_highlight)
                                holder.binding.name.setTextStyle(R.style.VipText_Primary)
                                holder.binding.score.setTextStyle(R.style.VipText_Primary)
                        }
                        else{
                            holder.binding.root.setBackgroundResource(R.color.vip_background_standard)
                        }
                    }
                    holder.binding.numberFormat = numberFormat
                    holder.binding.topDivider.visibility = if (index == 0) View.VISIBLE else View.GONE
                    holder.binding.bottomDivider.visibility = View.VISIBLE
                }
            }
        }

        // ------------------------------------------------------------------------
        // region Reload

        fun addLiveLeaderboard(leaderboard: LiveLeaderboardSummary) {
            this.liveLeaderboard = leaderboard
            setup()
        }

        fun addLeaderboard(leaderboard: VipLeaderboardDisplayObject?) {
            this.assetLeaderboard = leaderboard
            setup()
        }


        /**
         * Rebuilds both row lists from scratch. The title comes from the stored leaderboard alone,
         * but rows need both sources.
         */
        fun setup(){
            topOfLeaderboard.clear()
            userOfLeaderboard.clear()
            usersRank = Long.MAX_VALUE
            leaderboardName = ""

            if(assetLeaderboard!=null) {
                leaderboardName = (assetLeaderboard as VipLeaderboardDisplayObject).title
            }

            val asset = assetLeaderboard
            val live = liveLeaderboard

            if(asset != null && live != null){
                // Takes the rank of the best-ranked interaction. With no interaction or no rank it
                // stays at Long.MAX_VALUE.
                usersRank = asset.bestRankedInteraction()?.rank?.toLong() ?: Long.MAX_VALUE
                // The live players are sorted by rank, so both sections read from the same order.
                val sorted = live.leaderboards.players.sortedBy { it.rank }

                // A user ranked 10th or lower sees the top 3 and, separately, the last 5 entries
                if(asset.hasInteracted() && usersRank >= 10){
                    // The player list has the same size as its sorted copy, so the bound matches
                    // either one.
                    topOfLeaderboard.addAll(sorted.subList(0, Math.min(3, live.leaderboards.players.size)))
                    userOfLeaderboard.addAll(sorted.subList(Math.max(0, sorted.size-5), sorted.size))
                }
                else {
                    topOfLeaderboard.addAll(sorted.subList(0, Math.min(10, sorted.size)))
                }
            }

            // The whole list is refreshed because positions and view types shift whenever the
            // section sizes change.
            notifyDataSetChanged()
        }

        fun clearLeaderboard() {
            // Only the live summary is dropped here. The row lists stay as they are until the next
            // setup call rebuilds them.
            liveLeaderboard = null
            notifyDataSetChanged()
        }

        // endregion
    }
    // endregion
}
