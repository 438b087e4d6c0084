/*
 * Describes a 480 by 320 display as a DeviceSettings singleton. The constructor registers the
 * screen size and colours, the image filters, the icons and an 18-point font. Localized text comes
 * from this package's resource bundle. getSharedInstance hands out the one instance, which is
 * built while the class initializes.
 */
package com.ti.eps.device.Spot;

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

public class SpotDevice extends DeviceSettings
{

    /**
     * Built during class initialization, ahead of the constants below. That works only because
     * they are compile-time constants, which the compiler inlines.
     */
    protected static final DeviceSettings m_instance = new SpotDevice();

    static final int SCREEN_WIDTH = 480;
    static final int SCREEN_HEIGHT = 320;

    static final int IMAGE_WIDTH = 480;
    static final int IMAGE_HEIGHT = 320;

    static final String BUNDLE_PATH = "com.ti.eps.device.Spot.resources.device";

    /**
     * The bundle is looked up on every call in the current default locale, and a key missing from
     * it makes getString throw MissingResourceException.
     */
    public static String getString(String msg)
    {
        return ResourceBundle.getBundle(BUNDLE_PATH, Locale.getDefault()).getString(msg);
    }

    /**
     * Fills {0}-style placeholders in the looked-up pattern, so a pattern "{0} items" with data
     * {3} gives "3 items".
     */
    public static String getString(String msg, Object data[])
    {
        return MessageFormat.format(getString(msg), data);
    }

    public static DeviceSettings getSharedInstance()
    {
        return m_instance;
    }


    protected SpotDevice()
    {

        setScreenSettings(new ScreenSettings(SCREEN_WIDTH,SCREEN_HEIGHT,getBackgroundColor(),getForegroundColor()));
        setResizeFilter(new BoundedSizeFilter(IMAGE_WIDTH,IMAGE_HEIGHT));
        setColorFilter(null);
        setCropResizeFilter(new PowerScaleFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
        // Image and screen sizes are equal here, so the crop starts at the origin and spans the
        // full 480 by 320.
        setCropFilter(new CropFilter(0,0,IMAGE_WIDTH,IMAGE_HEIGHT));


        // Any exception below is only printed and construction still succeeds. Icons added before
        // the failing step are kept, and the font is skipped.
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
            map.put(TextAttribute.SIZE,new Float(18));

            // set default font
            setFont(createFont("resources/fonts/TI-Spot.TTF",map));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public String getDisplayName()
    {
        // Localized through the bundle, while getDeviceType returns a fixed label.
        return getString("device.displayName");
    }

    public String getDeviceType()
    {
        return "Spot";
    }

}
