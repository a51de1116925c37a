/*
 * Paints y = x²/2 on a RectangularCoordinateSystem into a 200x200 image. It checks that toScreen
 * and toPoint map between plot and screen coordinates in both directions.
 */
package galterel.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class PlotTest {

	@Test
	public void functionIsPaintedWhereToScreenPutsIt() {
		RectangularCoordinateSystem rc = new RectangularCoordinateSystem();
		rc.setBounds(0, 0, 200, 200);
		rc.setSize(20);
		rc.addFunction(new Function(x -> x * x / 2, Color.RED));
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		rc.paint(g);
		g.dispose();
		// The first paint puts the origin in the middle.
		assertEquals(new Point(100, 100), rc.getCenter());
		// With 20 px per unit and centre (100, 100), (2, 2) maps to (140, 60), because screen y
		// grows downward. Also, x = 2 gives y = 2 on this curve.
		Point p = rc.toScreen(2, 2);
		assertEquals(new Point(140, 60), p);
		assertEquals(Color.RED.getRGB(), img.getRGB(p.x, p.y));
		assertEquals(new Color(0, 177, 255).getRGB(), img.getRGB(50, 100), "x axis");
		assertEquals(Color.BLACK.getRGB(), img.getRGB(150, 150));
		assertEquals(2.0, rc.toPoint(p).getX(), 1e-9);
		assertEquals(2.0, rc.toPoint(p).getY(), 1e-9);
	}
}
