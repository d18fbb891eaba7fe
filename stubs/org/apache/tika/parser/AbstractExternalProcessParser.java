// Stand-in for the crash-reporting SDK's test trigger that the debug action 2 calls under this name.
package org.apache.tika.parser;

import android.util.Log;

public final class AbstractExternalProcessParser {
    private AbstractExternalProcessParser() {
    }

    /** Only logs that the SDK test trigger was asked for. */
    public static void a() {
        Log.i("ApmStandIn", "AbstractExternalProcessParser.a(): APM test trigger asked for");
    }
}
