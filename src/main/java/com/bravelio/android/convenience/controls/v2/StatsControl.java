/*
 * Extends the shared stats control for version-two toys. On activation it asks the toy for each
 * identifier it can supply: chassis id, SKU, three-character SKU, stats id, model number, MAC
 * address and UID. Each request adds a key to _requiredResponses and registers this object as that
 * response's listener. Each successful response removes its key, stores its value in _responseMap
 * and calls uploadStats. Two request pairs share a key: both SKU commands use "SKU", and the MAC
 * address and UID commands both use "MACAddress". A reply whose key is no longer in
 * _requiredResponses is dropped.
 */
package com.bravelio.android.convenience.controls.v2;

import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetModelNumberCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetUidCommand;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetModelNumberResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetModelNumberResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListenerArgs;

import java.io.IOException;

public final class StatsControl extends com.bravelio.android.convenience.controls.StatsControl implements HasGetChassisIdResponseListener, HasGetSkuResponseListener, HasGetThreeCharacterSkuResponseListener, HasGetStatsIdResponseListener, HasGetModelNumberResponseListener, HasGetMacAddressResponseListener, HasGetUidResponseListener {

	public StatsControl(HasToy toy) {
		super(toy, "V2");
	}

	/**
	 * Each block adds its key before registering and sending, so the key is in place before a
	 * reply for it is handled. Blocks run independently, and a toy with none of these interfaces
	 * gets no request.
	 */
	private void collectStats() {
		if (_toy instanceof HasGetChassisIdCommand) {
			_requiredResponses.add("Chassis");
			((HasGetChassisIdCommand)_toy).addGetChassisIdResponseListener(this);
			((HasGetChassisIdCommand)_toy).getChassisId();
		}
		
		if (_toy instanceof HasGetSkuCommand) {
			_requiredResponses.add("SKU");
			((HasGetSkuCommand)_toy).addGetSkuResponseListener(this);
			((HasGetSkuCommand)_toy).getSku();
		}
		
		if (_toy instanceof HasGetThreeCharacterSkuCommand) {
			// Uses the same "SKU" key as the plain SKU request, so a toy supporting both sends two
			// requests that answer one key.
			_requiredResponses.add("SKU");
			((HasGetThreeCharacterSkuCommand)_toy).addGetThreeCharacterSkuResponseListener(this);
			((HasGetThreeCharacterSkuCommand)_toy).getThreeCharacterSku();
		}
		
		if (_toy instanceof HasGetStatsIdCommand) {
			_requiredResponses.add("BotID");
			((HasGetStatsIdCommand)_toy).addGetStatsIdResponseListener(this);
			((HasGetStatsIdCommand)_toy).getStatsId();
		}
		
		if (_toy instanceof HasGetModelNumberCommand) {
			_requiredResponses.add("Model");
			((HasGetModelNumberCommand)_toy).addGetModelNumberResponseListener(this);
			((HasGetModelNumberCommand)_toy).getModelNumber();
		}
		
		if (_toy instanceof HasGetMacAddressCommand) {
			_requiredResponses.add("MACAddress");
			((HasGetMacAddressCommand)_toy).addGetMacAddressResponseListener(this);
			((HasGetMacAddressCommand)_toy).getMacAddress();
		}
		
		if (_toy instanceof HasGetUidCommand) {
			// Uses the same "MACAddress" key as the MAC request; the UID reply is hex-encoded
			// first, so both store a string there.
			_requiredResponses.add("MACAddress");
			((HasGetUidCommand)_toy).addGetUidResponseListener(this);
			((HasGetUidCommand)_toy).getUid();
		}
	}

	@Override
	public void activateInternal() {
		// Each activation repeats every request and listener registration.
		collectStats();
	}

	@Override
	public void getChassisIdResponse(HasResponseStatus status, HasGetChassisIdResponseListenerArgs args) {
		// A failed reply is logged and leaves its key in _requiredResponses, so nothing is stored
		// or uploaded for it.
		if (!status.getIsSuccessful()) {
			_utilities.error("getChassisIdResponse is not successful");
			return;
		}
		
		// remove returns false when the key was never requested or was already answered, so such
		// replies store nothing and trigger no upload.
		if (_requiredResponses.remove("Chassis")) {
			_responseMap.put("Chassis", args.getIdentifier());
			uploadStats();
		}
	}

	@Override
	public void getMacAddressResponse(HasResponseStatus status, HasGetMacAddressResponseListenerArgs args) {
		if (!status.getIsSuccessful()) {
			_utilities.error("getMacAddressResponse is not successful");
			return;
		}
		
		if (_requiredResponses.remove("MACAddress")) {
			String mac = args.getMacAddress();
			_responseMap.put("MACAddress", mac);
			uploadStats();
		}
		
	}

	@Override
	public void getModelNumberResponse(HasResponseStatus status, HasGetModelNumberResponseListenerArgs args) {
		if (!status.getIsSuccessful()) {
			_utilities.error("getModelNumberResponse is not successful");
			return;
		}
		
		if (_requiredResponses.remove("Model")) {
			_responseMap.put("Model", args.getModel());
			uploadStats();
		}
		
	}

	@Override
	public void getSkuResponse(HasResponseStatus status, HasGetSkuResponseListenerArgs args) {
		if (!status.getIsSuccessful()) {
			_utilities.error("getSkuResponse is not successful");
			return;
		}
		
		if (_requiredResponses.remove("SKU")) {
			String sku = args.getSku();
			_responseMap.put("SKU", sku);
			uploadStats();
		}
		
	}

	@Override
	public void getStatsIdResponse(HasResponseStatus status, HasGetStatsIdResponseListenerArgs args) {
		if (!status.getIsSuccessful()) {
			_utilities.error("getStatsIdResponse is not successful");
			return;
		}
		
		if (_requiredResponses.remove("BotID")) {
			_responseMap.put("BotID", args.getStatsId());
			uploadStats();
		}
		
	}

	@Override
	public void getThreeCharacterSkuResponse(HasResponseStatus status, HasGetThreeCharacterSkuResponseListenerArgs args) {
		if (!status.getIsSuccessful()) {
			_utilities.error("getThreeCharacterSkuResponse is not successful");
			return;
		}
		
		if (_requiredResponses.remove("SKU")) {
			String sku = args.getSku();
			_responseMap.put("SKU", sku);
			uploadStats();
		}
		
	}

	@Override
	public void getUidResponse(HasResponseStatus status, HasGetUidResponseListenerArgs args) throws IOException {
		if (!status.getIsSuccessful()) {
			_utilities.error("getUidResponse is not successful");
			return;
		}
		
		if (_requiredResponses.remove("MACAddress")) {
			// The UID is converted to bytes and then to a hex string, so it is stored as text
			// under the MAC address key.
			String mac = PrivateUtilities.toHexString(PrivateUtilities.toByteArray(args.getUid()));
			_responseMap.put("MACAddress", mac);
			uploadStats();
		}
	}

}
