/*
 * Plots functions on a grid whose scale, size, is pixels per unit. Dragging the mouse pans the
 * origin, the wheel zooms by one pixel per step and F3 toggles a text line showing the scale. Each
 * paint fills the background and draws axes, ticks and faint grid lines aligned to the origin,
 * then has each added Function draw itself.
 */
package galterel.math;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;

import javax.swing.event.MouseInputListener;

public class RectangularCoordinateSystem extends AbstractSystem {
	protected ArrayList<Function> functions;
	protected int size;
	protected boolean isPlay;
	private boolean isPaintDebug;
	
	public RectangularCoordinateSystem(){
		this(10, true);
	}

	public RectangularCoordinateSystem(int size,boolean isPlay){
		functions=new ArrayList<Function>();
		this.size = size;
		this.isPlay = isPlay;
		isPaintDebug=false;
		setFocusable(true);
		MouseInputListener mil=new MouseInputListener() {
			int dx;
			int dy;
			public void mouseClicked(MouseEvent e) {
			}
			// Stores the pointer's offset from the origin, so dragging moves the origin by the
			// same amount as the pointer.
			public void mousePressed(MouseEvent e) {
				dx=cx-e.getX();
				dy=cy-e.getY();
			}
			public void mouseReleased(MouseEvent e) {
			}
			public void mouseEntered(MouseEvent e) {
			}
			public void mouseExited(MouseEvent e) {
			}
			public void mouseDragged(MouseEvent e) {
				setCenter(e.getX()+dx, e.getY()+dy);
				repaint();
			}
			public void mouseMoved(MouseEvent e) {
			}
		};
		addMouseListener(mil);
		addMouseMotionListener(mil);
		addMouseWheelListener(new MouseWheelListener() {
			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				// Wheel down (1) shrinks size by one only while it is above 10; up (-1) grows it;
				// other rotation values leave it unchanged.
				int wr=e.getWheelRotation();
				if(wr==1 && RectangularCoordinateSystem.this.size>10) {
					RectangularCoordinateSystem.this.size -= wr;
				}
				if(wr==-1) {
					RectangularCoordinateSystem.this.size-=wr;
				}
				repaint();
			}
		});
		addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}
			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				case KeyEvent.VK_F3:
					isPaintDebug=!isPaintDebug;
					break;
				}
				repaint();
			}
			public void keyReleased(KeyEvent e) {
			}
		});
	}
	
	public void addFunction(Function f) {
		functions.add(f);
	}
	
	/**
	 * Sets the pixels per unit, not the panel's dimensions.
	 */
	public void setSize(int size) {
		this.size = size;
	}
	
	/**
	 * Screen y grows downward, so y is subtracted; with size 10 and center (200,150), (2,3) maps
	 * to (220,120), and toPoint maps it back.
	 */
	public Point toScreen(double x,double y) {
		return new Point((int)(cx+(x*size)),(int)(cy-(y*size)));
	}
	public Point2D.Double toPoint(int sx,int sy) {
		double dx=(double)(sx-cx)/size;
		double dy=(double)(cy-sy)/size;
		return new Point2D.Double(dx, dy);
	}
	
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2d=(Graphics2D) g;
		Color foreground=getForeground();
		int width=getWidth();
		int height=getHeight();
		g2d.setColor(getBackground());
		g2d.fillRect(0, 0, width, height);//init palette
		g2d.setColor(foreground);
		g2d.drawLine(0, cy, width, cy);//x axis
		g2d.drawLine(cx, 0, cx, height);//y axis
		int i;
		// First and last grid positions congruent to the origin modulo size: width 400, cx 205 and
		// size 10 give ldx 5 and rdx 395, so lines fall at 5, 15, ..., 395 and one lands on the y
		// axis.
		int ldx=cx%size;
		int rdx=width-(width-cx)%size;
		int udy=cy%size;
		int ddy=height-(height-cy)%size;
		int tickLength=size/3;
		for (i=ldx; i<=rdx; i+=size) {
			g2d.setColor(foreground);
			g2d.drawLine(i, cy, i, cy-tickLength);// x axis scale
			// Alpha 50 keeps the full-length grid lines faint behind the axes and curves.
			g2d.setColor(new Color(foreground.getRed(), foreground.getGreen(), foreground.getBlue(),50));
			g2d.drawLine(i, 0, i, height);//Long x line
		}
		for (i=udy; i<=ddy;i+=size) {
			g2d.setColor(foreground);
			g2d.drawLine(cx, i, cx+tickLength, i);// y axis scale
			g2d.setColor(new Color(foreground.getRed(), foreground.getGreen(), foreground.getBlue(),50));
			g2d.drawLine(0, i, width, i);//Long y line
		}
		//paint Functions
		for (Function f : functions) {
			f.paint(g2d, this);
		}
		if(isPaintDebug) {// paint debug font
			int margin=2;
			int fheight=18;
			g2d.setFont(new Font("微软雅黑", Font.PLAIN, fheight));
			g2d.setColor(foreground);
			g2d.drawString("size:"+size,margin, height-margin);
		}
	}
	
}
