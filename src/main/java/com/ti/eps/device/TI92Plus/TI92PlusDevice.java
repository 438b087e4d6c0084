/*
 * Describes a 240 by 128 two-colour display as a DeviceSettings singleton. The constructor sets
 * the screen size and colours, then the resize, dither, scale and crop filters, and finally loads
 * icons and a 12-point font. Strings come from this package's resource bundle in the default
 * locale, and getSharedInstance returns the one instance built during class initialization.
 */
package com.ti.eps.device.TI92Plus;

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

public class TI92PlusDevice extends DeviceSettings
{

    /**
     * Built during class initialization. The constants below are compile-time constants, so they
     * already hold their values when this constructor reads them.
     */
    protected static final DeviceSettings m_instance = new TI92PlusDevice();

    static final int SCREEN_WIDTH = 240;
    static final int SCREEN_HEIGHT = 128;

    static final int IMAGE_WIDTH = 224;
    /**
     * Narrower than the screen but four times as tall, 224 by 512 against 240 by 128. Both the
     * resize bound and the crop use this size, while the crop-resize filter uses the screen size.
     */
    static final int IMAGE_HEIGHT = 512;

    static final String BUNDLE_PATH = "com.ti.eps.device.TI92Plus.resources.device";

    /**
     * The bundle is looked up on each call; a key missing from it throws MissingResourceException.
     */
    public static String getString(String msg)
    {
        return ResourceBundle.getBundle(BUNDLE_PATH, Locale.getDefault()).getString(msg);
    }

    /**
     * Fills {0}-style placeholders, so "{0} items" with data {3} gives "3 items".
     */
    public static String getString(String msg, Object data[])
    {
        return MessageFormat.format(getString(msg), data);
    }

    public static DeviceSettings getSharedInstance()
    {
        return m_instance;
    }


    protected TI92PlusDevice()
    {

        setScreenSettings(new ScreenSettings(SCREEN_WIDTH,SCREEN_HEIGHT,getBackgroundColor(),getForegroundColor()));
        setResizeFilter(new BoundedSizeFilter(IMAGE_WIDTH,IMAGE_HEIGHT));
        // The dither is built from the foreground and background colours also given to the screen
        // settings.
        setColorFilter(new ColorDitherFilter(2,new Color[]{getForegroundColor(),getBackgroundColor()}));
        setCropResizeFilter(new PowerScaleFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
        setCropFilter(new CropFilter(0,0,IMAGE_WIDTH,IMAGE_HEIGHT));


        // Exceptions are only printed, so the instance still exists. It keeps the icons added
        // before the failure and has no font set here.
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
            map.put(TextAttribute.SIZE,new Float(12));

            // set default font
            setFont(createFont("resources/fonts/TI-92.TTF",map));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public String getDisplayName()
    {
        return getString("device.displayName");
    }

    public String getDeviceType()
    {
        // A fixed label, unlike the localized getDisplayName.
        return "TI-92 Plus";
    }

}
