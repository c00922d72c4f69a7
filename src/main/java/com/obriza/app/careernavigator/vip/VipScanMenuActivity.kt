package com.obriza.app.careernavigator.vip

import android.view.Menu
import android.view.MenuItem

import com.obriza.app.careernavigator.R

abstract class VipScanMenuActivity : VipSignedInActivity() {

    /**
     * Every change rebuilds the options menu so it reflects the new visibility.
     */
    var isScanMenuVisible = false
        set(value) {
            field = value
            invalidateOptionsMenu()
        }

    fun scanPressed() {
        // Replacing under a fixed tag lets onBackPressed find and remove the scanner.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
            .replace(
                R.id.vip_qr_scanning_container,
                VipQRCodeScanningFragment(), "vip_scanning"
            )
            .commit()
    }

    /**
     * Back closes an open scanner with the slide-out animation first, and only leaves the screen
     * when no scanner is shown.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag("vip_scanning")?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
                .remove(it)
                .commit()
        } ?: super.onBackPressed()
    }

    /**
     * The scan item shows while isScanMenuVisible is true; returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.vip_scan_menu, menu)
        menu.findItem(R.id.vip_menu_scan).isVisible = isScanMenuVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.vip_menu_scan) {
            scanPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
