/*
 * Binds the code_snippet_view_filled_height layout into a parent the caller supplies. inflate
 * attaches the layout's children to that parent, then bind searches the parent for five child
 * views, so the parent becomes the binding's root. Compared with CodeSnippetViewBinding, the field
 * set adds hiddenSnippetTextView, which is checked between the editor and the description.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.EditorWebView;


public final class CodeSnippetViewFilledHeightBinding {
  /**
   * Holds the container passed to bind. With inflate, that is the caller's parent rather than a
   * view created for this layout.
   */
  private final View rootView;

  public final Button copyCodeButton;

  public final LinearLayout copyCodeButtonSection;

  public final EditorWebView editorWebView;

  public final TextView hiddenSnippetTextView;

  public final TextView snippetDescription;

  private CodeSnippetViewFilledHeightBinding(View rootView, Button copyCodeButton,
      LinearLayout copyCodeButtonSection, EditorWebView editorWebView,
      TextView hiddenSnippetTextView, TextView snippetDescription) {
    this.rootView = rootView;
    this.copyCodeButton = copyCodeButton;
    this.copyCodeButtonSection = copyCodeButtonSection;
    this.editorWebView = editorWebView;
    this.hiddenSnippetTextView = hiddenSnippetTextView;
    this.snippetDescription = snippetDescription;
  }

  public View getRoot() {
    return rootView;
  }

  public static CodeSnippetViewFilledHeightBinding bind(View rootView) {
    int id;
    // Lookups run in the order of the checks below, and id holds the ID being searched at each
    // step. If hidden_snippet_text_view is absent, the break happens after the editor was found,
    // and the message names hidden_snippet_text_view rather than snippet_description.
    missingId: {
      id = R.id.copy_code_button;
      Button copyCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.copy_code_button_section;
      LinearLayout copyCodeButtonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButtonSection == null) {
        break missingId;
      }

      id = R.id.editor_web_view;
      EditorWebView editorWebView = (EditorWebView) ViewBindings.findChildViewById(rootView, id);
      if (editorWebView == null) {
        break missingId;
      }

      id = R.id.hidden_snippet_text_view;
      TextView hiddenSnippetTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hiddenSnippetTextView == null) {
        break missingId;
      }

      id = R.id.snippet_description;
      TextView snippetDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snippetDescription == null) {
        break missingId;
      }

      return new CodeSnippetViewFilledHeightBinding(rootView, copyCodeButton, copyCodeButtonSection,
          editorWebView, hiddenSnippetTextView, snippetDescription);
    }
    // Only a break reaches here. The resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CodeSnippetViewFilledHeightBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because the layout's children are added to the parent,
    // and bind then treats the parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind(parent) can find the new children
    // straight away.
    inflater.inflate(R.layout.code_snippet_view_filled_height, parent);
    return CodeSnippetViewFilledHeightBinding.bind(parent);
  }
}
