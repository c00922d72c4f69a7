/*
 * Holds UI state shared as LiveData: AR mode, model name and callout list. Every setter uses
 * postValue, so it can be called from any thread; the value is delivered later on the main thread,
 * and several posts made before delivery yield only the last one. AR mode reaches observers
 * through a MediatorLiveData that drops repeated values.
 */
package com.example.arcweld

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ModelDataViewModel : ViewModel() {

    private val _isViewingAR = MutableLiveData(false)
    private val isViewingAR = MediatorLiveData<Boolean>()

    var isFirstLaunch = true

    fun isViewingAR(): MediatorLiveData<Boolean> = isViewingAR
    fun setIsViewingAR(isViewingAR: Boolean) = _isViewingAR.postValue(isViewingAR)

    private val _modelNameLiveData = MutableLiveData<String?>(null)
    val modelNameLiveData: MutableLiveData<String?> = _modelNameLiveData
    fun setModelName(newValue: String?) = _modelNameLiveData.postValue(newValue)

    private val _calloutDataLiveData = MutableLiveData<List<CalloutData>>(emptyList())
    val calloutDataLiveData: MutableLiveData<List<CalloutData>> = _calloutDataLiveData
    fun setCalloutData(calloutData: List<CalloutData>) = _calloutDataLiveData.postValue(calloutData)

    data class CalloutData(val calloutName: String, val calloutTitle: String, val calloutText: String)

    init {
        // Mirror AR mode changes, skipping values that are already set
        isViewingAR.addSource(_isViewingAR) { aBoolean ->
            if (isViewingAR().value != aBoolean) {
                isViewingAR().value = aBoolean
            }
        }
    }
}
