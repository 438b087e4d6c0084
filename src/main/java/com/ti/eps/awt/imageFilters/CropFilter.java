/*
 * Intersects the stored box with the picture's bounds and copies that region into a new image. The
 * new image has an alpha channel only if the source has one.
 */
package com.ti.eps.awt.imageFilters;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Keeps the part of the picture inside a rectangle, clipped to the picture.
 */
public class CropFilter implements FilterOp
{
	protected Rectangle m_box;

	public CropFilter (int x, int y, int width, int height)
	{
		m_box = new Rectangle(x, y, width, height);
	}

	public BufferedImage filter (BufferedImage image)
	{
		Rectangle r = m_box.intersection(new Rectangle(image.getWidth(), image.getHeight()));
		BufferedImage out = new BufferedImage(r.width, r.height,
		        image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		// getSubimage shares the source's pixels, so drawing it into out copies them and the
		// source stays unchanged.
		out.createGraphics().drawImage(image.getSubimage(r.x, r.y, r.width, r.height), 0, 0, null);
		return out;
	}
}
