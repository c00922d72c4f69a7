package com.obriza.app.careernavigator.vip

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.obriza.app.careernavigator.R

/**
 * Shows the scan marker layout with an untitled toolbar and a back arrow as the up indicator.
 */
class VipScanMarkerActivity : VipSignedInActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_vip_scan_marker)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            // Empty title so only the back arrow shows.
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }
    }
}
