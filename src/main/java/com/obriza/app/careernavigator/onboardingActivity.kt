package com.obriza.app.careernavigator

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.data.CNavDatabase
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.utilities.AppState
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.RemoteNotificationType
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class onboardingActivity : AppCompatActivity() {

  /**
   * The properties below are declared after content is used in methods, but they are initialized
   * at construction, before onCreate.
   */
  val viewModel: OnboardingViewModel by viewModels()
  private var appState: AppState? = null

  var initialDataLoaded = false
  var slideshowComplete = false

  override fun onCreate(savedInstanceState: Bundle?) {
    val splashscreen = installSplashScreen()
    super.onCreate(savedInstanceState)
    appState = AppState.getInstance(applicationContext)

    launchVIP = intent.getBooleanExtra("launch vip", false)
    // check to see if we need to open VIP
    val dataBundle = intent.extras
    if (dataBundle != null) {
      val notificationType =
          RemoteNotificationType.fromValueString(
              dataBundle.getString("vip-notification-type")
          )
      if (notificationType != null) {
        launchVIP = true
        Analytics.getInstance().logSelection(notificationType.value, Analytics.ContentType.pushNotification)
      }
    }

    // Short onboarding if onboarding was already completed.
    if (appState?.onboardingComplete == true) {
      initialDataLoaded = true
      slideshowComplete = true
      splashscreen.setKeepOnScreenCondition { true }
      lifecycleScope.launch { moveOnOrWaitForInitialData() }
    } else {
      // The layout is only set on the long path; on the short path findViewById returns null,
      // which is why view lookups here use safe calls.
      setContentView(R.layout.activity_onboarding)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Only the flag is refreshed; notification extras in the new intent are not re-checked.
    launchVIP = intent.getBooleanExtra("launch vip", false)
  }

  override fun onStart() {
    super.onStart()

    // Running Long onboarding
    if (!(appState!!.onboardingComplete)) {
      // Load the data and start the slideshow.
      lifecycleScope.launch { loadInitialData() }
      lifecycleScope.launch { displayContentAndWait() }

      // Hide the loading circle.
      try {
        Logger.logDebug("initial loading", "start the loader manager")
        findViewById<View>(R.id.loading_careers)?.visibility = View.GONE
      } catch (e: Exception) {
        Analytics.getInstance().logError(e)
      }
    }
  }

  override fun onResume() {
    Analytics.getInstance()
        .logCustom(
            Analytics.Custom.skipIntro,
            if (AppState.getInstance(this).showShortOnboarding()) "yes" else "no"
        )
    super.onResume()
    Analytics.getInstance().logView(this, Analytics.Page.onboarding)
  }

  override fun onStop() {
    // Reset while onboarding is still incomplete so that, after the activity comes back, onStart's
    // long path must finish both the load and the slideshow again before moving on.
    if (appState?.onboardingComplete != true) {
      initialDataLoaded = false
      slideshowComplete = false
    }
    super.onStop()
  }

  /** Moves on to the main screen if the initial data is loaded, otherwise shows the loading indicator */
  internal suspend fun moveOnOrWaitForInitialData() {
    withContext(Dispatchers.Main) {
      // Marked complete before checking the data, so the next launch takes the short path even if
      // this one is still waiting.
      appState!!.saveOnboardingComplete()
      // check to see if the data is loaded
      if (initialDataLoaded) {
        val mainActivity = Intent(this@onboardingActivity, MainActivity::class.java)
        // pass the launchVIP flag to the main activity
        mainActivity.putExtra("launch vip", launchVIP)
        Logger.logDebug(
            "initial loading",
            "loader and animation are done moving on")
        startActivity(mainActivity)
        finish()
      } else {
        // Show the loading indicator until the data is loaded
        findViewById<View>(R.id.loading_careers)?.visibility = View.VISIBLE
      }
    }
  }

  private suspend fun displayContentAndWait() {
    Dispatchers.Main
    // Picks one of the three slides; nextInt's bound is exclusive, so the index is always in
    // range.
    val currentSlide = Random.nextInt(content.size)
    val heroImage = findViewById<AppCompatImageView>(R.id.hero_image)
    val callToAction = findViewById<AppCompatImageView>(R.id.onboarding_messaging)

    if (callToAction != null && heroImage != null) {
      heroImage.setImageResource(content[currentSlide].image)
      callToAction.setImageResource(content[currentSlide].title)
    }

    // Wait for 2 seconds
    delay(2000)

    slideshowComplete = true
    moveOnOrWaitForInitialData()
  }

  /**
   * Runs on the activity's lifecycleScope, so the data load is cancelled with the activity, like
   * the slideshow coroutine.
   */
  private suspend fun loadInitialData() =
      withContext(Dispatchers.IO) {
        initialDataLoaded = false
        Logger.logDebug("initial\u00a0loading", "loader created")
        // call the careersDataRepository to start the data load and wait for it.
        CareersDataRepository.loadInitialDataFromStorage(this@onboardingActivity)
        val db =
            CNavDatabase.getInstance(
                this@onboardingActivity.application)
        // Waits for the first non-null search result for an empty query, so the careers data is
        // readable before the main screen opens.
        CareersDataRepository.search("")
            .asFlow()
            .filterNotNull()
            .first()

        // Likewise waits for the first non-null station list from the database.
        db.recruiterDao().getAllStations().asFlow().filterNotNull().first()

        // Both the flag write and the check run on Main, the same thread displayContentAndWait
        // uses to set slideshowComplete, so whichever finishes second sees the other's flag and
        // moves on.
        withContext(Dispatchers.Main) {
          initialDataLoaded = true
          Logger.logDebug("initial\u00a0loading", "loader completed")
          // Once data is loaded, check if the slideshow is also complete
          if (slideshowComplete) {
            moveOnOrWaitForInitialData()
          }
        }
      }

  class OnBoardingContent(val image: Int, val title: Int)

  val content = listOf(
    OnBoardingContent(R.drawable.intro_1, R.drawable.gi_intro_1_title),
    OnBoardingContent(R.drawable.intro_2, R.drawable.gi_intro_2_title),
    OnBoardingContent(R.drawable.intro_3, R.drawable.gi_intro_3_title),
  )
  var launchVIP: Boolean = false
}
