package galterel.math;

public interface Formula<I,O> {
	O analysis(I in);
}
