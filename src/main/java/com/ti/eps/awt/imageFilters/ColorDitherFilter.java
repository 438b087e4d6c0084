/*
 * Reads each pixel's red, green and blue into a float buffer. It then walks the pixels row by row,
 * left to right, drawing each as the palette colour nearest in squared RGB distance and adding
 * fractions of the leftover error to pixels not yet drawn. Later choices therefore depend on
 * earlier ones. The output is always opaque RGB.
 */
package com.ti.eps.awt.imageFilters;

import java.awt.Color;
import java.awt.image.BufferedImage;

/**
 * Turns every pixel into one of the first colors of a palette, spreading each pixel's error to
 * its neighbours (Floyd-Steinberg), so a shade between two palette colours comes out as a mix of
 * both.
 */
public class ColorDitherFilter extends ColorFilter
{
	/**
	 * Only the first m_colors entries of m_palette are searched, and m_palette[0] is the fallback.
	 */
	protected int		m_colors;
	protected Color[]	m_palette;

	public ColorDitherFilter (int colors, Color[] palette)
	{
		m_colors = colors;
		m_palette = palette;
	}

	public BufferedImage filter (BufferedImage image)
	{
		int w = image.getWidth(), h = image.getHeight();
		float[] rgb = new float[w * h * 3];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
			{
				int p = image.getRGB(x, y), i = (y * w + x) * 3;
				rgb[i] = (p >> 16) & 0xff;
				rgb[i + 1] = (p >> 8) & 0xff;
				rgb[i + 2] = p & 0xff;
			}

		BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
			{
				int i = (y * w + x) * 3;
				Color c = nearest(rgb[i], rgb[i + 1], rgb[i + 2]);
				out.setRGB(x, y, c.getRGB());
				// For example, grey 96 drawn as black leaves an error of +96 per channel, of which
				// 7/16 (42) goes right and 5/16 (30) goes below.
				float[] err = { rgb[i] - c.getRed(), rgb[i + 1] - c.getGreen(), rgb[i + 2] - c.getBlue() };
				spread(rgb, w, h, x + 1, y, err, 7 / 16f);
				spread(rgb, w, h, x - 1, y + 1, err, 3 / 16f);
				spread(rgb, w, h, x, y + 1, err, 5 / 16f);
				spread(rgb, w, h, x + 1, y + 1, err, 1 / 16f);
			}
		return out;
	}

	private Color nearest (float r, float g, float b)
	{
		Color best = m_palette[0];
		float bestDistance = Float.MAX_VALUE;
		for (int k = 0; k < m_colors; k++)
		{
			Color c = m_palette[k];
			float dr = r - c.getRed(), dg = g - c.getGreen(), db = b - c.getBlue();
			float distance = dr * dr + dg * dg + db * db;
			if (distance < bestDistance)
			{
				best = c;
				bestDistance = distance;
			}
		}
		return best;
	}

	private static void spread (float[] rgb, int w, int h, int x, int y, float[] err, float part)
	{
		// Targets are only on this row or the next, so y is never negative; error aimed past an
		// edge is dropped.
		if (x < 0 || x >= w || y >= h)
			return;
		int i = (y * w + x) * 3;
		for (int k = 0; k < 3; k++)
			rgb[i + k] += err[k] * part;
	}
}
