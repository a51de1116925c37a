/*
 * Implemented by objects that can produce a LightComponent on demand.
 */
package galterel.mp.lightcomponent;

public interface LightCreater
{
	public LightComponent createLightComponent();
}
