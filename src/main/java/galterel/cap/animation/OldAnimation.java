package galterel.cap.animation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * 游戏开发之图像动画<br>
 * LeteAni = new Animation(rate, maxFrame, isRepeat) {<br>
 *          public void paint(int x,int y) {<br>
 *          System.out.println("FRAME:"+frame);<br>
 *          x = x + 1;<br>
 *          y = -x*x + 2;<br>
 *          colVal = x;<br>
 *          gc.drawImage(image_Bird, x, y);<br>
 *          }<br>
 *          };<br>
 * action 方法将被触发，可以在方法内直写游戏循环逻辑。
 * 
 *
 */
public class OldAnimation
{
	protected int maxFrame;
	protected int delay;
	protected boolean isRepeats;
	protected Timer timer;
	protected int frame;
	protected ActionListener action;
	/**
	 * 
	 * @param delay 动画刷新间隔（以毫秒记）
	 * @param maxFrame 最大帧数
	 * @param isRepeats 是否重复动画
	 */
	public OldAnimation(int delay,int maxFrame,boolean isRepeats){
		this.delay=delay;
		this.maxFrame=maxFrame;
		this.isRepeats=isRepeats;
		initTimer();
	}
	
	/**
	 * There is no unlimited value here. With a maxFrame below the start frame, the first tick
	 * stops, or with repeat action(1) runs on every tick.
	 */
	protected void initTimer(){
		timer=new Timer(delay, new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if(frame > maxFrame){
					if(isRepeats){
						frame=1;
						action(frame++);
					}else{
						timer.stop();
					}
				}else{
					action(frame++);
				}
			}
		});
		timer.setRepeats(true);
	}
	
	/**
	 * Must be set before playing. action(int) calls the listener without a null check, so a tick
	 * without one throws NullPointerException on the timer thread.
	 */
	public void setAction(ActionListener al) {
		action=al;
	}
	
	public void play(){
		play(1);
	}
	
	/**
	 * Ignored while the timer is running.
	 */
	public void play(int frame){
		if(!timer.isRunning()){
			this.frame=frame;
			timer.start();
		}
	}
	
	/**
	 * Spins until ani1 stops, so ani1 must end by itself for ani2 to play.
	 */
	public static void playIndex(final OldAnimation ani1,final OldAnimation ani2){
		new Thread(){
			public void run(){
					ani1.play();
					while(ani1.isPlaying()){}
					ani2.play();
			}
		}.start();
	}
	
	public void stop(){
		if(timer.isRunning()){
			timer.stop();
		}
	}
	
	public boolean isPlaying(){
		return timer.isRunning();
	}
	
	protected void action(int frame){
		// The frame number goes in as the event source (a boxed Integer); listeners read it
		// through getSource().
		action.actionPerformed(new ActionEvent(frame, 0, "action"));
	}
	
}
