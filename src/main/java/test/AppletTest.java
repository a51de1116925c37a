/*
 * Applet that paints two fixed Vector2D values in one colour over a black square.
 */
package test;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JApplet;

import galterel.cap.project2d.Vector2D;

public class AppletTest extends JApplet {
	
	@Override
	public void init() {

	}
		  
	@Override
	public void paint(Graphics g) {
		Vector2D v = new Vector2D(50.0,-27.0);
		Vector2D v2 = new Vector2D(32.0,41.0);		
		
		g.setColor(new Color(0,0,0));
		// Backdrop is filled first so the vectors draw over it.
		g.fillRect(0, 0, 500,500);
		
		v.paint(g, new Color(0, 177, 255), 100,100);
		v2.paint(g, new Color(0, 177, 255), 100,100);
	}
	
}
