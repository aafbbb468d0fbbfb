/*
 * An immutable value holding an image URL with its width and height, compared, hashed and printed
 * by all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramImageDetail {
    private final String url;
    private final int width;
    private final int height;

    public ProgramImageDetail(String url, int width, int height) {
        // getClass() throws NullPointerException for a null url, so url is never null afterwards.
        url.getClass();
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramImageDetail)) {
            return false;
        }
        ProgramImageDetail programImageDetail = (ProgramImageDetail) obj;
        if (Intrinsics.areEqual(this.url, programImageDetail.url)) {
            return this.width == programImageDetail.width && this.height == programImageDetail.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 is combined with width through combineIntHash, and the height is
        // then added, since Integer.hashCode(h) is h itself.
        return Integer.hashCode(this.height) + ViewsAndCloseables.combineIntHash(this.width, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The output looks like ProgramImageDetail(url=..., width=..., height=...), and
        // appendAndBuild adds the height and the closing parenthesis.
        String str = this.url;
        int i = this.width;
        int i2 = this.height;
        StringBuilder sb = new StringBuilder("ProgramImageDetail(url=");
        sb.append(str);
        sb.append(", width=");
        sb.append(i);
        sb.append(", height=");
        return Strings.appendAndBuild(sb, i2, ")");
    }
}
