/*
 * Maps one real x to one real y; Function plots it column by column.
 */
package galterel.math;

public interface BasicFormula {
	double analysis(double x);
}
