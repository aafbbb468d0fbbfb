/*
 * Controls a multi-select toolbar: show it with a title and listener, retitle it, dismiss it,
 * query it.
 */
package com.bravelio.sprk.programs.interfaces;

public interface MultiSelectToolbarController {

    void showMultiSelectToolbar(String title, MultiSelectActionListener listener);

    void setToolbarTitle(String title);

    void dismissToolbar();

    boolean isMultiSelectActive();
}
