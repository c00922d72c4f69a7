/*
 * Builds the VIP landing screen: a toolbar, a header with the user's name and unread notification
 * count, three horizontal galleries (activities, achievements, leaderboards), and a pass bar that
 * expands into a full pass with a QR code. In onCreate, the nested view model first links its
 * LiveData fields to the repository's sources. The galleries are then built, and observers push
 * each list into its adapter and the user into the header and pass. The view model outlives
 * activity recreation, so the content refresh and the bar bounce each happen once per view model
 * lifetime. loadData must run before any observe call, because the LiveData fields are lateinit.
 */
package com.obriza.app.careernavigator.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipLandingBinding
import com.obriza.app.careernavigator.databinding.VipLandingGalleryBinding
import com.obriza.app.careernavigator.databinding.VipLayoutVipPassBarBinding
import com.obriza.app.careernavigator.databinding.VipLayoutVipPassBinding
import com.obriza.app.careernavigator.vip.data.VipAchievement
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipActivity
import com.obriza.app.careernavigator.vip.data.VipActivityDisplayObject
import com.obriza.app.careernavigator.vip.data.VipAuthenticatedUser
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.data.VipLeaderboard
import com.obriza.app.careernavigator.vip.data.VipLeaderboardDisplayObject
import com.obriza.app.careernavigator.vip.widget.getColorStateListExtension
import com.obriza.app.careernavigator.vip.widget.roundCorners
import com.obriza.app.careernavigator.vip.widget.startSpringBounceAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipLandingActivity : VipLocationPermissionRequestActivity() {

    /**
     * Scoped to this activity, so the same instance and its flags survive configuration changes.
     */
    val viewModel:VipLandingViewModel by viewModels()

    lateinit var binding: ActivityVipLandingBinding

    internal lateinit var passBarBinding: VipLayoutVipPassBarBinding

    //pass
    private lateinit var passBinding: VipLayoutVipPassBinding

    /**
     * Supplies the container the parent activity uses. The getter reads binding, so it only works
     * after onCreate has assigned binding.
     */
    override val fragmentContainer: FragmentContainerView
            get() = binding.vipLocationPermissionContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVipLandingBinding.inflate(layoutInflater).also { setContentView(it.root) }

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_close)
        }

        // vip pass bar
        passBarBinding = binding.passBar

        //vip pass
        passBinding = binding.pass

        passBarBinding.root.roundCorners()

        // Must come before the observe calls below; otherwise the view model's lateinit LiveData
        // fields would throw when read. On recreation this only rebinds the fields and does not
        // refresh again.
        viewModel.loadData(this)

        // Computed once and passed to all three adapters, so every gallery uses the same layout
        // mode.
        val isFullWidth = isGalleryFullWidth(this)
        val activitiesAdapter = VipActivityAdapter(isFullWidth)
        val achievementsAdapter = VipAchievementAdapter(isFullWidth)
        val leaderboardsAdapter = VipLeaderboardAdapter(isFullWidth)
        // The layout is emptied first, so the galleries appear in the order of the calls below:
        // activities, achievements, leaderboards.
        binding.galleryLayout.removeAllViews()
        addGallery(getString(R.string.vip_activity_title), getString(R.string.vip_button_see_all), activitiesAdapter) {
            startActivity(Intent(applicationContext, VipAllActivityActivity::class.java))
        }
        addGallery(getString(R.string.vip_landing_achievements_title), getString(R.string.vip_button_see_all), achievementsAdapter) {
            startActivity(Intent(applicationContext, VipAchievementsListActivity::class.java))
        }
        addGallery(getString(R.string.vip_landing_leaderboards_title), getString(R.string.vip_button_see_all), leaderboardsAdapter) {
            startActivity(Intent(applicationContext, VipLeaderboardsActivity::class.java))
        }

        viewModel.activities.observe(this) {
            activitiesAdapter.setActivities(VipActivity.order(it))
        }

        // Replaces the whole adapter contents. It then resets isScanMenuVisible and sets it again
        // if any achievement has scannable objectives. An empty list leaves the scan menu hidden.
        viewModel.achievements.observe(this) { achievements ->
            achievementsAdapter.clear()
            achievementsAdapter.addAchievements(VipAchievement.order(achievements))
            achievementsAdapter.notifyDataSetChanged()
            isScanMenuVisible = false
            for (achievement in achievements) {
                if (achievement.hasAnyScannableObjectives()) {
                    isScanMenuVisible = true
                    break
                }
            }
        }

        // Each emission replaces the leaderboards and redraws the whole list.
        viewModel.leaderboards.observe(this) {
            leaderboardsAdapter.setLeaderboards(VipLeaderboard.order(it))
            leaderboardsAdapter.notifyDataSetChanged()
        }

        // A null user changes nothing, so the header and pass keep whatever they last showed.
        viewModel.user.observe(this) { user ->
            user?.let {
                binding.username.text = user.username

                // Example: with 3 notifications of which 1 is read, count is 2, so the badge shows
                // "2" with the emphasis tints. With a count of 0, the badge is hidden and the
                // primary tints are restored.
                val unreadNotifications = user.notifications.filter { !it.isRead }
                val count = unreadNotifications.size
                binding.notificationsCount.text = count.toString()
                if (count > 0) {
                    binding.notificationsCount.visibility = View.VISIBLE
                    binding.notificationsBackground.backgroundTintList = getColorStateListExtension(R.color.vip_emphasis_button_background_tint)
                    binding.notificationIcon.imageTintList = getColorStateListExtension(R.color.vip_text_highlight_reverse)
                } else {
                    binding.notificationsCount.visibility = View.GONE
                    binding.notificationsBackground.backgroundTintList = getColorStateListExtension(R.color.vip_primary_button_background_tint)
                    binding.notificationIcon.imageTintList = getColorStateListExtension(R.color.vip_action_primary)
                }

                // Both bindings get the same user. The QR image is reloaded on every user
                // emission.
                passBarBinding.user = user
                passBinding.user = user
                loadQRImage(passBinding.qrCode, user.qrCodeImageURL)
            }
        }

        // vip button
        binding.notificationsBackground.setOnClickListener {
            startActivity(Intent(applicationContext, VipNotificationListActivity::class.java))
        }

        binding.updateAccount.setOnClickListener {
            startActivity(Intent(applicationContext, VipAccountSettingsActivity::class.java))
        }

        // vip pass bar open
        passBarBinding.root.setOnClickListener {
            // The vipPass view is logged on every tap that opens the pass, not just the first.
            openPass(passBarBinding, passBinding)
            Analytics.getInstance().logView(this, Analytics.Page.vipPass)
        }

        // vip pass close
        passBinding.background.setOnClickListener { closePass(lifecycleScope, passBarBinding, passBinding) }
        // Both the background and the down arrow collapse the pass. onCreate then closes it once
        // directly, so the screen starts with only the bar showing.
        passBinding.downArrow.setOnClickListener { closePass(lifecycleScope, passBarBinding, passBinding) }

        // start with the pass closed
        closePass(lifecycleScope, passBarBinding, passBinding)
    }

    override fun onResume() {
        super.onResume()

        // animate only once when viewing the screen in its lifetime
        if (!viewModel.hasBouncedBar) {
            // The coroutine is tied to the activity lifecycle. After 500 ms, whenStarted waits
            // until the activity is at least started, so leaving during the delay postpones the
            // bounce instead of running it off-screen. The flag is set only after the animation
            // starts, so a cancelled attempt is retried on the next resume.
            lifecycleScope.launch {
                delay(500) // bounce after activity visible
                whenStarted {
                    startSpringBounceAnimation(passBarBinding.root)
                    viewModel.hasBouncedBar = true
                }
            }
        }
        // The main view is logged on every resume, including returns from the screens opened here.
        Analytics.getInstance().logView(this, Analytics.Page.vipMain)
    }

    /**
     * Inflates one gallery without attaching it, fills in the title and the "see all" button, and
     * then adds it to galleryLayout. The layout may supply either a RecyclerView or a pager, so
     * the adapter is set on whichever one is present. Returns the added root view.
     */
    private fun addGallery(title: String, allButtonTitle: String, contentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, onAllButtonClick: View.OnClickListener): View {
        val galleryBinding = VipLandingGalleryBinding.inflate(LayoutInflater.from(this), binding.galleryLayout, false)
        galleryBinding.title.text = title
        galleryBinding.allButton.text = allButtonTitle
        galleryBinding.allButton.setOnClickListener(onAllButtonClick)
        galleryBinding.recyclerList?.adapter = contentAdapter
        galleryBinding.viewpagerList?.adapter = contentAdapter
        galleryBinding.viewpagerList?.let { adjustViewPager(it) }

        binding.galleryLayout.addView(galleryBinding.root)
        return galleryBinding.root
    }

    /**
     * Shows the placeholder while the image loads and again if loading fails. Nothing is loaded
     * when the application has no cachedPicasso.
     */
    private fun loadQRImage(imageView: ImageView, imageUrl: String?) {
        (applicationContext as VIPApplication?)?.cachedPicasso?.load(imageUrl)
                ?.placeholder(R.drawable.vip_qr_placeholder)
                ?.error(R.drawable.vip_qr_placeholder)
                ?.into(imageView)
    }

    /**
     * Holds two one-time flags and the repository LiveData references for the landing screen. All
     * of these survive activity recreation.
     */
    class VipLandingViewModel : ViewModel() {
        var hasRefreshedUser = false
        var hasBouncedBar = false

        lateinit var achievements: LiveData<List<VipAchievementDisplayObject>>
        lateinit var leaderboards: LiveData<List<VipLeaderboardDisplayObject>>
        lateinit var activities: LiveData<List<VipActivityDisplayObject>>
        lateinit var user: LiveData<VipAuthenticatedUser>

        /**
         * Triggers the repository refresh only on the first call. On every call it reassigns the
         * four LiveData fields from the repository, so a recreated activity observes the same
         * shared sources.
         */
        fun loadData(context:Context) {
            if (!hasRefreshedUser) {
                hasRefreshedUser = true

                // Refresh the content only once per view model lifetime.
                VipDataRepository.refreshContent(context)
            }

            achievements = VipDataRepository.allAchievementsForDisplay
            leaderboards = VipDataRepository.allLeaderboardsForDisplay
            activities = VipDataRepository.allActivitiesForDisplay
            user = VipDataRepository.currentUser
        }
    }
}
