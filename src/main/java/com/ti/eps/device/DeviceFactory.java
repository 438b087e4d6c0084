/*
 * Keeps a registry of device profiles, filled once at class load with six shared device instances;
 * each is found by registration position or by its device type string.
 */
package com.ti.eps.device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceFactory
{
	/** Used to keep a list of the devices */
	protected static List		m_devices = new ArrayList ();
	protected static Map		m_deviceMap = new HashMap ();

	static
	{
		readDeviceDefinitions();
	}
	
	private DeviceFactory()
	{
	}

	public static void 	readDeviceDefinitions(String deviceDirectoryName)
	{
	}
	protected static void 	readDeviceDefinitions()
	{
		addDevice (com.ti.eps.device.General.GeneralDevice.getSharedInstance());
		addDevice (com.ti.eps.device.TI83Plus.TI83PlusDevice.getSharedInstance());
		addDevice (com.ti.eps.device.TI84Plus.TI84PlusDevice.getSharedInstance());
		addDevice (com.ti.eps.device.TI89.TI89Device.getSharedInstance());
		addDevice (com.ti.eps.device.TI92Plus.TI92PlusDevice.getSharedInstance());		
		addDevice (com.ti.eps.device.Voyage200.Voyage200Device.getSharedInstance());   	
	}

  
	protected static void addDevice (DeviceSettings ds)
	{
		m_devices.add(ds);
		// A repeated device type replaces the map entry, while the list keeps both entries.
		m_deviceMap.put(ds.getDeviceType(), ds);
	}
  

	public static DeviceSettings getDeviceSettings (int id)
	{
		// Positions follow registration order, so 0 is the General device; an index outside 0 to
		// count minus one makes the list throw.
		return (DeviceSettings) m_devices.get(id);	
	}
	
	public static DeviceSettings getDeviceSettings (String id)
	{
		return (DeviceSettings) m_deviceMap.get(id);	
	}
	
	public static int getDeviceSettingsCount ()
	{
		return m_devices.size();
	}

}
