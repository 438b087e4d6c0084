package com.ti.eps.awt.imageFilters;

/**
 * A filter that changes a picture's colours to those a device's screen can show.
 */
public abstract class ColorFilter implements FilterOp
{
}
