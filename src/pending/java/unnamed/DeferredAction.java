package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Kind 0 loads the page ending just before index, kind 1 loads the page starting just after index,
 * and any other kind sets a typeface.
 */
public final class DeferredAction implements Runnable
{
    public final int index;
    public final Object data;
    public final Object view;
    public final byte kind;

    public DeferredAction( PagingTask data,int index,Object flow,byte kind )
    {
        this.kind = kind;
        this.data = data;
        this.index = index;
        this.view = flow;
    }

    /**
     * Always kind 2. Index carries the style passed to setTypeface.
     */
    public DeferredAction( TextView textView,Typeface tf,int StyleId )
    {
        this.kind = 2;
        this.view = textView;
        this.data = tf;
        this.index = StyleId;
    }

    @Override
    public final void run()
    {
        byte kind = this.kind;
        int index = this.index;
        Object data = this.data;
        switch( kind )
        {
            case 0:
            {
                PagingTask task = (PagingTask)data;
                PagingState pagingState = task.state;
                // A cancelled task does nothing. An invalidated source invalidates the task
                // instead of loading.
                if( !task.cancelled.get() )
                {
                    if( pagingState.pagingSource.isInvalid() )
                    {
                        task.invalidate();
                    } else
                    {
                        int pageSize = task.request.pageSize;
                        TaskExecutor taskExecutor = task.executor;
                        PagingCallback callback = task.callback;
                        int position = index - 1;
                        BasePositionalDataSource source = pagingState.pagingSource;
                        // With index 0 there is nothing before it, so a zero-count load is issued
                        // at position -1.
                        if( position < 0 )
                        {
                            source.loadPage( 2, position, 0, taskExecutor, callback );
                        } else
                        {
                            // Loads at most pageSize items ending at index-1. For example, index
                            // 10 and pageSize 4 give items 6 to 9, while index 2 gives items 0 to
                            // 1.
                            int count = Math.min( pageSize, index );
                            source.loadPage( 2, position - count + 1, count, taskExecutor, callback );
                        }
                    }
                }
                return;
            }
            case 1:
            {
                PagingTask task = (PagingTask)data;
                PagingState pagingState = task.state;
                if( !task.cancelled.get() )
                {
                    if( pagingState.pagingSource.isInvalid() )
                    {
                        task.invalidate();
                    } else
                    {
                        int pageSize = task.request.pageSize;
                        TaskExecutor taskExecutor = task.executor;
                        PagingCallback callback = task.callback;
                        // Loads pageSize items after index. For example, index 9 and pageSize 4
                        // give items 10 to 13.
                        pagingState.pagingSource.loadPage( 1, index + 1, pageSize, taskExecutor, callback );
                    }
                }
                return;
            }
            default:
                ((TextView)this.view).setTypeface( (Typeface)data, index );
                return;
        }
    }
}
