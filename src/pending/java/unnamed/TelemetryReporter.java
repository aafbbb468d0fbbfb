/*
 * On task completion, builds a MethodInvocation record for one API call and posts it with batching
 * settings to the manager's handler as message 18. onEvent stops early unless the manager's b() is
 * true, the root telemetry configuration is absent or has E set, and the call's client is a
 * ClientSession. findTelemetryConfig then decides whether the per-connection configuration admits
 * this method. Status codes come from the task outcome. Timing is attached only when a positive
 * delay was given and the configuration allows it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;

public final class TelemetryReporter implements EventCallback
{
	public final ApiKey apiKey;
	public final long delayMillis;
	public final GoogleApiManager client;
	/**
	 * Narrowed from int, so ids outside the short range wrap; for example, 70000 becomes 4464.
	 */
	public final short sourceId;
	public final long startElapsedRealtime;

	public TelemetryReporter(GoogleApiManager client, int sourceId, ApiKey apiKey, long delayMillis, long startElapsedRealtime)
	{
		this.client = client;
		this.sourceId = (short) sourceId;
		this.apiKey = apiKey;
		this.delayMillis = delayMillis;
		this.startElapsedRealtime = startElapsedRealtime;
	}

	/**
	 * Returns the connection configuration only if its E flag is set, the method is admitted and
	 * the client's invocationCount is below H; otherwise it returns null. Example: with G = {3,
	 * 7}, methodId 7 and invocationCount 2 under H = 5, the configuration is returned.
	 */
	public static ConnectionTelemetryConfiguration findTelemetryConfig(ApiClientInfo clientInfo, ClientSession session, int methodId)
	{
		zzk connectionInfo = session.connectionInfo;
		ConnectionTelemetryConfiguration connectionTelemetryConfiguration;
		if(connectionInfo == null)
		{
			connectionTelemetryConfiguration = null;
		}
		else
		{
			connectionTelemetryConfiguration = connectionInfo.G;
		}
		if(connectionTelemetryConfiguration != null && connectionTelemetryConfiguration.E)
		{
			int[] methods = connectionTelemetryConfiguration.G;
			int index = 0;
			if(methods != null)
			{
				while(true)
				{
					if(index >= methods.length)
					{
						return null;
					}
					if(methods[index] == methodId)
					{
						break;
					}
					index++;
				}
			}
			else
			{
				int[] denied = connectionTelemetryConfiguration.I;
				if(denied != null)
				{
					while(index < denied.length)
					{
						if(denied[index] == methodId)
						{
							return null;
						}
						index++;
					}
				}
			}
			if(clientInfo.invocationCount < connectionTelemetryConfiguration.H)
			{
				return connectionTelemetryConfiguration;
			}
		}
		return null;
	}

	@Override
	public final void onEvent(ScopeOwner task)
	{
		int batchPeriodMillis;
		int maxBatchSize;
		int configVersion;
		long endTime;
		int connectionResultCode = 0;
		boolean z;
		GoogleApiManager googleApiManager = this.client;
		if(googleApiManager.b())
		{
			RootTelemetryConfiguration rootTelemetryConfiguration = (RootTelemetryConfiguration) ContentHolder.getInstance().content;
			if(rootTelemetryConfiguration == null || rootTelemetryConfiguration.E)
			{
				ApiClientInfo apiClientInfo = (ApiClientInfo) googleApiManager.M.get(this.apiKey);
				// 100 remains only for a canceled task; success sets 0, and other failures set an
				// API status code or 101.
				int statusCode = 100;
				int latencyMillis = -1;
				if(apiClientInfo != null)
				{
					ApiCallHandler apiCallHandler = apiClientInfo.client;
					if(apiCallHandler instanceof ClientSession)
					{
						ClientSession session = (ClientSession) apiCallHandler;
						long delayMillis = this.delayMillis;
						if(delayMillis > 0L)
						{
							z = true;
						}
						else
						{
							z = false;
						}
						short serviceId = session.serviceId;
						if(rootTelemetryConfiguration != null)
						{
							// Timing requires both a positive delayMillis and the root F flag.
							z &= rootTelemetryConfiguration.F;
							batchPeriodMillis = rootTelemetryConfiguration.G;
							maxBatchSize = rootTelemetryConfiguration.H;
							configVersion = rootTelemetryConfiguration.D;
							zzk telemetryConfig = session.connectionInfo;
							if(telemetryConfig != null && !session.isConnecting())
							{
								ConnectionTelemetryConfiguration connectionConfig = findTelemetryConfig(apiClientInfo, session, this.sourceId);
								if(connectionConfig == null)
								{
									// A null per-connection result drops the event entirely, so
									// nothing is sent.
									return;
								}
								// The connection's F flag replaces the root one here, and its H
								// overrides the batch size while the root period and version stay.
								if(connectionConfig.F && this.delayMillis > 0L)
								{
									z = true;
								}
								else
								{
									z = false;
								}
								maxBatchSize = connectionConfig.H;
							}
						}
						else
						{
							// Without a root configuration these defaults apply: version 0, batch
							// size 100 and period 5000 milliseconds.
							configVersion = 0;
							maxBatchSize = 100;
							batchPeriodMillis = 5000;
						}
						GoogleApiManager googleApiManager2 = this.client;
						if(task.isSuccessful())
						{
							statusCode = 0;
						}
						else if(!task.canceled)
						{
							Exception e = task.getException();
							if(e instanceof ApiException)
							{
								Status status = ((ApiException)e).D;
								statusCode = status.D;
								ConnectionResult connectionResult = status.G;
								if(connectionResult != null)
								{
									connectionResultCode = connectionResult.E;
								}
								else
								{
									connectionResultCode = -1;
								}
							}
							else
							{
								statusCode = 101;
								connectionResultCode = -1;
							}
						}
						else
						{
							connectionResultCode = -1;
						}
						long startMillis = 0L;
						if(z)
						{
							startMillis = this.delayMillis;
							long startElapsed = this.startElapsedRealtime;
							endTime = System.currentTimeMillis();
							// Latency is the monotonic elapsed realtime since
							// startElapsedRealtime, while endTime is wall-clock time; when timing
							// is off, startMillis and endTime stay 0 and latency stays -1.
							latencyMillis = (int) (SystemClock.elapsedRealtime() - startElapsed);
						}
						else
						{
							endTime = 0L;
						}
						short s = this.sourceId;
						MethodInvocation methodInvocation = new MethodInvocation(s, statusCode, connectionResultCode, startMillis, endTime, null, null, serviceId, latencyMillis);
						TelemetryRequest telemetryRequest = new TelemetryRequest(methodInvocation, configVersion, batchPeriodMillis, maxBatchSize);
						Handler handler = googleApiManager2.Q;
						// Handing the request to the manager's handler moves the actual reporting
						// onto that handler's thread.
						handler.sendMessage(handler.obtainMessage(18, telemetryRequest));
					}
				}
			}
		}
	}
}
