/*
 * Binds the code_snippet_view layout, which is inflated straight into a parent the caller
 * supplies. inflate adds the layout's children to that parent and then calls bind on the parent,
 * so the binding's root is the parent itself. The four child views are found inside that parent.
 * bind also works on any view that already contains those children.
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


public final class CodeSnippetViewBinding {
  /**
   * Typed only as View because the root is whatever container the layout was inflated into, which
   * is why this class has no getRootLayout.
   */
  private final View rootView;

  public final Button copyCodeButton;

  public final LinearLayout copyCodeButtonSection;

  public final EditorWebView editorWebView;

  public final TextView snippetDescription;

  private CodeSnippetViewBinding(View rootView, Button copyCodeButton,
      LinearLayout copyCodeButtonSection, EditorWebView editorWebView,
      TextView snippetDescription) {
    this.rootView = rootView;
    this.copyCodeButton = copyCodeButton;
    this.copyCodeButtonSection = copyCodeButtonSection;
    this.editorWebView = editorWebView;
    this.snippetDescription = snippetDescription;
  }

  public View getRoot() {
    return rootView;
  }

  public static CodeSnippetViewBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so when a child is absent the break leaves the failing ID
    // for the error message. If editor_web_view is missing, for instance, the exception names that
    // resource even though both button views were found.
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

      id = R.id.snippet_description;
      TextView snippetDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snippetDescription == null) {
        break missingId;
      }

      return new CodeSnippetViewBinding(rootView, copyCodeButton, copyCodeButtonSection,
          editorWebView, snippetDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CodeSnippetViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the inflated children are placed into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children are inside parent before bind
    // searches it.
    inflater.inflate(R.layout.code_snippet_view, parent);
    return CodeSnippetViewBinding.bind(parent);
  }
}
