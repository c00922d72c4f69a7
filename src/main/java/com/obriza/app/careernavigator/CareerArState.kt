/*
 * The five states a career AR item can report to its detail entry.
 */
package com.obriza.app.careernavigator

enum class CareerArState {
    Ready,
    Downloading,
    Error,
    WaitingForWifi,
    Verifying
}
