/*
 * Stores a 2D vector as integer x,y plus a length and an angle in radians. setXY derives both
 * polar values, while setSize and setAngle change them alone and leave x and y as they were; paint
 * draws the polar form as an arrow.
 */
package galterel.cap.project2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * 2D向量<br>
 * 利用三角函数原理封装角度，长度，以及向量点坐标
 */
public class Vector2D
{
	private int x;
	private int y;
	private double size;
	private double angle;
	
	public Vector2D(){
	}
	
	public Vector2D(int x,int y){
		setXY(x,y);
	}
	
	public Vector2D(double size,double angle){
		this.size=size;
		this.angle=angle;
	}
	
	public void setXY(int x,int y){
		this.x=x;
		this.y=y;
		size=Math.sqrt(x*x+y*y);
		// The full-circle angle of (x,y), from -π to π; (0,0) gives 0.
		angle=Math.atan2(y, x);
	}
	
	public void setSize(double size){
		this.size=size;
	}
	
	public void setAngle(double angle){
		this.angle=angle;
	}
	
	public int getX(){
		return x;
	}
	public int getY(){
		return y;
	}
	public double getSize(){
		return size;
	}
	public double getAngle(){
		return angle;
	}
	
	public void paint(Graphics g,Color c,int x,int y){
		Graphics2D g2d=(Graphics2D) g.create();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setColor(c);
		g2d.setStroke(new BasicStroke(1.5f));
		// The shaft stops 3 px short of the tip and a 7 px triangle fills the end; e.g. size 50 at
		// (10,10), angle 0, gives a line to (57,10) and a head at (60,10),(53,3),(53,17).
		int i=(int)size;
		g2d.rotate(angle, x, y);
		g2d.drawLine(x, y, x+i-3, y);
		int length=7;
		int[] xPoints={x+i,x+i-length,x+i-length};
		int[] yPoints={y,y-length,y+length};
		g2d.fillPolygon(xPoints, yPoints, xPoints.length);
		g2d.rotate(-angle);
		g2d.dispose();
	}
}
