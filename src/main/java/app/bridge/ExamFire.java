/*
 * Immutable value object for one scheduled exam reminder: which exam, how far ahead, when it
 * fires, when the exam starts, the text to show and a request code. Equality, hashing and the
 * string form span all seven fields.
 */
package app.bridge;

import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import support.PrimeHashUtil;

public final class ExamFire {

    public final String examId;  // 考试 ID

    public final int offsetMinutes;  // 提前量(分钟)

    public final long fireAtMillis;  // 触发时间

    public final long examStartMillis;  // 考试开始时间

    public final String title;

    public final String body;

    public final int requestCode;

    public ExamFire(String examId, int offsetMinutes, long fireAtMillis, long examStartMillis, String title, String body, int requestCode) {
        this.examId = examId;
        this.offsetMinutes = offsetMinutes;
        this.fireAtMillis = fireAtMillis;
        this.examStartMillis = examStartMillis;
        this.title = title;
        this.body = body;
        this.requestCode = requestCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Strings compare null-safely here, but hashCode calls examId.hashCode() directly, so
            // examId must be non-null for any instance that gets hashed.
            return (obj instanceof ExamFire) && Intrinsics.areEqual(this.examId, ((ExamFire) obj).examId) && this.offsetMinutes == ((ExamFire) obj).offsetMinutes && this.fireAtMillis == ((ExamFire) obj).fireAtMillis && this.examStartMillis == ((ExamFire) obj).examStartMillis && Intrinsics.areEqual(this.title, ((ExamFire) obj).title) && Intrinsics.areEqual(this.body, ((ExamFire) obj).body) && this.requestCode == ((ExamFire) obj).requestCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds examId, offsetMinutes, fireAtMillis, examStartMillis, title and body with
        // multiplier 31 in that order, then adds requestCode unmultiplied; Long.hashCode(v) is
        // (int)(v ^ (v >>> 32)), so a fireAtMillis of 1000 contributes 1000.
        return Integer.hashCode(this.requestCode) + HashUtil.mixHash(this.body, HashUtil.mixHash(this.title, (Long.hashCode(this.examStartMillis) + ((Long.hashCode(this.fireAtMillis) + PrimeHashUtil.mixInt(this.offsetMinutes, this.examId.hashCode() * 31, 31)) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads Fire rather than ExamFire, so log searches must match that prefix.
        return "Fire(examId=" + this.examId + ", offsetMinutes=" + this.offsetMinutes + ", fireAtMillis=" + this.fireAtMillis + ", examStartMillis=" + this.examStartMillis + ", title=" + this.title + ", body=" + this.body + ", requestCode=" + this.requestCode + ")";
    }
}
