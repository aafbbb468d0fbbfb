/*
 * View holder that finds the add_program_card CardView in the row view and passes both to
 * AnimatedViewHolder.
 */
package com.bravelio.sprk.programs.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.AnimatedViewHolder;

public class AddProgramHolder extends AnimatedViewHolder {

    public AddProgramHolder(View itemView) {
        super(itemView, (CardView) itemView.findViewById(R.id.add_program_card));
    }
}
