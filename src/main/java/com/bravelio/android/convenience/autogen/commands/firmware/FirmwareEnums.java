/*
 * Maps integer wire values to constants for four firmware-related enums. Each constant carries an
 * integer index, and a static map built when the enum class initializes turns an incoming integer
 * back into its constant.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import java.util.HashMap;
import java.util.Map;

public class FirmwareEnums {

public FirmwareEnums(){};

public enum UpdateMethods
{
	REQUIRES_RESET(0),
	MASTER_CONTROLS_UPDATE_FLOW(1),
	IN_MASTER_BOOTLOADER(2);


/**
 * Filled by the static block below; the enum constants already exist when that block runs, so
 * values() returns every one of them.
 */
private static Map<Integer, UpdateMethods> map = new HashMap<Integer, UpdateMethods>();;
private final int index;
	static {
		for (UpdateMethods type : UpdateMethods.values()) {
			map.put(type.index, type);
		}
	}

	UpdateMethods(int index) {
		this.index = index;
	}

	/**
	 * Adds an index lookup next to the built-in name lookup. An index with no constant yields
	 * null: valueOf(2) returns IN_MASTER_BOOTLOADER, while valueOf(4) returns null.
	 */
	public static UpdateMethods valueOf(int key) {
		return map.get(key);
	}

	public int getIndex() {
		return index;
	}
}

public enum MainAppValidities
{
	UNKNOWN(0),
	UNKNOWN_BECAUSE_UPDATE_FLAG_SET(1),
	VALID(2),
	INVALID(3);


private static Map<Integer, MainAppValidities> map = new HashMap<Integer, MainAppValidities>();;
private final int index;
	static {
		for (MainAppValidities type : MainAppValidities.values()) {
			map.put(type.index, type);
		}
	}

	MainAppValidities(int index) {
		this.index = index;
	}

	public static MainAppValidities valueOf(int key) {
		return map.get(key);
	}

	public int getIndex() {
		return index;
	}
}

public enum ApplicationIds
{
	BOOTLOADER(0),
	MAIN_APP(1);

private static Map<Integer, ApplicationIds> map = new HashMap<Integer, ApplicationIds>();;
private final int index;
	static {
		for (ApplicationIds type : ApplicationIds.values()) {
			map.put(type.index, type);
		}
	}

	ApplicationIds(int index) {
		this.index = index;
	}

	public static ApplicationIds valueOf(int key) {
		return map.get(key);
	}

	public int getIndex() {
		return index;
	}
}
public enum ResetStrategies
{
	/**
	 * Indexes here start at 1, so valueOf(0) on this enum returns null.
	 */
	RESET_INTO_OR_JUMP_TO_MAIN_APP(1),
	RESET_INTO_OR_JUMP_TO_BOOTLOADER(2);


private static Map<Integer, ResetStrategies> map = new HashMap<Integer, ResetStrategies>();;
private final int index;
	static {
		for (ResetStrategies type : ResetStrategies.values()) {
			map.put(type.index, type);
		}
	}

	ResetStrategies(int index) {
		this.index = index;
	}

	public static ResetStrategies valueOf(int key) {
		return map.get(key);
	}

	public int getIndex() {
		return index;
	}
}


}
