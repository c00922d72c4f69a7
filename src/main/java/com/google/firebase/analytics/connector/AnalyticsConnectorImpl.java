/*
 * Builds one process-wide AnalyticsConnector on first request, wrapping an AppMeasurement, and
 * returns that same object on later calls. The factory uses double-checked locking on the class.
 * When firebaseApp.f() is true, it stores e() in the creation bundle and subscribes to data
 * collection default changes, which are pushed into the wrapped measurement.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;

import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
  /**
   * Volatile so the unlocked null check sees a fully built instance published by another thread.
   */
  private static volatile AnalyticsConnector b;
  @VisibleForTesting
  private final AppMeasurement a;

  private AnalyticsConnectorImpl(AppMeasurement appMeasurement) {
    Preconditions.a(appMeasurement);
    this.a = appMeasurement;
    new ConcurrentHashMap<>();
  }

  @KeepForSdk
  public static AnalyticsConnector a(FirebaseApp firebaseApp, Context context, Subscriber subscriber) {
    Preconditions.a(firebaseApp);
    Preconditions.a(context);
    Preconditions.a(subscriber);
    Preconditions.a(context.getApplicationContext());
    if(b == null) {
      synchronized (AnalyticsConnectorImpl.class) {
        // Rechecked under the lock so two threads that both saw null build only one instance.
        if(b == null) {
          // Holds at most the single optional entry and stays empty when f() is false.
          Bundle bundle = new Bundle(1);
          if(firebaseApp.f()) {
            // Forward later changes of the data collection default to the measurement instance
            subscriber.a(DataCollectionDefaultChange.class, Runnable::run, event -> {
                boolean enabled = ((DataCollectionDefaultChange) event.a()).a;
                // Same lock as the factory, so an update waits until b has been assigned.
                synchronized (AnalyticsConnectorImpl.class) {
                  ((AnalyticsConnectorImpl)b).a.a(enabled);
                }
            });
            bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.e());
          }
          b = new AnalyticsConnectorImpl(AppMeasurement.a(context, bundle));
        }
      }
    }
    return b;
  }

}
