package galterel.math;

public interface ParametricEquation<I,O> {
	O xt(I t);
    O yt(I t);
}
