package com.obriza.app.careernavigator

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * Base of the screens opened from the main tabs: a toolbar titled by the screen, with an up
 * button, and a way back to the recruiter tab of the main screen.
 */
abstract class NavigationActivity : CNavUpdateActivity() {

    /** The toolbar's title; null or empty shows none. */
    abstract fun getActivityTitle(): String?

    fun setupActionBar(toolbar: Toolbar, showUp: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            // A null title becomes an empty string, so no title shows.
            it.title = getActivityTitle() ?: ""
            it.setDisplayHomeAsUpEnabled(showUp)
            it.setDisplayShowHomeEnabled(showUp)
        }
    }

    /** Opens the main screen on its recruiter tab. */
    fun openLinkToRecruiter(view: View?) {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a running main screen and closes the screens above it,
        // so the recruiter extra reaches the existing instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(MainActivity.LOAD_SPECIFIC_VIEW, MainActivity.LOAD_RECRUITER_MAP)
        startActivity(intent)
    }
}
