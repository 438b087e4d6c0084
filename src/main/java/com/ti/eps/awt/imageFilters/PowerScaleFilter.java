package com.ti.eps.awt.imageFilters;

import java.awt.Dimension;
import java.awt.RenderingHints;

/**
 * Scales by the largest power of two (... 1/4, 1/2, 1, 2, 4 ...) at which the picture still fits
 * inside width x height, pixel for pixel, so a screen capture taken at twice the size comes back
 * to the screen's own size.
 */
public class PowerScaleFilter extends ResizeFilter
{
	public PowerScaleFilter (int width, int height)
	{
		super(width, height);
		m_interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
	}

	protected Dimension getNewSize (int imageWidth, int imageHeight)
	{
		double scale = 1.0;
		while (imageWidth * scale > m_width || imageHeight * scale > m_height)
			scale /= 2;
		while (imageWidth * scale * 2 <= m_width && imageHeight * scale * 2 <= m_height)
			scale *= 2;
		return new Dimension(Math.max(1, (int) (imageWidth * scale)),
		                     Math.max(1, (int) (imageHeight * scale)));
	}
}
