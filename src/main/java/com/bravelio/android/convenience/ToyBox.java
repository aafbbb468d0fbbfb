package com.bravelio.android.convenience;

import android.bluetooth.BluetoothDevice;

import com.bravelio.android.convenience.autogen.toys.BB8Toy;
import com.bravelio.android.convenience.autogen.toys.BB9EToy;
import com.bravelio.android.convenience.autogen.toys.OllieToy;
import com.bravelio.android.convenience.autogen.toys.R2D2Toy;
import com.bravelio.android.convenience.autogen.toys.R2Q5Toy;
import com.bravelio.android.convenience.autogen.toys.SPRKPlusToy;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.BravelioHugoToy;
import com.bravelio.android.convenience.autogen.toys.BravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.BravelioRVRToy;
import com.bravelio.android.convenience.autogen.toys.BravelioToy;
import com.bravelio.android.convenience.enums.ToyType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
 * <p>
 * The toy box can hold any number of toys, and is used
 * to control the interaction with toys.  You can get
 * a reference to the toy box by calling 
 * <code><pre>ToyBox.getToyBox()</pre></code>
 * </p>
 */
public final class ToyBox implements HasCoreBridgeListener
{
	/**
	 * A reference to the core bridge
	 */
	private static CoreBridge			_bridge;
	
	/**
	 * The toy box
	 */
	private static ToyBox 				_toyBox;
	
	/**
	 * Used to store instances of things that should be notified about
	 * events in the toy box.
	 */
	private List<HasToyBoxListener>	_listeners = new ArrayList<>();

	/**
	 * Tracks which toys are currently in the toy box.
	 */
	private Map<Long, Toy> 				_toys = new HashMap<>();
	/**
	 * Tracks which toys have not fully connected to the toybox.
	 */
	private Map<Long, Toy> 				_connectingToys = new HashMap<>();
	/**
	 * Tracks the objects being used to find toys and the filters being used to
	 * find them. 
	 */
	private Map<String, Map<ObjectType, Long>>	_scannersByFilter = new HashMap<>();
	/**
	 * Tracks the objects being used to find toys with a given name.  This is
	 * used as a shortcut when connecting to a specific toy.
	 */
	private Map<String, Long>				_scannersByName = new HashMap<>();
	
	/**
	 * Filter of the running classic scan. readyToy and lookForToys set it when the prefixes
	 * include "Bravelio". It is stopped and cleared once a "Bravelio-" toy becomes ready or fails.
	 */
	private ToyFilter						_classicFilter = null;
	/**
	 * Upper-cased classic names waiting for a scan hit. A name is removed on its first match, so
	 * each call connects at most once.
	 */
	private List<String>					_classicConnectingNames = new ArrayList<>();
		
	/**
	 * Last name given to readyToy(String, BluetoothDevice). It is kept between calls so a null
	 * name reuses it.
	 */
	private String _toyName  = null;

	private BluetoothDevice _bluetoothDevice = null;

	/**
	 * Simple object used to log messages and generate errors
	 */
	private PrivateUtilities				_util = new PrivateUtilities();
	
	/**
	 * <p>
	 * Puts the given toy away by disconnecting from it.
	 * </p>
	 * @param toy  the toy instance to put away.  This must be
	 * the same instance that was provided by the toy box.	
	 */
	public void putAwayToy(Toy toy)
	{
		// Toys are keyed by the handle returned from createObject. A toy that is only in
		// _connectingToys is not known here.
		if(!_toys.containsKey(toy.getNativeToy()))
		{
			_util.log("Could not put unknown toy away: " + toy.getName());
			return;
		}
		
		// Disconnecting is asynchronous. The toy leaves _toys only when state 0 arrives in
		// handleToyChangedState.
		toy.sendSistr(new Sistr('b', "disconnecttoy"));
	}


	/**
	 * <p>
	 * Begins looking for the toy named <code>prefix</code> and
	 * connects to it once it is found.
	 * </p>
	 * @param prefix   
	 * The name of the toy to ready.  Names of classic toys start with
	 *  "Bravelio-"; paired classic devices can be listed with
	 *  <code>getPairedClassicDevices()</code>
	 */
	public void readyToy(String prefix)
	{
		if(prefix == null)
		{
			return;
		}
		// Upper-casing matches the keys that handleToyFound and handleClassicToyFound look up. For
		// example, "bb-1234" and "BB-1234" are the same request.
		prefix = prefix.toUpperCase();
		
		// Classic toys are found by a classic Bluetooth scan through lookForToys, not by a
		// per-name DISCOVER object.
		if(prefix.startsWith("BRAVELIO-"))
		{

			_classicConnectingNames.add(prefix);
			
			ToyFilter filter = new ToyFilter();
			filter.filterTypes(new String[]{"Bravelio"});
			_classicFilter = filter;
			lookForToys(filter);
		}
		else
		{
			// Only one pending request is allowed per name. A second call is rejected until the
			// toy is found.
			if(_scannersByName.containsKey(prefix))
			{
				_util.error("Already readying toy: " + prefix);
				return;
			}
			
			// createObject writes the new handle into element 0. A negative return value means
			// failure.
			long[] ih = new long[1];
			
			int rv = _bridge.createObject(ObjectType.DISCOVER, ih);
			if(rv < 0)
			{
				_util.error("Could not create discover object: " + rv);
				return;
			}
			
			// Registered before scanning starts, so the first matching toyfound is already
			// recognised.
			_scannersByName.put(prefix, ih[0]);
			
			ToyFilter filter = new ToyFilter();
			filter.filterTypes(new String[]{prefix});
			Map<String, String> filterMap = new HashMap<>(filter.getParameters());
			Sistr sistr = new Sistr('b', "settoyfilter", filterMap);
			// The filter has to be set before lookfortoys, so the scan uses it.
			_bridge.sendSistr(sistr);
		
			sistr = new Sistr('b', "lookfortoys");
			_bridge.sendSistr(sistr);
		}
	}

	private ToyBox()
	{
		_util.setLogPrefix("TOY BOX");
		
		_bridge = CoreBridge.getBridge();
		if(_bridge == null)
		{
			_util.error("SDK is not initialized!  Call BravelioUtilities.initSDK() " +
					"first!");
			return;
		}
		
		// Every bridge notification, including state changes and toy messages, now reaches
		// receivedSistr.
		_bridge.addListener(this);
	}


	/**
	 * <p>
	 * Returns a reference to ToyBox.  This should always be done using
	 * this method and never the constructor, as ToyBox is a singleton.</p>
	 * 
	 * @return {@code ToyBox}  returns an instance of ToyBox
	 */
	public static ToyBox getToyBox()
	{
		// Created on the first call and cached even when the bridge was unavailable.
		// BravelioUtilities.initSDK() must run before the first call.
		return _toyBox != null ? _toyBox : (_toyBox = new ToyBox());
	}
	
	private void handleClassicToyFound(Sistr sistr)
	{
		String ds = sistr.getArguments().get("ds");
		DiscoveryInfo info = new DiscoveryInfo(ds);
		
		String name = info.getToyName().toUpperCase();
		// Only names queued by readyToy(String) connect. Other classic devices found by the scan
		// are ignored.
		if(_classicConnectingNames.contains(name))
		{
			_classicConnectingNames.remove(name);
			
			// lookForToys stores the classic scan object under the key "classic".
			long h = _scannersByName.get("classic");
			
			long[] ih = new long[1];
			
			int rv = _bridge.createObject(ObjectType.NATIVE_TOY, ih);
			if(rv >= 0)
			{
				// The scan is stopped only after the native toy object exists. If creation fails,
				// listeners get readyToyFailed and scanning goes on.
				Sistr stopSistr = new Sistr('b', "btscanstop");
				_bridge.sendSistr(stopSistr);
				
				_bridge.destroyObject(ObjectType.DISCOVER, h);
				_scannersByName.remove("classic");
				for(Map<ObjectType, Long> os : _scannersByFilter.values())
				{
					os.values().remove(h);
				}
				
				ToyType type = info.getType();
				if(type == null)
				{
					_util.error("Toy type is null...  Something went wrong!");
					return;
				}
				switch(type)
				{
					case BRAVELIO:
						Toy toy = new BravelioToy(ih[0], info);
						
						// Stored before connecting, so state changes for this handle find the toy.
						_toys.put(ih[0], toy);
						
						Sistr ds2 = new Sistr('b', "connecttoyds");
						ds2.addArgument("ds", info.getDiscoveryString());
						_bridge.sendSistr(ds2, ih[0]);
						
						break;
					default:
						_util.error("Unknown classic toy type: " + type);
						return;
				}
			}
			else
			{
				for(HasToyBoxListener listener : new ArrayList<>(_listeners))
				{
					listener.readyToyFailed(name);
				}
			}
		}
	}
	
	private void handleGetPaired(Sistr sistr)
	{
		List<String> names = new ArrayList<>();
		if(sistr.getArguments().containsKey("commaseparatednames"))
		{
			// Without the key the list stays empty, and listeners are still told.
			names = Arrays.asList(sistr.getArguments().get("commaseparatednames").split(","));

		}
		for(HasToyBoxListener listener : new ArrayList<>(_listeners))
		{
			listener.pairedClassicDevices(names);
		}
	}
		/**
	 * Handles when a toy's state changes
	 * @param toyHandle the handle of the toy whose state changed
	 * @param state     the new state of the toy
	 */
	private void handleToyChangedState(long toyHandle, final int state)
	{
		Toy toy;
		// A connecting toy can be in both maps. The instance in _toys is preferred.
		if(_toys.containsKey(toyHandle))
		{
			toy = _toys.get(toyHandle);
		}
		else if(_connectingToys.containsKey(toyHandle))
		{
			toy = _connectingToys.get(toyHandle);
		}
		else
		{
			_util.error("An unknown toy (" + toyHandle + ") changed state (" + state + ")!");
			return;
		}
		if(toy == null)
		{
			_util.error("Unable to find toy (" + toyHandle + ") changed state (" + state + ")!");
			return;
		}
		_util.log(toy.getName() + " entered state " + state);
		
		switch(state)
		{
			case 5:
				// the toy is corrupt
				_connectingToys.remove(toyHandle);
				
				for(HasToyBoxListener listener : new ArrayList<>(_listeners))
				{
					listener.toyCorrupt(toy);
				}
				
				break;
			case 1:
				// the toy is connecting
				_connectingToys.put(toyHandle, toy);
				
				break;
			case 0:
			case 3:
			case 6:
				// state 0 of a toy that was not connecting means it was put away,
				// otherwise readying failed (state 6: the toy is in its charger)
				if(state != 0 || _connectingToys.containsKey(toyHandle))
				{
					_toys.remove(toyHandle);
					_connectingToys.remove(toyHandle);
					
					// Compared case-sensitively against the toy's own name. This stops the classic
					// scan after a classic toy's attempt ends.
					if(toy.getName().startsWith("Bravelio-"))
					{
						stopLookingForToys(_classicFilter);
						_classicFilter = null;
					}
					
					for(HasToyBoxListener listener : new ArrayList<>(_listeners))
					{
						if(state == 6)
							listener.readyToyFailedInCharger(toy.getName());
						else
							listener.readyToyFailed(toy.getName());
					}
				}
				else
				{
					_toys.remove(toyHandle);
					
					for(HasToyBoxListener listener : new ArrayList<>(_listeners))
					{
						listener.toyPutAway(toy.getName());
					}
				}
				break;
				
			case 2:
				// the toy is ready
				_connectingToys.remove(Long.valueOf(toyHandle));
				
				// The instance put in _toys when connecting began is kept.
				if(!_toys.containsKey(toyHandle))
				{
					_toys.put(toyHandle, toy);
				}
				
				if(toy.getName().startsWith("Bravelio-"))
				{
					stopLookingForToys(_classicFilter);
					_classicFilter = null;
				}
				
				try {
					// Blocks the notification thread for 1000 ms before toy.init(). If
					// interrupted, the trace is printed and init still runs.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				toy.init();
				
				for(HasToyBoxListener listener : new ArrayList<>(_listeners))
				{
					listener.toyReady(toy);
				}
				break;
		
		}
		
		// Recorded after the listeners have run, and also for states not handled in the switch.
		toy.setState(state);
			
	}
	
	/**
	 * Handles when the CoreBridge finds a toy
	 * @param sistr the notification that was received
	 */
	private void handleToyFound(Sistr sistr)
	{
		DiscoveryInfo info = new DiscoveryInfo(sistr.getArguments().get("ds"));
		
		String name = info.getToyName();
		
		// Names that are not being readied are only reported. A readied name connects instead and
		// gets no toyFound callback.
		if(!_scannersByName.containsKey(name.toUpperCase()))
		{
			for(HasToyBoxListener listener : new ArrayList<>(_listeners))
			{
				listener.toyFound(name, info.getToyRssi(), info.getToyPower());
			}
		}
		else
		{
			long h = _scannersByName.get(name.toUpperCase());
			long[] ih = new long[1];
			
			int rv = _bridge.createObject(ObjectType.NATIVE_TOY, ih);
			if(rv >= 0)
			{
				Sistr stop = new Sistr('b', "stoplookfortoys");
				_bridge.sendSistr(stop);
				
				// The per-name scanner is no longer needed once the native toy object exists.
				_bridge.destroyObject(ObjectType.DISCOVER, h);
				_scannersByName.remove(name.toUpperCase());
				
				Toy toy;
				ToyType type = info.getType();

				switch(type)
				{
					case BB8:
						toy = new BB8Toy(ih[0], info);
						break;

					case SPRKPLUS:
						toy = new SPRKPlusToy(ih[0], info);
						break;
						
					case OLLIE:
						toy = new OllieToy(ih[0], info);
						break;
						
					case BRAVELIO_MINI:
						toy = new BravelioMiniToy(ih[0], info);
						break;
						
					case BB9E:
						toy = new BB9EToy(ih[0], info);
						break;
					case R2D2:
						toy = new R2D2Toy(ih[0], info);
						break;
					case R2Q5:
						toy = new R2Q5Toy(ih[0], info);
						break;
					case BRAVELIO_BOLT:
						toy = new BravelioBoltToy(ih[0], info);
						break;
					case BRAVELIO_BOLT_PLUS:
						toy = new BravelioBoltPlusToy(ih[0], info);
						break;
					case BRAVELIO_RVR:
						toy = new BravelioRVRToy(ih[0], info);
						break;
					case BRAVELIO_HUGO:
						toy = new BravelioHugoToy(ih[0], info);
						break;
					default:
						_util.error("Unknown toy type: " + info.getType());
						return;
				}
				
				_toys.put(ih[0], toy);
				
				Sistr ds = new Sistr('b', "connecttoyds");
				ds.addArgument("ds", info.getDiscoveryString());
				_bridge.sendSistr(ds, ih[0]);
			}
			else
			{
				for(HasToyBoxListener listener : new ArrayList<>(_listeners))
				{
					listener.readyToyFailed(name);
				}
			}
		}
	}
	
	/**
	 * Registers a listener with the ToyBox
	 * @param listener the listener to register with the toy box
	 */
	public void addListener(HasToyBoxListener listener)
	{
		if(listener != null && !_listeners.contains(listener))
		{
			_listeners.add(listener);
		}
	}
	
	public void getPairedClassicDevices()
	{
		Sistr sistr = new Sistr('b',
				"getpairedclassic"
				);
	
		_bridge.sendSistr(sistr);
	}
	
	/**
	 * <p>
	 * Tells the toy box to begin looking for toys that match
	 * the <code>filter</code>.
	 * </p>
	 * @param filter  the filter to apply to discovered toys.
	 */
	public void lookForToys(ToyFilter filter)
	{
		// A copy of the parameters. Its toString() is the key, so stopLookingForToys must be given
		// a filter with equal parameters.
		Map<String, String> filterMap = new HashMap<>(filter.getParameters());
		
		if(_scannersByFilter.containsKey(filterMap.toString()))
		{
			_util.error("Already looking for toys with that filter!");
			return;
		}
		
		List<ObjectType> ots = new ArrayList<>();
		
		if(filterMap.containsKey("prefixes"))
		{
			// Each known prefix adds a DISCOVER object, "Bravelio" adds a CLASSIC one, and unlisted
			// prefixes add nothing.
			String[] prefixes = filterMap.get("prefixes").split(",");
			for(String prefix: prefixes)
			{
				switch(prefix)
				{
					case "SK":
					case "SM":
					case "Q5":
					case "2B":
					case "SD":
					case "BB":
					case "FB":
					case "HG":
					case "D2":
					case "GO":
					case "GB":
					case "LM":
					case "RV":
					case "SB":
					case "BP":
						ots.add(ObjectType.DISCOVER);
						break;
					case "Bravelio":
						_classicFilter = filter;
						ots.add(ObjectType.CLASSIC);
				}
			}
		}
		else
		{
			// A filter without prefixes, such as filterAnything(), uses a single DISCOVER object.
			ots.add(ObjectType.DISCOVER);
		}
		
		Map<ObjectType, Long> os = new HashMap<>();
		
		for(ObjectType ot: ots)
		{
			long[] ih = new long[1];
			
			int rv = -1;
			switch(ot)
			{
				case DISCOVER:
					rv = _bridge.createObject(ObjectType.DISCOVER, ih);
					break;
				case CLASSIC:
					rv = _bridge.createObject(ObjectType.CLASSIC, ih);
					break;
				default:
					rv = -1;
					break;
			}
			if(rv < 0)
			{
				_util.error("Could not create discover object: " + rv);
				for(Map.Entry<ObjectType, Long> o: os.entrySet())
				{
					_bridge.destroyObject(o.getKey(), o.getValue());
				}
				return;
			}
			
			os.put(ot, ih[0]);
		}

		// The filter is registered before any scan command is sent.
		_scannersByFilter.put(filterMap.toString(), os);
		
		for(Map.Entry<ObjectType, Long> h: os.entrySet())
		{
			switch(h.getKey())
			{
				case DISCOVER:
					filterMap = new HashMap<>(filter.getParameters());
					Sistr sistr = new Sistr('b', "settoyfilter", filterMap);
					_bridge.sendSistr(sistr);
				
					sistr = new Sistr('b', "lookfortoys");
					_bridge.sendSistr(sistr);
					break;
				case CLASSIC:
					// This key lets handleClassicToyFound find the classic scan object to destroy.
					_scannersByName.put("classic", h.getValue());
					
					sistr = new Sistr('b', "btscanstart");
					// The classic scan is addressed to its own object handle. lookfortoys is sent
					// without a handle.
					_bridge.sendSistr(sistr, h.getValue().longValue());
					break;
			}
		}
	}

	/**
	 * <p>
	 * Puts away the connected toy with the given name.
	 * </p>
	 * @param name  the full name of the toy to put away.
	 */
	public void putAwayToy(String name)
	{
		Toy toy = null;
		// Matches the exact name, case-sensitive, unlike toyConnected.
		for(Toy t : _toys.values())
		{
			if(t.getName().equals(name))
			{
				toy = t;
				break;
			}
		}
		if(toy == null)
		{
			_util.log("Could not put unknown toy away: " + name);
			return;
		}
		if(!_toys.containsKey(toy.getNativeToy()))
		{
			_util.log("Could not put unknown toy away: " + toy.getName());
			return;
		}
		
		toy.sendSistr(new Sistr('b', "disconnecttoy"));
		// Toys readied again under the same name (attempts still connecting) are put away too, so
		// none of them connects or fails later in another attempt.
		for(Toy t : new ArrayList<>(_toys.values()))
		{
			if(t != toy && t.getName().equals(name))
			{
				t.sendSistr(new Sistr('b', "disconnecttoy"));
			}
		}
	}

	/**
	 * <p>
	 * Connects directly to a toy with the given name at the address of
	 * <code>device</code>, without looking for it first.
	 * </p>
	 * @param name    the name of the toy; if null, the last given name is used.
	 * @param device  the bluetooth device of the toy.
	 */
	public void readyToy(String name, BluetoothDevice device)
	{
		if(device == null)
		{
			_util.error("Error bluetoothDevice is null");
			return;
		}
		// The device is kept even if a later check returns early.
		_bluetoothDevice = device;
		if(name != null)
		{
			_toyName = name;
		}
		if(_toyName == null)
		{
			_util.error("Error toyName is null");
			return;
		}
		// The stored name is checked as given, without upper-casing.
		if(_scannersByName.containsKey(_toyName))
		{
			_util.error("Already readying toy: " + _toyName);
			return;
		}
		
		ToyFilter filter = new ToyFilter();
		filter.filterTypes(new String[]{_toyName});
		Map<String, String> filterMap = new HashMap<>(filter.getParameters());
		Sistr sistr = new Sistr('b', "settoyfilter", filterMap);
		// No scanner is created on this path. The connection uses the device address directly.
		_bridge.sendSistr(sistr);
		
		long[] ih = new long[1];
		
		int rv = _bridge.createObject(ObjectType.NATIVE_TOY, ih);
		if(rv < 0)
		{
			for(HasToyBoxListener listener : new ArrayList<>(_listeners))
			{
				listener.readyToyFailed(_toyName);
			}
			return;
		}
		
		// The toy type is taken from the name. Classic BRAVELIO toys can connect this way too.
		DiscoveryInfo info = new DiscoveryInfo(_toyName, _bluetoothDevice.getAddress());
		
		Toy toy;
		switch(info.getType())
		{
			case BB8:
				toy = new BB8Toy(ih[0], info);
				break;
			case SPRKPLUS:
				toy = new SPRKPlusToy(ih[0], info);
				break;
			case OLLIE:
				toy = new OllieToy(ih[0], info);
				break;
			case BRAVELIO_MINI:
				toy = new BravelioMiniToy(ih[0], info);
				break;
			case BB9E:
				toy = new BB9EToy(ih[0], info);
				break;
			case R2D2:
				toy = new R2D2Toy(ih[0], info);
				break;
			case R2Q5:
				toy = new R2Q5Toy(ih[0], info);
				break;
			case BRAVELIO_BOLT:
				toy = new BravelioBoltToy(ih[0], info);
				break;
			case BRAVELIO_BOLT_PLUS:
				toy = new BravelioBoltPlusToy(ih[0], info);
				break;
			case BRAVELIO_RVR:
				toy = new BravelioRVRToy(ih[0], info);
				break;
			case BRAVELIO_HUGO:
				toy = new BravelioHugoToy(ih[0], info);
				break;
			case BRAVELIO:
				toy = new BravelioToy(ih[0], info);
				break;
			default:
				_util.error("Unknown toy type: " + info.getType());
				return;
		}
		
		_toys.put(ih[0], toy);
		
		Sistr ds = new Sistr('b', "connecttoyds");
		ds.addArgument("ds", info.getDiscoveryString());
		_bridge.sendSistr(ds, ih[0]);
	}

		/**
	 * Handles when the received API Command Failure from the SDK
	 */
	@Override
	public void receivedApiCommandFailure(long toyHandle, final byte deviceId, final byte commandId, 
			final byte status, final byte seq) throws IOException
	{
		// Only toys in _toys receive results. Handles still waiting only in _connectingToys are
		// logged.
		if(_toys.containsKey(toyHandle))
		{
			Toy toy = _toys.get(toyHandle);
			if(toy != null)
			{
				toy.deliverApiCommandFailure(deviceId, commandId, status, 
						Constants.MRSP.getStatusDescription(status), seq);
			}
			else
			{
				_util.error("Received an API Command Failure from a toy that isn't ready yet!");
			}
		}
		else
		{
			_util.error("Received an API Command Failure from an unknown toy!");
		}
	}
	
	/**
	 * Handles when the received API Command Response from the SDK
	 */
	@Override
	public void receivedApiCommandResponse(long toyHandle, final byte deviceId, final byte commandId, 
			final byte[] payload, final byte seq) throws IOException
	{
		if(_toys.containsKey(toyHandle))
		{
			Toy toy = _toys.get(toyHandle);
			if(toy != null)
			{
				toy.deliverApiCommandResponse(deviceId, commandId, payload, seq);
			}
			else
			{
				_util.error("Received an API Command Response from a toy that isn't ready yet!");
			}
		}
		else
		{
			_util.error("Received an API Command Response from an unknown toy!");
		}
	}
	
	/**
	 * Handles when the ToyBox receives a notification
	 * @param toyHandle  the toy providing the io
	 * @param sistr      The notification data
	 */
	@Override
	public void receivedSistr(long toyHandle, Sistr sistr)
	{
		if(sistr.getName() == null)
		{
			return;
		}
		switch(sistr.getName())
		{
			case "toyfound":
				handleToyFound(sistr);
				break;
			case "getpairedclassic":
				handleGetPaired(sistr);
				break;
			case "btscanfound":
				handleClassicToyFound(sistr);
				break;
			case "toychangedstate":
				// The state arrives as a string. A non-numeric value throws NumberFormatException.
				int state = Integer.parseInt(sistr.getArguments().get("state"));
				
				handleToyChangedState(toyHandle, state);
				
				break;
			default:
				// Any other notification is treated as toy-specific and forwarded to the toy
				// owning the handle.
				if(_toys.containsKey(toyHandle))
				{
					Toy sdToy = _toys.get(toyHandle);
					if(sdToy != null)
					{
						sdToy.deliverSistr(sistr);
					}
					else
					{
						_util.error("Got a message from a toy that isn't ready yet!");
					}
				}
				else
				{
					_util.error("Got a message from an unknown toy!");
				}
				
				break;
		}
	}
	
	/**
	 * <p>
	 * Deregisters a listener with the toy box.
	 * </p>
	 * @param listener the listener to remove
	 */
	public void removeListener(HasToyBoxListener listener)
	{
		if(listener != null && _listeners.contains(listener))
		{
			_listeners.remove(listener);
		}
	}
	
	/**
	 * <p>
	 * Tells the toy box to stop looking for toys with the 
	 * given <code>filter</code>.
	 * </p>
	 * @param filter   Filter controling which toys to ignore
	 */
	public void stopLookingForToys(ToyFilter filter)
	{
		if(filter == null)
		{
			return;
		}
		Map<String, String> filterMap = new HashMap<>(filter.getParameters());
		
		// The filter must have been registered by lookForToys with identical parameters.
		if(!_scannersByFilter.containsKey(filterMap.toString()))
		{
			_util.error("Not looking for toys with that filter!");
			return;
		}
		
		for(Map.Entry<ObjectType, Long> h: _scannersByFilter.get(filterMap.toString()).entrySet())
		{
			Sistr sistr;
			
			if (h.getKey() == ObjectType.CLASSIC)
			{
				sistr = new Sistr('b', "btscanstop");
			}
			else {
				sistr = new Sistr('b', "stoplookfortoys");
			}
			
			// Stop commands go out without a handle, just as the scan commands did.
			_bridge.sendSistr(sistr);
			
			_bridge.destroyObject(ObjectType.DISCOVER, h.getValue());
		}
		
		_scannersByFilter.remove(filterMap.toString());
	}
		
	/**
	 * <p>
	 * Determines whether a particular toy is currently received
	 * in the toy box.
	 * </p>
	 * @param name    Full name of the toy.
	 * @return true if the toy exists.
	 */
	public boolean toyConnected(String name)
	{
		Iterator<Toy> iterator = _toys.values().iterator();
		
		while(iterator.hasNext())
		{
			Toy t = iterator.next();
			// Case-insensitive, so "bravelio-abc" and "Bravelio-ABC" count as the same toy.
			if(t.getName().equalsIgnoreCase(name))
			{
				return true;
			}
		}
		return false;
	}
}
