/*
 * Shows one career's detail screen. onCreate reads the code, name and description from the
 * launching intent, hosts a CmtCareerDetailFragment for that code and sets up the toolbar. The
 * options menu is cleared and rebuilt on every create and prepare pass, so the favorite and share
 * items follow the current kiosk flags and stored favorites. A kiosk listener, registered only
 * between onStart and onStop, invalidates the menu to trigger that rebuild. The favorite icon
 * flips itself and writes the change to AppState, and the share item sends the text fields through
 * a plain-text ACTION_SEND intent.
 */
package com.obriza.app.careernavigator

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.AppState
import com.obriza.app.careernavigator.databinding.MosDetailLayoutBinding

class MOSDetailActivity : NavigationActivity() {

    lateinit var binding : MosDetailLayoutBinding

    /**
     * Starts as an empty string and becomes null if the launching intent lacks the extra; the
     * title, favorites lookups and share text all read it.
     */
    private var mCareerDesignation: String? = ""
    private var mDescriptionText: String? = ""
    private var mCareerName: String? = ""
    var mMosId: Long = 0

    override fun getActivityTitle(): String? {
        return mCareerDesignation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent: Intent = intent
        mCareerDesignation = intent.getStringExtra(MOS_CODE)
        mDescriptionText = intent.getStringExtra(MOS_DESC)
        mCareerName = intent.getStringExtra(MOS_NAME)

        binding = MosDetailLayoutBinding.inflate(
            LayoutInflater.from(this), null, false)

        setContentView(binding.root)

        // Runs only on first creation: after recreation the fragment manager restores the tagged
        // fragment itself, and replacing here again would drop that restored instance for a new
        // one.
        if (savedInstanceState == null) {
            // The code extra is required; if it is missing, the !! throws before any fragment is
            // created.
            val detailFragment: CmtCareerDetailFragment =
                CmtCareerDetailFragment.getInstance(mCareerDesignation!!)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.mos_detail_fragment_frame, detailFragment, "CareerDetail")
                .commit()
        }

        setupActionBar(binding.topAppBar, true)
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logView(this, Analytics.Page.career)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        setupMenu(menu)
        return true
    }

    /**
     * Rebuilding here as well as in onCreateOptionsMenu means each invalidateOptionsMenu call
     * refreshes item visibility and the favorite icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        setupMenu(menu)
        return true
    }

    var listener: KioskManager.KioskStateListener =
        object : KioskManager.KioskStateListener {
            override fun onKioskStateChange() {
                invalidateOptionsMenu()
            }
        }

    /**
     * The listener is registered only while the activity is started, so kiosk changes made while
     * it is stopped reach the menu only through a later rebuild.
     */
    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    private fun setupMenu(menu: Menu) {
        // Clearing first keeps repeated calls from adding a second copy of the inflated items.
        menu.clear()

        // Each action shows only when its own kiosk flag is enabled.
        setupFavoritesMenuItems(menu)
        // This must run after the inflation above, because the share item comes only from that
        // menu resource; with no designation neither item exists and the visibility lines below do
        // nothing.
        setupShareMenu(menu)
        menu.findItem(R.id.action_add_to_favorites)?.isVisible = KioskManager.isFavoritesEnabled()
        menu.findItem(R.id.action_share)?.isVisible = KioskManager.isSharingEnabled()
    }

    fun setupFavoritesMenuItems(menu: Menu?) {
        val inflater = menuInflater
        if (mCareerDesignation != null) {
            inflater.inflate(R.menu.mos_add_to_favories_menu, menu)
            // This code sets up the state of the menu item in the toolbar based on whether this is added as a favorite or not

            val favoritePlaceholder = menu?.findItem(R.id.action_add_to_favorites)
            favoritePlaceholder?.let{
                val view = favoritePlaceholder.actionView as ImageView?
                val favoriteMarkAs = AppState.getInstance(this.applicationContext).favoriteMOSDesignations
                // The !! requires the favorites item to carry an ImageView action view; the icon
                // starts active when the designation is already stored.
                setFavoriteButtonState(view!!, favoriteMarkAs.contains(mCareerDesignation))
            }
        }
    }

    /**
     * This reads the stored favorites before saveFavoritesStatus changes them, so negating
     * contains gives the new state.
     */
    private fun toggleFavoriteButtonState(favoriteButtonState: View) {
        val favoriteMOSs = AppState.getInstance(applicationContext).favoriteMOSDesignations
        setFavoriteButtonState(favoriteButtonState, !favoriteMOSs.contains(mCareerDesignation))
    }

    /**
     * When makeFavorite is true, this shows the active icon and makes a tap remove the
     * designation; when it is false, it shows the inactive icon and makes a tap add it. Each call
     * replaces the view's click listener. For example, an unstored designation shows inactive; a
     * tap finds contains false, redraws active with the removing listener, then adds and logs the
     * designation. Swapping the two calls in a listener would read the updated set and redraw the
     * old state.
     */
    private fun setFavoriteButtonState(favoriteButtonState: View, makeFavorite: Boolean) {
        if (makeFavorite) {
            (favoriteButtonState as ImageView).setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable._tab_gi_favorites_active))
            favoriteButtonState.setOnClickListener { v ->
                toggleFavoriteButtonState(v)
                saveFavoritesStatus(false)
            }
        } else {
            (favoriteButtonState as ImageView).setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable._tab_gi_favorites_inactive))
            favoriteButtonState.setOnClickListener { v ->
                toggleFavoriteButtonState(v)
                saveFavoritesStatus(true)
                Analytics.getInstance().logCustom(Analytics.Custom.favorite, mCareerDesignation)
            }
        }
    }

    private fun saveFavoritesStatus(isFavorite: Boolean) {
        val appState = AppState.getInstance(applicationContext)
        if (isFavorite) {
            appState.addToFavorites(mCareerDesignation)
        } else {
            appState.removeFromFavorites(mCareerDesignation)
        }
    }

    private fun shareMos() {
        val shareIntent = getShareIntent()
        if (shareIntent != null) {
            Analytics.getInstance().logShare(mCareerDesignation!!, Analytics.Source.career)
            startActivity(shareIntent)
        }
    }

    private fun setupShareMenu(menu: Menu) {
        val shareItem = menu.findItem(R.id.action_share)
        if (shareItem != null) {
            shareItem.setOnMenuItemClickListener {
                shareMos()
                true
            }
        }
    }

    /**
     * For code X and name Y, the subject is the start string followed by " X (Y)."; the body
     * repeats that, then adds the description and the end string, each after a blank line. A null
     * field is concatenated as the text "null".
     */
    private fun getShareIntent(): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT, getString(R.string.career_detail_page_share_text_start)
                    + " " + mCareerDesignation + " (" + mCareerName + ")."
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, (getString(R.string.career_detail_page_share_text_start)
                    + " " + mCareerDesignation
                    + " (" + mCareerName + ").\n\n" + mDescriptionText
                    + "\n\n" + getString(R.string.career_detail_page_share_text_end))
        )
        return shareIntent
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        // MOS display name. Content is simple text.
        const val MOS_NAME = "mosName"
        // MOS ID. Content is Long
        const val MOS_ID = "mosID"

        /**
         * These are intent extra keys read in onCreate; the code key also drives the title, the
         * hosted fragment and the favorites lookups.
         */
        const val MOS_DESC = "MOSDesc"
        const val MOS_CODE = "mosDesig"
    }
}
