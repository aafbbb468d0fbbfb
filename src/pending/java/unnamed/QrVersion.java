/*
 * Fixed table of 30 symbol versions, each with symbol rows and columns, data region rows and
 * columns, and an error-correction block layout; the constructor derives each version's total
 * codeword count from that layout. Versions 1 to 24 are square in both symbol and data region
 * size, while 25 to 30 are rectangular.
 */
package unnamed;

public final class QrVersion {
    /**
     * Entries are in version order, so the version numbered n sits at index n - 1.
     */
    public static final QrVersion[] VERSIONS = {
            new QrVersion(1, 10, 10, 8, 8, new ErrorCorrectionBlocks(5, new ErrorCorrectionBlock(1, 3))),
            new QrVersion(2, 12, 12, 10, 10, new ErrorCorrectionBlocks(7, new ErrorCorrectionBlock(1, 5))),
            new QrVersion(3, 14, 14, 12, 12, new ErrorCorrectionBlocks(10, new ErrorCorrectionBlock(1, 8))),
            new QrVersion(4, 16, 16, 14, 14, new ErrorCorrectionBlocks(12, new ErrorCorrectionBlock(1, 12))),
            new QrVersion(5, 18, 18, 16, 16, new ErrorCorrectionBlocks(14, new ErrorCorrectionBlock(1, 18))),
            new QrVersion(6, 20, 20, 18, 18, new ErrorCorrectionBlocks(18, new ErrorCorrectionBlock(1, 22))),
            new QrVersion(7, 22, 22, 20, 20, new ErrorCorrectionBlocks(20, new ErrorCorrectionBlock(1, 30))),
            new QrVersion(8, 24, 24, 22, 22, new ErrorCorrectionBlocks(24, new ErrorCorrectionBlock(1, 36))),
            new QrVersion(9, 26, 26, 24, 24, new ErrorCorrectionBlocks(28, new ErrorCorrectionBlock(1, 44))),
            new QrVersion(10, 32, 32, 14, 14, new ErrorCorrectionBlocks(36, new ErrorCorrectionBlock(1, 62))),
            new QrVersion(11, 36, 36, 16, 16, new ErrorCorrectionBlocks(42, new ErrorCorrectionBlock(1, 86))),
            new QrVersion(12, 40, 40, 18, 18, new ErrorCorrectionBlocks(48, new ErrorCorrectionBlock(1, 114))),
            new QrVersion(13, 44, 44, 20, 20, new ErrorCorrectionBlocks(56, new ErrorCorrectionBlock(1, 144))),
            new QrVersion(14, 48, 48, 22, 22, new ErrorCorrectionBlocks(68, new ErrorCorrectionBlock(1, 174))),
            new QrVersion(15, 52, 52, 24, 24, new ErrorCorrectionBlocks(42, new ErrorCorrectionBlock(2, 102))),
            new QrVersion(16, 64, 64, 14, 14, new ErrorCorrectionBlocks(56, new ErrorCorrectionBlock(2, 140))),
            new QrVersion(17, 72, 72, 16, 16, new ErrorCorrectionBlocks(36, new ErrorCorrectionBlock(4, 92))),
            new QrVersion(18, 80, 80, 18, 18, new ErrorCorrectionBlocks(48, new ErrorCorrectionBlock(4, 114))),
            new QrVersion(19, 88, 88, 20, 20, new ErrorCorrectionBlocks(56, new ErrorCorrectionBlock(4, 144))),
            new QrVersion(20, 96, 96, 22, 22, new ErrorCorrectionBlocks(68, new ErrorCorrectionBlock(4, 174))),
            new QrVersion(21, 104, 104, 24, 24, new ErrorCorrectionBlocks(56, new ErrorCorrectionBlock(6, 136))),
            new QrVersion(22, 120, 120, 18, 18, new ErrorCorrectionBlocks(68, new ErrorCorrectionBlock(6, 175))),
            new QrVersion(23, 132, 132, 20, 20, new ErrorCorrectionBlocks(62, new ErrorCorrectionBlock(8, 163))),
            new QrVersion(24, 144, 144, 22, 22, new ErrorCorrectionBlocks(new ErrorCorrectionBlock(8, 156), new ErrorCorrectionBlock(2, 155))),
            new QrVersion(25, 8, 18, 6, 16, new ErrorCorrectionBlocks(7, new ErrorCorrectionBlock(1, 5))),
            new QrVersion(26, 8, 32, 6, 14, new ErrorCorrectionBlocks(11, new ErrorCorrectionBlock(1, 10))),
            new QrVersion(27, 12, 26, 10, 24, new ErrorCorrectionBlocks(14, new ErrorCorrectionBlock(1, 16))),
            new QrVersion(28, 12, 36, 10, 16, new ErrorCorrectionBlocks(18, new ErrorCorrectionBlock(1, 22))),
            new QrVersion(29, 16, 36, 14, 16, new ErrorCorrectionBlocks(24, new ErrorCorrectionBlock(1, 32))),
            new QrVersion(30, 16, 48, 14, 22, new ErrorCorrectionBlocks(28, new ErrorCorrectionBlock(1, 49)))};
    /**
     * Constructor arguments are narrowed to byte or short; every table value fits, 144 being the
     * largest symbol size and 24 the largest data region size, but a byte argument above 127 would
     * wrap.
     */
    public final byte versionNumber;
    public final short symbolSizeRows;
    public final short symbolSizeColumns;
    public final byte dataRegionSizeRows;
    public final byte dataRegionSizeColumns;
    public final ErrorCorrectionBlocks ecBlocks;
    /**
     * Total codewords of all blocks, fixed at construction; it is zero when the layout holds no
     * blocks.
     */
    public final int totalCodewords;

    public QrVersion(int versionNumber, int symbolSizeRows, int symbolSizeColumns, int dataRegionSizeRows, int dataRegionSizeColumns, ErrorCorrectionBlocks ecBlocks) {
        this.versionNumber = (byte) versionNumber;
        this.symbolSizeRows = (short) symbolSizeRows;
        this.symbolSizeColumns = (short) symbolSizeColumns;
        this.dataRegionSizeRows = (byte) dataRegionSizeRows;
        this.dataRegionSizeColumns = (byte) dataRegionSizeColumns;
        this.ecBlocks = ecBlocks;
        // One error-correction count applies to every block in every group.
        byte ecCodewords = ecBlocks.ecCodewords;
        ErrorCorrectionBlock[] ecBlocksArray = (ErrorCorrectionBlock[]) ecBlocks.blocks;
        int total = 0;
        // Each group adds (data codewords + error-correction codewords) times its block count; a
        // group of 2 blocks with 102 data codewords each and 42 error-correction codewords adds
        // (102 + 42) * 2 = 288.
        for (ErrorCorrectionBlock ecBlock : ecBlocksArray) {
            byte count = ecBlock.count;
            total += (ecBlock.dataCodewords + ecCodewords) * count;
        }
        this.totalCodewords = total;
    }

    /**
     * The text form is the version number alone, e.g. "7".
     */
    public String toString() {
        return String.valueOf(this.versionNumber);
    }

}
