/*
 * Opens the MOS detail screen for one career search result. It copies the result's code, title and
 * overview into intent extras. The keys mix letter case (mosDesig, mosName, MOSDesc), so the
 * reading side must match them exactly.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent
import com.obriza.app.careernavigator.MOSDetailActivity
import com.obriza.app.careernavigator.core.data.CareerDao

internal class MosDetailLauncher(private val mosObj: CareerDao.CareerSearchObject) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val intent = Intent(context, MOSDetailActivity::class.java)
        intent.putExtra("mosDesig", mosObj.mosCode)
        intent.putExtra("mosName", mosObj.mosTitle)
        intent.putExtra("MOSDesc", mosObj.overview)
        context.startActivity(intent)
    }
}
