/*
 * Paints Vector2D arrows into in-memory images and reads pixels back. It checks that AppletTest
 * draws two arrows over a black background, and that a vector with negative x gets angle π and is
 * drawn toward its own side.
 */
package galterel.cap.project2d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import test.AppletTest;

public class Vector2DTest {
	private static final Color BLUE = new Color(0, 177, 255);

	/**
	 * Rounds to the nearest pixel and tests only the blue channel against 150.
	 */
	private static boolean isBlue(BufferedImage img, double x, double y) {
		return (img.getRGB((int) Math.round(x), (int) Math.round(y)) & 0xFF) > 150;
	}

	@Test
	public void appletPaintsTwoArrowsOnBlack() {
		AppletTest applet = new AppletTest();
		applet.init();
		BufferedImage img = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 500, 500);
		applet.paint(g);
		// A pixel far from both arrows is black, which shows the white fill was painted over.
		assertEquals(0, img.getRGB(400, 400) & 0xFFFFFF);
		// Both arrows start at (100,100): size 50 at angle -27 and size 32 at angle 41.
		assertTrue(isBlue(img, 100 + 25 * Math.cos(-27), 100 + 25 * Math.sin(-27)));
		assertTrue(isBlue(img, 100 + 16 * Math.cos(41), 100 + 16 * Math.sin(41)));
	}

	@Test
	public void vectorWithNegativeXPointsToItsSide() {
		Vector2D left = new Vector2D(-40, 0);
		assertEquals(Math.PI, left.getAngle(), 1e-9);
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		left.paint(img.getGraphics(), BLUE, 100, 100);
		new Vector2D(-30, 40).paint(img.getGraphics(), BLUE, 100, 100);
		// (80, 100) is halfway along (-40, 0) from (100, 100). (120, 100) is the mirror point on
		// the other side.
		assertTrue(isBlue(img, 80, 100));
		assertTrue(!isBlue(img, 120, 100));
		// Down and left: halfway along (-30, 40) is (85, 120).
		assertTrue(isBlue(img, 85, 120));
		assertTrue(!isBlue(img, 115, 80));
	}
}
