/*
 * Implementers receive one of four loading states through updateState; only Downloading carries
 * progress, as downloaded and total counts.
 */
package com.obriza.app.careernavigator.vipAR

interface IARState {
    sealed class LoadingState() {
        object Ready: LoadingState()
        object WaitingForWifi: LoadingState()
        class Downloading(val downloaded: Long, val total: Long) : LoadingState()
        object Error: LoadingState()
    }

    public fun updateState(currentState: LoadingState)
}
