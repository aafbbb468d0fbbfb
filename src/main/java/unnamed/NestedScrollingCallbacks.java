/*
 * Declares the callbacks of a nested scroll sequence (start, acceptance, pre-scroll, scroll and
 * stop), each given the scroll target view and an int dispatch type.
 */
package unnamed;

import android.view.View;

/**
 * Nested scroll operations
 */
public interface NestedScrollingCallbacks {

  public void onNestedScroll(View scrollTarget, int parentConsumed,
                             int parentHeightConsumed, int childConsumed,
                             int childHeightConsumed, int nestedScrollViewDispatchType);

  public boolean onStartNestedScroll(View scrollTarget, View nestedScrollView,
                                     int direction, int nestedScrollViewDispatchType);

  public void onNestedScrollAccepted(View scrollTarget, View nestedScrollView,
                                     int direction, int nestedScrollViewDispatchType);

  public void onStopNestedScroll(View scrollTarget, int nestedScrollViewDispatchType);

  /**
   * parentXAllocation is an array, so an implementation can write values into it for the caller to
   * read after the call returns.
   */
  public void onNestedPreScroll(View scrollTarget, int xIntent, int yIntent,
                                int[] parentXAllocation, int nestedScrollViewDispatchType);
}
