/*
 * Callback type for DbLog.registerLogger; log receives an integer level and message.
 */
package dblog;

public interface DbLogCallback
{
	public void log(int level, String message);
}
