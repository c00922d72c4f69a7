/*
 * An AR viewer screen that shows a model from an asset pack together with the callouts of a CNAV
 * or NMUSA item. onCreate reads the intent extras and sets the model name on the inherited
 * modelDataViewModel. It then collects the nested view model's callout flow on an IO coroutine and
 * hands each list to setCalloutData. If the pack path or both item ids are missing, it shows a
 * non-cancelable alert instead, and its OK button closes the screen.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriza.app.careernavigator.R
import com.example.arcweld.ArcWeldViewerActivity
import com.example.arcweld.ModelDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DisplayARContentActivity : ArcWeldViewerActivity() {
    private val viewModel: DisplayARContentViewModel by viewModels()

    class DisplayARContentViewModel : ViewModel() {
        // Emits the callouts of the CNAV or NMUSA item, only when it has any
        fun getCalloutsForARItem(itemIsCnav: Boolean, arid: String): Flow<List<ModelDataViewModel.CalloutData>> = flow {
            // One working list is reused across every value the repository flow sends; it is
            // cleared for each value and a copy of it is emitted.
            val calloutData: MutableList<ModelDataViewModel.CalloutData> = mutableListOf()
            // The flag picks the source: getARItem for CNAV items, getNmusaItemFromId for every
            // other item.
            if (itemIsCnav) {
                VipARDataRepository.getARItem(arid).collect{
                    // A null item, a null callout list or an empty list emits nothing, so the
                    // collector keeps the last list it received.
                    it?.callouts?.let { callouts ->
                        if (callouts.isNotEmpty()) {
                            calloutData.clear()
                            callouts.forEach { callout ->
                                calloutData.add(
                                    ModelDataViewModel.CalloutData(
                                        callout.callOutId,
                                        callout.title,
                                        callout.text
                                    )
                                )
                            }
                            // toList emits a separate copy, so clearing the working list for the
                            // next repository value leaves the list already sent unchanged.
                            emit(calloutData.toList())
                        }
                    }
                }
            } else {
                VipARDataRepository.getNmusaItemFromId(arid).collect {
                    it.callouts?.let { callouts ->
                        if (callouts.isNotEmpty()) {
                            calloutData.clear()
                            callouts.forEach { callout ->
                                calloutData.add(
                                    ModelDataViewModel.CalloutData(
                                        callout.callOutId,
                                        callout.title,
                                        callout.text
                                    )
                                )
                            }
                            emit(calloutData.toList())
                        }
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen needs the pack path plus at least one of the two id extras; any other
        // combination falls through to the alert.
        if (this.intent.hasExtra(AR_ASSET_PACK_PATH) && (this.intent.hasExtra(CNAV_ASSET_ID) || this.intent.hasExtra(NMUSA_ASSET_ID))) {
            val assetPackModelName = this.intent.getStringExtra(AR_ASSET_PACK_PATH)
            // When both id extras are present, the CNAV id wins. The CNAV flag on the next line is
            // then also true, so the id and the repository call match.
            val arItemId = this.intent.getStringExtra(CNAV_ASSET_ID) ?: this.intent.getStringExtra(NMUSA_ASSET_ID)
            val cnavItem = this.intent.hasExtra(CNAV_ASSET_ID)

            modelDataViewModel.setModelName(assetPackModelName)

            // The collection runs in viewModelScope on Dispatchers.IO, so setCalloutData is called
            // off the main thread for every list the flow emits.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Pass the item's callouts on to the ArcWeld view model for display
                arItemId?.let { id ->
                    viewModel.getCalloutsForARItem(cnavItem, id).collect { calloutDataList ->
                        modelDataViewModel.setCalloutData(calloutDataList)
                    }
                }
            }
        } else {
            val title = getString(R.string.vip_ar_model_not_ready_title)
            val msg = getString(R.string.vip_ar_model_not_ready_msg)

            displayAlert(title, msg)
        }
    }
    /**
     * The dialog cannot be dismissed by back or an outside tap, so its OK button is the only way
     * out.
     */
    private fun displayAlert(title: String, msg: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this,
            R.style.VipAlertDialogTheme
        )
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.vip_ar_dialog_ok_button_text),
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                    // The activity is closed after the dialog because it has no model or item to
                    // show.
                    finish()
                })
        builder.show()
    }

    companion object {
        /** Can display NMUSA or CNAV asset ar item (by ID)
         *  - ensure to use the right repository (and repository function)
         */

        const val AR_ASSET_PACK_PATH = "ar_asset_pack_path"
        /**
         * Only one of the two id keys is expected per launch. They select the repository, so the
         * extra must match the item's source.
         */
        const val CNAV_ASSET_ID = "cnav_asset_id"
        const val NMUSA_ASSET_ID = "nmusa_asset_id"
    }
}
