/*
 * Handles three kinds of events from a program list screen for its MultiSelectFragment. A refresh
 * clears the selection and reloads. A list result opens the edit dialog for its first program. A
 * menu click gathers the checked programs and asks for delete confirmation, handing them to a
 * TaskRunnable.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.MenuItem;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramListListener implements RefreshListener, OnMenuItemClickListener, ProgramRepository.ListCallback {
    public final MultiSelectFragment fragment;

    public ProgramListListener(MultiSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MultiSelectFragment multiSelectFragment = this.fragment;
        // Clears the selection first, so the checked positions are dropped before the list
        // contents change.
        multiSelectFragment.resetSelection();
        multiSelectFragment.getViewModel().reload(true);
    }

    @Override
    public final void onListResult(List list) {
        final MultiSelectFragment fragment = this.fragment;
        // A null list, or no first element, leaves navigation as it is.
        final SampleProgram s0 = list != null ? (SampleProgram) CollectionUtil.firstOrNull(list) : null;
        if (s0 != null) {
            final long sampleId = s0.getSampleId();
            Bundle bundle = new Bundle();
            // The sample id goes under key-program-id, and PARAM_KEY is written as null, before
            // navigating to editProgramDialogFragment.
            bundle.putLong("key-program-id", sampleId);
            DialogFragmentBase.PARAM_KEY.writeTo(bundle, null);
            fragment.getNavController().navigate(R.id.editProgramDialogFragment, bundle, null);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final MultiSelectFragment fragment = this.fragment;
        ProgramListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            // Throws if the adapter has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList selectedProgramList = new ArrayList<>();
        SparseBooleanArray checkedItems = adapter.checkedItems;
        int size = checkedItems.size();
        int i = 0;
        while (i < size) {
            int keyAt = checkedItems.keyAt(i);
            // Keys at or past the item count are skipped, and position k maps to list item k - 1,
            // so position 0 never yields a program: checked keys 0 and 3 select only item 2.
            if (adapter.getItemCount() > keyAt) {
                AsyncPagedListDiffer asyncPagedListDiffer = adapter.diffHelper;
                SampleProgram sampleProgram = null;
                if (keyAt != 0 && asyncPagedListDiffer.getSize() != 0) {
                    sampleProgram = (SampleProgram) asyncPagedListDiffer.getItem(keyAt - 1);
                }
                if (sampleProgram != null) {
                    selectedProgramList.add(sampleProgram);
                }
            }
            i++;
        }
        int size2 = selectedProgramList.size();
        AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.requireContext());
        dialog.setTitleResource(R.string.delete);
        // The plural message follows how many programs were actually collected, not how many keys
        // were checked.
        String quantityString = fragment.requireResources().getQuantityString(R.plurals.delete_multiple_programs, size2, Integer.valueOf(size2));
        quantityString.getClass();
        dialog.body = quantityString;
        dialog.setPositiveResource(R.string.delete);
        dialog.setNegativeResource(R.string.cancel);
        dialog.cancelable = true;
        dialog.callback = new TaskRunnable(fragment, selectedProgramList, (byte) 25);
        dialog.show(fragment.requireFragmentManager());
        // Always consumes the click.
        return true;
    }
}
