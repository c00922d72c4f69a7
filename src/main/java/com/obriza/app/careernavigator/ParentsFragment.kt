/*
 * Supplies the parents brochure screen: up navigation on, a title from a string resource, and an
 * intro, four sections, a more-information section and a footer in display order. The
 * more-information section gets two click handlers, one opening a web page and one opening the
 * dialer. Both handlers do nothing unless kiosk linking is enabled, and both report the action and
 * any failure to Analytics.
 */
package com.obriza.app.careernavigator

import android.content.Intent
import android.net.Uri
import android.view.View
import com.obriza.app.careernavigator.core.Analytics

class ParentsFragment : BrochureFragment() {

    companion object {
        private const val PARENTS_URL = "http://www.recruiting.example/parents?iom=AFOD-2675107_CNAV_Mobile"
        private const val TELEPHONE_URL = "tel:15555550100"
    }

    override fun showUpNavigation() = true

    override fun createTitle() = getString(R.string.brochure_parents_page_title)

    override fun createData() =
        listOf(
            BrochureIntro(R.drawable.gi_brochure_for_parents_title, R.string.brochure_parents_intro, R.drawable.brochure_parents_conversation),
            BrochureStandardSection(R.string.brochure_parents_conversation_title, R.string.brochure_parents_conversation_text),
            BrochureStandardSection(R.string.brochure_parents_opportunities_title, R.string.brochure_parents_opportunities_text, R.drawable.brochure_parent_stories),
            BrochureStandardSection(R.string.brochure_parents_education_title, R.string.brochure_parents_education_text, R.drawable.brochure_usma),
            BrochureStandardSection(R.string.brochure_parents_benefits_title, R.string.brochure_parents_benefits_text),
            BrochureParentsMoreSection(
                { it: View ->
                    try {
                        // When linking is disabled the tap is silently ignored, with no event
                        // logged.
                        if (KioskManager.isLinkingEnabled()) {
                            // The visit is logged before the launch, so it is recorded even if
                            // starting the activity then throws.
                            Analytics.getInstance().logCustom(Analytics.Custom.visitUrl, PARENTS_URL)
                            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PARENTS_URL)))
                        }
                    } catch (e: Exception) {
                        // Any launch failure, such as no app able to handle the intent, is logged
                        // instead of crashing the tap.
                        Analytics.getInstance().logError(e)
                    }
                },
                { it: View ->
                    try {
                        if (KioskManager.isLinkingEnabled()) {
                            Analytics.getInstance().logCustom(Analytics.Custom.call, TELEPHONE_URL)
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user must still place the call.
                            it.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(TELEPHONE_URL)))
                        }
                    } catch (e: Exception) {
                        Analytics.getInstance().logError(e)
                    }
                }
            ),
            BrochureFooter()
        )
}
