// Stand-in for the crash-reporting SDK's test trigger that the other debug actions call under this name.
package org.apache.tika.utils;

import android.util.Log;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** Only logs that the SDK test trigger was asked for. */
    public static void a() {
        Log.i("ApmStandIn", "ProcessUtils.a(): APM test trigger asked for");
    }
}
