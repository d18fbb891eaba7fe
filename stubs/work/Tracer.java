// Stand-in for androidx.work.Tracer, over android.os.Trace.
package work;

import android.os.Trace;

public final class Tracer {
    /** Kept as given; only the trace sections are used. */
    public final int mode;

    public Tracer(int mode) {
        this.mode = mode;
    }

    /** Starts a trace section on this thread; the name is cut to Android's 127-character limit. */
    public void beginSection(String label) {
        Trace.beginSection(label.length() > 127 ? label.substring(0, 127) : label);
    }

    /** Ends the section this thread began last. */
    public void endSection() {
        Trace.endSection();
    }
}
