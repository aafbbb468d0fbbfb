/*
 * Updates a video step's views on a WebViewVideoBridge, with mode choosing the path. Mode 0 hides
 * the loader and shows the poster. If the video is ready, it also shows the player, posts player
 * command 3 with zero delay and notifies the listener with false; otherwise, if the adapter isn't
 * yet initialized, it shows the fallback image. Mode 1 marks the adapter initialized, shows the
 * player and may schedule a command. Any other mode shows the poster and fallback and notifies the
 * listener with false.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;

public final class WebViewRevealRunnable implements Runnable
{
	public final byte mode;
	public final WebViewVideoBridge holder;
	public final VideoStepAdapter state;
	public WebViewRevealRunnable(WebViewVideoBridge holder, VideoStepAdapter state, byte mode)
	{
		this.mode = mode;
		this.holder = holder;
		this.state = state;
	}

	@Override
	public final void run()
	{
		VideoHolder viewHolder;
		switch (mode)
		{
			case 0:
				viewHolder = holder.viewHolder;
				viewHolder.loadingView.setVisibility(View.GONE);
				ImageView posterImage = viewHolder.posterImage;
				ImageView fallbackImage = viewHolder.fallbackImage;
				View playerContainer = viewHolder.playerContainer;
				posterImage.setVisibility(View.VISIBLE);
				if (holder.video.isReady())
				{
					playerContainer.setVisibility(View.VISIBLE);
					fallbackImage.setVisibility(View.GONE);
					state.handler.postDelayed(new WebPlayerCommandRunnable(holder, (byte) 3), 0L);
					state.listener.notifyChanged(null, Boolean.FALSE);
				} else if (!state.isInitialized)
				{
					playerContainer.setVisibility(View.GONE);
					fallbackImage.setVisibility(View.VISIBLE);
				}

				return;
			case 1:
				viewHolder = holder.viewHolder;
				viewHolder.loadingView.setVisibility(View.GONE);
				viewHolder.playerContainer.setVisibility(View.VISIBLE);
				ImageView poster = viewHolder.posterImage;
				poster.setVisibility(View.VISIBLE);
				viewHolder.fallbackImage.setVisibility(View.GONE);
				state.isInitialized = true;
				Handler handler = state.handler;
				// Without data, command 1 is posted at once. With data, command 2 runs after 2000
				// ms, but only if the poster is visible and the web view is attached.
				if (!ContextUtils.isDataAvailable(viewHolder.itemView.getContext()))
				{
					handler.post(new WebPlayerCommandRunnable(holder, (byte) 1));
				} else if (poster.getVisibility() == View.VISIBLE && viewHolder.webView.isAttachedToWindow())
				{
					Timber.i("WebView postDelayed on restart");
					handler.postDelayed(new WebPlayerCommandRunnable(holder, (byte) 2), 2000L);
				}

				return;
			default:
				viewHolder = holder.viewHolder;
				viewHolder.posterImage.setVisibility(View.VISIBLE);
				viewHolder.fallbackImage.setVisibility(View.VISIBLE);
				state.listener.notifyChanged(null, Boolean.FALSE);
		}

		return;
	}
}
