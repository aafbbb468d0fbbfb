/*
 * One step in a chained firmware update. When invoked with a resolved asset, it adds that asset to
 * the results list. It also adds header and footer entries built from template assets and carrying
 * the new asset's version. It then starts an update stage for the toy and hands a
 * FirmwareFlashStep the list, the remaining assets, the verify flag and the next callback.
 */
package unnamed;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.enums.FirmwareUpdatePath;

import java.util.ArrayList;

public final class FirmwareUpdateStep implements ResultCallback2 {

    public final ArrayList results;
    public final FirmwareAsset headerChunk;
    public final FirmwareAsset footerChunk;
    public final Toy toy;
    public final FirmwareAsset startAddress;
    public final FirmwareAsset endAddress;
    public final boolean verifyFlag;
    public final FirmwareAsset pageSizeA;
    public final FirmwareAsset pageSizeB;
    public final FirmwareAsset pageSizeC;
    public final FirmwareAsset pageSizeD;
    public final ResultCallback2 next;

    public FirmwareUpdateStep(ArrayList results, FirmwareAsset headerChunk, FirmwareAsset footerChunk, Toy toy, FirmwareAsset startAddress, FirmwareAsset endAddress,
                              boolean verifyFlag, FirmwareAsset pageSizeA, FirmwareAsset pageSizeB, FirmwareAsset pageSizeC, FirmwareAsset pageSizeD, ResultCallback2 next) {
        this.results = results;
        this.headerChunk = headerChunk;
        this.footerChunk = footerChunk;
        this.toy = toy;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.verifyFlag = verifyFlag;
        this.pageSizeA = pageSizeA;
        this.pageSizeB = pageSizeB;
        this.pageSizeC = pageSizeC;
        this.pageSizeD = pageSizeD;
        this.next = next;
    }

    @Override
    public final Object invoke(Object asset) {
        FirmwareAsset firmwareAsset = (FirmwareAsset) asset;
        FirmwareUpdatePath firmwareUpdatePath;

        ArrayList arrayList = this.results;
        // A null asset adds nothing to the list, but the update below still starts with whatever
        // the list already holds.
        if (firmwareAsset != null) {
            arrayList.add(firmwareAsset);

            FirmwareAsset headerChunk = this.headerChunk;
            if (headerChunk != null) {
                // New entries take only the template's path and the incoming asset's version, with
                // the other arguments fixed. For example, a header template at path P and an asset
                // at version V add an entry (P, V).
                arrayList.add(new FirmwareAsset(headerChunk.getPath(), firmwareAsset.getVersion(), null, null, null, 28, null));
            }

            // The footer is handled like the header and is added after it, so the order is asset,
            // header, footer.
            FirmwareAsset footerChunk = this.footerChunk;
            if (footerChunk != null) {
                arrayList.add(new FirmwareAsset(footerChunk.getPath(), firmwareAsset.getVersion(), null, null, null, 28, null));
            }
        }

        // The update path is fixed to BOLT_PLUS_IMAGE_PATH whatever asset arrived.
        firmwareUpdatePath = FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH;

        FirmwareFlashStep flashStep = new FirmwareFlashStep(this.results, this.pageSizeA, this.pageSizeB, this.toy, this.pageSizeC, this.pageSizeD, this.verifyFlag, this.next);
        // The flash step is the callback passed to this stage, together with the start and end
        // assets and the verify flag.
        BundleCompat2.startUpdate(this.toy, firmwareUpdatePath, this.startAddress, this.endAddress, this.verifyFlag, flashStep);

        // Returns the unit value because the callback produces no result of its own.
        return UnitValue.INSTANCE;
    }
}
