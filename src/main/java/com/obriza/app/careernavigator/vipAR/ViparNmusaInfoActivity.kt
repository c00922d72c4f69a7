/*
 * Shows an information screen with a toolbar whose Up arrow acts as Back, a top image and a button
 * that opens an external website. onCreate caps the top image at half the root height, either at
 * once if layout is done or else on the first layout change. While started, it listens to
 * KioskManager and closes once VIP mode is turned off.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.appcompat.app.AppCompatActivity
import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.ActivityViparNmusaInfoBinding

class ViparNmusaInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityViparNmusaInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViparNmusaInfoBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.topAppBar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back_emphasis_reverse)
            it.setTitle(R.string.nmusa_info_text)
        }

        // Limit the top image to at most half of the root height once the layout is known
        val root = binding.root
        when {
            // Heights are only current once the root is laid out with no layout pending; otherwise
            // the check waits for the next layout pass.
            ViewCompat.isLaidOut(root) && !root.isLayoutRequested -> {
                // Example: with a root 1600 px tall, an image 1000 px tall is cut to 800 px, while
                // one 700 px tall is left alone.
                if (binding.infoTopImageView.height > root.height/2) {
                    binding.infoTopImageView.layoutParams.height = root.height/2
                    binding.infoTopImageView.apply {
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.let {
                            it.height = root.height / 2
                            // Dropping the ratio keeps it from tying the image's size to its other
                            // dimension instead of the fixed height.
                            it.dimensionRatio = null
                            // Reassigning the params requests a new layout, which only writing the
                            // height field would not do.
                            setLayoutParams(it)
                        }
                    }
                }
            }
            else -> {
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on its first call so the adjustment runs once; the resize itself
                        // causes another layout pass that would call it again.
                        view.removeOnLayoutChangeListener(this)
                        if (binding.infoTopImageView.height > view.height/2) {
                            binding.infoTopImageView.layoutParams.height = view.height/2
                            binding.infoTopImageView.apply {
                                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.let {
                                    it.height = view.height / 2
                                    it.dimensionRatio = null
                                    setLayoutParams(it)
                                }
                            }
                        }
                    }
                })
            }
        }

        binding.nmusaInfoWebsiteButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse("https://www.thenmusa.org/")
            startActivity(intent)
        }
    }

    /**
     * Held as one instance so the object added in onStart is the same one removed in onStop.
     */
    var listener: KioskManager.KioskStateListener = object : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            // Called on any kiosk state change, but only between onStart and onStop; the screen
            // closes as soon as VIP mode is off.
            if (!KioskManager.isVipEnabled()) {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                // Up acts as Back, then finishes; the super result is returned for every item.
                onBackPressed()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
