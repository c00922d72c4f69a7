/*
 * Runs a two-page sign-up flow inside a ViewPager2 that cannot be swiped, so the page changes only
 * when the view model's currentPage LiveData changes. The activity's observer either selects the
 * matching page or, once the value passes the last page, opens VipLandingActivity and finishes.
 * Back steps currentPage down a page until the first page. The toolbar close button leaves at
 * once. The sign-up origin is read from the launching intent.
 */
package com.obriza.app.careernavigator.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.ActivityVipSignUpBinding

class VipSignUpActivity : VipBaseActivity() {

    companion object {
        const val SIGN_UP_AR_EXP = "ar experience"
        const val SIGN_UP_CNAV = "careers"
        const val SIGN_UP_TYPE = "sign up origin"
    }

    /**
     * Position 0 is account creation and position 1 is confirmation; any other position throws,
     * because the item count is fixed at 2.
     */
    class SignUpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> VipSignUpCreateAccountFragment.newInstance()
                1 -> VipSignUpConfirmAccountFragment.newInstance()
                else -> throw IndexOutOfBoundsException("position must be less than item count")
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    /**
     * Obtained through the viewModels delegate, so its values survive configuration changes such
     * as rotation.
     */
    class VipSignUpViewModel : ViewModel() {
        var email = ""
        var password = ""
        var signUpType = SIGN_UP_CNAV

        /**
         * A value equal to or above the item count ends the flow instead of selecting a page.
         */
        val currentPage = MutableLiveData(0)
    }

    val viewModel: VipSignUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVipSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.vip_close)
        }

        // Without the extra, the value falls back to the same default as the field.
        viewModel.signUpType = intent.getStringExtra(SIGN_UP_TYPE) ?: SIGN_UP_CNAV

        binding.signUpPager.isUserInputEnabled = false // disable swiping through the fragments to advance
        binding.signUpPager.adapter = SignUpAdapter(this)
        viewModel.currentPage.observe(this) {
            // For example, the value 2 with 2 items means both pages are done.
            if (it >= binding.signUpPager.adapter!!.itemCount) {
                // All sign-up pages are done: go to the landing activity
                val intent = Intent(this, VipLandingActivity::class.java)
                startActivity(intent)
                finish() // don't allow the user to "go back" to sign up activity
            } else {
                binding.signUpPager.setCurrentItem(it)
            }

            // Hide keyboard after advancing to a new page
            hideKeyboardFrom(this, binding.signUpPager)
        }
    }

    override fun onBackPressed() {
        // A null value counts as page 0. On page 1, back sets the value to 0 and the observer
        // moves the pager back; on page 0, the default back closes the activity.
        if ((viewModel.currentPage.value ?: 0) > 0) {
            viewModel.currentPage.value = viewModel.currentPage.value?.minus(1)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button, shown with a close icon, exits the whole flow instead of stepping
            // back a page.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
