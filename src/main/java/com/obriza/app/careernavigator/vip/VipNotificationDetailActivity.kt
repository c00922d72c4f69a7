/*
 * Displays a single notification by copying two string extras from the starting intent into text
 * views. A toolbar with an up arrow and an empty title sits above them, and a screen view is
 * logged on every resume.
 */
package com.obriza.app.careernavigator.vip

import android.os.Bundle
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipNotificationDetailBinding

/**
 * Shows one notification: the text and send time the list passes as "notification text" and
 * "notification time".
 */
class VipNotificationDetailActivity : VipSignedInActivity() {

    lateinit var binding: ActivityVipNotificationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipNotificationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // getStringExtra returns null for a missing extra, which leaves that text view empty.
        binding.notificationText.text = intent.getStringExtra("notification text")
        binding.notificationTime.text = intent.getStringExtra("notification time")
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than onCreate, so each return to the screen counts as another
        // view.
        Analytics.getInstance().logView(this, Analytics.Page.vipNotificationDetail)
    }
}
