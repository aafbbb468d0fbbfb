/*
 * Handles editor-screen events for one EditorFragment: window-inset changes, an activity result
 * carrying a Uri, a fragment result carrying a directory string, menu clicks and keyboard
 * commands. Every callback reads or changes state held on that fragment, not on this object. The
 * inset handler places the keyboard ribbon above the software keyboard, schedules follow-up tasks
 * when the keyboard goes away, and then lets the fragment recompute its insets. Both result
 * callbacks end in the fragment's program view model, which receives the current program and a
 * Uri.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.editors.EditorFragment;
import timber.log.Timber;
import com.bravelio.sprk.programs.CanvasType;

public final class EditorInsetsListener implements
OnApplyInsetsListener, ResultCallback, KeyboardCommandListener, ResultListener, MenuClickListener {

    /**
     * Fragment whose views, presenter, handler and program the callbacks read and update.
     */
    public final EditorFragment fragment;

    public EditorInsetsListener(EditorFragment editorFragment) {
        super();
        this.fragment = editorFragment;
    }

    /**
     * Forwards the command to the editor page through the presenter's web bridge; if no bridge is
     * attached, the command is dropped without error.
     */
    public final void sendKeyboardCommand(String name, String value) {
        EditorPresenter editorPresenter = this.fragment.getEditorPresenter();
        EditorWebInterface editorWebInterface = editorPresenter.webBridge;
        if (editorWebInterface != null) {
            editorWebInterface.callEditorFunction("keyboardCommand", name, value);
        }
    }

    @Override
    public final InsetsCompat2 onApplyWindowInsets(View view, InsetsCompat2 insetsCompat) {
        InsetsCompat insets = insetsCompat.impl;
        EditorFragment editorFragment = this.fragment;
        // Ribbon placement runs only when the fragment has a ribbon view; the keyboard-hidden
        // handling and the inset update below run in either case.
        if (editorFragment.keyboardRibbon != null) {
            int imeHeight = EditorFragment.getKeyboardHeight(insetsCompat);
            // 8 is the IME (software keyboard) inset type
            boolean keyboardShown = insets.isVisible(8) && imeHeight > 0;
            int keyboardHeight = EditorFragment.getKeyboardHeight(insetsCompat);
            boolean editorVisible;
            // With no editor container the editor counts as visible; otherwise its visibility must
            // be VISIBLE (0).
            View container = editorFragment.editorContainer;
            if (container != null) {
                if (container != null) {
                    editorVisible = container.getVisibility() == 0;
                } else {
                    PropertyChecks.throwUninitialized("editorContainer");
                    throw null;
                }
            } else {
                editorVisible = true;
            }
            // The ribbon follows the keyboard only on a text canvas with the editor showing; in
            // every other case it is set to GONE (8) and its offset is reset.
            if (editorFragment.getCanvasType() == CanvasType.TEXT && editorVisible) {
                View ribbon = editorFragment.keyboardRibbon;
                if (ribbon != null) {
                    ribbon.setVisibility(keyboardShown ? 0 : 8);
                    View ribbonView = editorFragment.keyboardRibbon;
                    if (ribbonView != null) {
                        // Raising the ribbon by the keyboard height keeps it just above the
                        // keyboard: a 600 px inset gives translationY -600.
                        ribbonView.setTranslationY(keyboardShown ? -(float) keyboardHeight : 0.0F);
                    } else {
                        PropertyChecks.throwUninitialized("keyboardRibbon");
                        throw null;
                    }
                } else {
                    PropertyChecks.throwUninitialized("keyboardRibbon");
                    throw null;
                }
            } else {
                View ribbon = editorFragment.keyboardRibbon;
                if (ribbon != null) {
                    ribbon.setVisibility(8);
                    View ribbonView = editorFragment.keyboardRibbon;
                    if (ribbonView != null) {
                        ribbonView.setTranslationY(0.0F);
                    } else {
                        PropertyChecks.throwUninitialized("keyboardRibbon");
                        throw null;
                    }
                } else {
                    PropertyChecks.throwUninitialized("keyboardRibbon");
                    throw null;
                }
            }
        }
        int imeInset = EditorFragment.getKeyboardHeight(insetsCompat);
        boolean imeVisible = insets.isVisible(8);
        // Fires when the keyboard is hidden or has no height, and only while the fragment accepts
        // keyboard events.
        if ((!imeVisible || imeInset <= 0) && editorFragment.keyboardEventsEnabled) {
            // The token is bumped before posting, so both new tasks carry a value higher than any
            // task posted on an earlier pass.
            editorFragment.keyboardToken++;
            Handler handler = editorFragment.handler;
            // Two tasks are queued, at 80 ms and 220 ms, with the same token.
            handler.postDelayed(new EditorFragmentTask(editorFragment, editorFragment.keyboardToken, (byte) 1), 80L);
            long token = editorFragment.keyboardToken;
            handler.postDelayed(new EditorFragmentTask(editorFragment, token, (byte) 1), 220L);
            if (editorFragment.isTextInputFocused()) {
                editorFragment.clearTextInputFocus();
            }
        }
        // Runs on every inset pass; the insets are returned unchanged, so they are not consumed
        // here.
        editorFragment.updateEditorInsets(false);
        return insetsCompat;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult)obj;
        // -1 is Activity.RESULT_OK; any other code, including a cancel, is only logged.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }
            Timber.d(ViewsAndCloseables.appendUri(data, "ProgramDetailsDialogFragment, onDownloadProgramFile Uri : "));
            EditorFragment fragment = this.fragment;
            // A missing Uri and a missing program each show an error dialog and return before the
            // view model is called.
            if (data == null) {
                DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                dialogBuilder.setTitleResource(R.string.error);
                String message = fragment.getString(R.string.there_was_an_error_exporting_export_program);
                dialogBuilder.body = message;
                dialogBuilder.show(fragment.getChildFragmentManager());
                return;
            }
            SampleProgram program = fragment.program;
            if (program == null) {
                DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                dialogBuilder.setTitleResource(R.string.error);
                String message = fragment.getString(R.string.invalid_program_error_body);
                dialogBuilder.body = message;
                dialogBuilder.show(fragment.getChildFragmentManager());
                return;
            }
            ProgramLaunchViewModel viewModel = fragment.getProgramViewModel();
            // Passes false here, whereas the directory-result path below passes true.
            viewModel.handleUri(false, program, data);
            return;
        }
        Timber.d("File download program user cancelled");
    }

    /**
     * With a program loaded, parses the string stored under key-export-directory-uri into a Uri,
     * or null when it is absent, and hands it on with the program.
     */
    @Override
    public final void handleResult(Bundle bundle, String requestKey) {
        EditorFragment editorFragment = this.fragment;
        SampleProgram program = editorFragment.program;
        if (program == null) {
            program = null;
        }
        if (program != null) {
            ProgramLaunchViewModel viewModel = editorFragment.getProgramViewModel();
            String directory = bundle.getString("key-export-directory-uri");
            viewModel.handleUri(true, program, directory != null ? Uri.parse(directory) : null);
        }
    }
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.fragment.onOptionsItemSelected(menuItem);
        // The click always counts as handled, whatever the fragment's handler does.
        return true;
    }
}
