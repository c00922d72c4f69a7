/*
 * Base for brochure items; contentType selects the adapter's layout and bind branch.
 */
package com.obriza.app.careernavigator

open class BrochureContent(val contentType: Int)
