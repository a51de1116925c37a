package galterel.cap.animation;

/**
 * Maps a frame to a value on the line through (startFrame, startValue) and (endFrame, endValue),
 * using frame/maxFrame as the position. Example: 0 to 10 over frames 0 to 1, frame 5 of 10 gives
 * 5.
 */
public abstract class InterpolationAnimation extends Animation {
	
	protected int startValue=0;
	protected int endValue=0;
	protected int startFrame=0;
	protected int endFrame=1;
	/** The value of the current frame, set before repaint() is called. */
	protected double output;
	
	public InterpolationAnimation(int rate, int maxFrame, boolean isRepeat) {
		super(rate, maxFrame, isRepeat);
	}
	
	/**
	 * startFrame must differ from endFrame; both quotients divide by their difference.
	 */
	public void setInterpolation(int startValue,int endValue,int startFrame,int endFrame) {
		this.startValue=startValue;
		this.endValue=endValue;
		this.startFrame=startFrame;
		this.endFrame=endFrame;
	}
	
	public void setInterpolation(int startValue,int endValue) {
		this.startValue=startValue;
		this.endValue=endValue;
	}

	@Override
	protected void action(int frame) {
		double x=(double)frame/maxFrame;
		output=(double)(endValue-startValue)/(endFrame-startFrame)*x+(double)(startValue*endFrame-endValue*startFrame)/(endFrame-startFrame);
		repaint();
	}

}
