package unnamed;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * General-purpose slots. Each constructor stores different types in them, and openLoader's casts
 * match only the three-argument layout. Calling it on an instance built by another constructor
 * throws ClassCastException.
 */
public final class DataSourceLoader {
    public final Object first;
    public final Object second;
    public final Object third;
    public Object fourth;
    public final Object fifth;
    public final Object sixth;
    public Object ninth;
    public final Object tenth;
    public final Object seventh;
    public final Object eighth;
    public final Object eleventh;

    public DataSourceLoader(ConstraintLayout constraintLayout, Button btnOpenAlbum, Button btnTakePhoto, TextInputEditText textInputEditText, TextView syncStatusTextView, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextView syncAdvanceProgressTextView, TextInputLayout textInputLayout2, TextInputEditText textInputEditTextDescription, TextView descStringCountTextView, TextInputLayout textInputLayout3) {
        this.first = btnOpenAlbum;
        this.second = btnTakePhoto;
        this.fifth = textInputEditText;
        this.fourth = syncStatusTextView;
        this.sixth = textInputLayout;
        this.seventh = textInputEditText2;
        this.ninth = syncAdvanceProgressTextView;
        this.eighth = textInputLayout2;
        this.third = textInputEditTextDescription;
        this.tenth = descStringCountTextView;
        this.eleventh = textInputLayout3;
    }

    public DataSourceLoader(ScrollView scrollView, AppCompatTextView tvHeaderAccount, AppCompatTextView tvInfoAccount, AppCompatButton btnConnectedAs, RelativeLayout layoutConnected, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatButton btnGoogle, AppCompatButton btnAppleId, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, AppCompatTextView tvOverlapAccounts) {
        this.first = tvHeaderAccount;
        this.second = tvInfoAccount;
        this.third = btnConnectedAs;
        this.fourth = layoutConnected;
        this.fifth = textInputEditText;
        this.sixth = textInputLayout;
        this.ninth = btnGoogle;
        this.tenth = btnAppleId;
        this.seventh = textInputEditText2;
        this.eighth = textInputLayout2;
        this.eleventh = tvOverlapAccounts;
    }

    /**
     * Slot layout: sixth is the source factory, eighth the config, eleventh the executor and tenth
     * the invalidation callback. fourth holds the current payload and ninth the current data
     * source. second starts true and fifth starts false.
     */
    public DataSourceLoader(BundleCompat2 dataSourceAgent, RangeSpec config, BarcodeReader3 executor) {
        this.sixth = dataSourceAgent;
        this.eighth = config;
        this.eleventh = executor;
        this.first = new CacheClearAction(this);
        this.second = new AtomicBoolean(true);
        this.fifth = new AtomicBoolean(false);
        this.seventh = new DispatchTask3(this, (byte) 0);
        this.third = new DispatchTask3(this, (byte) 1);
        this.tenth = new DelegateHolder2(this);
    }

    public final Payload openLoader() {
        Payload pagingSource;
        Object lastKey;
        DelegateHolder2 delegate = (DelegateHolder2) this.tenth;
        // The previous payload's last key is carried into each rebuild, so loading restarts near
        // the old position.
        Payload value = (Payload) this.fourth;
        if (value != null) {
            lastKey = value.getLastKey();
        } else {
            lastKey = null;
        }
        // rebuild until the new payload is not detached right away
        do {
            // Unregisters the callback from the old source, so a late invalidation of that source
            // cannot trigger this loader again.
            ViewDelegate dataSource = (ViewDelegate) this.ninth;
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(delegate);
            }
            ViewDelegate dataSource2 = ((BundleCompat2) this.sixth).create();
            this.ninth = dataSource2;
            dataSource2.addInvalidatedCallback(delegate);
            ViewDelegate dataSource3 = (ViewDelegate) this.ninth;
            RangeSpec config = (RangeSpec) this.eighth;
            if (dataSource3 == null) {
                SillyApplication.fail("DataSource may not be null");
                return null;
            }
            BarcodeReader3 executor = (BarcodeReader3) this.eleventh;
            int kind = Payload.KIND;
            // Three cases. A non-contiguous source with a sticky config gets a tiled payload
            // starting at lastKey, or at 0 without one. Any other non-contiguous source is wrapped
            // as contiguous, starting at lastKey or -1. A contiguous source starts at -1. For
            // positional sources, lastKey must be an Integer.
            if (!dataSource3.isContiguous() && config.sticky) {
                pagingSource = new TiledPayload((BasePositionalDataSource) dataSource3, executor, config, lastKey != null ? ((Integer) lastKey).intValue() : 0);
            } else if (!dataSource3.isContiguous()) {
                BasePositionalDataSource wrapped = (BasePositionalDataSource) dataSource3;
                pagingSource = new ContiguousPayload(new ContiguousSource(wrapped), executor, config, lastKey, lastKey != null ? ((Integer) lastKey).intValue() : -1);
            } else {
                pagingSource = new ContiguousPayload((ContiguousSource) dataSource3, executor, config, lastKey, -1);
            }
            this.fourth = pagingSource;
        } while (pagingSource.isDetached());
        return (Payload) this.fourth;
    }
}
