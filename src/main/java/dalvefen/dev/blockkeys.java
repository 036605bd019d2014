/*
 * Declares a common entry point whose initialization step does nothing.
 */
package dalvefen.dev;

import net.fabricmc.api.ModInitializer;

public class blockkeys implements ModInitializer {

	@Override
	public void onInitialize() {}
}
