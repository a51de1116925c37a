package galterel.mp.style;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;

/**
 * A shape for game states such as menu, option, confirm, etc
 * 
 * The polygon should look like!
 * 
 *  0-1---2
 * 7/ 3  8
 * | /   |
 * 6+5---4
 *
 */
public class MPShape implements Shape{
	protected Polygon p;
	
	protected int lineWidth;
	protected int width,height;
	
	/**
	 * Create a shape base on outer bounds
	 * Notice:
	 *   1.lineWidth form outer to inner.
	 *   
	 * @param width width of the polygon
	 * @param height height of the polygon
	 * @param margin margin of the polygon
	 * 	if length is 8, margin looks like	
	 *     0---1
	 *    / 3  2
	 *  7|  +  |
	 *  6+5	  4
	 *  if length is 4, margin looks like
	 *     0--0
	 *    /  0 \
	 *   1|+ + 0|
	 *   1\  1  /
	 *     1--1
	 *  if length is 1, margin[0] is used for every corner; if it equals
	 *  lineWidth the shape is a plain rectangle
	 *  any other length leaves the polygon null
	 * @param lineWidth width of the border line
	 */
	public MPShape (int width, int height, int[]margin, int lineWidth){
		this.lineWidth = lineWidth;
		this.width = width;
		this.height = height;
		
		
		// A length-8 margin is used as given. Lengths 4 and 1 are widened to 8 below, with each
		// value copied into both slots of its corner.
		if(margin.length == 8){
		}else if(margin.length == 4){
			int[] marginNew = {
					margin[0],margin[0],
					margin[1],margin[1],
					margin[2],margin[2],
					margin[3],margin[3],
			};
			margin = marginNew;
		}else if(margin.length == 1){
			// When the single margin equals lineWidth, every corner collapses. A 4-point rectangle
			// inset by lineWidth is then built directly.
			if(margin[0] == lineWidth){
				int[] xPoints = {
						lineWidth,
						width - 1 - lineWidth,
						width - 1 - lineWidth,
						lineWidth,
				};
				int[] yPoints = {
						lineWidth,
						lineWidth,
						height - 1- lineWidth,
						height - 1 - lineWidth,
				};
				int nPoints = 4;
				p = new Polygon(xPoints, yPoints, nPoints);
				return;
			}
			int[] marginNew = {
					margin[0],margin[0],
					margin[0],margin[0],
					margin[0],margin[0],
					margin[0],margin[0],
			};
			margin = marginNew;
		}else{
			// With p null, every Shape method below dereferences p and throws
			// NullPointerException.
			p = null;
			return;
		}
		
		LinkedList<Integer>xPoints = new LinkedList<Integer>();
		LinkedList<Integer>yPoints = new LinkedList<Integer>();
		
		// Example: width 100, height 50, lineWidth 2, margin {10} gives x 2,10,89,97,97,89,10,2
		// and y 10,2,2,10,39,47,47,39.
		xPoints.add(lineWidth);
		xPoints.add(margin[1]);
		xPoints.add(width - 1 - margin[2]);
		xPoints.add(width - 1 - lineWidth);
		
		xPoints.add(width - 1 - lineWidth);
		xPoints.add(width - 1 - margin[5]);
		xPoints.add(margin[6]);
		xPoints.add(lineWidth);
		
		yPoints.add(margin[0]);
		yPoints.add(lineWidth);
		yPoints.add(lineWidth);
		yPoints.add(margin[3]);
		
		yPoints.add(height - 1 - margin[4]);
		yPoints.add(height - 1 - lineWidth);
		yPoints.add(height - 1 - lineWidth);
		yPoints.add(height -  margin[7] - 1);
		
		// mark consecutive duplicate points with -1 so they are skipped below
		for(int i = 0;i<xPoints.size()-1;i++){
			if(xPoints.get(i).equals(xPoints.get(i+1)) && 
					yPoints.get(i).equals(yPoints.get(i+1))){
				// The earlier point of a pair is marked, so the later copy survives. The last and
				// first points are never compared.
				xPoints.set(i, -1);
				yPoints.set(i, -1);
			}
		}
		// Eight slots suffice because at most eight points remain.
		int[] xP = new int[8];
		int[] yP = new int[8];
		
		int nP = 0;
		for(int i  = 0;i<xPoints.size();i++){
			// A point is dropped only when both coordinates are -1.
			if(xPoints.get(i) != -1 ||
					yPoints.get(i) != -1){
				xP[nP] = xPoints.get(i);
				yP[nP] = yPoints.get(i);
				nP++;
			}
		}
		p = new Polygon(xP, yP, nP);
	}
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public Graphics2D createGraphics2D(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke is centred on the edge, which sits lineWidth in from the outer bounds, so the
		// doubled width reaches them. The hint and stroke stay set on the passed Graphics.
		g2d.setStroke(new BasicStroke(lineWidth * 2));
		return g2d;
	}
	
	public void paint(Graphics g,Color foreground, Color background) {
		paint(createGraphics2D(g),foreground, background);
	}
	
	public void paint(Graphics2D g, Color foreground, Color background){
		// The background is filled first so the outline draws over it.
		paintBackground(g,background);
		paintForeground(g,foreground);
	}
	
	public void paintBackground(Graphics2D g, Color c){
		g.setColor(c);
		g.fillPolygon(p);
	}
	
	public void paintForeground(Graphics2D g, Color c){
		g.setColor(c);
		g.drawPolygon(p);
	}

	@Override
	public Rectangle getBounds() {
		return p.getBounds();
	}

	@Override
	public Rectangle2D getBounds2D() {
		return p.getBounds2D();
	}

	@Override
	public boolean contains(double x, double y) {
		return p.contains(x, y);
	}

	@Override
	public boolean contains(Point2D p) {
		// The parameter hides the field, hence this.p.
		return this.p.contains(p);
	}

	@Override
	public boolean intersects(double x, double y, double w, double h) {
		return p.intersects(x, y, w, h);
	}

	@Override
	public boolean intersects(Rectangle2D r) {
		return p.intersects(r);
	}

	@Override
	public boolean contains(double x, double y, double w, double h) {
		return p.contains(x, y, w, h);
	}

	@Override
	public boolean contains(Rectangle2D r) {
		return p.contains(r);
	}

	@Override
	public PathIterator getPathIterator(AffineTransform at) {
		return p.getPathIterator(at);
	}

	@Override
	public PathIterator getPathIterator(AffineTransform at, double flatness) {
		return p.getPathIterator(at, flatness);
	}
}
