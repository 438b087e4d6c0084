/*
 * Checks the device registry and the settings each device loads. The factory must hold six devices
 * in a fixed order, reachable by index and by type name. Each device's display name, font, icons
 * and screen size and colours must match expected values. A custom device must share another
 * device's parts, leave both crop slots null and take a new resize filter.
 */
package com.ti.eps.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ti.eps.awt.imageFilters.BoundedSizeFilter;
import com.ti.eps.device.Fido.FidoDevice;
import com.ti.eps.device.Spot.SpotDevice;
import com.ti.eps.device.Voyage200.Voyage200Device;

import java.awt.Color;
import java.awt.MediaTracker;

import javax.swing.ImageIcon;

import org.junit.Test;

public class DeviceSettingsTest
{
	/**
	 * The five icon keys every device must supply as fully loaded ImageIcons.
	 */
	static final String[] ICONS = { DeviceSettings.CORRECT_ICON, DeviceSettings.NOT_CORRECT_ICON,
		DeviceSettings.MULTI_RESPONSE_CORRECT_ICON, DeviceSettings.MULTI_RESPONSE_NOT_CORRECT_ICON,
		DeviceSettings.HOT_SPOT_ICON };

	@Test
	public void factoryRegistersTheSixDevicesInOrder ()
	{
		String[] types = { "General", "TI-83 Plus", "TI-84 Plus", "TI-89 Family", "TI-92 Plus", "Voyage 200" };
		assertEquals(types.length, DeviceFactory.getDeviceSettingsCount());
		for (int i = 0; i < types.length; i++)
		{
			assertEquals(types[i], DeviceFactory.getDeviceSettings(i).getDeviceType());
			// assertSame requires the name lookup to return the very object held at that index,
			// not an equal copy.
			assertSame(DeviceFactory.getDeviceSettings(i), DeviceFactory.getDeviceSettings(types[i]));
		}
		// Fido has settings of its own, checked below through its shared instance, yet its name is
		// not found by the factory.
		assertNull(DeviceFactory.getDeviceSettings("Fido"));
		try
		{
			// Index 6 is one past the last device. If no exception comes, the AssertionError fails
			// the test; the caught exception is the passing path.
			DeviceFactory.getDeviceSettings(types.length);
			throw new AssertionError("an index past the last device must throw");
		}
		catch (IndexOutOfBoundsException expected)
		{
		}
	}

	@Test
	public void eachDeviceLoadsItsNameFontIconsAndScreen ()
	{
		Color grey = new Color(189, 195, 181);
		// Each row holds the device, expected screen width, height, font size and background
		// colour. Fido and Spot come from their shared instances because the factory does not list
		// them.
		Object[][] devices = {
			{ DeviceFactory.getDeviceSettings(0), 232, 101, 12f, Color.WHITE },
			{ DeviceFactory.getDeviceSettings(1), 96, 64, 6f, grey },
			{ DeviceFactory.getDeviceSettings(2), 96, 64, 6f, grey },
			{ DeviceFactory.getDeviceSettings(3), 160, 100, 12f, grey },
			{ DeviceFactory.getDeviceSettings(4), 240, 128, 12f, grey },
			{ DeviceFactory.getDeviceSettings(5), 240, 128, 12f, grey },
			{ FidoDevice.getSharedInstance(), 240, 320, 18f, grey },
			{ SpotDevice.getSharedInstance(), 480, 320, 18f, grey } };
		for (Object[] row : devices)
		{
			DeviceSettings ds = (DeviceSettings) row[0];
			String type = ds.getDeviceType();
			assertEquals(type, ds.getDisplayName());
			assertNotEquals(type, "Helvetica", ds.getFont().getName());
			assertEquals(type, (Float) row[3], ds.getFont().getSize2D(), 0f);
			for (String key : ICONS)
				assertEquals(type + " " + key, MediaTracker.COMPLETE, ((ImageIcon) ds.getResource(key)).getImageLoadStatus());
			ScreenSettings ss = ds.getScreenSettings();
			assertEquals(type, row[1], ss.getScreenWidth());
			assertEquals(type, row[2], ss.getScreenHeight());
			assertEquals(type, row[4], ss.getBackgroundColor());
			assertEquals(type, Color.BLACK, ss.getForegroundColor());
		}
		assertEquals("Voyage 200", Voyage200Device.getString("device.displayName", new Object[0]));
	}

	@Test
	public void customDeviceCopiesAnotherDevice ()
	{
		DeviceSettings ds = DeviceFactory.getDeviceSettings("TI-89 Family");
		CustomDeviceSettings custom = new CustomDeviceSettings(ds);
		assertEquals("Custom", custom.getDeviceType());
		assertEquals("Custom", custom.getDisplayName());
		// The copy shares the source's filters, screen, font and icons by reference rather than
		// holding copies.
		assertSame(ds.getResizeFilter(), custom.getResizeFilter());
		assertSame(ds.getScreenSettings(), custom.getScreenSettings());
		assertSame(ds.getColorFilter(), custom.getColorFilter());
		assertSame(ds.getFont(), custom.getFont());
		for (String key : ICONS)
			assertSame(ds.getResource(key), custom.getResource(key));
		// The two crop filters are not taken from the source and stay null.
		assertNull(custom.getCropResizeFilter());
		assertNull(custom.getCropFilter());

		BoundedSizeFilter resize = new BoundedSizeFilter(10, 10);
		custom.setResizeFilter(resize);
		// A resize filter set on the copy becomes the first entry of its default filter array.
		assertSame(resize, custom.getImageFilters()[0]);
		try
		{
			// Building a custom device from null must throw NullPointerException.
			new CustomDeviceSettings(null);
			throw new AssertionError("a null device must throw");
		}
		catch (NullPointerException expected)
		{
		}
	}
}
