/*
 * Runs device filters on made-up pictures and checks the sizes and colours that come out. picture
 * builds a left-to-right grey ramp, and apply chains ops the way a caller does. colours and
 * screenColours gather RGB values with alpha masked off, so filtered output can be compared with a
 * screen's two colours.
 */
package com.ti.eps.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ti.eps.awt.imageFilters.FilterOp;

import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ImageFiltersTest
{
	static BufferedImage apply (FilterOp[] ops, BufferedImage image)
	{
		for (FilterOp op : ops)
			if (op != null)
				image = op.filter(image);
		return image;
	}

	static BufferedImage picture (int width, int height)
	{
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
			{
				// Integer division: for width 400, x=0 gives black and x=399 gives 254, so pure
				// white never appears.
				int v = 255 * x / width;
				image.setRGB(x, y, v << 16 | v << 8 | v);
			}
		return image;
	}

	static Set<Integer> colours (BufferedImage image)
	{
		Set<Integer> set = new HashSet<Integer>();
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				set.add(image.getRGB(x, y) & 0xffffff);
		return set;
	}

	static Set<Integer> screenColours (DeviceSettings ds)
	{
		Set<Integer> set = new HashSet<Integer>();
		set.add(ds.getScreenSettings().getBackgroundColor().getRGB() & 0xffffff);
		set.add(ds.getScreenSettings().getForegroundColor().getRGB() & 0xffffff);
		return set;
	}

	@Test
	public void scaleModeFitsAndDithersToTheScreen ()
	{
		DeviceSettings ds = DeviceFactory.getDeviceSettings("TI-83 Plus");
		BufferedImage in = picture(400, 300);
		BufferedImage out = apply(ds.getImageFilters(), in);
		// 76x57 keeps the input's 4:3 shape. Dithering then leaves exactly the background and
		// foreground colours.
		assertEquals(76, out.getWidth());
		assertEquals(57, out.getHeight());
		assertEquals(screenColours(ds), colours(out));
		// The input still has its own width, so no filter changed it in place.
		assertEquals(400, in.getWidth());
	}

	@Test
	public void scaleCropModeHalvesACaptureAndCrops ()
	{
		DeviceSettings ds = DeviceFactory.getDeviceSettings("TI-83 Plus");
		// 192x128 is twice the 96x64 screen, so the capture is halved; the crop then leaves a
		// 96x57 result.
		BufferedImage out = apply(ds.getImageFilters(DeviceSettings.IMAGE_FILTER_SCALE_CROP), picture(192, 128));
		assertEquals(96, out.getWidth());
		assertEquals(57, out.getHeight());
		// containsAll rather than equals, because the cropped output need not use both screen
		// colours.
		assertTrue(screenColours(ds).containsAll(colours(out)));
	}

	@Test
	public void boundedSizeLeavesAMinusOneSideFreeAndKeepsSmallPictures ()
	{
		FilterOp resize = DeviceFactory.getDeviceSettings("General").getResizeFilter();
		// The width bound is 232 and the height is free: scale = min(1, 232/464) = 0.5, giving
		// 232x500.
		BufferedImage tall = resize.filter(picture(464, 1000));
		assertEquals(232, tall.getWidth());
		assertEquals(500, tall.getHeight());
		// 100x40 already fits, so the scale stays 1 and the size is unchanged.
		BufferedImage small = resize.filter(picture(100, 40));
		assertEquals(100, small.getWidth());
		assertEquals(40, small.getHeight());
	}

	@Test
	public void powerScaleEnlargesPixelForPixel ()
	{
		FilterOp scale = DeviceFactory.getDeviceSettings("TI-83 Plus").getCropResizeFilter();
		BufferedImage in = picture(40, 30);
		// 40x30 doubles to 80x60; doubling again to 160x120 would not fit.
		BufferedImage out = scale.filter(in);
		assertEquals(80, out.getWidth());
		assertEquals(60, out.getHeight());
		// Nearest-neighbour drawing turns each input pixel into a 2x2 block, so output column x
		// matches input column x/2.
		for (int x = 0; x < 80; x++)
			assertEquals(in.getRGB(x / 2, 0), out.getRGB(x, 1));
	}

	@Test
	public void cropBoxPastThePictureEdgeIsClipped ()
	{
		FilterOp crop = DeviceFactory.getDeviceSettings("TI-89 Family").getCropFilter();
		BufferedImage out = crop.filter(picture(160, 100));
		// The crop box reaches past the picture's right or bottom edge and is clipped to 144x100.
		assertEquals(144, out.getWidth());
		assertEquals(100, out.getHeight());
	}

	@Test
	public void ditherMixesBothColoursForAMidGrey ()
	{
		FilterOp dither = DeviceFactory.getDeviceSettings("TI-89 Family").getColorFilter();
		BufferedImage grey = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 20; y++)
			for (int x = 0; x < 20; x++)
				grey.setRGB(x, y, 0x606060);
		// A flat grey between the two screen colours must come out as a mix of both, not as one
		// colour.
		assertEquals(2, colours(dither.filter(grey)).size());
	}
}
