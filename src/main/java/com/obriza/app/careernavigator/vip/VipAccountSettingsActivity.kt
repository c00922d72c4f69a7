/*
 * Shows the signed-in account settings screen as a fixed four-row list: a header, a row that opens
 * the update-info screen, a row that opens the change-password screen, and a sign-out row.
 * onCreate inflates the layout, makes the toolbar the action bar with an empty title and a back
 * arrow, then attaches the inner adapter. onResume logs a page view. The adapter uses each row's
 * position as its view type, so row 0 gets the header cell and rows 1 to 3 get the generic cell,
 * and all content is chosen by position. Sign-out first asks for confirmation, then runs the
 * repository's sign-out flow in the activity's lifecycle scope and starts MainActivity.
 */
package com.obriza.app.careernavigator.vip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.obriza.app.careernavigator.MainActivity
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.databinding.ActivityVipAccountSettingsBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericBinding
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.widget.VipGenericCellVH
import com.obriza.app.careernavigator.vip.widget.VipGenericHeaderCellVH
import com.obriza.app.careernavigator.vip.widget.setTextStyle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipAccountSettingsActivity : VipSignedInActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVipAccountSettingsBinding


    // --- onCreate w/ support action bar config ---
    // ---------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view binding and setting the content view
        binding = ActivityVipAccountSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setting toolbar and support action bar
        setSupportActionBar(binding.appBarLayout.toolbar)
        // supportActionBar is nullable, hence the safe call; the title is blanked so that the
        // list's header row serves as the visible page title.
        val actionBar = supportActionBar
        actionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.vip_ic_arrow_back_black_24dp)
        }

        // setting the main list's adapter
        binding.list.adapter = AccountSettingsAdapter()
    }


    // --- analytics ---
    // -----------------
    override fun onResume() {
        super.onResume()
        val analytics = Analytics.getInstance()
        // Logged in onResume rather than onCreate, so a view is recorded each time the screen
        // returns to the foreground, for example after coming back from the change-password
        // screen.
        analytics.logView(this, Analytics.Page.vipAccountSettings)
    }


    // --- inner class: main activity adapter ---
    // ------------------------------------------
    inner class AccountSettingsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * viewType equals the position, so 0 builds the header holder and 1, 2 and 3 each build a
         * generic holder. Because every row has its own type, RecyclerView only reuses a holder
         * for the same row, so visibility settings made for one row never carry over to another.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val binding = VipCellGenericHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    VipGenericHeaderCellVH(binding)
                }

                else -> {
                    val binding = VipCellGenericBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    VipGenericCellVH(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts below depend on the type mapping in onCreateViewHolder; if getItemViewType
            // changes, row 0 could receive a generic holder and throw ClassCastException.
            when (position) {

                0 -> {
                    with(holder as VipGenericHeaderCellVH) {
                        // The header shows only its title, with both subtitles removed from the
                        // layout.
                        binding.bottomSubtitle.visibility = View.GONE
                        binding.topSubtitle.visibility = View.GONE
                        binding.title.setTextStyle(R.style.VipText_Primary_Bold_LargeTitle)
                        binding.title.text = binding.title.context.getText(R.string.vip_page_account_settings_title)
                    }
                }

                1 -> {
                    with(holder as VipGenericCellVH) {
                        binding.title.text = binding.text.context.getText(R.string.vip_account_update_info)
                        binding.title.setTextStyle(R.style.VipText_Primary)
                        binding.background.setBackgroundResource(R.color.vip_background_highlight)
                        // Row 1 sets both dividers, while row 2 sets only its bottom one, leaving
                        // its top divider as the layout defines it.
                        binding.topDivider.visibility = View.VISIBLE
                        binding.bottomDivider.visibility = View.VISIBLE
                        binding.moreArrow.visibility = View.VISIBLE
                        binding.logoLayout.visibility = View.GONE
                        binding.root.setOnClickListener {
                            val intent = Intent(binding.root.context, VipUpdateInfoActivity::class.java)
                            binding.root.context.startActivity(intent)
                        }
                    }
                }

                2 -> {
                    with(holder as VipGenericCellVH) {
                        binding.title.text = binding.text.context.getText(R.string.vip_account_update_pwd)
                        binding.title.setTextStyle(R.style.VipText_Primary)
                        binding.background.setBackgroundResource(R.color.vip_background_highlight)
                        binding.logoLayout.visibility = View.GONE
                        binding.bottomDivider.visibility = View.VISIBLE
                        binding.moreArrow.visibility = View.VISIBLE
                        binding.root.setOnClickListener {
                            val intent = Intent(binding.root.context, VipChangePasswordActivity::class.java)
                            binding.root.context.startActivity(intent)
                        }
                    }
                }

                3 -> {
                    val activity = this@VipAccountSettingsActivity
                    with(holder as VipGenericCellVH) {
                        binding.title.text = binding.text.context.getText(R.string.vip_account_sign_out)
                        // The secondary style, the standard background and the hidden arrow set
                        // this row apart from the two navigation rows, because it opens a dialog
                        // and not a screen.
                        binding.title.setTextStyle(R.style.VipText_Secondary)
                        binding.background.setBackgroundResource(R.color.vip_background_standard)
                        binding.moreArrow.visibility = View.GONE
                        binding.logoLayout.visibility = View.GONE
                        binding.root.setOnClickListener {
                            val builder = AlertDialog.Builder(binding.root.context, R.style.VipAlertDialogTheme)
                            builder.setTitle(R.string.vip_account_sign_out)
                            builder.setMessage(R.string.vip_account_sign_out_alert)
                            // Sign-out is the negative button and cancel is the neutral one; each
                            // handler receives the dialog to dismiss.
                            builder.setNegativeButton(R.string.vip_account_sign_out) { dialog, _ ->
                                binding.root.setOnClickListener(null)
                                // The coroutine is tied to the activity's lifecycle, so it is
                                // cancelled if the activity is destroyed, and the flow is
                                // collected on the IO dispatcher.
                                activity.lifecycleScope.launch(Dispatchers.IO) {
                                    // The block runs once for each value the flow emits; every
                                    // emission starts MainActivity with the "launch vip" extra set
                                    // to true and dismisses the dialog.
                                    VipDataRepository.requestSignOut().collect {
                                        val intent = Intent(binding.root.context, MainActivity::class.java)
                                        intent.putExtra("launch vip", true)
                                        binding.root.context.startActivity(intent)
                                        dialog.dismiss()
                                    }
                                }
                            }
                            builder.setNeutralButton(R.string.vip_account_cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            builder.show()
                        }
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int = position

        /**
         * Must match the positions handled in onBindViewHolder, which are 0 to 3; adding a row
         * needs a new count and a new branch there.
         */
        override fun getItemCount(): Int = 4

    }
}
