package com.ti.eps.device.Fido;

import com.ti.eps.awt.imageFilters.BoundedSizeFilter;
import com.ti.eps.awt.imageFilters.CropFilter;
import com.ti.eps.awt.imageFilters.PowerScaleFilter;
import com.ti.eps.device.DeviceSettings;
import com.ti.eps.device.ScreenSettings;

import java.awt.font.TextAttribute;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * 240×320 device. DeviceFactory.readDeviceDefinitions does not register it, so it is reached only
 * through getSharedInstance.
 */
public class FidoDevice extends DeviceSettings
{

	/**
	 * Built during class initialization. The int and String constants below are compile-time
	 * constants, so their values are already usable in the constructor.
	 */
	protected static final DeviceSettings m_instance = new FidoDevice();

	
	/** The resolution of the emulated screen. */
	final static int SCREEN_WIDTH = 240;			// pixels
	final static int SCREEN_HEIGHT = 320;		// pixels

    /** The maximum width of an image in the library. (in pixels) */
	final static int IMAGE_WIDTH = 240;
	
    /** The maximum height of an image in the library. (in pixels) */
	final static int IMAGE_HEIGHT = 320;
	
	/**
	 * Application bundle path for localization purposes.
	 */
	static final String BUNDLE_PATH = "com.ti.eps.device.Fido.resources.device";
	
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
        // Throws MissingResourceException when the bundle or the key is absent.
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

	protected FidoDevice ()
	{
		// Colors come from the inherited getters, so this screen gets the base default background
		// (189, 195, 181) and black text.
		setScreenSettings(new ScreenSettings(SCREEN_WIDTH, SCREEN_HEIGHT,
		                                  getBackgroundColor(),
		                                  getForegroundColor()));

		setResizeFilter(new BoundedSizeFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
		
		setColorFilter(null);

		setCropResizeFilter(new PowerScaleFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
		
		// The crop is the same as the screen.
		setCropFilter(new CropFilter(0,0,SCREEN_WIDTH,SCREEN_HEIGHT));
		
		// Any failure, such as a missing image whose getResource returns null, ends the block.
		// Later icons stay unset and the font keeps the Helvetica default.
		try
		{
			addResource(CORRECT_ICON,			new ImageIcon(getClass().getResource("resources/images/Correct.gif")));
			addResource(NOT_CORRECT_ICON,		new ImageIcon(getClass().getResource("resources/images/NotCorrect.gif")));
			addResource(HOT_SPOT_ICON,			new ImageIcon(getClass().getResource("resources/images/HotSpot.gif")));
	        addResource(MULTI_RESPONSE_CORRECT_ICON,		new ImageIcon(getClass().getResource("resources/images/MultiResponseCorrect.gif")));
	        addResource(MULTI_RESPONSE_NOT_CORRECT_ICON,	new ImageIcon(getClass().getResource("resources/images/MultiResponseNotCorrect.gif")));
	        
	        // FONT
			Map attributes = new HashMap();
	        // Fido text is 18 point, against 12 for General.
	        attributes.put(TextAttribute.SIZE, new Float(18.0));
	        setFont(createFont("resources/fonts/TI-Fido.TTF",  attributes));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public String getDisplayName ()
	{
		return getString("device.displayName");
	}

	public String getDeviceType ()
	{
		// Key under which DeviceFactory would map this device.
		return "Fido";	
	}

}
