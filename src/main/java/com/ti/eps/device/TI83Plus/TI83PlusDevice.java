/*
 * Describes a 96 by 64 two-colour display as a DeviceSettings singleton. The constructor sets the
 * screen size and colours, then the resize, dither, scale and crop filters, then loads icons and a
 * 6-point font. Localized text comes from this package's resource bundle, and getSharedInstance
 * returns the one instance built during class initialization. This constructor also runs for
 * subclasses, which then read icons relative to their own package.
 */
package com.ti.eps.device.TI83Plus;

import com.ti.eps.awt.imageFilters.BoundedSizeFilter;
import com.ti.eps.awt.imageFilters.ColorDitherFilter;
import com.ti.eps.awt.imageFilters.CropFilter;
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

public class TI83PlusDevice extends DeviceSettings
{

    /**
     * Built while the class initializes. The constants it reads are compile-time constants, so
     * they already hold their values at this point.
     */
    protected static final DeviceSettings m_instance = new TI83PlusDevice();

    static final int SCREEN_WIDTH = 96;
    static final int SCREEN_HEIGHT = 64;

    static final int IMAGE_WIDTH = 96;
    /**
     * Seven rows shorter than the screen, so the resize bound and the crop use 96 by 57 rather
     * than the full 64 rows.
     */
    static final int IMAGE_HEIGHT = 57;

    static final String BUNDLE_PATH = "com.ti.eps.device.TI83Plus.resources.device";

    /**
     * Looks the bundle up on each call in the default locale; a missing key throws
     * MissingResourceException.
     */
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

    protected TI83PlusDevice()
    {

        setScreenSettings(new ScreenSettings(SCREEN_WIDTH,SCREEN_HEIGHT,getBackgroundColor(),getForegroundColor()));
        setResizeFilter(new BoundedSizeFilter(IMAGE_WIDTH,IMAGE_HEIGHT));
        // The dither is built from the same foreground and background colours passed to the screen
        // settings above.
        setColorFilter(new ColorDitherFilter(2,new Color[]{getForegroundColor(),getBackgroundColor()}));
        setCropResizeFilter(new PowerScaleFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
        setCropFilter(new CropFilter(0,0,IMAGE_WIDTH,IMAGE_HEIGHT));

        // Any exception is only printed, so construction still succeeds. Icons added before the
        // failure are kept, and the font is skipped.
        try
        {
            // load down coordinate images
            addResource(CORRECT_ICON,new ImageIcon(this.getClass().getResource("resources/images/Correct.gif")));
            addResource(NOT_CORRECT_ICON,new ImageIcon(this.getClass().getResource("resources/images/NotCorrect.gif")));
            addResource(HOT_SPOT_ICON,new ImageIcon(this.getClass().getResource("resources/images/HotSpot.gif")));
            addResource(MULTI_RESPONSE_CORRECT_ICON,new ImageIcon(this.getClass().getResource("resources/images/MultiResponseCorrect.gif")));
            addResource(MULTI_RESPONSE_NOT_CORRECT_ICON,new ImageIcon(this.getClass().getResource("resources/images/MultiResponseNotCorrect.gif")));

            // load font
            Map map = new HashMap();
            map.put(TextAttribute.SIZE,new Float(6));

            // set default font
            setFont(createFont("resources/fonts/TI-General.TTF",map));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Uses this class's static getString, so a subclass with its own bundle must override this
     * method to read it.
     */
    public String getDisplayName()
    {
        return getString("device.displayName");
    }

    public String getDeviceType()
    {
        return "TI-83 Plus";
    }

}
