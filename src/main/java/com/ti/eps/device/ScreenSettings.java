/*
 * Stores a screen's pixel size and its background and foreground colors, fixed at construction and
 * read back through getters.
 */
package com.ti.eps.device;

import java.awt.Color;

public class ScreenSettings
{
	int m_screenWidth;
	int m_screenHeight;
    /**
     * These defaults are always replaced by the constructor arguments, null included, since the
     * one constructor assigns both.
     */
    protected Color m_screenBackground = new Color (189, 195, 181);
    protected Color m_screenForeground = new Color (0, 0, 0);       // Default is black

	public ScreenSettings(int screenWidth, int screenHeight,
	                      Color background, Color foreground)
	{
		m_screenWidth = screenWidth;
		m_screenHeight = screenHeight;
		m_screenBackground = background;
		m_screenForeground = foreground;
	}

	public int getScreenWidth ()
	{
		return m_screenWidth;
	}

	public int getScreenHeight ()
	{
		return m_screenHeight;
	}

    public Color getBackgroundColor ()
    {
        return m_screenBackground;
    }

    public Color getForegroundColor ()
    {
        return m_screenForeground;
    }
}
