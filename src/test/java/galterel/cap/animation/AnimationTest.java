/*
 * Checks how Animation subclasses step through frames: counting from 1, ending at maxFrame,
 * wrapping to 1 when repeating, or running until they stop themselves. It also checks that
 * AnimationManager and Animation.playIndex run animations one after another or together, and that
 * OldAnimation and InterpolationAnimation pass each frame on. The tests poll with await instead of
 * assuming the frames have run when play returns.
 */
package galterel.cap.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

public class AnimationTest {

	/** Writes its name and each frame to a shared log, and stops itself after until frames. */
	private static class Frames extends Animation {
		private final StringBuffer log;
		private final String name;
		/**
		 * With until 0, ++count first gives 1 and never returns to 0, so such an animation ends
		 * only at its maxFrame.
		 */
		private final int until;
		private int count;

		Frames(StringBuffer log, String name, int maxFrame, boolean isRepeats, int until) {
			super(50, maxFrame, isRepeats);
			this.log = log;
			this.name = name;
			this.until = until;
		}
		protected void action(int frame) {
			log.append(name).append(frame);
			// Counts calls, not frame numbers, so a repeating animation can stop mid-cycle.
			if (++count == until)
				stop();
		}
		public void repaint() {
		}
		public void paint(Graphics g) {
		}
	}

	/**
	 * Polls up to 500 times, 10 ms apart, which is roughly 5 s. The test then fails if the
	 * condition still does not hold.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			Thread.sleep(10);
		assertTrue(done.getAsBoolean());
	}

	private static void waitFor(Animation a) throws InterruptedException {
		await(() -> !a.isPlaying());
	}

	@Test
	public void framesStopAtMaxFrameRepeatFromOneOrRunUnlimited() throws Exception {
		StringBuffer log = new StringBuffer();
		// until is 0, so maxFrame 3 ends it after frames 1 to 3.
		Frames once = new Frames(log, "a", 3, false, 0);
		once.play();
		waitFor(once);
		assertEquals("a1a2a3", log.toString());

		log.setLength(0);
		// After frame 3 the repeating animation goes back to 1, and its own count stops it at the
		// fifth call: r1 r2 r3 r1 r2.
		Frames repeating = new Frames(log, "r", 3, true, 5);
		repeating.play();
		waitFor(repeating);
		assertEquals("r1r2r3r1r2", log.toString());

		log.setLength(0);
		// There is no frame limit, so only reaching until = 5 ends it.
		Frames unlimited = new Frames(log, "u", Animation.MAXFRAME_UNLIMITED, false, 5);
		unlimited.play();
		waitFor(unlimited);
		assertEquals("u1u2u3u4u5", log.toString());
	}

	@Test
	public void animationsPlayOneAfterAnotherOrAllAtOnce() throws Exception {
		StringBuffer log = new StringBuffer();
		AnimationManager manager = new AnimationManager();
		Frames a = new Frames(log, "a", 2, false, 0);
		Frames b = new Frames(log, "b", 2, false, 0);
		manager.add(a);
		manager.add(b);
		// Four two-character entries make length 8. Animations added earlier are expected to
		// finish first.
		manager.playAllIndex();
		await(() -> log.length() == 8 && !a.isPlaying() && !b.isPlaying());
		assertEquals("a1a2b1b2", log.toString());

		log.setLength(0);
		// The arguments' order, not the manager's, decides the sequence here.
		Animation.playIndex(b, a);
		await(() -> log.length() == 8 && !a.isPlaying() && !b.isPlaying());
		assertEquals("b1b2a1a2", log.toString());

		log.setLength(0);
		// Both play at once, so their entries may interleave and only the length is awaited.
		manager.playAll();
		assertTrue(a.isPlaying() && b.isPlaying());
		await(() -> log.length() == 8 && !a.isPlaying() && !b.isPlaying());
	}

	@Test
	public void oldAnimationHandsTheFrameToItsListener() throws Exception {
		final StringBuffer log = new StringBuffer();
		OldAnimation ani = new OldAnimation(20, 3, false);
		// The event source is the frame number, so three frames append "123".
		ani.setAction(e -> log.append(e.getSource()));
		ani.play();
		await(() -> !ani.isPlaying());
		assertEquals("123", log.toString());
	}

	@Test
	public void interpolationGivesTheValueOfEachFrame() throws Exception {
		final List<Double> values = new CopyOnWriteArrayList<Double>();
		InterpolationAnimation ani = new InterpolationAnimation(20, 4, false) {
			public void repaint() {
				values.add(output);
			}
			public void paint(Graphics g) {
			}
		};
		// From 0 to 10 over 4 frames, frame f gives 10·f/4: 2.5, 5.0, 7.5, 10.0.
		ani.setInterpolation(0, 10);
		ani.play();
		waitFor(ani);
		assertEquals("[2.5, 5.0, 7.5, 10.0]", values.toString());

		values.clear();
		// The line through (0, 0) and (3, 10): its slope is 10/3.
		ani.setInterpolation(0, 10, 0, 3);
		ani.play();
		waitFor(ani);
		// The fourth frame's output is compared within a tolerance, because 10/3 has no exact
		// double.
		assertEquals(10.0 / 3, values.get(3), 1e-9);
	}
}
