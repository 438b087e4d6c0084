/*
 * Configures a single shared DeviceSettings for a 240 by 128 screen. The constructor sets the
 * screen settings and four image filters from the screen and image size constants, then loads five
 * icons and a 12-point font. Localized text comes from a resource bundle that is looked up on
 * every getString call. The instance is built when the class initializes and is returned by
 * getSharedInstance.
 */
package com.ti.eps.device.Voyage200;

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

public class Voyage200Device extends DeviceSettings
{

  /**
   * Created eagerly, so the constructor's resource loading runs during class initialization.
   */
  protected static final DeviceSettings m_instance = new Voyage200Device();

  static final int SCREEN_WIDTH = 240;
  static final int SCREEN_HEIGHT = 128;
  static final int IMAGE_WIDTH = 224;
  static final int IMAGE_HEIGHT = 512;
  
  static final String BUNDLE_PATH = "com.ti.eps.device.Voyage200.resources.device";
  
  
  public static String getString(String key)
  {
    // Uses the default locale at call time; a missing key throws MissingResourceException.
    return ResourceBundle.getBundle(BUNDLE_PATH, Locale.getDefault()).getString(key);
  }
  
  public static String getString(String key, Object[] arguments)
  {
    // For example, a pattern "{0} of {1}" with arguments {3, 5} gives "3 of 5".
    return MessageFormat.format(getString(key), arguments);
  }
  
  
  public static DeviceSettings getSharedInstance()
  {
    return m_instance;
  }

  protected Voyage200Device()
  {

    setScreenSettings(new ScreenSettings(SCREEN_WIDTH, SCREEN_HEIGHT, 
                                         getBackgroundColor(), getForegroundColor()));
    setResizeFilter(new BoundedSizeFilter(IMAGE_WIDTH, IMAGE_HEIGHT));
    // The two-color palette uses the same foreground and background colors that the screen
    // settings receive.
    setColorFilter(new ColorDitherFilter(2,new Color[]{getForegroundColor(),getBackgroundColor()}));
    setCropResizeFilter(new PowerScaleFilter(SCREEN_WIDTH,SCREEN_HEIGHT));
    setCropFilter(new CropFilter(0,0,IMAGE_WIDTH,IMAGE_HEIGHT));

    // An exception from any load skips the remaining loads, including the font. It is only
    // printed, so construction still completes.
    try
    {
      //add the resources
      
      addResource(CORRECT_ICON, new ImageIcon(getClass().getResource("resources/images/Correct.gif")));
      addResource(NOT_CORRECT_ICON, new ImageIcon(getClass().getResource("resources/images/NotCorrect.gif")));
      addResource(MULTI_RESPONSE_CORRECT_ICON, new ImageIcon(getClass().getResource("resources/images/MultiResponseCorrect.gif")));
      addResource(MULTI_RESPONSE_NOT_CORRECT_ICON, new ImageIcon(getClass().getResource("resources/images/MultiResponseNotCorrect.gif")));
      addResource(HOT_SPOT_ICON, new ImageIcon(getClass().getResource("resources/images/HotSpot.gif")));

      Map attributes = new HashMap();
      attributes.put(TextAttribute.SIZE, new Float(12.0f));


      setFont(createFont("resources/fonts/TI-V200.TTF", attributes));

    } catch(Exception e)
    {
      e.printStackTrace();
    }

  }

  public String getDisplayName()
  {
    return getString("device.displayName");
  }

  /**
   * Unlike getDisplayName, this returns a fixed, unlocalized literal.
   */
  public String getDeviceType()
  {
    return "Voyage 200";
  }
}
