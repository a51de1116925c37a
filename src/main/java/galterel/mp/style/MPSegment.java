package galterel.mp.style;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * One edge line of a Panel, from (x1, y1) to (x2, y2), drawn in its colour with a stroke of
 * lineWidth (0 still draws the thinnest line). It is drawn without antialiasing, on whole pixels,
 * whatever hints the owner's Graphics carries.
 */
public class MPSegment
{
	protected int x1, y1, x2, y2;
	protected int lineWidth;
	protected Color color;
	
	public MPSegment(final int x1, final int y1, final int x2, final int y2, final int lineWidth)
	{
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.lineWidth = lineWidth;
	}
	
	public void setColor(final Color c)
	{
		color = c;
	}
	
	public void paint(final Graphics g)
	{
		final Graphics2D g2d = (Graphics2D) g.create();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2d.setColor(color);
		g2d.setStroke(new BasicStroke(lineWidth));
		g2d.drawLine(x1, y1, x2, y2);
		g2d.dispose();
	}
}
