/*
 * Shared singleton that returns the core count reported by CpuInfo.
 */
package unnamed;

public final class CoreCountProvider {
	public static final CoreCountProvider INSTANCE = new CoreCountProvider();
	public final int getCoreCount() {
		return CpuInfo.getCoreCount();
	}
}
