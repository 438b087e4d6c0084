/*
 * Holds what a device profile supplies for display: screen settings, image filters, colors, a font
 * and named icon resources, which subclasses fill in from their constructors through the protected
 * setters. getImageFilters assembles the filter chain for a scaling or cropping mode, and
 * createFont loads a TrueType font packaged next to the concrete subclass.
 */
package com.ti.eps.device;

import com.ti.eps.awt.imageFilters.ColorFilter;
import com.ti.eps.awt.imageFilters.CropFilter;
import com.ti.eps.awt.imageFilters.FilterOp;
import com.ti.eps.awt.imageFilters.ResizeFilter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public abstract class DeviceSettings
{
	/**
	 * Selectors for getImageFilters; any value other than IMAGE_FILTER_SCALE gets the crop chain.
	 */
	public static final int IMAGE_FILTER_SCALE = 1;
	public static final int IMAGE_FILTER_SCALE_CROP = 2;

	/* Resource keys for the standard icons */
	public static final String CORRECT_ICON = "Correct";
	public static final String NOT_CORRECT_ICON = "NotCorrect";
	public static final String MULTI_RESPONSE_CORRECT_ICON = "MultiRespCorrect";
	public static final String MULTI_RESPONSE_NOT_CORRECT_ICON = "MultiRespNotCorrect";
	public static final String HOT_SPOT_ICON = "HotSpot";

	protected ScreenSettings	m_screenSettings = null;
	protected ResizeFilter		m_resizeFilter = null;
	protected ColorFilter		m_colorFilter = null;
	protected ResizeFilter		m_cropResizeFilter = null;
	protected CropFilter		m_cropFilter = null;
	protected Font				m_font = new Font("Helvetica", Font.BOLD, 12);
	/**
	 * Icons keyed by the constants above; getResources hands out this map itself, so changes made
	 * through it affect the profile.
	 */
	protected HashMap			m_resources = new HashMap ();

    /**
     * Base colors returned by the getters below unless a subclass overrides them.
     */
    protected Color m_screenBackground = new Color (189, 195, 181);
    protected Color m_screenForeground = new Color (0, 0, 0);       // Default is black

	public DeviceSettings()
	{
	}
	
	protected void addResource (String key, Object value)
	{
		m_resources.put(key, value);
	}

	public Object getResource (String key)
	{
		return m_resources.get(key);
	}

	public Map getResources ()
	{
		return m_resources;
	}

    public Color getBackgroundColor ()
    {
        return m_screenBackground;
    }

    public Color getForegroundColor ()
    {
        return m_screenForeground;
    }

	protected void setScreenSettings (ScreenSettings ss)
	{
		m_screenSettings = ss;
	}

	public ScreenSettings getScreenSettings ()
	{
		return m_screenSettings;
	}

	protected void setResizeFilter (ResizeFilter r)
	{
		m_resizeFilter = r;
	}

	public ResizeFilter getResizeFilter ()
	{
		return m_resizeFilter;
	}

	protected void setCropResizeFilter (ResizeFilter r)
	{
		m_cropResizeFilter = r;
	}
	
	public ResizeFilter getCropResizeFilter ()
	{
		return m_cropResizeFilter;
	}
	
	protected void setColorFilter (ColorFilter r)
	{
		m_colorFilter = r;
	}

	public ColorFilter getColorFilter ()
	{
		return m_colorFilter;
	}

	protected void setCropFilter (CropFilter r)
	{
		m_cropFilter = r;
	}
		
	public CropFilter getCropFilter ()
	{
		return m_cropFilter;
	}
	
	public FilterOp[] getImageFilters ()
	{
		return getImageFilters(IMAGE_FILTER_SCALE);
	}

	/**
	 * Example: IMAGE_FILTER_SCALE gives {resize, color}, while IMAGE_FILTER_SCALE_CROP or any
	 * other int gives {cropResize, color, crop}. Entries may be null when the matching filter was
	 * never set or was set to null.
	 */
	public FilterOp[] getImageFilters (int filterType)
	{
		FilterOp[] ops;
		if (filterType == IMAGE_FILTER_SCALE)
		{
			ops = new FilterOp[2];
			ops[0] = getResizeFilter();
			ops[1] = getColorFilter();
		}
		else
		{
			ops = new FilterOp[3];
			ops[0] = getCropResizeFilter();
			ops[1] = getColorFilter();
			ops[2] = getCropFilter();
		}

		return ops;
	}
	
	protected void setFont (Font f)
	{
		m_font = f;
	}
	
	public Font getFont ()
	{
		return m_font;
	}
	
	abstract public String getDisplayName ();
	abstract public String getDeviceType ();
	
  

    protected Font createFont  (String fontName, Map attributes) throws IOException, FontFormatException
    {
    	// getClass() is the runtime subclass, so a relative name resolves in that subclass's
    	// package, not this one.
    	URL u = getClass().getResource(fontName);
        try (InputStream fis = u.openStream())
        {
            Font f = Font.createFont(Font.TRUETYPE_FONT, fis);
            // deriveFont applies attributes such as size; the try-with-resources closes the stream
            // on return or on a font error.
            return f.deriveFont(attributes);
        }
    }
}
