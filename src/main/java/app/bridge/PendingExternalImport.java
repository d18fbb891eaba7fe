/*
 * Holds the details of an incoming import as an immutable value with value equality and a text
 * form. It records a kind and a file name, plus optional text content and an optional file path.
 */
package app.bridge;

import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PendingExternalImport {
    public final String kind;
    public final String fileName;
    public final String textContent;
    public final String filePath;

    /**
     * Only bits 4 and 8 of defaultsMask are read, and all other bits are ignored. Mask 12 clears
     * both optional fields, mask 4 keeps filePath, and mask 0 keeps both arguments as passed.
     */
    public PendingExternalImport(String kind, String fileName, String textContent, String filePath, int defaultsMask) {
        this.kind = kind;
        this.fileName = fileName;
        // Bits 4 and 8 of the mask drop the optional text content and file path.
        this.textContent = (defaultsMask & 4) != 0 ? null : textContent;
        this.filePath = (defaultsMask & 8) != 0 ? null : filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingExternalImport)) {
            return false;
        }
        PendingExternalImport other = (PendingExternalImport) obj;
        return Intrinsics.areEqual(this.kind, other.kind) && Intrinsics.areEqual(this.fileName, other.fileName) && Intrinsics.areEqual(this.textContent, other.textContent) && Intrinsics.areEqual(this.filePath, other.filePath);
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced directly, so hashing needs a non-null kind. textContent and
        // filePath add 0 when null, including when the mask cleared them.
        int fileNameHash = HashUtil.mixString(this.fileName, this.kind.hashCode() * 31, 31);
        String textContent = this.textContent;
        int textHash = (fileNameHash + (textContent == null ? 0 : textContent.hashCode())) * 31;
        String filePath = this.filePath;
        return textHash + (filePath != null ? filePath.hashCode() : 0);
    }

    public final String toString() {
        return "PendingExternalImport(kind=" + this.kind + ", fileName=" + this.fileName + ", textContent=" + this.textContent + ", filePath=" + this.filePath + ")";
    }
}
