package unnamed;

import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EditProgramAction implements Function0 {
    public final byte mode;
    public final EditProgramDialogFragment fragment;

    public EditProgramAction(EditProgramDialogFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        ProgramImportViewModel viewModel = null;
        EditProgramDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.navigate(-1, null, true);
                return unitValue;

            case 1:
                fragment.onSaveClicked();
                return unitValue;

            default:
                {
                    ModelStore store = fragment.getViewModelStore();
                    ModelFactory factory = fragment.getViewModelFactory();
                    ModelProvider provider = ModelProviders.create(factory, store, factory, fragment.getCreationExtras());
                    ModelClass modelClass = ModelClasses.of(ProgramImportViewModel.class);
                    String name = modelClass.getQualifiedName();
                    if (name != null) {
                        viewModel = (ProgramImportViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                    } else {
                        ErrorHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                    }
                    return viewModel;
                }
        }
    }
}
