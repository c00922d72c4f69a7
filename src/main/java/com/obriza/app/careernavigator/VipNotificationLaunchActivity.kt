/*
 * Serves as the entry point for a VIP notification tap. It shows no UI of its own and finishes
 * right after deciding where to go.
 */
package com.obriza.app.careernavigator

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obriza.app.careernavigator.vip.VipSignedInActivity

class VipNotificationLaunchActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (VipSignedInActivity.isVipOpen()) {
            finish()
        } else {
            // CLEAR_TASK with NEW_TASK empties the task before onboardingActivity starts, and the
            // launch vip extra is passed as true.
            val intent = Intent(this, onboardingActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("launch vip", true)
            startActivity(intent)
            finish()
        }
    }
}
