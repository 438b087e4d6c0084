package com.ti.eps.awt.imageFilters;

import java.awt.Dimension;

/**
 * Shrinks a picture larger than width x height to fit inside it, keeping its aspect ratio; a
 * picture already inside keeps its size. A bound of -1 leaves that side free.
 */
public class BoundedSizeFilter extends ResizeFilter
{
	public BoundedSizeFilter (int width, int height)
	{
		super(width, height);
	}

	protected Dimension getNewSize (int imageWidth, int imageHeight)
	{
		double scale = 1.0;
		if (m_width >= 0)
			scale = Math.min(scale, (double) m_width / imageWidth);
		if (m_height >= 0)
			scale = Math.min(scale, (double) m_height / imageHeight);
		return new Dimension(Math.max(1, (int) Math.round(imageWidth * scale)),
		                     Math.max(1, (int) Math.round(imageHeight * scale)));
	}
}
