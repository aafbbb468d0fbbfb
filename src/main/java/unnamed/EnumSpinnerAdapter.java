package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravelio.sprk.ui.dialogs.SettingsDialog;

/**
 * Spinner adapter of a settings enum (kind 0 the editor orientation, kind 1 the theme). Each row
 * shows the constant's name as a word, such as "Dark".
 */
public final class EnumSpinnerAdapter extends ArrayAdapter<Enum<?>> {
    public final SettingsDialog dialog;
    public final byte kind;

    public EnumSpinnerAdapter(SettingsDialog dialog, Context context, Enum<?>[] values, byte kind) {
        super(context, android.R.layout.simple_spinner_item, values);
        this.dialog = dialog;
        this.kind = kind;
    }

    private View label(int position, View view) {
        String name = getItem(position).name();
        ((TextView) view).setText(name.charAt(0) + name.substring(1).toLowerCase());
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(position, super.getDropDownView(position, convertView, parent));
    }
}
