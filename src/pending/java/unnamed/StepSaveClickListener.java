/*
 * Builds an answer string on click, updates the step's speaking status according to actionType,
 * then submits and saves the step through the StepHolder. The answer is the text field's typed
 * input when inputViews is empty. Otherwise it is every input view mapped to a string and joined
 * with ", ".
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.model.lesson.Step;

import java.util.ArrayList;
import java.util.stream.Collectors;

public final class StepSaveClickListener implements View.OnClickListener {

    public final ArrayList inputViews;
    public final TextFieldHolder textField;
    public final StepHolder stepHolder;
    public final byte actionType;


    public StepSaveClickListener(ArrayList inputViews, TextFieldHolder textField, StepHolder stepHolder, byte actionType) {
        this.actionType = actionType;
        this.inputViews = inputViews;
        this.textField = textField;
        this.stepHolder = stepHolder;
    }

    @Override
    public final void onClick(View view) {
        String checkedName;

        ArrayList inputViews = this.inputViews;

        switch (actionType) {
            case 0:
                // For example, two views mapped to "a" and "b" give "a, b"; with no views the
                // typed text is used as is.
                checkedName = inputViews.isEmpty() ? this.textField.input.getText().toString() : (String) inputViews.stream().map(new StringFunction(new QueryDispatcher((byte) 19), (byte) 1)).collect(Collectors.joining((CharSequence) ", "));
                Object currentStep = this.stepHolder.step;
                // statuses 0 and 1 move to 2, statuses 2 and 3 move to 1
                switch (((Step) currentStep).getStatusSpeaking()) {
                    // Statuses outside 0 to 3 match no case and keep their value.
                    case 0:
                    case 1:
                        ((Step) this.stepHolder.step).setStatusSpeaking(2);
                        break;
                    case 2:
                    case 3:
                        ((Step) this.stepHolder.step).setStatusSpeaking(1);
                }

                // The answer is submitted before the step is saved, and both calls receive the
                // same step and text field.
                this.stepHolder.listener.submit(checkedName, this.textField, (Step) this.stepHolder.step, (Boolean) false);
                this.stepHolder.saveStep(this.textField, (StepResult) this.stepHolder.step);
                return;
            default:
                // Works like case 0 except for a differently configured mapper, and the status is
                // set to 3 whatever its previous value.
                checkedName = inputViews.isEmpty() ? this.textField.input.getText().toString() : (String) inputViews.stream().map(new StringFunction(new QueryDispatcher((byte) 18), (byte) 0)).collect(Collectors.joining((CharSequence) ", "));
                ((Step) this.stepHolder.step).setStatusSpeaking(3);

                this.stepHolder.listener.submit(checkedName, this.textField, (Step) this.stepHolder.step, (Boolean) false);
                this.stepHolder.saveStep(this.textField, (StepResult) this.stepHolder.step);
                return;
        }


    }


}
