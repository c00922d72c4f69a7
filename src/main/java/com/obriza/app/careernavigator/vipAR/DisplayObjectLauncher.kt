/*
 * Turns an item's loading state into the action for a tap, as a Context callback. For a locked
 * item, signed-out users go to login and signed-in users see a locked-content dialog. For a normal
 * item, it builds an AR display intent and passes it to the view model to verify and launch. Any
 * other state does nothing.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.ViparLoginActivity
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import kotlinx.coroutines.launch

internal class DisplayObjectLauncher(
    private val loadingState: NmusaARCollectionItemActivity.LoadingState,
    private val model: NmusaARContentDetailViewModel,
    private val item: VipNmusaItem
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when (loadingState) {
            NmusaARCollectionItemActivity.LoadingState.LOCKED -> {
                // Checking sign-in first means signed-out users never see the locked dialog; they
                // are only sent to login.
                if (!VipDataRepository.isUserSignedIn())
                    context.startActivity(Intent(context, ViparLoginActivity::class.java))
                else
                    AlertDialog.Builder(context)
                        .setTitle(R.string.vip_ar_locked_scavenger_hunt_title)
                        .setMessage(R.string.vip_ar_locked_scavenger_hunt_text)
                        .setPositiveButton(R.string.vip_account_ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
            }

            NmusaARCollectionItemActivity.LoadingState.NORMAL -> {
                val intent = Intent(context, DisplayARContentActivity::class.java)
                // If there is no asset data, the intent carries no extras at all: neither the
                // asset path nor the item id.
                model.arAssetData?.let { data ->
                    intent.putExtra("ar_asset_pack_path", data.getAbsoluteAssetPath())
                    intent.putExtra("nmusa_asset_id", item.id)
                }
                // verifyAndLaunchIntent suspends, so it runs in viewModelScope, which is cancelled
                // when the view model is cleared. The item must be a VipNmusaItemEntity, or the
                // cast throws.
                model.viewModelScope.launch {
                    model.verifyAndLaunchIntent(context, (item as VipNmusaItemEntity), intent)
                }
            }

            else -> Unit
        }
    }
}
