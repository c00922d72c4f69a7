package com.obriza.app.careernavigator.vipAR

import android.content.Context

import androidx.annotation.DrawableRes

/**
 * This is being used to map out a row in a listview or recycler view
 */
data class ArDisplayObject(val title: String, @DrawableRes val backgroundImg: Int, var loadingState: NmusaARCollectionItemActivity.LoadingState, var loadingPercentage: Int = -1, var onclick: (Context) -> Unit)
