package com.ti.eps.awt.imageFilters;

import java.awt.image.BufferedImage;

/**
 * One step that fits a picture to a device. A caller applies a device's ops in array order and
 * skips the null entries.
 */
public interface FilterOp
{
	/**
	 * Returns the filtered picture as a new image; the given image is left as it is.
	 */
	BufferedImage filter (BufferedImage image);
}
