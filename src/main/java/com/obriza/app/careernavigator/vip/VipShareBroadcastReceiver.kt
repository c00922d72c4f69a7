package com.obriza.app.careernavigator.vip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obriza.app.careernavigator.R

/**
 * Receives the share action of the custom tab. The tab puts the page it shows in the intent data;
 * the receiver offers that address to the system share sheet.
 */
class VipShareBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val url = intent.dataString ?: return

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // Started from a receiver, so the chooser needs a task of its own.
        val chooser = Intent.createChooser(shareIntent, context.getString(R.string.vip_share))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
