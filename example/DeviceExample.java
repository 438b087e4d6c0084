/*
 * Prints one line per registered device when given fewer than three arguments. Otherwise it looks
 * up the device named by the first argument, reads the picture from the second, and writes two
 * PNGs named from the third: one through the device's default filters and one through its
 * scale-crop filters. write passes each non-null op's output to the next op, in array order.
 */
import com.ti.eps.awt.imageFilters.FilterOp;
import com.ti.eps.device.DeviceFactory;
import com.ti.eps.device.DeviceSettings;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * A caller's part: lists the registered devices, or fits a picture to one device in both modes.
 * Run after `mvn -B package`: java -cp target/classes example/DeviceExample.java [TYPE PICTURE OUT]
 */
public class DeviceExample
{
	public static void main (String[] args) throws Exception
	{
		if (args.length < 3)
		{
			for (int i = 0; i < DeviceFactory.getDeviceSettingsCount(); i++)
			{
				DeviceSettings ds = DeviceFactory.getDeviceSettings(i);
				System.out.println(i + "  " + ds.getDeviceType() + "  " + ds.getDisplayName() + "  "
				        + ds.getScreenSettings().getScreenWidth() + "x" + ds.getScreenSettings().getScreenHeight()
				        + "  " + ds.getFont().getName() + " " + ds.getFont().getSize2D());
			}
			return;
		}
		// A type that matches no registered device gives null here, so every known type is listed
		// before the program exits with status 1.
		DeviceSettings ds = DeviceFactory.getDeviceSettings(args[0]);
		if (ds == null)
		{
			StringBuilder known = new StringBuilder();
			for (int i = 0; i < DeviceFactory.getDeviceSettingsCount(); i++)
				known.append(i == 0 ? "" : ", ").append(DeviceFactory.getDeviceSettings(i).getDeviceType());
			System.err.println("Unknown device type: " + args[0] + " (known: " + known + ")");
			System.exit(1);
		}
		BufferedImage picture = ImageIO.read(new File(args[1]));
		// With OUT "pic" this writes pic-scale.png here and pic-crop.png on the next line, each
		// from the same unchanged input picture.
		write(ds.getImageFilters(), picture, args[2] + "-scale.png");
		write(ds.getImageFilters(DeviceSettings.IMAGE_FILTER_SCALE_CROP), picture, args[2] + "-crop.png");
	}

	static void write (FilterOp[] ops, BufferedImage image, String name) throws Exception
	{
		for (FilterOp op : ops)
			if (op != null)
				image = op.filter(image);
		ImageIO.write(image, "png", new File(name));
		System.out.println(name + ": " + image.getWidth() + "x" + image.getHeight());
	}
}
