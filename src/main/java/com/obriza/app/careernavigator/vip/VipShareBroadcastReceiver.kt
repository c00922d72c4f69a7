package com.obriza.app.careernavigator.vip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the share action of the custom tab opened from the sign-up notices and offers the
 * page's address to the apps that can send text.
 */
class VipShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a page address is ignored.
        val url = intent.dataString ?: return
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        val chooser = Intent.createChooser(sendIntent, null).apply {
            // Needed because the chooser is started from a receiver's context, which has no task
            // of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
