/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package com.obriza.app.careernavigator

import androidx.lifecycle.ViewModel

class OnboardingViewModel : ViewModel()
