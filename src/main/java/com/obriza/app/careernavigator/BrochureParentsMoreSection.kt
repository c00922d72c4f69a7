/*
 * Brochure content item holding chat and call click handlers that receive the clicked view.
 */
package com.obriza.app.careernavigator

import android.view.View

class BrochureParentsMoreSection(val openChat: (view: View) -> Unit, val openCall: (view: View) -> Unit) : BrochureContent(8)
