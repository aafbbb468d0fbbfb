/*
 * Holds up to eleven views from one of two screen layouts in numbered Object slots, so a caller
 * must know which constructor filled an instance before casting a slot. One constructor takes a
 * photo and text-entry form, the other an account screen. In both, slot numbers do not follow
 * parameter order. Slots fourth and ninth are the only ones that can be reassigned after
 * construction.
 */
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
 * General-purpose slots. Each constructor stores different types in them.
 */
public final class DataSourceLoader {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In the form layout this holds the sync status text view; in the account layout it holds the
     * connected layout.
     */
    public Object fourth;
    public final Object fifth;
    public final Object sixth;
    public Object ninth;
    public final Object tenth;
    public final Object seventh;
    public final Object eighth;
    public final Object eleventh;

    /**
     * Slots first and second get the album and photo buttons, and third gets the description
     * field. Fifth/sixth and seventh/eighth get the other two field/layout pairs, and eleventh
     * gets the description's layout. Fourth, ninth and tenth get the three text views.
     */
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

    /**
     * Slots first and second get the header and info texts, third the connected-as button and
     * fourth the connected layout. Fifth to eighth get two field/layout pairs, ninth and tenth the
     * two sign-in buttons, and eleventh the overlap text.
     */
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
}
