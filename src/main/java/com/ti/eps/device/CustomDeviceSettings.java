/*
 * Copies another device profile's resize filter, screen settings, color filter, standard icons and
 * font into a new profile named "Custom", whose resize filter can then be replaced publicly.
 */
package com.ti.eps.device;

import com.ti.eps.awt.imageFilters.ResizeFilter;

public class CustomDeviceSettings extends DeviceSettings
{
	
	public CustomDeviceSettings (DeviceSettings ds)
	{
		setResizeFilter(ds.getResizeFilter());
		setScreenSettings(ds.getScreenSettings());
		setColorFilter(ds.getColorFilter());
		// A failure here is only printed and skips the later copies; crop filters are never copied
		// and stay null.
		try
		{
			addResource(CORRECT_ICON,				ds.getResource(CORRECT_ICON));
			addResource(NOT_CORRECT_ICON,			ds.getResource(NOT_CORRECT_ICON));
			addResource(HOT_SPOT_ICON,				ds.getResource(HOT_SPOT_ICON));
			addResource(MULTI_RESPONSE_CORRECT_ICON,		ds.getResource(MULTI_RESPONSE_CORRECT_ICON));
	        addResource(MULTI_RESPONSE_NOT_CORRECT_ICON,	ds.getResource(MULTI_RESPONSE_NOT_CORRECT_ICON));
	        
	        // FONT
			setFont(ds.getFont());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void setResizeFilter(ResizeFilter rs)
	{
		super.setResizeFilter(rs);
	}

	public String getDisplayName ()
	{
		return "Custom";
	}

	public String getDeviceType ()
	{
		return "Custom";
	}
}
