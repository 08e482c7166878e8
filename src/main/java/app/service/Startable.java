/*
 * Declares paired start and stop methods that take no arguments and return nothing.
 */
package app.service;

public interface Startable {
	
	public void start();
	public void stop();
	
}
