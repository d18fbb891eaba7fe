/*
 * Immutable pair of a stage string and the millisecond time at which it applies, with value
 * equality over both fields.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

public final class FutureStageTrigger {

    public final String stage;

    public final long triggerAtMillis;

    public FutureStageTrigger(String stage, long triggerAtMillis) {
        this.stage = stage;
        this.triggerAtMillis = triggerAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FutureStageTrigger)) {
            return false;
        }
        FutureStageTrigger futureStageTrigger = (FutureStageTrigger) obj;
        return Intrinsics.areEqual(this.stage, futureStageTrigger.stage) && this.triggerAtMillis == futureStageTrigger.triggerAtMillis;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * stage.hashCode() + Long.hashCode(triggerAtMillis); a trigger time of 1000
        // adds 1000. stage must be non-null here, although equals accepts null stages.
        return Long.hashCode(this.triggerAtMillis) + (this.stage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FutureStageTrigger(stage=" + this.stage + ", triggerAtMillis=" + this.triggerAtMillis + ")";
    }
}
