/*
 * Manual test launcher: main runs only movableTest, which shows a world with one scene, waits a
 * second, then adds twenty random points plus a Bezier object built from them; imgTest prints an
 * image file byte by byte and mathTest plots a quadratic in a coordinate-system panel.
 */
package test;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import javax.swing.JFrame;

import galterel.io.FileByteReader;
import galterel.math.BasicFormula;
import galterel.math.Function;
import galterel.math.RectangularCoordinateSystem;
import galterel.movable.Scene;
import galterel.movable.World;
import galterel.movable.object.Bezier;
import galterel.movable.object.Point;

public class FrameTest {

	public static void main(String[] args) {
		movableTest();
	}

	public static void imgTest(){
		byte[] data;
		try {
			FileByteReader br = new FileByteReader(new File("img/container.jpg"));
			data = br.readToByte();
			br.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return ;
		} catch (IOException e) {
			e.printStackTrace();
			return ;
		}
		// Both catch branches return, so data is definitely assigned when this loop runs.
		for(byte b: data){
			System.out.println(b);
		}
	}
	
	public static void movableTest(){
		World world = new World("Movable Test");
		Scene scene = new Scene(200);
		world.add(scene);
		world.show();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		int counts=  20;
		Random r = new Random();
		Point[] points = new Point[counts];
		for(int i = 0;i<points.length;i++){
			// nextFloat gives each coordinate a value in [0, 1).
			points[i] = new Point(scene,r.nextFloat(),r.nextFloat());
		}
		Bezier b = new Bezier(scene, points);
		scene.addObject(points);
		scene.addObject(b);
		scene.pause();
	}
	
	public static void mathTest(){
		EventQueue.invokeLater(new Runnable() {

			public void run() {
				JFrame frame = new JFrame("test");
				frame.setBounds(0, 0, 1024, 800);
				// A null argument centres the frame on screen, replacing the 0,0 position from
				// setBounds.
				frame.setLocationRelativeTo(null);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				RectangularCoordinateSystem rc = new RectangularCoordinateSystem();
				Function fun1 = new Function(new BasicFormula(){
					@Override
					public double analysis(double t) {
						if(t<0||t>1){
							return Double.POSITIVE_INFINITY;
						}
						double y0 = 0, y1 = 0, y2 = 10;
						// With these constants this is 10t² - 10t, e.g. t = 0.5 gives -2.5, and t
						// = 0 or 1 gives 0.
						return y2 * t * t + (y1 - y2 - y0) * t + y0;
					}
				});
				
				rc.setSize(100);
				rc.addFunction(fun1);
				frame.add(rc);
				frame.setVisible(true);
			}
		});
	}
	
	public static void println(String str){
		System.out.println(str);
	}
}
