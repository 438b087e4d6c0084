package com.ti.eps.awt.imageFilters;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Draws the picture at a new size. Each subclass only works out that size from the width and
 * height it was built with.
 */
public abstract class ResizeFilter implements FilterOp
{
	protected int		m_width;
	protected int		m_height;
	protected Object	m_interpolation = RenderingHints.VALUE_INTERPOLATION_BILINEAR;

	public ResizeFilter (int width, int height)
	{
		m_width = width;
		m_height = height;
	}

	protected abstract Dimension getNewSize (int imageWidth, int imageHeight);

	public BufferedImage filter (BufferedImage image)
	{
		Dimension d = getNewSize(image.getWidth(), image.getHeight());
		BufferedImage out = new BufferedImage(d.width, d.height,
		        image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, m_interpolation);
		g.drawImage(image, 0, 0, d.width, d.height, null);
		g.dispose();
		return out;
	}
}
