/*
 * Wraps a centred, exit-on-close window whose content pane uses a card layout, with one card per
 * scene. Every method, the constructor included, queues its work on the Swing event thread.
 * Because that queue runs tasks in order, the frame exists before any later add, show, next or
 * previous task runs.
 */
package galterel.movable;

import java.awt.CardLayout;
import java.awt.EventQueue;

import javax.swing.JFrame;

public class World {
	private JFrame frame;
	private CardLayout cardLayout;
	private String name;

	public World() {
		this(800, 600, "");
	}

	public World(String name) {
		this(800, 600, name);
	}

	public World(int width, int height) {
		this(width, height, "");
	}

	public World(final int width, final int height,
			final String name) {
		if (name == null)
			this.name = "";
		else
			this.name = name;
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				frame = new JFrame(World.this.name);
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setBounds(0, 0, width, height);
				frame.setLocationRelativeTo(null);

				cardLayout = new CardLayout();
				frame.getContentPane().setLayout(cardLayout);
				cardLayout.layoutContainer(frame.getContentPane());

			}

		});
	}

	public void add(final Scene scene) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				frame.getContentPane().add(scene);
			}
		});
	}

	public void show(){
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				cardLayout.first(frame.getContentPane());
				frame.setVisible(true);
			}
		});
	}
	public void next() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// Card layout wraps around, so next from the last scene shows the first one, and
				// previous from the first shows the last.
				cardLayout.next(frame.getContentPane());
			}
		});
	}

	public void previous() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				cardLayout.previous(frame.getContentPane());
			}
		});
	}
}
