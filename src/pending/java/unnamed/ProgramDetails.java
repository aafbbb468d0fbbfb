/*
 * Lite protocol message holding program metadata: title, subtitle, author, image, preview and
 * share URLs, and created and modified times. Each setter records presence by setting a bit in
 * bitField0 and then stores the value. Each clear method drops that bit and restores the default
 * instance's value. dynamicMethod is the single entry point for making instances, builders,
 * message info and the shared parser. A static block registers the default instance when the class
 * loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetails extends GeneratedMessageLite {
    private static volatile MessageParser PARSER = null;
    private static final ProgramDetails DEFAULT_INSTANCE = new ProgramDetails();
    /**
     * Presence bits: title 1, subtitle 2, author 4, createdTime 8, imageUrl 16, previewUrl 32,
     * shareUrl 64, modifiedTime 128.
     */
    private int bitField0;
    private long createdTime;
    private long modifiedTime;
    private String title_ = "";
    private String subtitle_ = "";
    private String author_ = "";
    private String imageUrl_ = "";
    private String previewUrl_ = "";
    private String shareUrl_ = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here;
        // newBuilder and the clear methods also read it.
        GeneratedMessageLite.registerDefaultInstance(ProgramDetails.class, DEFAULT_INSTANCE);
    }

    public static GeneratedBuilder newBuilder() {
        return (GeneratedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProgramDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getAuthor() {
        return this.author_;
    }

    public final void setImageUrl(String str) {
        // The bit is set even when the value equals the default, so an explicit set always counts
        // as present.
        this.bitField0 |= 16;
        this.imageUrl_ = str;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getShareUrl() {
        return this.shareUrl_;
    }

    public final String getPreviewUrl() {
        return this.previewUrl_;
    }

    public final String getImageUrl() {
        return this.imageUrl_;
    }

    public final void clearAuthor() {
        // -5 keeps every bit except 4, so only the author bit drops; for example a bitField0 of 7
        // becomes 3. The other clear methods use -3, -2, -65, -33 and -17 in the same way.
        this.bitField0 &= -5;
        this.author_ = DEFAULT_INSTANCE.author_;
    }

    public final void clearSubtitle() {
        this.bitField0 &= -3;
        this.subtitle_ = DEFAULT_INSTANCE.subtitle_;
    }

    public final void clearTitle() {
        this.bitField0 &= -2;
        this.title_ = DEFAULT_INSTANCE.title_;
    }

    public final void clearShareUrl() {
        this.bitField0 &= -65;
        this.shareUrl_ = DEFAULT_INSTANCE.shareUrl_;
    }

    public final void clearPreviewUrl() {
        this.bitField0 &= -33;
        this.previewUrl_ = DEFAULT_INSTANCE.previewUrl_;
    }

    public final void clearImageUrl() {
        this.bitField0 &= -17;
        this.imageUrl_ = DEFAULT_INSTANCE.imageUrl_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The 1-based index is mapped through MethodSwitchMap.ordinals. The cases return a new
        // instance, a builder, message info, the default instance, the shared parser, a byte 1, or
        // null for case 7. Any other value goes to Intrinsics.throwIllegalState.
        switch (MethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new ProgramDetails();
            case 2:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile read skips locking once PARSER is
                // set, and the second read under the class lock stops two threads from each
                // creating a LazyParser.
                MessageParser parserPARSER = PARSER;
                if (parserPARSER == null) {
                    Class clazz = ProgramDetails.class;
                    synchronized (clazz) {
                        parserPARSER = PARSER;
                        if (parserPARSER == null) {
                            LazyParser lazyParserPARSER = new LazyParser((byte)28);
                            PARSER = lazyParserPARSER;
                            return lazyParserPARSER;
                        }
                    }
                }
                return parserPARSER;
            case 6:
                return Byte.valueOf((byte)1);
            case 7:
                break;
            default:
                Intrinsics.throwIllegalState();
                break;
        }
        return null;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(long value) {
        this.bitField0 |= 8;
        this.createdTime = value;
    }

    public final void setAuthor(String str) {
        this.bitField0 |= 4;
        this.author_ = str;
    }

    public final long getModifiedTime() {
        return this.modifiedTime;
    }

    public final void setModifiedTime(long j) {
        this.bitField0 |= 128;
        this.modifiedTime = j;
    }

    public final void setSubtitle(String str) {
        this.bitField0 |= 2;
        this.subtitle_ = str;
    }

    public final void setTitle(String str) {
        this.bitField0 |= 1;
        this.title_ = str;
    }

    public final void setShareUrl(String str) {
        this.bitField0 |= 64;
        this.shareUrl_ = str;
    }

    public final void setPreviewUrl(String str) {
        this.bitField0 |= 32;
        this.previewUrl_ = str;
    }
}
