/*
 * Forwards connection events from a client to the ConnectionHelper stored in connectionHelper,
 * tagging failures with the client's key and auto-manage flag. connectionHelper must be assigned
 * before the client connects; each callback first checks it and fails with the given message if it
 * is still null. Failures are delivered while holding the helper's lock, whereas connect and
 * suspend events go straight to the helper.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks implements ConnectionCallbacks2, ConnectionFailedListener2
{
	public final ClientKey clientKey;
	public final boolean autoManage;
	/**
	 * Left unset by the constructor and assigned afterwards; every callback depends on it.
	 */
	public ConnectionHelper connectionHelper;

	public ClientConnectionCallbacks(ClientKey clientKey, boolean autoManage)
	{
		this.clientKey = clientKey;
		this.autoManage = autoManage;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult)
	{
		ClientKey clientKey = this.clientKey;
		boolean autoManage = this.autoManage;
		ClientConnectionBase.checkNotNull("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", this.connectionHelper);
		ConnectionHelper connectionHelper = this.connectionHelper;
		// The lock is taken before the state object is read and released in finally, so a throwing
		// state handler cannot leave it held.
		connectionHelper.lock.lock();
		try
		{
			connectionHelper.state.onConnectionFailed(connectionResult, clientKey, autoManage);
		}
		finally
		{
			connectionHelper.lock.unlock();
		}
	}

	@Override
	public final void onConnected(Bundle bundle)
	{
		ClientConnectionBase.checkNotNull("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", this.connectionHelper);
		this.connectionHelper.onConnected(bundle);
	}

	@Override
	public final void onConnectionSuspended(int i)
	{
		ClientConnectionBase.checkNotNull("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", this.connectionHelper);
		this.connectionHelper.onConnectionSuspended(i);
	}
}
