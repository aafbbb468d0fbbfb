package com.bravelio.android.convenience.controls.v1;

import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.autogen.commands.core.HasGetBluetoothInfoCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetFactoryConfigBlockCrcCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetVersionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetBluetoothInfoResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetBluetoothInfoResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetFactoryConfigBlockCrcResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetChassisIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetSkuResponseListenerArgs;
import com.bravelio.android.convenience.autogen.toys.HasSPRKPlusToy;

/**
 * The static, non-streaming stats for V1 devices grabbed here.
 * <ul>
 * <li><b>Model:</b> The model number.</li>
 * <li><b>MACAddress:</b> The bluetooth MAC address.</li>
 * <li><b>BotID:</b> The Bot ID. This is 8 for the SPRK+.</li>
 * <li><b>SerialNumber:</b> The serial number of the device (this is the same as the MAC address).</li>
 * <li><b>Chassis:</b> Chassis identifier.</li>
 * <li><b>SKU:</b> If available.</li>
 * <li><b>FcbCrc:</b> CRC of the factory config block.</li>
 * </ul>
 */
public final class StatsControl extends com.bravelio.android.convenience.controls.StatsControl implements 
	HasGetVersionsResponseListener,
	HasGetChassisIdResponseListener,
	HasGetSkuResponseListener,
	HasGetFactoryConfigBlockCrcResponseListener,
	HasGetBluetoothInfoResponseListener
{
	/**
	 * Instantiate with the Toy that static stats will be pulled from.
	 * @param toyWrapper The Toy whose static stats will be pulled.
	 */
	public StatsControl(HasToy toyWrapper)
	{
		// "V1" is the label passed to the base control.
		super(toyWrapper, "V1");
	}
	
	/**
	 * Collects all of the stats once the Toy and callback have been registered.
	 */
	@Override
	public void activateInternal()
	{
		this.collectStats();
	}
	
	/**
	 * This should be called after the Toy has been connected and commands (and callback) are available.
	 */
	private void collectStats()
	{
		// Pretty straightforward.... basically check to see if the toy can do it, if it can, do it.
		
		// Overrides
		if (_toy instanceof HasSPRKPlusToy) this._responseMap.put("BotID", "8");
		
		// Each key is added to _requiredResponses before its request goes out. The handler can
		// then claim it.
		if (_toy instanceof HasGetVersionsCommand)
		{
			this._requiredResponses.add("Model");
			
			HasGetVersionsCommand toy = (HasGetVersionsCommand)this._toy;
			// The listener is registered before the request is sent, so the response has a handler
			// when it arrives.
			toy.addGetVersionsResponseListener(this);
			toy.getVersions();
		}
		if (_toy instanceof HasGetChassisIdCommand)
		{
			this._requiredResponses.add("Chassis");
			
			HasGetChassisIdCommand toy = (HasGetChassisIdCommand)this._toy;
			toy.addGetChassisIdResponseListener(this);
			toy.getChassisId();
		}
		if (_toy instanceof HasGetSkuCommand)
		{	
			this._requiredResponses.add("SKU");
			
			HasGetSkuCommand toy = (HasGetSkuCommand)this._toy;
			toy.addGetSkuResponseListener(this);
			toy.getSku();
		}
		if (_toy instanceof HasGetFactoryConfigBlockCrcCommand)
		{
			this._requiredResponses.add("FcbCrc");
			
			HasGetFactoryConfigBlockCrcCommand toy = (HasGetFactoryConfigBlockCrcCommand)this._toy;
			toy.addGetFactoryConfigBlockCrcResponseListener(this);
			toy.getFactoryConfigBlockCrc();
		}
		if (_toy instanceof HasGetBluetoothInfoCommand)
		{
			this._requiredResponses.add("MACAddress");
			this._requiredResponses.add("SerialNumber");
			
			HasGetBluetoothInfoCommand toy = (HasGetBluetoothInfoCommand)this._toy;
			toy.addGetBluetoothInfoResponseListener(this);
			toy.getBluetoothInfo();
		}
	}
	
	/* Response Handlers */
	
	@Override
	public void getBluetoothInfoResponse(HasResponseStatus status, HasGetBluetoothInfoResponseListenerArgs result)
	{
		// A failed response only logs the error. The key stays in _requiredResponses, and nothing
		// is stored.
		if (status.getIsSuccessful() == false) 
		{ 
			_utilities.error("getBluetoothInfoResponse is not successful"); 
			return; 
		}
		
		// Both keys are removed so that one Bluetooth response satisfies both. A repeated response
		// finds neither key and returns early.
		boolean resp1 = this._requiredResponses.remove("MACAddress");
		boolean resp2 = this._requiredResponses.remove("SerialNumber");
		if (resp1 == false && resp2 == false) return;
		
		// Save the result
		this._responseMap.put("MACAddress", result.getAddress());
		// The serial number is stored as the same address as the MAC address.
		this._responseMap.put("SerialNumber", result.getAddress());
		
		// Upload completed data points
		this.uploadStats();
	}
	
	@Override
	public void getChassisIdResponse(HasResponseStatus status, HasGetChassisIdResponseListenerArgs result)
	{
		if (status.getIsSuccessful() == false) 
		{ 
			_utilities.error("getChassisIdResponse is not successful"); 
			return; 
		}
		
		// Returns early if the key was already taken, so a duplicate response does not store or
		// upload again.
		boolean resp = this._requiredResponses.remove("Chassis");
		if (resp == false) return;
		
		// Save the result
		this._responseMap.put("Chassis", result.getIdentifier());
		
		// Upload completed data points
		this.uploadStats();
	}
	
	@Override
	public void getFactoryConfigBlockCrcResponse(HasResponseStatus status, HasGetFactoryConfigBlockCrcResponseListenerArgs result)
	{
		if (status.getIsSuccessful() == false) 
		{ 
			_utilities.error("getFactoryConfigBlockCrcResponse is not successful"); 
			return; 
		}
		
		boolean resp = this._requiredResponses.remove("FcbCrc");
		if (resp == false) return;
		// Save the result
		this._responseMap.put("FcbCrc", result.getCrc());
		
		// Upload completed data points
		this.uploadStats();
	}
	
	@Override
	public void getSkuResponse(HasResponseStatus status, HasGetSkuResponseListenerArgs result)
	{
		if (status.getIsSuccessful() == false) 
		{ 
			_utilities.error("getSkuResponse is not successful"); 
			return; 
		}
		
		boolean resp = this._requiredResponses.remove("SKU");
		if (resp == false) return;
		
		// Save the result
		this._responseMap.put("SKU", result.getSku());
		
		// Upload completed data points
		this.uploadStats();
	}
	
	@Override
	public void getVersionsResponse(HasResponseStatus status, HasGetVersionsResponseListenerArgs result)
	{
		if (status.getIsSuccessful() == false) 
		{ 
			_utilities.error("getVersionsResponse is not successful"); 
			return; 
		}
		
		boolean resp = this._requiredResponses.remove("Model");
		if (resp == false) return;
		
		// Save the result
		this._responseMap.put("Model", result.getModelNumber());
		
		// Upload completed data points
		this.uploadStats();
	}

}
