/*
 * Shows the collection entries as a vertical list and opens an entry's detail screen when a row is
 * tapped. onCreate binds the layout, sets up the toolbar and observes the view model, and each
 * emission replaces the adapter's whole list. A kiosk listener is registered in onStart and
 * removed in onStop. While the screen is started, it closes itself as soon as KioskManager reports
 * that VIP is disabled. The toolbar's info action opens ViparNmusaInfoActivity.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.KioskManager.KioskStateListener
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.ActivityDisplayNmusaCollectionListBinding
import com.obriza.app.careernavigator.databinding.ViparNmusaCellBinding

class DisplayNmusaCollectionListActivity : AppCompatActivity() {
    companion object{
        /**
         * Intent extra key under which a row's item id is passed to NmusaARCollectionItemActivity.
         */
        const val NMUSA_ITEM_ID = "nmusa_item_id"
    }

    private lateinit var binding: ActivityDisplayNmusaCollectionListBinding
    private val viewModel: DisplayNmusaARContentViewModel by viewModels()

    /**
     * Kept as a single instance so the same object given to addKioskStateListener can later be
     * given to removeKioskStateListener.
     */
    var listener: KioskStateListener = object : KioskStateListener {
        override fun onKioskStateChange() {
            if (!KioskManager.isVipEnabled()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(this)
        binding = ActivityDisplayNmusaCollectionListBinding.inflate(inflater,null, false)

        setContentView(binding.root)

        createToolbar()

        val contentAdapter = DisplayNmusaARContentAdapter()

        // Observing with the activity as lifecycle owner activates the view model's mediator,
        // which triggers the first list build; updates are only delivered while the activity is
        // started.
        viewModel.listOfNmusaDisplayItems.observe(this,  {
            contentAdapter.updateDataList(it)
        })

        binding.viparNmusaRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.viparNmusaRecyclerView.adapter = contentAdapter
    }

    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    private fun createToolbar(){
        val toolbar = binding.appBarLayout.topAppBar
        toolbar.title = getString(R.string.nmusa_toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_emphasis_reverse)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.nmusa_toolbar_menu, menu)
        return true
    }

    /**
     * Up navigation acts as back and then closes the screen, and the info item starts the info
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                finish()
            }
            R.id.nmusa_menu_item_info -> {
                val infoIntent = Intent(this, ViparNmusaInfoActivity::class.java)
                startActivity(infoIntent)
            }
        }
        return true
    }

    /**
     * Holds the current list in full and rebinds every row on each update instead of computing
     * item differences.
     */
    class DisplayNmusaARContentAdapter : RecyclerView.Adapter<DisplayNmusaARContentAdapter.DisplayNmusaARContentViewHolder>(){

        class DisplayNmusaARContentViewHolder(val binding: ViparNmusaCellBinding): RecyclerView.ViewHolder(binding.root){
        }

        private var listOfNmusaDisplay = emptyList<VipNmusaItemDisplayObject>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayNmusaARContentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = ViparNmusaCellBinding.inflate(inflater, parent, false)
            return DisplayNmusaARContentViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: DisplayNmusaARContentViewHolder, position: Int) {
            val nmusaDisplayItem = listOfNmusaDisplay.get(position)
            // The listener is replaced on every bind, so it always captures the item currently at
            // this position.
            holder.binding.root.setOnClickListener {
                it.context?.let { context ->
                    val intent = Intent(context, NmusaARCollectionItemActivity::class.java)
                    intent.putExtra(DisplayNmusaCollectionListActivity.NMUSA_ITEM_ID, nmusaDisplayItem.id)
                    context.startActivity(intent)
                }
            }
            holder.binding.nmusaCellImg.setImageResource(nmusaDisplayItem.getArImgId(holder.binding.nmusaCellImg.context))
            holder.binding.nmusaCellPrimaryText.text = nmusaDisplayItem.displayName
            holder.binding.nmusaCellSecondaryText.text = nmusaDisplayItem.history

            // Progress appears only for entries that have objectives. Example: 4 of 4 shows the
            // active icon tinted with the completed color, while 2 of 4 shows the inactive icon
            // tinted with the secondary text color.
            if (nmusaDisplayItem.totalObjectives > 0) {
                holder.binding.nmusaCellObjectsCompletedText.visibility = View.VISIBLE
                // The format string receives the completed count first and the total count second.
                holder.binding.nmusaCellObjectsCompletedText.text = String.format(holder.binding.root.context.getString(R.string.nmusa_completed_objectives_text), nmusaDisplayItem.completedObjectives, nmusaDisplayItem.totalObjectives)

                holder.binding.nmusaCellObjectivesCompletedImgView.visibility = View.VISIBLE
                if (nmusaDisplayItem.completedObjectives == nmusaDisplayItem.totalObjectives) {
                    holder.binding.nmusaCellObjectivesCompletedImgView.setImageResource(R.drawable._tab_gi_favorites_active)
                    ImageViewCompat.setImageTintList(
                        holder.binding.nmusaCellObjectivesCompletedImgView,
                        ColorStateList.valueOf(holder.binding.root.context.getColor(R.color.vip_text_completed))
                    )
                } else {
                    holder.binding.nmusaCellObjectivesCompletedImgView.setImageResource(R.drawable._tab_gi_favorites_inactive)
                    ImageViewCompat.setImageTintList(
                        holder.binding.nmusaCellObjectivesCompletedImgView,
                        ColorStateList.valueOf(holder.binding.root.context.getColor(R.color._text_secondary))
                    )
                }
            } else {
                // Recycled rows may still carry progress from an earlier entry, so both views are
                // hidden and the text is cleared.
                holder.binding.nmusaCellObjectsCompletedText.visibility = View.GONE
                holder.binding.nmusaCellObjectsCompletedText.text = ""
                holder.binding.nmusaCellObjectivesCompletedImgView.visibility = View.GONE
            }

            // Tapping the go-to control runs the row's own click listener, so both controls open
            // the same entry.
            holder.binding.nmusaCellGoToContent.setOnClickListener {
                holder.binding.root.callOnClick()
            }

            // The last row has no divider. Because updates call notifyDataSetChanged, all rows are
            // rebound, so a former last row gets its divider back when the list grows.
            if(position == itemCount - 1){
                holder.binding.divider.visibility = View.GONE
            }
            else{
                holder.binding.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return listOfNmusaDisplay.size
        }

        fun updateDataList(listOfNmusaDisplay: List<VipNmusaItemDisplayObject>){
            this.listOfNmusaDisplay = listOfNmusaDisplay
            // Redraws all rows, since no change information is computed.
            notifyDataSetChanged()
        }
    }
}
