/*
 * Opens the object-scanning sheet for one scavenger hunt item, or the login screen for signed-out
 * users. Signed-in users get a fragment built from the item's object name, key, objective text and
 * identifier. That fragment slides up into the scanning container and replaces whatever the
 * container held.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.ViparLoginActivity
import com.obriza.app.careernavigator.vip.data.VipDataRepository

internal class ScavengerHuntSheetOpener(
    private val item: ScavengerHuntItem
) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // The context must be an AppCompatActivity, or the cast throws. The transaction goes on
        // the back stack under the same name as the fragment tag, so Back undoes the replace.
        if (VipDataRepository.isUserSignedIn())
            (ctx as AppCompatActivity).supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.vip_slide_in_up,
                    R.anim.vip_slide_out_down
                )
                .replace(
                    R.id.vipar_object_scanning_container,
                    VipARObjectScanningFragment.getInstance(
                        item.mlObjectDisplayName,
                        item.mlObjectKey,
                        item.objectiveDisplayText,
                        item.objectiveIdentifier
                    ),
                    "vip_object_scanning"
                )
                .addToBackStack("vip_object_scanning")
                .commit()
        else
            ctx.startActivity(Intent(ctx, ViparLoginActivity::class.java))
    }
}
