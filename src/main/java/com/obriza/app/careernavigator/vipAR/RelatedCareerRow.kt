/*
 * A NmusaRow built with 8 that holds one career search result and a click action receiving a
 * Context.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context

import com.obriza.app.careernavigator.core.data.CareerDao

class RelatedCareerRow(
    val relatedCareer: CareerDao.CareerSearchObject,
    val onclick: (Context) -> Unit
) : NmusaRow(8)
