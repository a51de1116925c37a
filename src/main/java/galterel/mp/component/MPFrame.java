/*
 * Builds an undecorated, transparent window from two panels: a border panel that fills the frame
 * and paints a shape outline, and an inner canvas, inset by the margins, that callers get for
 * their content. Both panels size themselves once, from the frame size at construction, so
 * setBounds must run before init.
 */
package galterel.mp.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

import galterel.mp.style.MPShape;

public class MPFrame extends JFrame
{
	private BorderCanvas borderCanvas;
	private Canvas canvas;
	/**
	 * Insets used by both panels; index 0 is the canvas's top offset and index 3 its left offset,
	 * while index 2 is taken off both width and height.
	 */
	private int[] margin = new int [] {30, 30, 10, 10};

	public MPFrame(final String title, final int x, final int y, final int width, final int height)
	{
		setTitle(title);
		setBounds(x, y, width, height);

		init();
	}

	public JPanel getCanvas()
	{
		return canvas;
	}

	private void init()
	{
		// This has to be set before the frame becomes displayable; together with the zero-alpha
		// background it leaves only the panels visible.
		setUndecorated(true);
		setBackground(new Color(0, 0, 0, 0));

		final Container c = getContentPane();
		c.setLayout(null);

		borderCanvas = new BorderCanvas();
		c.add(borderCanvas);
		
		canvas = new Canvas();
		borderCanvas.add(canvas);
	}
	
	private class Canvas extends JPanel
	{
		private MPShape shape;
		public Canvas()
		{
			setOpaque(false);
			setLayout(new BorderLayout());
			setBackground(new Color(0, 0, 0));
			setLocation();
		}
		
		// Sized from the enclosing frame, inset by its margins
		public void setLocation()
		{
			// With a 400x300 frame and the default margins, this gives bounds (10, 30, 380, 260).
			final int width = MPFrame.this.getWidth() - margin[2] - margin[3];
			final int height = MPFrame.this.getHeight() - margin[2] - margin[0];
			setBounds(margin[3], margin[0], width, height);
			shape = new MPShape(width, height, new int [] {5}, 1);
		}
		
		@Override
		protected void paintComponent(final Graphics g)
		{
			shape.paintBackground(shape.createGraphics2D(g), getBackground());
		}
	}
	
	private class BorderCanvas extends JPanel
	{
		private MPShape shape;
		public BorderCanvas()
		{
			setLayout(null);
			setForeground(new Color(77, 210, 255));
			setBackground(new Color(77, 210, 255, 50));
			setOpaque(false);
			setLocation();
		}
		
		public void setLocation()
		{
			shape = new MPShape(MPFrame.this.getWidth(), MPFrame.this.getHeight(), margin, 1);
			setBounds(0, 0, MPFrame.this.getWidth(), MPFrame.this.getHeight());
		}
		
		@Override
		protected void paintComponent(final Graphics g)
		{
			final Graphics2D g2d = shape.createGraphics2D(g);
			shape.paint(g2d, getForeground(), getBackground());
		}
	}
}
