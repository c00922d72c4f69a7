/**
 * Stand-in for the fused location provider (a host service: it runs in the device's Play
 * services, which Robolectric has not). Only the members the app calls. The current location is
 * the newest last-known fix of the platform's enabled location providers, so a run sets the
 * device's location through the platform location manager.
 */
package com.google.android.gms.location;
