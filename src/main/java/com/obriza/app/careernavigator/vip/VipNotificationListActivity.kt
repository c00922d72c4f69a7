/*
 * Shows the signed-in user's notifications as a list: a header row with the unread count and a
 * dismiss-all button, then one row per notification, newest first. The activity has the view model
 * take the repository's current-user LiveData, and each user it emits refills the adapter. Dismiss
 * requests run on the view model's scope on the IO dispatcher. One source is the header button,
 * which dismisses all; the other is tapping an unread row, which dismisses that one. The header's
 * outcome is handled on the main thread only while the activity is started. While the header is
 * animating, a refill refreshes only the notification rows, not the header.
 */
package com.obriza.app.careernavigator.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.databinding.ActivityVipNotificationListBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericBinding
import com.obriza.app.careernavigator.databinding.VipCellNotificationHeaderBinding
import com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipNotification
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import com.obriza.app.careernavigator.vip.widget.VipGenericCellVH
import com.obriza.app.careernavigator.vip.widget.setImageResourceOrClear
import com.obriza.app.careernavigator.vip.widget.setTextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VipNotificationListActivity: VipSignedInActivity() {

    val viewModel: VipNotificationListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityVipNotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)

        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        val adapter = NotificationAdapter()
        binding.notificationList.adapter = adapter

        // This must run before user is observed, because user is a lateinit property and reading
        // it unset throws.
        viewModel.loadData()

        // Null users are skipped; each non-null emission replaces the adapter's whole list.
        viewModel.user.observe(this) {
            it?.let {
                adapter.setNotifications(it.notifications)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logView(this, Analytics.Page.vipNotificationList)
    }

    /**
     * Records whether the dismiss-all animation is running, which decides how setNotifications
     * notifies the list and when the header is rebound.
     */
    enum class HeaderState {
        Idle, Animating
    }
    inner class NotificationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var headerState = HeaderState.Idle
        /**
         * Kept in descending sent order; adapter position p shows notifications[p - 1], since
         * position 0 is the header.
         */
        val notifications = mutableListOf<VipNotification>()

        /**
         * Going back to Idle rebinds row 0, so the header picks up the new unread count and button
         * state; entering Animating notifies nothing, so the running button animation is not
         * rebound.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setHeaderState(value: HeaderState) {
            headerState = value
            if (value == HeaderState.Idle) {
                notifyItemChanged(0)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                HEADER -> {
                    val binding = VipCellNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    NotificationHeaderViewHolder(binding)
                }
                else -> {
                    val binding = VipCellGenericBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    VipGenericCellVH(binding)
                }
            }
        }

        override fun getItemCount(): Int {
            // The extra row is the header, so an empty list still yields a count of 1 and shows
            // the header.
            return notifications.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> HEADER
                else -> NOTIFICATION
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                HEADER -> {
                    val headerHolder = holder as NotificationHeaderViewHolder
                    // With three notifications of which one is unread, the count reads "1" and the
                    // button is enabled; if all are read or the list is empty, all() is true and
                    // the button is disabled.
                    headerHolder.binding.notificationsCount.text = notifications.count { !it.isRead }.toString()
                    headerHolder.binding.dismissAll.isEnabled = !notifications.all { it.isRead }

                    headerHolder.binding.dismissAll.setOnClickListener {
                        val headerHolder = holder as NotificationHeaderViewHolder
                        val item = VipAnimationCoordinator(headerHolder.binding.dismissAll, listOf())

                        item.showWorking()
                        setHeaderState(HeaderState.Animating)

                        // The outcome is collected on the view model's scope on IO. Each outcome
                        // is posted to the main thread through lifecycleScope, and whenStarted
                        // holds handling until the activity is at least started. On success or
                        // failure, the header returns to Idle only in the coordinator's completion
                        // callback, after its animation. Other outcomes are ignored.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            VipDataRepository.requestDismissNotifications(notifications).collect { outcome ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    whenStarted {
                                        when (outcome) {
                                            is Outcome.Success -> {
                                                Logger.logDebug("vip", "dismiss all success")
                                                item.showCompleted(lifecycleScope, true) {
                                                    setHeaderState(HeaderState.Idle)
                                                    Logger.logDebug("vip", "dismiss all success - completion")
                                                }
                                            }
                                            is Outcome.Failure -> item.showFailure(lifecycleScope, true) {
                                                setHeaderState(HeaderState.Idle)
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                            }

                        }

                    }
                }
                else -> {
                    // Shifts past the header: adapter position 1 maps to notifications[0].
                    val notificationPosition = position - 1
                    val vh = holder as VipGenericCellVH
                    // A tap on an unread row sends a dismiss for just that notification, collected
                    // only so that the request runs. A tap on any row also opens the detail
                    // screen, with the notification's text and formatted sent time as extras. The
                    // detail screen is started without waiting for the dismiss.
                    vh.binding.root.setOnClickListener {
                        if (!notifications[notificationPosition].isRead) {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                VipDataRepository.requestDismissNotifications(listOf(notifications[notificationPosition])).collect()
                            }
                        }
                        holder.itemView.context.startActivity(Intent(holder.itemView.context, VipNotificationDetailActivity::class.java).apply {
                            putExtra("notification text", notifications[notificationPosition].text)
                            putExtra("notification time", formatDate(notifications[notificationPosition].sent))
                        })

                    }
                    // Unread rows get primary text and a highlight; read rows get secondary text
                    // and none. Both branches set every value, since recycled holders keep the
                    // previous row's styling.
                    if (notifications[notificationPosition].isRead) {
                        vh.binding.title.setTextStyle(R.style.VipText_Secondary)
                        vh.setHighlighted(false)
                    } else {
                        vh.binding.title.setTextStyle(R.style.VipText_Primary)
                        vh.setHighlighted(true)
                    }
                    // Only the first notification row shows a top divider; every row shows a
                    // bottom divider, so dividers never double up.
                    when (notificationPosition) {
                        0 -> {
                            vh.binding.topDivider.visibility = View.VISIBLE
                        }
                        else -> {
                            vh.binding.topDivider.visibility = View.GONE
                        }
                    }
                    // These fields are reset on every bind because the generic cell is reused and
                    // may carry state from another row.
                    vh.binding.bottomDivider.visibility = View.VISIBLE
                    vh.binding.title.text = notifications[notificationPosition].text
                    vh.binding.title.maxLines = 2
                    vh.binding.text.visibility = View.VISIBLE
                    vh.binding.text.text = formatDate(notifications[notificationPosition].sent)
                    vh.binding.text.setTextStyle(R.style.VipText_Secondary_CaptionSmall)
                    vh.binding.moreArrow.visibility = View.VISIBLE
                    vh.binding.logoLayout.visibility = View.GONE
                    vh.binding.logo.setImageResourceOrClear(null)
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setNotifications(notifications: List<VipNotification>) {
            this.notifications.clear()
            // The sorted copy is stored, and the caller's list is left as it was; sent values 5, 9
            // and 7 are stored as 9, 7, 5.
            this.notifications.addAll(notifications.sortedByDescending { it.sent })
            // When Idle, the full refresh also rebinds the header. While Animating, only positions
            // 1 through notifications.size are refreshed, so the header holder and its animation
            // stay untouched.
            if (headerState == HeaderState.Idle) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeChanged(1, notifications.size)
            }
        }

    }

    class NotificationHeaderViewHolder(val binding: VipCellNotificationHeaderBinding): RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type ids returned by getItemViewType: position 0 gets HEADER and every other
         * position gets NOTIFICATION.
         */
        private const val NOTIFICATION = 0
        private const val HEADER = 1
    }

    class VipNotificationListViewModel: ViewModel() {
        /**
         * This is set by loadData to the repository's current-user LiveData; reading it before
         * loadData throws UninitializedPropertyAccessException.
         */
        lateinit var user: LiveData<VipAuthenticatedUser>
        fun loadData() {
            user = VipDataRepository.currentUser
        }
    }

}
