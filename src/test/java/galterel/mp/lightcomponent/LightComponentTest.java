/*
 * Checks NixieTube character patterns, Panel edges and child placement, LinerLayout positions, and
 * MPButton.createLightComponent. It paints into 100x100 images, or reads the protected bounds
 * fields directly, which the shared package allows.
 */
package galterel.mp.lightcomponent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import galterel.mp.component.MPButton;
import galterel.mp.lightcomponent.layout.LinerLayout;
import galterel.mp.style.MPShape;

public class LightComponentTest {
	private static final int WHITE = Color.WHITE.getRGB();
	private static final int RED = Color.RED.getRGB();

	private static BufferedImage paint(LightComponent lc) {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		lc.paint(g);
		g.dispose();
		return img;
	}

	/**
	 * cells samples every 2 px, matching the 2 passed here.
	 */
	private static NixieTube tube(int bits, String str) {
		NixieTube tube = new NixieTube(bits, 2);
		tube.setForeground(Color.WHITE);
		tube.setBackground(Color.BLACK);
		tube.setString(str);
		return tube;
	}

	/** The 3x5 cells of the digit whose left edge is at x = left, row by row. */
	private static String cells(BufferedImage img, int left) {
		StringBuilder cells = new StringBuilder();
		for (int y = 0; y < 5; y++)
			for (int x = 0; x < 3; x++)
				cells.append(img.getRGB(left + x * 2, y * 2) == WHITE ? '1' : '0');
		return cells.toString();
	}

	@Test
	public void nixieTubePaintsEachCharactersPattern() {
		BufferedImage img = paint(tube(2, "1P"));
		// A "1" lights only the right cell of each of the five rows.
		assertEquals("001001001001001", cells(img, 0));
		// The second digit starts four cells of 2 px further right.
		assertEquals("111101111100100", cells(img, 8));
	}

	@Test
	public void panelPaintsItsEnabledEdgesAndChildrenAtItsOffset() {
		Panel panel = new Panel(10, 20, 60, 40);
		// The red pixels at y = 20 and x = 10, and the black ones at y = 59 and x = 69, show that
		// the first and third flags turn on the top and left edges.
		panel.setSegment(true, false, true, false);
		panel.setColor(Color.RED);
		NixieTube child = tube(1, "8");
		child.setLocation(5, 5);
		panel.add(child);
		BufferedImage img = paint(panel);
		assertEquals(RED, img.getRGB(40, 20));
		assertEquals(RED, img.getRGB(10, 40));
		assertEquals(0, img.getRGB(40, 59) & 0xFFFFFF);
		assertEquals(0, img.getRGB(69, 40) & 0xFFFFFF);
		// The child at (5, 5) inside a panel at (10, 20) paints its lit top-left cell at (15, 25).
		assertEquals(WHITE, img.getRGB(15, 25));
	}

	@Test
	public void linerLayoutCentresAndStacksItsComponents() {
		// A stack of 20 + 10 + 30 = 60 px in 100 starts at y 20, so b starts at 20 + 20 + 10 = 50.
		// Each component is centred across: (100 - 40) / 2 = 30 and (100 - 60) / 2 = 20.
		LinerLayout layout = new LinerLayout(100, 100, LinerLayout.UP_TO_DOWN, 0, 10);
		LightComponent a = new LightComponent(0, 0, 40, 20);
		LightComponent b = new LightComponent(0, 0, 60, 30);
		layout.add(a);
		layout.add(b);
		assertEquals(new Rectangle(30, 20, 40, 20), new Rectangle(a.x, a.y, a.width, a.height));
		assertEquals(new Rectangle(20, 50, 60, 30), new Rectangle(b.x, b.y, b.width, b.height));
	}

	@Test
	public void buttonMakesALightComponentOfItsBounds() {
		MPButton button = new MPButton(new MPShape(100, 50, new int[] {10}, 2));
		// Sets only the location; the 100x50 size comes from the shape.
		button.setBounds(5, 6);
		LightComponent lc = button.createLightComponent();
		assertEquals(new Rectangle(5, 6, 100, 50), new Rectangle(lc.x, lc.y, lc.width, lc.height));
	}
}
