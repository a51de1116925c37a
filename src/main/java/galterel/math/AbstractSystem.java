/*
 * Base panel for a coordinate system around a screen center (cx, cy): subclasses supply toScreen
 * and toPoint to convert between math and pixel coordinates, and the single-axis overloads call
 * them with 0 for the other axis, so callers pass null as the dummy argument. The first paint puts
 * the center in the middle of the panel and sets a black background and a blue foreground.
 */
package galterel.math;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

public abstract class AbstractSystem extends JPanel {
	protected boolean isInitialized=false;
	protected int cx;
	protected int cy;
	public void setCenter(int cx,int cy){
		setCenterX(cx);
		setCenterY(cy);
	}
	public void setCenter(Point p){
		setCenter(p.x,p.y);
	}
	public void setCenterX(int cx) {
		this.cx = cx;
	}
	public void setCenterY(int cy) {
		this.cy = cy;
	}
	public Point getCenter(){
		return new Point(getCenterX(), getCenterY());
	}
	public int getCenterX() {
		return cx;
	}
	public int getCenterY() {
		return cy;
	}
	public abstract Point toScreen(double x,double y);
	public Point toScreen(Point2D.Double p) {
		return toScreen(p.getX(),p.getY());}
	/**只换算x坐标,第二个参数仅用于区分重载*/
	public int toScreen(double x,Object no) {return toScreen(x, 0).x;
	}
	/**只换算y坐标,第一个参数仅用于区分重载*/
	public int toScreen(Object no,double y) {return toScreen(0, y).y;}
	public abstract Point2D.Double toPoint(int sx,int sy);
	public Point2D.Double toPoint(Point p) {
		return toPoint(p.x,p.y);}
	/**只换算x坐标,第二个参数仅用于区分重载*/
	public double toPoint(int sx,Object no) {return toPoint(sx, 0).getX();
	}
	/**只换算y坐标,第一个参数仅用于区分重载*/
	public double toPoint(Object no,int sy) {return toPoint(0, sy).getY();}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		// The flag limits this to the first paint, so a center moved later, e.g. by panning, is
		// kept.
		if(!isInitialized){
			isInitialized=true;
			setCenter(getWidth()/2, getHeight()/2);
			setBackground(new Color(0, 0, 0));
			setForeground(new Color(0, 177, 255));
		}
	}
}
