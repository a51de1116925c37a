/*
 * Holds one BasicFormula and draws its graph onto a RectangularCoordinateSystem, green and enabled
 * by default. paintGraph samples the formula once per pixel column, converting the column to x
 * with toPoint and the result back to a row with toScreen, and joins neighbouring finite samples
 * with short lines.
 */
package galterel.math;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class Function{
	protected BasicFormula basicFormula;
	protected double cycle;
	protected double step;
	protected Color color;
	protected boolean isPaintGraph;

	public Function() {
		this(null);
	}
	
	public Function(BasicFormula f) {
		this(f, new Color(0x00, 0xFF, 0x00));
	}
	
	public Function(BasicFormula f, Color c) {
		this(f, c, true);
	}
	
	public Function(BasicFormula f, Color c, boolean isPaintGraph) {
		this(f,c,0,0,isPaintGraph);
	}
	
	public Function(BasicFormula f, Color c, double cycle, double step, boolean isPaintGraph) {
		this.basicFormula=f;
		color = c;
		this.cycle = cycle;
		this.step = step;
		this.isPaintGraph = isPaintGraph;
	}
	
	public void setBasicFormula(BasicFormula f) {
		basicFormula=f;
	}

	public void paint(Graphics2D g,RectangularCoordinateSystem rcs) {
		if(isPaintGraph) paintGraph(g, rcs);
	}
	
	public void paintGraph(Graphics2D g,RectangularCoordinateSystem rcs) {
		if (basicFormula == null) return;
		g.setColor(color);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setStroke(new BasicStroke(1.5f));
		int lastIY = 0;
		double lastY = Double.NaN;
		int y;
		double dy;
		for (int i = 0; i < rcs.getWidth(); i++) {
			dy=basicFormula.analysis(rcs.toPoint(i,null));
			y = rcs.toScreen(null, dy);
			// A NaN or infinite value skips this column and, through lastY, also the segment into
			// the next one, so the curve breaks at gaps such as 1/x near 0.
			if (!Double.isFinite(dy)) {
				lastY = dy;
				continue;
			}
			if (Double.isFinite(lastY)) {
				g.drawLine(i - 1, lastIY, i, y);
			}
			lastY = dy;
			lastIY = y;
		}
	}
}
