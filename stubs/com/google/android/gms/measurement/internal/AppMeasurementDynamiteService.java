// Stand-in for play-services-measurement's AppMeasurementDynamiteService (not served): d is its service host.
package com.google.android.gms.measurement.internal;

import app.tasks.ServiceHost;

public class AppMeasurementDynamiteService {
    public ServiceHost d;
}
