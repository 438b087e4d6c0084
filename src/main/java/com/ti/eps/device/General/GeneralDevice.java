package com.ti.eps.device.General;

import com.ti.eps.awt.imageFilters.BoundedSizeFilter;
import com.ti.eps.awt.imageFilters.PowerScaleFilter;
import com.ti.eps.device.DeviceSettings;
import com.ti.eps.device.ScreenSettings;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * 232×101 device and the first one DeviceFactory registers, so it sits at index 0.
 */
public class GeneralDevice extends DeviceSettings
{
	/**
	 * Instance fields, including the white background below, are initialized before the
	 * constructor body runs, so the getters already return them there.
	 */
	protected static final DeviceSettings m_instance = new GeneralDevice();

	
	/** The resolution of the emulated screen. */
	final static int SCREEN_WIDTH = 232;			// pixels
	final static int SCREEN_HEIGHT = 101;		// pixels

    /** The maximum width of an image in the library. (in pixels) */
	final static int IMAGE_WIDTH = 232;
	
    /** The maximum height of an image in the library. (in pixels) */
	final static int IMAGE_HEIGHT = -1;
	
    /**
     * These shadow the base class fields of the same name. The getters below are overridden so
     * that this white/black pair, not the base defaults, reaches ScreenSettings.
     */
    protected Color m_screenBackground = new Color (255, 255, 255); // Default is white
    protected Color m_screenForeground = new Color (0, 0, 0);       // Default is black

	/**
	 * Application bundle path for localization purposes.
	 */
	static final String BUNDLE_PATH = "com.ti.eps.device.General.resources.device";
	
    /**
     * Utility method for returning a localized string.
     * 
     * @see java.util.ResourceBundle
     * @see java.lang.String
     * @param key
     *            the key for the desired string
     * @return the string for the given key
     */
    public static String getString(String key) {
        ResourceBundle bundle = ResourceBundle.getBundle(
                BUNDLE_PATH,
                Locale.getDefault());
        return bundle.getString(key);
    }

    /**
     * Utility method for returning a formatted localized string
     * 
     * @param key
     *            the key for the desired string
     * @param arguments
     *            an array of objects to be inserted into the formatted string
     * @return the formatted string
     */
    public static String getString(String key, Object[] arguments) {
        return MessageFormat.format(getString(key), arguments);
    }


	public static DeviceSettings getSharedInstance ()
	{
		return m_instance;
	}

	protected GeneralDevice ()
	{
		setScreenSettings(new ScreenSettings(SCREEN_WIDTH, SCREEN_HEIGHT,
		                                  getBackgroundColor(),
		                                  getForegroundColor()));

		// Only the width is bounded by 232 here, with height IMAGE_HEIGHT (-1), while the
		// crop-resize filter gets both 232 and 101.
		setResizeFilter(new BoundedSizeFilter(SCREEN_WIDTH,IMAGE_HEIGHT));
		
		setColorFilter(null);

		// With no crop filter set, getImageFilters(IMAGE_FILTER_SCALE_CROP) returns null as its
		// third entry.
		setCropResizeFilter(new PowerScaleFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
		
		// The General devices do not support crop.   
		setCropFilter(null);
		
		// The first exception skips the remaining icons and the font, which then stays the
		// Helvetica default.
		try
		{
			addResource(CORRECT_ICON,			new ImageIcon(getClass().getResource("resources/images/Correct.gif")));
			addResource(NOT_CORRECT_ICON,		new ImageIcon(getClass().getResource("resources/images/NotCorrect.gif")));
			addResource(HOT_SPOT_ICON,			new ImageIcon(getClass().getResource("resources/images/HotSpot.gif")));
	        addResource(MULTI_RESPONSE_CORRECT_ICON,		new ImageIcon(getClass().getResource("resources/images/MultiResponseCorrect.gif")));
	        addResource(MULTI_RESPONSE_NOT_CORRECT_ICON,	new ImageIcon(getClass().getResource("resources/images/MultiResponseNotCorrect.gif")));
	        
	        // FONT
			Map attributes = new HashMap();
	        // General text is 12 point, against 18 for Fido.
	        attributes.put(TextAttribute.SIZE, new Float(12.0));
	        setFont(createFont("resources/fonts/TI-General.TTF",  attributes));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

    public Color getBackgroundColor ()
    {
        return m_screenBackground;
    }

    public Color getForegroundColor ()
    {
        return m_screenForeground;
    }

	
	public String getDisplayName ()
	{
		return getString("device.displayName");
	}

	public String getDeviceType ()
	{
		// Map key in DeviceFactory: getDeviceSettings("General") returns this instance.
		return "General";
	}
}
