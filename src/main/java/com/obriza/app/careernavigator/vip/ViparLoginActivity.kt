/*
 * Shows a screen that sends the user to sign-up or sign-in. onCreate inflates a view binding and
 * sets up the toolbar with a back arrow. It then rounds the sign-up button and adds button
 * listeners that each start their target activity with a "sign up origin" extra and then finish
 * this one. Because of that, pressing back in the target does not come back here.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.app.AppCompatActivity

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.ActivityViparLoginBinding

class ViparLoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityViparLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here before setupToolbar and the listeners read
        // it.
        binding = ActivityViparLoginBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        setupToolbar()

        binding.btnSignUp.roundCorners()

        binding.btnSignUp.setOnClickListener {
            startActivity(
                Intent(this, VipSignUpActivity::class.java).apply {
                    // Both buttons send the same key and value, so this extra alone does not tell
                    // the target which button was pressed.
                    putExtra("sign up origin", "ar experience")
                }
            )
            // Finishing removes this screen from the back stack once the target starts.
            finish()
        }

        binding.btnSignIn.setOnClickListener {
            startActivity(
                Intent(this, VipSignInActivity::class.java).apply {
                    putExtra("sign up origin", "ar experience")
                }
            )
            finish()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.topAppBar
        setSupportActionBar(toolbar)
        supportActionBar?.also {
            it.title = getString(R.string.vipar_signup_toolbar_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back_emphasis_reverse)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow goes back and finishes, and the method still falls through to the
                // result from super.
                onBackPressed(); finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * With the default argument, the outline covers the whole view with a 2-pixel corner radius.
     */
    private fun View.roundCorners(onlyRoundBottomCorners: Boolean = false) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    // shifting the top edge up by the radius hides the top corners' rounding
                    outline.setRoundRect(
                        0,
                        if (onlyRoundBottomCorners) -2.0f.toInt() else 0,
                        view.width,
                        view.height,
                        2.0f
                    )
                }
            }
        }
        // Without clipping, the outline would shape only the shadow and not the drawn content.
        clipToOutline = true
    }
}
