/*
 * Checks that a Scene paints points, Bézier curves and lines, that keys pause and resume its
 * animations, and that a World shows one scene at a time. Scenes are painted into a BufferedImage
 * and their pixels are read. Keys go straight to the scene's KeyListeners without a window.
 */
package galterel.movable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import galterel.cap.animation.Animation;
import galterel.movable.object.Bezier;
import galterel.movable.object.DemoBezier;
import galterel.movable.object.DisplayObject;
import galterel.movable.object.Line;
import galterel.movable.object.Point;

public class MovableTest {
	private static final int BLUE = 0x00B1FF;
	private static final int GREEN = 0x00FF00;

	private static BufferedImage paint(Scene s) {
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		s.paint(g);
		g.dispose();
		return img;
	}

	/** True when the colour stands at (x, y) or a pixel beside it. */
	private static boolean near(BufferedImage img, int x, int y, int rgb) {
		// The point must be at least one pixel inside the image, or getRGB throws.
		for (int i = x - 1; i <= x + 1; i++)
			for (int j = y - 1; j <= y + 1; j++)
				if ((img.getRGB(i, j) & 0xFFFFFF) == rgb)
					return true;
		return false;
	}

	private static void press(Scene s, int code) {
		// Builds a KEY_PRESSED event with only a key code and hands it to every registered
		// listener directly.
		for (KeyListener l : s.getKeyListeners())
			l.keyPressed(new KeyEvent(s, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void sceneDrawsItsObjectsOnceTheirAnimationsHaveRun() {
		Scene scene = new Scene(50);
		scene.setSize(200, 200);
		// (20,160), (100,20) and (180,160): the curve passes (100,90) at t = 0.5.
		Point[] points = { new Point(scene, 0.1f, 0.8f), new Point(scene, 0.5f, 0.1f), new Point(scene, 0.9f, 0.8f) };
		// The points are added before the objects built from them.
		scene.addObject(points);
		scene.addObject(new Bezier(scene, points), new Line(scene, points[0], points[2], 1f), new DemoBezier(scene, points));
		BufferedImage img = paint(scene);
		assertTrue(near(img, 100, 90, BLUE), "Bezier curve");
		// (100, 60) lies between the middle control point and the curve, so it stays black.
		assertEquals(0, img.getRGB(100, 60) & 0xFFFFFF);
		assertTrue(near(img, 100, 160, BLUE), "line from the first point to the last");
		// (60, 90) is the midpoint of (20, 160) to (100, 20), on the first construction line.
		assertTrue(near(img, 60, 90, GREEN), "construction line of the first segment");
		// The point covers the lines under it and fills its disc with half-transparent blue.
		int centre = img.getRGB(20, 160) & 0xFFFFFF;
		// The centre must not be plain line blue, yet must keep a strong blue channel, which shows
		// the point was painted last.
		assertTrue(centre != BLUE && (centre & 0xFF) > 100, "point drawn over the lines: " + Integer.toHexString(centre));
	}

	/** Ends itself on its first frame and records whether the scene last started or stopped it. */
	private static class Recorder extends Animation {
		boolean started;

		Recorder() {
			super(10, MAXFRAME_UNLIMITED, false);
		}
		protected void action(int frame) {
			// Calls timer.stop, not stop, so started still shows what the scene last did.
			timer.stop();
		}
		public void start() {
			started = true;
			super.start();
		}
		public void stop() {
			started = false;
			super.stop();
		}
		public void repaint() {
		}
		public void paint(Graphics g) {
		}
	}

	@Test
	public void spaceEndsThePauseAndPAloneStopsTheAnimations() throws Exception {
		final Scene scene = new Scene(50);
		final Recorder ani = new Recorder();
		final DisplayObject o = new DisplayObject() {
			protected void aniCreate(Scene s) {
			}
		};
		o.setAnimation(ani);
		// addObject blocks while the scene is paused, so it runs on its own thread. Still being
		// alive after 200 ms shows the pause.
		Thread adder = new Thread(() -> scene.addObject(null, o));
		adder.start();
		Thread.sleep(200);
		assertTrue(adder.isAlive(), "paused");
		press(scene, KeyEvent.VK_SPACE);
		adder.join(5000);
		assertFalse(adder.isAlive(), "Space ended the pause");
		// Each check of started comes after a paint, since the test expects the scene's start or
		// stop to show once it has painted.
		paint(scene);
		assertTrue(ani.started, "Space left the animations running");
		// P toggles: the first press stops the animation and the second starts it again.
		press(scene, KeyEvent.VK_P);
		paint(scene);
		assertFalse(ani.started);
		press(scene, KeyEvent.VK_P);
		paint(scene);
		assertTrue(ani.started);
	}

	@Test
	public void worldShowsOneSceneAtATime() throws Exception {
		World world = new World("scenes");
		Scene first = new Scene();
		Scene second = new Scene();
		world.add(first);
		world.add(second);
		world.show();
		// Waits until work already queued on the event thread has run, so the visibility set by
		// show is in place.
		EventQueue.invokeAndWait(() -> {});
		assertTrue(first.isVisible() && !second.isVisible());
		world.next();
		EventQueue.invokeAndWait(() -> {});
		assertTrue(second.isVisible() && !first.isVisible());
		world.previous();
		EventQueue.invokeAndWait(() -> {});
		assertTrue(first.isVisible() && !second.isVisible());
	}
}
