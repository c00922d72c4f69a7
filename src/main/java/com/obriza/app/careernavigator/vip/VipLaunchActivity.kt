/*
 * Routes launch into the VIP area: a signed-in user goes to the landing screen, others go to
 * sign-in if VipSettings says they signed in before, or to sign-up otherwise. Each branch finishes
 * this activity after starting the next one, so this activity does not stay behind the new screen.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipLaunchActivity : AppCompatActivity() {

    companion object{
        const val VIP_LAUNCH_VIP_INTENT_KEY = "launch vip"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The sign-in check runs inside the lifecycle scope, so it is cancelled if the
            // activity is destroyed first.
            if(VipDataRepository.isUserSignedIn()) {
                lifecycleScope.launch(Dispatchers.Main){
                    // whenStarted holds navigation until the activity is at least started, so
                    // startActivity and finish are not called while it is stopped.
                    whenStarted {
                        startActivity(Intent(this@VipLaunchActivity, VipLandingActivity::class.java))
                        finish()
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main){
                    whenStarted {
                        if(VipSettings.hasUserPreviouslySignedIn(this@VipLaunchActivity)) {
                            startActivity(Intent(this@VipLaunchActivity, VipSignInActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this@VipLaunchActivity, VipSignUpActivity::class.java))
                            finish()
                        }
                    }
                }
            }
        }
    }
}
