/*
 * Checks that MPShape builds an outline inset by its line width with cut corners. It checks that
 * MPButton paints its edge and fill by its model's state and is hit only inside that outline, and
 * that an MPFrame keeps its canvas inside fixed margins.
 */
package galterel.mp.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.PathIterator;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import galterel.mp.style.MPShape;

public class MPComponentTest {

	/**
	 * Lists each path segment's first coordinate pair, truncated to int, skipping SEG_CLOSE, which
	 * gives the outline's vertices.
	 */
	private static String points(MPShape shape) {
		StringBuilder sb = new StringBuilder();
		double[] c = new double[6];
		for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next())
			if (it.currentSegment(c) != PathIterator.SEG_CLOSE)
				sb.append(" ").append((int) c[0]).append(",").append((int) c[1]);
		return sb.toString().trim();
	}

	@Test
	public void shapeCutsItsCornersByTheMargin() {
		MPShape shape = new MPShape(100, 50, new int[] {10}, 2);
		// Size 100x50, margin 10, line width 2: edges are inset to x 2..97 and y 2..47, and each
		// corner is cut 10 - 2 = 8 px along both sides, e.g. (2, 10) to (10, 2).
		assertEquals("2,10 10,2 89,2 97,10 97,39 89,47 10,47 2,39", points(shape));
		// (3, 3) lies in the cut-away corner.
		assertFalse(shape.contains(3, 3));
		assertTrue(shape.contains(50, 25));
		// A margin equal to the line width leaves that corner square, and its doubled point goes.
		assertEquals("2,2 89,2 97,10 97,39 89,47 10,47 2,39", points(new MPShape(100, 50, new int[] {2, 10, 10, 10}, 2)));
		// A margin of 2 on every corner leaves a plain rectangle of four points.
		assertEquals("2,2 97,2 97,47 2,47", points(new MPShape(100, 50, new int[] {2}, 2)));
	}

	@Test
	public void buttonPaintsItsStatesAndIsHitByItsShape() {
		MPButton button = new MPButton(new MPShape(100, 50, new int[] {10}, 2));
		button.setBounds(0, 0);
		Color fg = new Color(100, 0, 0);
		Color bg = new Color(0, 0, 200);
		button.setForeground(fg);
		button.setBackground(bg);
		BufferedImage img = paint(button);
		// (50, 1) is on the top edge line and takes the foreground; (50, 25) is inside and takes
		// the background.
		assertEquals(fg.getRGB(), img.getRGB(50, 1));
		assertEquals(bg.getRGB(), img.getRGB(50, 25));
		button.getModel().setRollover(true);
		// Rollover brightens the edge only.
		assertEquals(fg.brighter().getRGB(), paint(button).getRGB(50, 1));
		button.getModel().setArmed(true);
		// Armed and pressed darkens the fill, and the edge returns to the plain foreground.
		button.getModel().setPressed(true);
		img = paint(button);
		assertEquals(fg.getRGB(), img.getRGB(50, 1));
		assertEquals(bg.darker().getRGB(), img.getRGB(50, 25));
		// Hit testing follows the cut shape, not the bounding rectangle.
		assertFalse(button.contains(3, 3));
		assertTrue(button.contains(50, 25));
	}

	private static BufferedImage paint(MPButton button) {
		BufferedImage img = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		button.paint(g);
		g.dispose();
		return img;
	}

	@Test
	public void frameCanvasSitsInsideItsMargins() {
		MPFrame frame = new MPFrame("MP", 0, 0, 400, 300);
		// A 400x300 frame gives a 380x260 canvas at (10, 30): 10 px at the sides and bottom, 30 px
		// at the top.
		assertEquals(new Rectangle(10, 30, 380, 260), frame.getCanvas().getBounds());
		frame.dispose();
	}
}
