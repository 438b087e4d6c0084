/*
 * Reuses the TI-83 Plus screen, filters and resources, changing only the bundle, the labels and
 * the shared instance. These static members hide rather than override the parent's, so
 * TI83PlusDevice.getSharedInstance still returns the parent's instance.
 */
package com.ti.eps.device.TI84Plus;

import com.ti.eps.device.DeviceSettings;
import com.ti.eps.device.TI83Plus.TI83PlusDevice;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class TI84PlusDevice extends TI83PlusDevice
{
    protected static final DeviceSettings m_instance = new TI84PlusDevice();

    static final String BUNDLE_PATH = "com.ti.eps.device.TI84Plus.resources.device";

    public static String getString(String msg)
    {
        return ResourceBundle.getBundle(BUNDLE_PATH, Locale.getDefault()).getString(msg);
    }

    public static String getString(String msg, Object data[])
    {
        return MessageFormat.format(getString(msg), data);
    }

    public static DeviceSettings getSharedInstance()
    {
        return m_instance;
    }

    protected TI84PlusDevice()
    {
        // The parent constructor loads icons relative to this class's package.
        super();
    }

    public String getDisplayName()
    {
        return getString("device.displayName");
    }

    public String getDeviceType()
    {
        return "TI-84 Plus";
    }
}
